/*
 * Feeds a RecyclerView with navigation entries, inflating item_navigation for each row and handing
 * the NavItem at that position to VHNavigationItem.bind. It starts with an empty list, so
 * getItemCount is zero until setNavItems is called.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.NavItem;
import co.cyrevik.goldenpaddy.view.VHNavigationItem;

import java.util.Collections;
import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<VHNavigationItem> {

    private List<NavItem> navItems = Collections.emptyList();

    public void setNavItems(List<NavItem> navItems) {
        // No notify call is made here, so a list set after layout appears only when the owner
        // refreshes the RecyclerView.
        this.navItems = navItems;
    }

    @Override
    public VHNavigationItem onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.item_navigation, parent, false);

        return new VHNavigationItem(rootView);
    }

    @Override
    public void onBindViewHolder(VHNavigationItem holder, int position) {
        holder.bind(navItems.get(position));
    }

    @Override
    public int getItemCount() {
        return navItems.size();
    }
}
