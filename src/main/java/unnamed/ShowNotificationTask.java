/*
 * Runnable that asks Glide for the image as a bitmap and shows the notification from Glide's
 * callbacks. The notification is posted whether the image loads or fails; onLoadCleared never
 * posts it. The image view, manager, id and notification are fixed at construction and used only
 * when the callback arrives.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Loads a notification's thumbnail, puts it into the custom view and then shows the notification (also
 * when the image can't be loaded).
 */
public class ShowNotificationTask implements Runnable {
    private final NotificationHelper helper;
    private final Context context;
    private final String imageUrl;
    private final NotificationManager manager;
    private final int msgId;
    private final Notification notification;
    private final RemoteViews contentView;
    private final int imageViewId;

    public ShowNotificationTask(NotificationHelper helper, Context context, String imageUrl, NotificationManager manager,
                                int msgId, Notification notification, RemoteViews contentView, int imageViewId) {
        this.helper = helper;
        this.context = context;
        this.imageUrl = imageUrl;
        this.manager = manager;
        this.msgId = msgId;
        this.notification = notification;
        this.contentView = contentView;
        this.imageViewId = imageViewId;
    }

    @Override
    public void run() {
        // The application context ties the load to the app rather than to an activity, and
        // asBitmap is needed because RemoteViews takes a Bitmap.
        Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The bitmap is set on contentView before show(), so it is already in place when
                // notify runs.
                contentView.setImageViewBitmap(imageViewId, resource);
                show();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load still shows the notification, just without the image.
                show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void show() {
        // With no manager nothing is posted and nothing is tracked.
        if (manager != null) {
            manager.notify(msgId, notification);
            // The tracking call gets the same id and notification right after notify.
            PushAutoTrackHelper.onNotify(manager, msgId, notification);
        }
    }
}
