// Stand-in for the device under Robolectric: the SDK set-up its content providers do.
package co.cyrevik.goldenpaddy;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

/**
 * The host part of a start under Robolectric: on a device, FirebaseInitProvider and Facebook's
 * FacebookInitProvider initialise Firebase and the Facebook SDK before Application.onCreate;
 * Robolectric runs no content providers, so this does it and then runs the app's own onCreate.
 */
public class HostApp extends GoldenPaddyApp {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        super.onCreate();
    }
}
