/*
 * Shows a titled list of strings and reports the tapped position to a picker listener, then
 * closes. newInstance stores the title and list in the arguments. onCreateDialog reads them back,
 * binds the list and title views, and fills the ListView through a ProfitFilterAdapter. A tap
 * closes the dialog even when no listener is set.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.ProfitFilterAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.listener.ProfitFilterDialogPickerListener;

import me.zalvivan.mdetect.MMTextView;

public class ProfitFilterDialogFragment extends BaseDialogFragment {

    /**
     * Title and list are stored in the fragment's arguments; the listener is held in a plain
     * field on this instance.
     */
    public static ProfitFilterDialogFragment newInstance(String title, String[] list, ProfitFilterDialogPickerListener profitFilterDialogPickerListener) {
        ProfitFilterDialogFragment frag = new ProfitFilterDialogFragment();
        frag.listener = profitFilterDialogPickerListener;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArray("list", list);
        frag.setArguments(args);
        return frag;
    }

    @BindView(R.id.listView)
    ListView listView;
    /**
     * Filled from the arguments in onCreateDialog, and mList is then handed to the adapter.
     */
    String mTitle;
    String[] mList;
    ProfitFilterAdapter adapter;
    private ProfitFilterDialogPickerListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Relies on the arguments that newInstance sets, because a fragment built another way has
        // none.
        mTitle = getArguments().getString("title");
        mList = getArguments().getStringArray("list");
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialogfragment_custom, null);
        ButterKnife.bind(this, view);
        // txtTitle can be used here only because ButterKnife.bind ran on the line before.
        txtTitle.setMMText(mTitle);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        adapter = new ProfitFilterAdapter(getActivity(), mList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // Passes the zero-based row position rather than the string. For example,
                    // tapping the third row sends 2.
                    listener.onSelected(position);
                }
                dismiss();
            }
        });

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Bound together with listView in onCreateDialog, so it is null before that call.
     */
    @BindView(R.id.txt_title)
    MMTextView txtTitle;
}
