/*
 * Handles Firebase Cloud Messaging events for the app. A message with a notification payload
 * becomes a system notification that opens DashboardActivity and carries the message's "tokenSent"
 * data value as an extra. A refreshed registration token is saved through PrefUtils. Messages with
 * only a data payload are logged and nothing is shown.
 */
package co.cyrevik.goldenpaddy.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.DashboardActivity;
import co.cyrevik.goldenpaddy.utils.Constants;
import co.cyrevik.goldenpaddy.utils.PrefUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * One generator per service instance supplies the notification ids.
     */
    private final Random random = new Random();

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        Log.d("MyFirebaseMsgService", "RemoteMessage: " + remoteMessage.getData());

        // Null when the data map has no "tokenSent" key; it is passed on unchanged.
        String tokenSent = remoteMessage.getData().get("tokenSent");

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "onMessageReceived#title: " + remoteMessage.getNotification().getTitle());
            Log.d("MyFirebaseMsgService", "onMessageReceived#Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), tokenSent);
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(String title, String body, String tokenSent) {
        Intent intent = new Intent(this, DashboardActivity.class);
        // Stored under Constants.KEY_NOTIAPP even when the value is null.
        intent.putExtra(Constants.KEY_NOTIAPP, tokenSent);
        // If DashboardActivity is already in the task, the activities above it are finished and it
        // is brought to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 and the same target give every notification the same PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces its extras. Tapping an older notification therefore
        // delivers the newest tokenSent value.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The builder and the channel must use the same id; on Android 8.0 and above, a
        // notification posted to a channel that was never created is not shown.
        String CHANNEL_ID = "001995";

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel that already exists does nothing, so this can run for every
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channel);
        }

        if (notificationManager != null) {

            // get and print out the notificationId
            int notificationId = Math.abs(random.nextInt(1000000));
            Log.i(TAG, "sendNotification => notificationId: " + notificationId);

            // set notificationId
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    private Intent getIntentByAction(Map<String, String> msg) {
        String uniqueId = null;
        if (!TextUtils.isEmpty(msg.get("id"))) {
            uniqueId = msg.get("id");
        }

        Intent intent = null;

        String action = msg.get("action");
        String teamName = msg.get("team_name");

        int leagueId = getInt(msg, "league_id");
        int myTeamId = getInt(msg, "my_team_id");
        int teamId = getInt(msg, "team_id");
        int playerId = getInt(msg, "player_id");

        intent = new Intent(this, DashboardActivity.class);
        return intent;
    }

    /**
     * Returns -1 when the key is absent or its value has any non-digit character, such as "-5" or
     * "3.0"; "42" gives 42.
     */
    private int getInt(Map<String, String> msg, String key) {
        if (msg.containsKey(key)) {
            String value = msg.get(key);
            if (TextUtils.isDigitsOnly(value)) {
                return Integer.valueOf(value);
            }
        }
        return -1;
    }



    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The token is only kept in preferences; nothing here sends it anywhere.
        new PrefUtils(getApplicationContext()).setTokenDevice(s);
        Log.e("onNewToken", "onNewToken:: token refreshed");
    }
}
