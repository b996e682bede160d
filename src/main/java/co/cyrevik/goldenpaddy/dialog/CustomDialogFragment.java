/*
 * Shows a list of strings in a titled dialog with a transparent window background. Tapping a row
 * reports two strings to the listener, the shown string and the string at the same index in a
 * parallel array, and then closes the dialog. newInstance puts the title and both arrays into
 * fields and into the arguments Bundle. onCreateDialog reads them back from the arguments, so they
 * survive recreation. The listener is kept only in the field of the instance that newInstance
 * built.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.UnitTypeAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.listener.CustomDialogPickerListener;

import me.zalvivan.mdetect.MMTextView;

public class CustomDialogFragment extends BaseDialogFragment{

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.txt_title)
    MMTextView txtTitle;

    UnitTypeAdapter adapter;
    private CustomDialogPickerListener listener;
    String mTitle;
    String[] mList;
    /**
     * Parallel to mList, so it needs at least as many entries, because a click reads both arrays
     * at the same position. For example, with list {"A","B"} and request list {"1","2"}, tapping
     * row 1 sends ("B","2").
     */
    String[] mRequestList;

    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_LIST = "arg_list";
    private static final String ARG_REQUEST_LIST = "arg_request_list";


    public CustomDialogFragment() {
    }

    public static CustomDialogFragment newInstance(String title, String[] list, String[] requestList, CustomDialogPickerListener listener) {
        CustomDialogFragment fragment = new CustomDialogFragment();
        fragment.listener = listener;
        fragment.mTitle = title;
        fragment.mList = list;
        fragment.mRequestList = requestList;
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putStringArray(ARG_LIST, list);
        args.putStringArray(ARG_REQUEST_LIST, requestList);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments are null only when the fragment was built without newInstance. In that case
        // the fields keep whatever was assigned to them directly.
        if (args != null) {
            mTitle = args.getString(ARG_TITLE);
            mList = args.getStringArray(ARG_LIST);
            mRequestList = args.getStringArray(ARG_REQUEST_LIST);
        }
        View view = this.getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_custom, null);
        ButterKnife.bind(this, view);
        txtTitle.setMMText(mTitle);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        final Dialog dialog = builder.create();
        // A transparent window background means only the inflated layout's own background is
        // drawn, with no default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The adapter gets only the display array. The request array is read only in the click
        // handler below.
        adapter = new UnitTypeAdapter(getActivity(),mList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener the row tap still closes the dialog, but nothing is reported.
                if (listener != null) {
                    listener.onSelected(mList[position],mRequestList[position]);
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

}
