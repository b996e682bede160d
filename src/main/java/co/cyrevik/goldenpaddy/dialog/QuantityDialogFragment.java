/*
 * Lets the user choose between gallons and liters with a radio group and hands the chosen unit
 * name to a listener when OK is pressed. The radio listener keeps the quantity field in step with
 * the checked button, and the OK handler reads that field. The OK button's click handler is
 * replaced once the dialog is shown, and the listener is called only from that replacement.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;

import me.zalvivan.mdetect.MMTextView;

public class QuantityDialogFragment extends BaseDialogFragment {

    public static QuantityDialogFragment getInstance() {
        return new QuantityDialogFragment();
    }

    OnSelectListener OnSelectListener;
    @BindView(R.id.txt_title)
    MMTextView txtTitle;
    @BindView(R.id.radio_gallons)
    RadioButton radioGallons;
    @BindView(R.id.radio_liters)
    RadioButton radioLiters;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Starts as "Gallons", so pressing OK without touching the radios reports "Gallons". Only the
     * strings "Gallons" and "Liters" are ever assigned to it.
     */
    String quantity = "Gallons";


    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.OnSelectListener = onSelectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialogfragment_quantity, null);
        ButterKnife.bind(this, view);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The id comparison maps the newly checked button to its unit string. An id that
                // matches neither button leaves quantity unchanged, and so does a cleared group,
                // which reports -1.
                if (i == radioGallons.getId())
                    quantity = "Gallons";
                if (i == radioLiters.getId())
                    quantity = "Liters";
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        // A null listener is given only so that the builder creates a positive button. Its real
        // handler is attached once the dialog is shown.
        builder.setPositiveButton("OK", null);
        final AlertDialog d = builder.create();

        // override onShow of AlertDialog to override positiveButton's onClick listener
        d.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // getButton returns the button only after the dialog has been shown, which is why
                // this lookup happens here and not right after create. Setting the listener
                // directly on the button replaces AlertDialog's own handling.
                Button btnOk = d.getButton(AlertDialog.BUTTON_POSITIVE);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (OnSelectListener != null) {
                            OnSelectListener.onSelect(quantity);
                        }

                        // dismiss belongs to the DialogFragment, so it closes the fragment
                        // together with its dialog.
                        dismiss();
                    }
                });
            }
        });

        return d;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Receives "Gallons" or "Liters", the two values that quantity can hold.
     */
    public interface OnSelectListener {
        void onSelect(String quantity);
    }
}
