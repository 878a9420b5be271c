/*
 * Registers one BroadcastReceiver for a single action on the given context and turns each matching
 * broadcast into a listener callback, chosen by a string extra on the intent. One extra value
 * yields onPrimaryEvent, debounced so repeats within 500 ms are dropped; another yields
 * onSecondaryEvent with no debounce. Callers set the listener, call register, and later call
 * unregister on the same instance, because the same receiver object is handed to the context both
 * times.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.alibaba.android.arouter.utils.TextUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 监听广播，根据广播附带的值分发给监听者
 */
public class BroadcastEventWatcher {
	private static final String ACTION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

	private static final String EXTRA_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

	private static final String EXTRA_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

	private IntentFilter filter = null;
	private BroadcastEventWatcher.Listener listener;
	private Context context;
	/**
	 * Created once per watcher, so register and unregister pass the very same receiver object.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		// Elapsed-realtime of the last delivered primary event; -1 means none yet, so the first
		// one is never debounced.
		private long lastEventTime = -1L;

		@Override
		public void onReceive(Context context, Intent intent) {
			PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
			String action = intent.getAction();
			if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
				String reason = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
				// Broadcasts without the reason extra, or with an empty one, are ignored.
				if (TextUtils.isEmpty(reason)) {
					return;
				}

				if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reason)) {
					// 500ms 内重复的事件忽略
					if (lastEventTime != -1L) {
						long curTime = SystemClock.elapsedRealtime();
						// Example: last delivery at 10000 ms and a broadcast at 10300 ms gives 300
						// < 500, so it is dropped; one at 10600 ms passes. Dropped events do not
						// update the timestamp.
						if (curTime - lastEventTime < 500L) {
							return;
						}
					}
					if (BroadcastEventWatcher.this.listener != null) {
						BroadcastEventWatcher.this.listener.onPrimaryEvent();
					}
					// Recorded even when no listener is set, so debouncing still applies to events
					// that reached nobody.
					lastEventTime = SystemClock.elapsedRealtime();
				}
				else if (reason.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					if (BroadcastEventWatcher.this.listener != null) {
						BroadcastEventWatcher.this.listener.onSecondaryEvent();
					}
				}
			}
		}
	};

	public BroadcastEventWatcher(Context context) {
		this.context = context;
		this.filter = new IntentFilter();
		this.filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * The receiver reads this field on every broadcast, so it may be set before or after register;
	 * null silences callbacks.
	 */
	public void setListener(BroadcastEventWatcher.Listener listener) {
		this.listener = listener;
	}

	public void register() {
		if (this.context != null) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
			// A null context makes register and unregister no-ops.
			this.context.registerReceiver(this.receiver, this.filter);
		}
	}

	public void unregister() {
		if (this.context != null) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
			this.context.unregisterReceiver(this.receiver);
		}

	}

	public static Listener getListener(BroadcastEventWatcher watcher) {
		return watcher.listener;
	}

	public interface Listener {
		void onSecondaryEvent();

		void onPrimaryEvent();
	}

}
