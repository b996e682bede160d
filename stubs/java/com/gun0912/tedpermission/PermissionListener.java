// Stand-in for the TedPermission 1.x library (com.gun0912.tedpermission), which no registry serves:
// told whether the permissions TedPermission checked are granted.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
