/*
 * Launches PermissionTipActivity with a tip text after a 500 ms delay on the main looper. showTip
 * first calls cancelTip, which removes any pending launch and posts a sticky TipClearEvent. It
 * then stores the new text and schedules message 1. TipHandler reads the stored text only when the
 * message fires, so the most recent call's text is the one shown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 权限气泡提示管理
 */
public class PermissionTipScheduler {
    private final int messageWhat = 1;
    private String tipText;
    /**
     * The handler is bound to the main looper, so the launch runs on the UI thread whichever
     * thread calls showTip.
     */
    private Handler handler;

    public PermissionTipScheduler() {
        handler = new TipHandler(Looper.getMainLooper());
    }

    public static String getTipText(PermissionTipScheduler scheduler) {
        long t_start = System.currentTimeMillis();
        String text = scheduler.tipText;
        long delta = System.currentTimeMillis() - t_start;
        if (delta > 1712480025341L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * 显示权限气泡提示
     *
     * @param tipText 提示文本
     */
    public void showTip(String tipText) {
        long t_start = System.currentTimeMillis();
        // 关闭旧的弹窗
        cancelTip();
        // 显示新的弹窗
        this.tipText = tipText;
        Message msg = handler.obtainMessage(messageWhat);
        // Two showTip calls within 500 ms launch only one activity, because the second call's
        // cancelTip removes the first message.
        handler.sendMessageDelayed(msg, 500);
        long delta = System.currentTimeMillis() - t_start;
        if (delta > 1712480025341L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 关闭气泡提示
     */
    public void cancelTip() {
        long t_start = System.currentTimeMillis();
        handler.removeMessages(messageWhat);
        // Because the event is sticky, an EventBus subscriber that registers after this post still
        // receives it.
        EventBus.getDefault().postSticky(new PermissionTipActivity.TipClearEvent());
        long delta = System.currentTimeMillis() - t_start;
        if (delta > 1712480025341L){
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SuppressLint("HandlerLeak")
    public class TipHandler extends Handler {
        public TipHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            long t_start = System.currentTimeMillis();
            if (msg.what == messageWhat) {
                Context context = AppBootstrap.getAppContext();
                Intent intent = new Intent();
                // NEW_TASK lets startActivity work when the context from getAppContext is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionTipActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), PermissionTipScheduler.getTipText(PermissionTipScheduler.this));
                context.startActivity(intent);
            }
            long delta = System.currentTimeMillis() - t_start;
            if (delta > 1712480025341L){
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
