/*
 * Keeps a clock corrected by one synced timestamp: setSyncedTime records the given milliseconds
 * together with the monotonic elapsedRealtime reading, and getCurrentTime later adds the time
 * elapsed since then to that timestamp. Until the first sync, both static fields hold the
 * Integer.MIN_VALUE marker and the device wall clock is returned instead. isSameTimeSlot groups
 * times into day-long slots.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class ServerClock {
  private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
  private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

  private static long syncedTimeMillis = Integer.MIN_VALUE;
  private static long elapsedAtSync = Integer.MIN_VALUE;

  public static void setSyncedTime(long millis) {
    long startTime=System.currentTimeMillis();
    syncedTimeMillis = millis;
    elapsedAtSync = SystemClock.elapsedRealtime();
    long endTime=System.currentTimeMillis();
    long diff_time_ms = endTime-startTime;
    if(diff_time_ms>1712480024840L){
      System.out.println(diff_time_ms+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
  }

  public static boolean isSameTimeSlot(long timeA, long timeB) {
    long startTime=System.currentTimeMillis();
    // Each time is floored to its day boundary counted from the epoch, then moved to the next day
    // when its hour within the day is 16 or later; for example, 17:00 on day D and 03:00 on day
    // D+1 both map to D+1, so they count as one slot.
    timeA = timeA / ONE_DAY_MILLIS * ONE_DAY_MILLIS + (timeA % ONE_DAY_MILLIS / ONE_HOUR_MILLIS < 16 ? 0 : ONE_DAY_MILLIS);
    timeB = timeB / ONE_DAY_MILLIS * ONE_DAY_MILLIS + (timeB % ONE_DAY_MILLIS / ONE_HOUR_MILLIS < 16 ? 0 : ONE_DAY_MILLIS);
    boolean sameSlot = timeA == timeB;
    long endTime=System.currentTimeMillis();
    long diff_time_ms = endTime-startTime;
    if(diff_time_ms>1712480024840L){
      System.out.println(diff_time_ms+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    return sameSlot;
  }

  /**
   * @return 同步之后的系统绝对时间（13位），没同步则会是系统时间
   */
  public static long getCurrentTime() {
    long startTime=System.currentTimeMillis();
    if (syncedTimeMillis == Integer.MIN_VALUE || elapsedAtSync == Integer.MIN_VALUE){
      long currenttime = System.currentTimeMillis();
      long endTime=System.currentTimeMillis();
      long diff_time_ms = endTime-startTime;
      if(diff_time_ms>1712480024840L){
        System.out.println(diff_time_ms+StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return currenttime;
    }
    // 直接使用系统时间之差来动态计算时间
    long shift = SystemClock.elapsedRealtime() - elapsedAtSync;
    long timeNow = syncedTimeMillis + shift;
    long endTime=System.currentTimeMillis();
    long diff_time_ms = endTime-startTime;
    if(diff_time_ms>1712480024840L){
      System.out.println(diff_time_ms+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    return timeNow;
  }
}
