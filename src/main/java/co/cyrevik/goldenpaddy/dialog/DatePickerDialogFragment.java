/*
 * Shows a DatePicker inside an AlertDialog. The picker starts at a fixed date, cannot go past the
 * moment the dialog was created, and the done button passes the last picked date to an
 * OnDateSetListener. The picker's change callback copies each new date into the year, month and
 * day fields, and the button reads those fields. getInstance sets the listener only on the
 * instance; it is not saved in arguments.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;

import java.util.Calendar;

public class DatePickerDialogFragment extends BaseDialogFragment {

    @BindView(R.id.datePicker)
    DatePicker datePicker;
    /**
     * Month is zero-based, as it is in DatePicker and Calendar.
     */
    int year, month;
    int day = 0;
    DatePickerDialog.OnDateSetListener onDateSetListener;

    public static DatePickerDialogFragment getInstance(DatePickerDialog.OnDateSetListener onDateSetListener) {
        DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment();
        dialogFragment.onDateSetListener = onDateSetListener;
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        // With DatePicker's zero-based months, year 1990, month 1 and day 1 open the picker on 1
        // February 1990.
        year = 1990;
        month = 1;
        day = 1;
        View view = this.getActivity().getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        ButterKnife.bind(this, view);

        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                DatePickerDialogFragment.this.year = year;
                month = monthOfYear;
                day = dayOfMonth;
            }
        });
        // The cap is the instant captured at creation, so any later date cannot be selected.
        datePicker.setMaxDate(calendar.getTimeInMillis());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        builder.setTitle(getString(R.string.string_datepicker_title));
        builder.setPositiveButton(getString(R.string.string_datepicker_done), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The fields still hold the starting date if the user never moved the picker.
                // onDateSetListener must be non-null here. AlertDialog closes itself after a
                // button click.
                onDateSetListener.onDateSet(datePicker, year, month, day);
            }
        });

        return builder.create();
    }
}
