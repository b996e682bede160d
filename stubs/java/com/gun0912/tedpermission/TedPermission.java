// Stand-in for the TedPermission 1.x library (com.gun0912.tedpermission), which no registry serves:
// checks runtime permissions and tells the listener. Missing permissions are asked for through the
// activity (when the context is one), the denied message is shown in a dialog, and the listener
// hears which were denied; the library's own request screen is not there.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class TedPermission {

    private static final int REQUEST_CODE = 0x7ed;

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
     * Calls onPermissionGranted when every permission is granted. Otherwise asks for the missing
     * ones through the activity, shows the denied message, and calls onPermissionDenied with them.
     */
    public void check() {
        ArrayList<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        if (deniedPermissions.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ActivityCompat.requestPermissions(activity,
                    deniedPermissions.toArray(new String[0]), REQUEST_CODE);
            if (deniedMessage != null) {
                showDeniedMessage(activity);
            }
        }
        listener.onPermissionDenied(deniedPermissions);
    }

    private void showDeniedMessage(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(deniedMessage)
                .setCancelable(false)
                .setNegativeButton("Close", null);
        if (hasSettingButton) {
            builder.setPositiveButton("Setting", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                }
            });
        }
        builder.show();
    }
}
