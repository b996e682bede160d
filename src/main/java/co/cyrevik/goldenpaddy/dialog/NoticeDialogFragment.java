/*
 * Shows a notice dialog with a title, a message and one action button, whose texts come from
 * getInstance. getInstance stores the three strings in the fragment arguments. onCreateDialog
 * reads them into the bound text views and wires the buttons by hand: the action button calls an
 * optional OnSelectListener and dismisses, while the close icon only dismisses.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;

import me.zalvivan.mdetect.MMTextView;

public class NoticeDialogFragment extends BaseDialogFragment {


    @BindView(R.id.btn_cancel)
    ImageView btn_cancel;
    @BindView(R.id.txt_title)
    MMTextView txtTitle;
    @BindView(R.id.message)
    MMTextView message;
    @BindView(R.id.positiveBtn)
    MMTextView positiveBtn;


    OnSelectListener OnSelectListener;
    /**
     * The strings go into arguments rather than fields so the framework restores them when it
     * recreates the fragment; these keys must match the ones read in onCreateDialog.
     */
    public static NoticeDialogFragment getInstance(String title,String messageText,String action) {
        NoticeDialogFragment fragment = new NoticeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE",title);
        bundle.putString("MESSAGE",messageText);
        bundle.putString("ACTION",action);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        OnSelectListener = listener;
    }

    String applicationMethod = "Placement";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_notice, null);
        ButterKnife.bind(this, view);

        // Arguments are null only if the fragment was built without getInstance; the views then
        // keep the texts from the layout.
        if(getArguments() != null){
            txtTitle.setMMText(getArguments().getString("TITLE"));
            message.setMMText(getArguments().getString("MESSAGE"));
            positiveBtn.setMMText(getArguments().getString("ACTION"));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        // A listener, if set, is called before the dialog is dismissed.
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OnSelectListener != null) {
                    OnSelectListener.onSelect();
                }
                dismiss();
            }
        });
        // Closing through this icon never calls the listener.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {

            }
        });
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Implemented by callers that act when the action button is pressed; it carries no data.
     */
    public interface OnSelectListener {
        void onSelect();
    }
}
