/*
 * Shows a silent progress notification for a download and keeps it in step with the download's
 * callbacks. createListener builds one NotificationListener per download, and its constructor
 * posts the first notification under a random id. onProgress reposts it when the whole percent
 * rises, and onComplete reposts the current state. onSuccess and onError remove it, and onSuccess
 * also hands the top activity to the inherited config's callback. Every post is followed by the
 * same tracking-helper call.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

public class UpdateNotifier extends NotifierBase {

    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 创建通知栏配置信息
     */
    public static ChannelInfo createConfig() {
        // Pairs the two decoded constants into the channel settings.
        return new ChannelInfo(CONFIG_KEY, CONFIG_VALUE);
    }

    public UpdateNotifier() {
    }

    /**
     * 创建监听器
     */
    @Override
    public DownloadListener createListener(AdInfo4 info, Activity activity) {
        return new UpdateNotifier.NotificationListener(activity);
    }

    public class NotificationListener implements DownloadListener {

        /**
         * Kept and reused so that later posts change only the progress and keep the title, icon
         * and channel.
         */
        public Notification.Builder builder;
        public NotificationManager notificationManager;
        /**
         * Highest percent posted so far; it starts at 0, so a 0% report never reposts.
         */
        public int lastProgress;
        public int notificationId;

        public NotificationListener(Activity activity) {
            notificationManager = (NotificationManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int icon = DeviceInfo3.isAbnormalDevice() ? com.syvetor.basis.R.drawable.business_app_icon_small : com.syvetor.basis.R.drawable.business_app_icon_small_white;
            // Sound, vibration and lights are turned off on the builder for releases without
            // channels; the channel below is muted the same way for Android 8.0 and later, where
            // its settings take over.
            builder = new Notification.Builder(activity)
                    .setDefaults(8)
                    .setContentTitle(AppUtils2.getAppName(activity, activity.getPackageName()))
                    .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(icon)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setAutoCancel(false);

            // 设置Notification Channel for android 8.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[0]);
                notificationManager.createNotificationChannel(channel);

                // Android 8.0 and later show a notification only when it names a channel.
                builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Notification notification = builder.build();

            // Flags are assigned rather than combined, so this replaces whatever build set; on
            // watches the ongoing flag also keeps the entry from being swiped away.
            if (DeviceInfo3.getDeviceType() == DeviceInfo3.DEVICE_TYPE_WATCH) {
                notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            } else {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }
            // A random id gives each download its own entry; Math.abs leaves Integer.MIN_VALUE
            // negative, which notify still accepts as an id.
            notificationId = Math.abs(UUID.randomUUID().hashCode());
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }

        @Override
        public void onProgress(long downloadedSize, long totalSize) {
            // The float ratio is truncated to a whole percent: 512 of 2048 bytes gives 25.
            int progress = (int) ((downloadedSize * 1.0f / totalSize) * 100f);
            if (lastProgress < progress) {
                lastProgress = progress;
                builder.setProgress(100, progress, false);
                Notification notification = builder.build();
                notificationManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
            }
        }

        @Override
        public void onSuccess(File file) {
            notificationManager.cancel(notificationId);
            UpdateNotifier.this.config.getCallback().onDownloadFinished(ActivityUtils.getTopActivity());
        }

        @Override
        public void onComplete() {
            // Reposts the last built state under the same id, so the entry stays at its final
            // progress.
            Notification notification = builder.build();
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }

        @Override
        public void onError(Throwable e) {
            notificationManager.cancel(notificationId);
        }
    }

}
