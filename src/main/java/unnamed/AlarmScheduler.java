/*
 * Schedules one-shot and repeating alarms through the system AlarmManager and hands each firing
 * back to a callback registered under an int id. Each alarm is a broadcast PendingIntent addressed
 * to the action given at construction, with the id carried as an extra. The constructor registers
 * the inner receiver for that action, so a scheduler listens as soon as it exists. The id-to-entry
 * SparseArray is the shared state: scheduling puts an entry, cancel removes it, and the receiver
 * looks the id up to find the callback.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {
    /**
     * Returned by getIntExtra when a fired intent has no id extra, so such a broadcast only
     * matches an entry stored under -1.
     */
    public static final int DEFAULT_ID = -1;
    //intent-extra key
    private static final String EXTRA_ID = StringDecoder.decode(new byte[]{},new byte[]{});
    //AlarmManager 系统闹钟
    private AlarmManager alarmManager = null;
    //接收定时器广播的 receiver
    private AlarmReceiver receiver = null;
    //map id=>ALARM entry 数据
    private SparseArray<AlarmEntry> alarms = new SparseArray<>();


    private String action;
    private Context context;

    public AlarmScheduler(Context context,String action){
        this.context = context;
        this.alarmManager = (AlarmManager) this.context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        this.receiver = new AlarmReceiver();

        this.action = action;
        registerReceiver();
    }

    /**
     * 动态注册广播接收器，监听 action
     *
     * **/
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(this.action);
        // From Android 13 a dynamically registered receiver must declare whether it is exported;
        // not exported keeps other apps from sending this action to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, filter);
        }
    }

    /**
     * Cancels every stored PendingIntent with the system but leaves the entries in the map, so
     * isScheduled still reports them as scheduled.
     */
    public void cancelAll(){
        // SparseArray indexes run from 0 to size()-1 in key order, so valueAt visits each entry
        // once whatever the id values are.
        for (int i = 0; i < alarms.size(); i++) { //遍历所有 alarm，使用 valueAt 取 value
            AlarmEntry alarmEntry =  alarms.valueAt(i);
            alarmManager.cancel(alarmEntry.pendingIntent);
        }
    }

    /**
     * 定时到达时，分发数据回调
     */

    public class AlarmReceiver extends BroadcastReceiver {//系统闹钟时间到达

        private AlarmReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this,context, intent);//埋点
            String action = intent.getAction();

            if(AlarmScheduler.this.action.equals(action)) {

                int id = intent.getIntExtra(StringDecoder.decode(new byte[]{},new byte[]{}), DEFAULT_ID);

                AlarmEntry entry = alarms.get(id);
                if(entry != null) {
                    // A one-shot entry is removed before its callback runs, so the callback can
                    // schedule the same id again without the new entry being deleted afterwards.
                    if(!entry.repeating) {
                        alarms.remove(id);
                    }else{
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Repeating alarms are re-armed by hand one interval from now; for
                                // example, an interval of 60000 fires again about a minute after
                                // this delivery. Errors are swallowed so the callback still runs.
                                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+entry.interval, entry.pendingIntent);
                            }
                        } catch (Throwable ignored) {
                        }
                    }

                    // Runs on the main thread, because the receiver was registered without a
                    // handler.
                    entry.callback.onAlarm(id);
                }
            }
        }
    }

    /**
     * Unknown ids are ignored. A known id is cancelled with the system before its entry is
     * dropped.
     */
    public void cancel(int id) {
        AlarmEntry entry = alarms.get(id);
        if(entry != null) {
            alarmManager.cancel(entry.pendingIntent);
            alarms.remove(id);
        }
    }

    public boolean isScheduled(int id) {
        return alarms.get(id) != null;
    }

    public void scheduleOnce(int id, long delay, boolean useRTC, AlarmCallback callback) {
        if(callback == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_ID, id);

            PushAutoTrackHelper.hookIntentGetBroadcast(this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The id is the request code, so rescheduling an id matches the existing PendingIntent
            // and FLAG_UPDATE_CURRENT refreshes its extras. FLAG_IMMUTABLE is required when
            // targeting Android 12 and later.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            long now = System.currentTimeMillis();
            // The delay is added to the wall-clock time; for example, now 1000000 plus delay 5000
            // gives a trigger at 1005000.
            long time = now + delay;
            // RTC_WAKEUP wakes the device at the trigger time, while RTC waits until the device is
            // awake.
            int alarmType = useRTC?AlarmManager.RTC_WAKEUP:AlarmManager.RTC;

            // Setting an alarm with an equal PendingIntent replaces the earlier alarm, so
            // rescheduling an id moves it instead of adding a second one.
            alarmManager.set(alarmType, time, pendingIntent);
            alarms.put(id, new AlarmEntry(pendingIntent, callback, false, 0, 0));

        } catch(Exception ex) {
            // Failures are only printed. No entry is stored, so isScheduled stays false.
            ex.printStackTrace();
        }
    }

    public void scheduleRepeating(int id, long delay, long interval, boolean useRTC, AlarmCallback callback) {
        if(callback == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        try{
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_ID, id);
            PushAutoTrackHelper.hookIntentGetBroadcast(this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long now = System.currentTimeMillis();
            long time = now + delay;
            int alarmType = useRTC?AlarmManager.RTC_WAKEUP:AlarmManager.RTC;

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android 6.0 and later only the first firing is set here, and each later
                // firing comes from the receiver re-arming it.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The third argument of setWindow is the window length, so the alarm may fire
                // anywhere between time and time plus interval.
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, time, interval, pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, interval, pendingIntent);
            }

            alarms.put(id, new AlarmEntry(pendingIntent, callback, true, alarmType, interval));

        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * These static accessors return the live fields directly; the map they return is the one the
     * scheduler itself keeps changing.
     */
    public static AlarmManager getAlarmManager(AlarmScheduler object) {


        return object.alarmManager;
    }

    public static SparseArray getAlarms(AlarmScheduler scheduler) {

        return scheduler.alarms;
    }

    public static String getAction(AlarmScheduler scheduler) {
        return scheduler.action;
    }

    public interface AlarmCallback {//alarm 到达回调
        void onAlarm(int id);
    }


    /**
     * One entry is kept per id in the map. The receiver reads repeating and interval to decide
     * whether to drop the entry or re-arm it, and calls callback on each firing.
     */
    public class AlarmEntry {
        public PendingIntent pendingIntent;
        public AlarmCallback callback;
        public boolean repeating;
        public int alarmType;
        public long interval;


        public AlarmEntry(PendingIntent pendingIntent, AlarmCallback callback, boolean repeating, int alarmType, long interval) {
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.alarmType = alarmType;
            this.interval = interval;
        }
    }

}
