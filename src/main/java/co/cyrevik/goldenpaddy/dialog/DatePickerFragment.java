/*
 * Shows a DatePicker in an AlertDialog that opens on today's date and accepts nothing later than
 * now. The done button passes the date last picked to an OnDateSetListener. The picker's change
 * callback keeps the year, month and day fields in step, and the button callback reads them.
 * getInstance sets the listener only on the instance.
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

public class DatePickerFragment extends BaseDialogFragment{

    @BindView(R.id.datePicker)
    DatePicker datePicker;
    int year, month;
    int day = 0;
    DatePickerDialog.OnDateSetListener onDateSetListener;

    public static DatePickerFragment getInstance(DatePickerDialog.OnDateSetListener onDateSetListener){
        DatePickerFragment dialogFragment = new DatePickerFragment();
        dialogFragment.onDateSetListener = onDateSetListener;
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        // These fields start at today, and the same Calendar instant becomes the maximum date, so
        // the user can only move backward from the opening date.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        View view = this.getActivity().getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        ButterKnife.bind(this, view);

        datePicker.init(year, month, day,new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The qualified name is needed because the callback parameter year hides the
                // field.
                DatePickerFragment.this.year = year;
                month = monthOfYear;
                day = dayOfMonth;
            }
        });
        // The maximum date is the exact moment captured above, not the end of the day.
        datePicker.setMaxDate(calendar.getTimeInMillis());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        builder.setTitle(getString(R.string.string_datepicker_title));
        builder.setPositiveButton(getString(R.string.string_datepicker_done), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For example, picking 5 March 2020 sends (2020, 2, 5), because the month is
                // zero-based. The listener must be non-null.
                onDateSetListener.onDateSet(datePicker,year,month,day);
            }
        });

        return builder.create();
    }

}
