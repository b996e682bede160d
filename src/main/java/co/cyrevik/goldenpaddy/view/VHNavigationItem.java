/*
 * Shows one navigation menu entry in a RecyclerView row. bind copies a NavItem's icon and title
 * into the row and tints both according to whether the item is selected. A click on the container
 * posts that same NavItem on the shared bus, so bind must run before any click.
 */
package co.cyrevik.goldenpaddy.view;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.NavItem;
import co.cyrevik.goldenpaddy.utils.BusProvider;

import me.zalvivan.mdetect.MMTextView;

public class VHNavigationItem extends RecyclerView.ViewHolder {

    /**
     * The item from the last bind call, which onClick posts; it stays null until bind runs.
     */
    NavItem item;

    @BindView(R.id.menu_image)
    ImageView menuImage;
    @BindView(R.id.menu_title)
    MMTextView menuTitle;

    public VHNavigationItem(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(NavItem item){
        this.item = item;

        menuImage.setImageResource(item.menuImage);
        menuTitle.setMMText(item.menuName);

        // A selected item uses colorAccent for both its text and its icon. SRC_ATOP tints only the
        // icon's opaque pixels and keeps its shape.
        if (item.isSelected) {
            menuTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.colorAccent));
            menuImage.setColorFilter(itemView.getContext().getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        } else {
            menuTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.nav_item_color));
            menuImage.setColorFilter(itemView.getContext().getResources().getColor(R.color.nav_item_color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @OnClick(R.id.container_main)
    void onClick(){
        BusProvider.getInstance().post(item);
    }
}
