/*
 * Shows a dialog of radio buttons for choosing a sub-method of an application method, and reports
 * the chosen label to an OnSelectListener when OK is pressed. getInstance stores the method in
 * both a field and the arguments. onCreateDialog recovers the method, hides the options that don't
 * belong to it and seeds a default label. The radio group's change listener then overwrites
 * subMethod on each check, and the OK handler passes whatever subMethod holds at that moment
 * before dismissing.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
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

public class SubMethodDialogFragment extends BaseDialogFragment {

    @BindView(R.id.txt_title)
    MMTextView txtTitle;
    @BindView(R.id.radio_deep_placement)
    RadioButton radioDeepPlacement;
    @BindView(R.id.radio_soil_placement)
    RadioButton radioSoilPlacement;
    @BindView(R.id.radio_plant_placement)
    RadioButton radioPlantPlacement;
    @BindView(R.id.radio_manual)
    RadioButton radioManual;
    @BindView(R.id.radio_fertigation)
    RadioButton radioFertigation;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Compared without regard to case against "Placement" and "Broadcasting". Any other value
     * leaves all five options visible and subMethod empty until a button is checked.
     */
    String applicationMethod;
    /**
     * The label handed to the listener on OK. It starts empty, then takes onCreateDialog's default
     * and is replaced on each radio check.
     */
    String subMethod = "";

    OnSelectListener OnSelectListener;

    public SubMethodDialogFragment() {
    }

    /**
     * Keeping the method in the arguments as well as the field lets onCreateDialog read it back
     * after recreation, when only the no-argument constructor has run and the field is null.
     */
    public static SubMethodDialogFragment getInstance(String applicationMethod) {
        SubMethodDialogFragment fragment = new SubMethodDialogFragment();
        fragment.applicationMethod = applicationMethod;
        Bundle args = new Bundle();
        args.putString("applicationMethod", applicationMethod);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSelectListener(OnSelectListener OnSelectListener) {
        this.OnSelectListener = OnSelectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_sub_method, null);
        // Binding fills the radio fields and must run before the visibility changes and listener
        // setup below, which use them.
        ButterKnife.bind(this, dialogView);
        if (applicationMethod == null && getArguments() != null) {
            applicationMethod = getArguments().getString("applicationMethod");
        }
        // For "Placement" in any letter case, the two broadcasting options are hidden. The default
        // is written straight into subMethod, so OK without a tap still reports "Deep placement".
        if (applicationMethod.equalsIgnoreCase("Placement")) {
            subMethod = "Deep placement";
            radioManual.setVisibility(View.GONE);
            radioFertigation.setVisibility(View.GONE);
        }

        // A value can match at most one of these two checks, so only one set of buttons is ever
        // hidden.
        if (applicationMethod.equalsIgnoreCase("Broadcasting")) {
            subMethod = "Manual surface spraying";
            radioDeepPlacement.setVisibility(View.GONE);
            radioSoilPlacement.setVisibility(View.GONE);
            radioPlantPlacement.setVisibility(View.GONE);
        }

        // Maps the checked button's id back to a fixed label. An id matching none of the five
        // buttons, such as -1 when the check is cleared, leaves subMethod unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                if (checkedId == radioDeepPlacement.getId()) {
                    subMethod = "Deep placement";
                }
                if (checkedId == radioSoilPlacement.getId()) {
                    subMethod = "Soil placement";
                }
                if (checkedId == radioPlantPlacement.getId()) {
                    subMethod = "Plant placement";
                }
                if (checkedId == radioManual.getId()) {
                    subMethod = "Manual surface spraying";
                }
                if (checkedId == radioFertigation.getId()) {
                    subMethod = "Fertigation (through irrigation system)";
                }

            }
        });

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setView(dialogView);
        // No handler is given here because the click handler set in onShow replaces the button's
        // built-in one. That handler therefore has to call dismiss itself.
        alert.setPositiveButton("OK", null);

        final AlertDialog d = alert.create();
        d.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // The positive button can be fetched only once the dialog is shown, which is why
                // the handler is attached inside onShow.
                Button b = ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a listener, as after the system recreates the dialog, OK only
                        // dismisses. A listener receives the current subMethod, which is "" for an
                        // unrecognised method.
                        if (OnSelectListener != null) {
                            OnSelectListener.onSelect(subMethod);
                        }
                        dismiss();
                    }
                });
            }
        });
        return d;
    }

    public interface OnSelectListener {
        void onSelect(String subMethod);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
