// Stand-in for the TedPermission 1.x library (com.gun0912.tedpermission), which no registry serves:
// checks runtime permissions and tells the listener. Missing permissions are asked for through a
// fragment without a view added to the activity (the context); when the user has answered, the
// listener hears that all were granted, or, after the denied message, which were denied. The
// library's own request screen is not there.
package com.gun0912.tedpermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class TedPermission {

    private static final int REQUEST_CODE = 0x7ed;
    private static final String TAG = "tedpermission";

    private final Context context;
    private PermissionListener listener;
    private String[] permissions = new String[0];
    private String deniedMessage;
    private boolean hasSettingButton;

    public TedPermission(Context context) {
        this.context = context;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public TedPermission setDeniedMessage(String deniedMessage) {
        this.deniedMessage = deniedMessage;
        return this;
    }

    public TedPermission setGotoSettingButton(boolean hasSettingButton) {
        this.hasSettingButton = hasSettingButton;
        return this;
    }

    /**
     * Calls onPermissionGranted at once when every permission is granted. Otherwise asks the user
     * for the missing ones and answers the listener when the user has decided.
     */
    public void check() {
        ArrayList<String> deniedPermissions = denied(context, permissions);
        if (deniedPermissions.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(deniedPermissions.toArray(new String[0]), REQUEST_CODE);
    }

    static ArrayList<String> denied(Context context, String[] permissions) {
        ArrayList<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    void onRequestAnswered() {
        ArrayList<String> deniedPermissions = denied(context, permissions);
        if (deniedPermissions.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        if (deniedMessage != null) {
            showDeniedMessage();
        }
        listener.onPermissionDenied(deniedPermissions);
    }

    private void showDeniedMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(deniedMessage)
                .setCancelable(false)
                .setNegativeButton("Close", null);
        if (hasSettingButton) {
            builder.setPositiveButton("Setting", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                }
            });
        }
        builder.show();
    }

    /** Receives the user's answer to one request, hands it to the request and leaves. */
    public static class RequestFragment extends Fragment {
        TedPermission request;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.onRequestAnswered();
            }
        }
    }
}
