/*
 * Builds and posts the app's notifications, either as a standard Notification.Builder notification
 * or as a RemoteViews custom layout with an optional side image, and creates channels and cancels
 * notifications. showNotification resolves a sound URI and fills name and content placeholders in
 * the title and body formats. It then either hands off to showCustomNotification or builds a
 * standard notification; both paths go through createBuilder and attachChannel before posting. On
 * Android O and later, notifyById and notifyInternal recreate the channel through ensureChannel
 * before posting a builder the caller made. A single instance from getInstance caches the
 * NotificationManager used by the channel, notify and cancel methods, while showNotification's two
 * posting paths fetch a manager from the Context passed in.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    private static volatile NotificationHelper instance;

    /**
     * Style codes compared with showNotification's style argument: 1 puts the image on the right,
     * 2 on the left, 3 shows no large icon. Any other value gets no side image in the custom
     * switch but still gets the large icon on the standard path, because that path only tests for
     * styleNone.
     */
    private final int styleRight = 1;
    private final int styleLeft = 2;
    private final int styleNone = 3;

    /**
     * Keys compared with defaultSound in getSoundUri to pick one of two bundled raw sounds.
     */
    private final String iphoneSoundKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String goldSoundKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Tokens that showNotification replaces in both formats, with the nickname and a default
     * content string.
     */
    private final String namePlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String contentPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Fetched once from the Context of the first getInstance call; cancelAll, cancelNotification
     * and ensureChannel skip their work when it is null.
     */
    private final NotificationManager notificationManager;

    private NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Takes the Euclidean distance between the red, green and blue channels, ignoring alpha. Black
     * against white (255 each) gives sqrt(3 × 255²) ≈ 441.7, which is not similar; black against
     * (100,100,100) gives ≈ 173.2, which is under 180 and so similar.
     */
    private boolean isColorSimilar(int color1, int color2) {
        int pixR1 = color1 | 0xff000000;
        int pixR2 = color2 | 0xff000000;

        int pixG1 = pixR1;
        int pixG2 = pixR2;

        int pixB1 = pixR1;
        int pixB2 = pixR2;

        pixR1 = Color.red(pixR1);
        pixR2 = Color.red(pixR2);
        int pixRDiff = pixR1 - pixR2;
        pixG1 = Color.green(pixG1);
        pixG2 = Color.green(pixG2);
        int pixGDiff = pixG1 - pixG2;
        pixB1 = Color.blue(pixB1);
        pixB2 = Color.blue(pixB2);
        int pixBDiff = pixB1 - pixB2;

        double pixDiff = Math.sqrt(pixRDiff * pixRDiff + pixGDiff * pixGDiff + pixBDiff * pixBDiff);

        return pixDiff < 180;
    }

    /**
     * Shared by both display paths; a null uri means the builder plays no sound.
     */
    private Notification.Builder createBuilder(Context context, PendingIntent pendingIntent, Uri uri) {
        int icon = DeviceInfo3.isAbnormalDevice() ?
                R.drawable.business_app_icon_small: R.drawable.business_app_icon_small_white;
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(icon)
                .setSound(uri)
                .setPriority(Notification.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // setVisibility exists only from API 21; private visibility hides the content on a secure
        // lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    /**
     * Reads the system's default notification text colour and treats the shade as dark when that
     * colour is far from black, because light text implies a dark background.
     */
    private boolean isDarkBackground(Context context) {
        return !isColorSimilar(0xFF000000, getDefaultTextColor(context));
    }

    private void showCustomNotification(Context context, ChannelInfo channelInfo, int msgId,
                                        PendingIntent pendingIntent, String title, String content,
                                        int style, String imageUrl, Uri uri) {
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        contentView.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        contentView.setTextViewText(R.id.tv_content, Html.fromHtml(content));

        // Stays 0 unless the style is left or right, and 0 later means the notification is posted
        // at once without loading an image.
        int imageViewId = 0;
        switch (style) {
            case styleLeft:
                imageViewId = R.id.iv_left;
                contentView.setViewVisibility(R.id.iv_left, View.VISIBLE);
                contentView.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            case styleRight:
                imageViewId = R.id.iv_right;
                contentView.setViewVisibility(R.id.iv_left, View.GONE);
                contentView.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            default:
                contentView.setViewVisibility(R.id.iv_left, View.GONE);
                contentView.setViewVisibility(R.id.iv_right, View.GONE);
                break;
        }

        // A failed colour lookup is caught so the notification still posts with the layout's own
        // text colours.
        try {
            if (isDarkBackground(context)) {
                contentView.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                contentView.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Notification.Builder builder = createBuilder(context, pendingIntent, uri);
        builder.setContent(contentView);

        NotificationManager nm = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        attachChannel(channelInfo, uri, builder, nm);
        Notification notification = builder.build();
        // Replaces every flag that build set, so this notification is both ongoing and
        // auto-cancelled.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        // Posts immediately when there is no image slot or no image URL; the nm null check keeps a
        // missing manager from throwing here.
        if (imageViewId == 0 || TextUtils.isEmpty(imageUrl)) {
            if (nm != null) {
                nm.notify(msgId, notification);
                PushAutoTrackHelper.onNotify(nm, msgId, notification);
            }
        } else {
            // The notify call is not made on this branch; a ShowNotificationTask carrying the
            // image URL, manager, id, notification, layout and image slot is run on the main
            // thread instead.
            HandlerUtils.runOnMainThread(new ShowNotificationTask(this, context, imageUrl, nm, msgId, notification, contentView, imageViewId));
        }
    }

    /**
     * Walks the view tree breadth first, queueing child groups at the tail. Each qualifying
     * TextView overwrites color, so the result is the last TextView visited whose colour is not
     * -1, or 0 when there is none.
     */
    private int findTextColor(ViewGroup rootView) {
        int color = 0;
        LinkedList<ViewGroup> list = new LinkedList<>();
        list.add(rootView);
        while (list.size() > 0) {
            ViewGroup viewGroup = list.getFirst();
            int viewCount = viewGroup.getChildCount();
            for (int i = 0; i < viewCount; i++) {
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    list.add((ViewGroup) viewGroup.getChildAt(i));
                } else if (viewGroup.getChildAt(i) instanceof TextView
                        && ((TextView) viewGroup.getChildAt(i)).getCurrentTextColor() != -1) {
                    color = ((TextView) viewGroup.getChildAt(i)).getCurrentTextColor();
                }
            }
            // The head is dropped only after its children are queued, so the loop ends once every
            // group has been scanned.
            list.remove(viewGroup);
        }
        return color;
    }

    /**
     * Builds a blank notification only to get the platform's default content layout, which comes
     * from createContentView on N and later and from the contentView field before that. The system
     * title view is preferred, and the tree search is the fallback.
     */
    private int getDefaultTextColor(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        RemoteViews contentView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView = builder.createContentView();
        } else {
            contentView = notification.contentView;
        }
        int layoutId = contentView.getLayoutId();
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        if (rootView.findViewById(android.R.id.title) != null) {
            return ((TextView) rootView.findViewById(android.R.id.title))
                    .getCurrentTextColor();
        }
        return findTextColor(rootView);
    }

    /**
     * A null uri leaves the channel's default sound as it is; before O nothing is set because
     * channels do not exist.
     */
    private void setChannelSound(Uri uri, NotificationChannel channel) {
        if (uri == null) {
            return;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            channel.setSound(uri, audioAttributes);
        }

    }

    /**
     * Makes a new IMPORTANCE_HIGH channel on every call and binds the builder to its id. Before O
     * neither the builder nor nm is touched.
     */
    private void attachChannel(ChannelInfo channelInfo, Uri uri, Notification.Builder builder, NotificationManager nm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = channelInfo.channelId;
            String name = channelInfo.channelName;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            setChannelSound(uri, channel);
            nm.createNotificationChannel(channel);
            builder.setChannelId(channelInfo.channelId);
        }
    }

    /**
     * The context is used only on the first creation; later calls return the same instance
     * whatever context they pass.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * The silent flag chooses between no sound and the system default notification sound with
     * default attributes. Lights and vibration follow the flag, and both branches set an empty
     * vibration pattern.
     */
    private void configureChannel(boolean silent, NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (silent) {
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{});
            }

            channel.enableLights(!silent);
            channel.enableVibration(!silent);
        }
    }

    /**
     * Returns null for any other key. A matching key builds a URI from a decoded prefix, the
     * package name, a decoded separator and the raw resource id.
     */
    private Uri getSoundUri(Context context, String defaultSound) {
        Uri uri = null;
        if (defaultSound.equals(iphoneSoundKey)) {
            uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (defaultSound.equals(goldSoundKey)) {
            uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }
        return uri;
    }

    /**
     * 通知
     */
    public void notifyById(int id, ChannelInfo channelInfo, Notification.Builder builder, boolean turnOffChannel, boolean usePushChannel) {
        // Passes a null tag, so the id alone identifies the notification; cancel it with
        // cancelNotification(null, id).
        notifyInternal(null, id, channelInfo, builder, turnOffChannel, usePushChannel);
    }

    /**
     * 清空所有推送
     */
    public void cancelAll(){
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * 显示通知
     * @param context 程序上下文
     * @param channelInfo 渠道
     * @param msgId 消息ID
     * @param pendingIntent PendingIntent
     * @param title 标题
     * @param content 内容
     * @param titleFormat 通知栏标题格式
     * @param contentFormat 通知栏内容格式
     * @param style 风格 1：右边大图、2：左边大图、3：不显示大图标
     * @param imageUrl 左右两边图标URL
     * @param defaultSound 默认声音
     */
    public void showNotification(Context context, ChannelInfo channelInfo,
                                 int msgId, PendingIntent pendingIntent,
                                 String title, String content, String titleFormat,
                                 String contentFormat, int style, String imageUrl, String defaultSound) {
        Uri uri = getSoundUri(context, defaultSound);

        // Both formats must be non-empty. Otherwise the plain title and content are used, no
        // placeholders are filled, and the custom layout is never chosen even for left or right
        // styles.
        if (TextUtils.isEmpty(titleFormat) || TextUtils.isEmpty(contentFormat)){
            //没有格式时使用原标题和内容
            titleFormat = title;
            contentFormat = content;
        } else {
            String nickname = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A non-empty stored nickname replaces the decoded default nickname.
            String userNickname = AppPreferences.getInstance().getNullableString();
            if (!TextUtils.isEmpty(userNickname)) {
                nickname = userNickname;
            }
            String defaultContent = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (titleFormat.contains(namePlaceholder)) {
                titleFormat = titleFormat.replace(namePlaceholder, nickname);
            }
            if (titleFormat.contains(contentPlaceholder)) {
                titleFormat = titleFormat.replace(contentPlaceholder, defaultContent);
            }
            if (contentFormat.contains(namePlaceholder)) {
                contentFormat = contentFormat.replace(namePlaceholder, nickname);
            }
            if (contentFormat.contains(contentPlaceholder)) {
                contentFormat = contentFormat.replace(contentPlaceholder, defaultContent);
            }
            // Only the left and right styles switch to the custom RemoteViews layout; every other
            // style falls through to the standard builder.
            if (style == styleLeft || style == styleRight){
                //自定义推送布局
                showCustomNotification(context, channelInfo, msgId, pendingIntent, titleFormat, contentFormat, style, imageUrl, uri);
                return;
            }
        }
        Notification.Builder builder = createBuilder(context, pendingIntent, uri);
        builder.setContentTitle(Html.fromHtml(titleFormat));//设置标题
        builder.setContentText(Html.fromHtml(contentFormat));//设置内容
        // The app icon is added as the large icon for every style except styleNone.
        if (style != styleNone){
            //显示应用图标
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));//设置大图标
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        attachChannel(channelInfo, uri, builder, nm);
        Notification notification = builder.build();
        // Watches also get the ongoing flag; other devices get only auto-cancel, so a tap
        // dismisses the notification.
        if (DeviceInfo3.getDeviceType() == DeviceInfo3.DEVICE_TYPE_WATCH){
            notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;//点击关闭消息
        }
        nm.notify(msgId, notification);
        PushAutoTrackHelper.onNotify(nm, msgId, notification);
    }

    /**
     * Whether or not the channel already exists, the method ends with a newly built
     * IMPORTANCE_HIGH channel. An existing one is deleted first so that configureChannel's
     * settings take effect, and usePushChannel is passed as the silent flag.
     */
    public void ensureChannel(ChannelInfo channelInfo, boolean turnOffChannel, boolean usePushChannel) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                return;
            }
            String id = channelInfo.channelId;
            String name = channelInfo.channelName;
            NotificationChannel channel = notificationManager.getNotificationChannel(id);
            if (channel == null) {
                channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                configureChannel(usePushChannel, channel);
                notificationManager.createNotificationChannel(channel);
            } else {
                notificationManager.deleteNotificationChannel(id);
                channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                configureChannel(usePushChannel, channel);
                notificationManager.createNotificationChannel(channel);
            }

        }
    }

    /**
     * 通知
     */
    public void notifyInternal(String tag, int id, ChannelInfo channelInfo, Notification.Builder builder, boolean turnOffChannel, boolean usePushChannel) {
        // The channel is ensured before the id is set, so it exists when the notification is
        // posted on O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureChannel(channelInfo, turnOffChannel, usePushChannel);
            builder.setChannelId(channelInfo.channelId);
        }

        NotificationManager manager = notificationManager;
        Notification notification = builder.build();
        manager.notify(tag, id, notification);
        // Reports the posted notification to the Sensors Analytics push tracker, after notify and
        // with the same tag and id.
        PushAutoTrackHelper.onNotify(manager, tag, id, notification);
    }

    /**
     * Passes usePushChannel as false, so the channel is not silent: default sound, lights and
     * vibration are enabled.
     */
    public void ensureDefaultChannel(ChannelInfo system) {
        ensureChannel(system, true, false);
    }

    /**
     * The tag and id must match those used to post; notifications from notifyById have a null tag.
     */
    public void cancelNotification(String tag, int messageId) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, messageId);
        }
    }

}
