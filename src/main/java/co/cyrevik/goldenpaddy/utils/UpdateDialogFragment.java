package co.cyrevik.goldenpaddy.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MDetect;

/**
 * Tells the user that a newer version is out. Update opens the app's store page; Cancel only
 * closes the dialog. Shown by CheckAppUpdate through the platform fragment manager.
 */
public class UpdateDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(MDetect.INSTANCE.getText(getString(R.string.string_update_title)))
                .setMessage(MDetect.INSTANCE.getText(getString(R.string.string_update_message)))
                .setPositiveButton(MDetect.INSTANCE.getText(getString(R.string.string_update)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            // No store app on the device; the dialog just closes.
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(MDetect.INSTANCE.getText(getString(R.string.string_cancel)), null)
                .create();
    }
}
