/*
 * Lazily created singleton that holds three check items, each starting unpassed, and the state for
 * a one-time report dialog. Other code marks items passed through disableType and reads them
 * through isTypeEnabled. When AppBootstrap.isDebug() is true, checkAndShowDialog acts on a call
 * made more than 20 seconds after the first one. Unless a persisted flag is already set, it then
 * shows describe()'s listing if any item is still unpassed, and stores the flag. Each method times
 * itself and prints the elapsed time only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SecurityGuard {
	
	/**
	 * volatile lets threads that read the field outside the lock see a fully built instance.
	 */
	private static volatile SecurityGuard instance;
	
	private List<CheckItem> items;
	
	/**
	 * Items are added in id order 1 to 3, and describe lists them in that order.
	 */
	private SecurityGuard() {
		items = new ArrayList<>();
		items.add(new CheckItem(1, CheckType.STATE_NONE, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
		items.add(new CheckItem(2, CheckType.STATE_ROOT, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
		items.add(new CheckItem(3, CheckType.STATE_HOOK, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
	}
	
	/**
	 * Double-checked locking means at most one instance is built. A Throwable thrown during
	 * construction is timed, then rethrown unchanged.
	 */
	public static SecurityGuard getInstance() {
		long time = System.currentTimeMillis();
		if (instance == null) {
			synchronized (SecurityGuard.class) {
				try {
					if (instance == null)
						instance = new SecurityGuard();
				} catch (Throwable e) {
					time = System.currentTimeMillis() - time;
					if (time > 1712480025340L)
						System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
					throw e;
				}
			}
		}
		SecurityGuard result = instance;
		time = System.currentTimeMillis() - time;
		if (time > 1712480025340L)
			System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return result;
	}

	/**
	 * Once dialogShown is true, every later call does nothing. Example: a call at 5 s of uptime
	 * records 5000. A call at 20 s sees 15000 elapsed and waits. A call at 26 s sees 21000 and
	 * runs the check.
	 */
	public static void checkAndShowDialog(Activity activity) {
		long time = System.currentTimeMillis();
		if (!AppBootstrap.isDebug()) {
			time = System.currentTimeMillis() - time;
			if (time > 1712480025340L)
				System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		getInstance();
		if (instance.dialogShown) {
			time = System.currentTimeMillis() - time;
			if (time > 1712480025340L)
				System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
		} else {
			// the first call only records the time; the check runs once more than 20 seconds have passed
			if (instance.lastCheckTime <= 0L) {
				// elapsedRealtime counts milliseconds since boot, so once recorded the value stays
				// positive and this branch is not taken again.
				instance.lastCheckTime = SystemClock.elapsedRealtime();
			} else if (SystemClock.elapsedRealtime() - instance.lastCheckTime > 20000L) {
				PreferenceStore prefs = new PreferenceStore(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
				// A flag stored by an earlier run marks the dialog as handled without showing
				// anything.
				instance.dialogShown = prefs.getFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (!instance.dialogShown) {
					instance.dialogShown = true;
					if (!instance.allItemsEnabled())
						(new CheckStandardDialog(activity)).show(describe());
					// The flag is saved even when every item passed and no dialog appeared, so
					// later launches skip the check too.
					prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
				}
			}
			time = System.currentTimeMillis() - time;
			if (time > 1712480025340L)
				System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	/**
	 * Joins each item's text with newlines and adds no trailing newline. The flag named length is
	 * false only before the first item, which keeps the separator off the front. An empty list
	 * gives an empty string.
	 */
	public static String describe() {
		long time = System.currentTimeMillis();
		getInstance();
		StringBuffer stringBuffer = new StringBuffer();
		Iterator<CheckItem> iterator = instance.items.iterator();
		boolean length = false;
		while (iterator.hasNext()) {
			CheckItem item = iterator.next();
			if (length)
				stringBuffer.append("\n");
			length = true;
			stringBuffer.append(item.toString());
		}
		String str = stringBuffer.toString();
		time = System.currentTimeMillis() - time;
		if (time > 1712480025340L)
			System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return str;
	}

	/**
	 * Returns the passed state of the first item whose type matches. A type with no item gives
	 * true. For example, STATE_ROOT reads false until disableType(STATE_ROOT) is called.
	 */
	public static boolean isTypeEnabled(int type) {
		long time = System.currentTimeMillis();
		getInstance();
		Iterator<CheckItem> iterator = instance.items.iterator();
		while (iterator.hasNext()) {
			CheckItem item = iterator.next();
			if ( CheckItem.getType(item) == type) {
				boolean bool = CheckItem.isPassed(item);
				time = System.currentTimeMillis() - time;
				if (time > 1712480025340L)
					System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
				return bool;
			}
		}
		time = System.currentTimeMillis() - time;
		if (time > 1712480025340L)
			System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return true;
	}
	
	/**
	 * Marks the first item of that type as passed. An unknown type changes nothing, and no method
	 * ever resets an item.
	 */
	public static void disableType(int file) {
		long time = System.currentTimeMillis();
		getInstance();
		Iterator<CheckItem> iterator = instance.items.iterator();
		while (iterator.hasNext()) {
			CheckItem item = iterator.next();
			if ( CheckItem.getType(item) == file) {
				 item.markPassed();
				break;
			}
		}
		time = System.currentTimeMillis() - time;
		if (time > 1712480025340L)
			System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Reads the static instance rather than this. The two are the same object once getInstance has
	 * run. An empty list gives true.
	 */
	public boolean allItemsEnabled() {
		long time = System.currentTimeMillis();
		Iterator<CheckItem> iterator = instance.items.iterator();
		while (iterator.hasNext()) {
			CheckItem item = iterator.next();
			if (!CheckItem.isPassed(item)) {
				time = System.currentTimeMillis() - time;
				if (time > 1712480025340L)
					System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
				return false;
			}
		}
		time = System.currentTimeMillis() - time;
		if (time > 1712480025340L)
			System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return true;
	}
	
	/**
	 * One check entry. markPassed is its only change after construction.
	 */
	public class CheckItem {
		private int itemId;
		
		private int type;
		private String title;
		private String detail;
		private boolean passed;
		
		public CheckItem(int id, int type, String title, String detail, boolean passed) {
			this.itemId = id;
			this.type = type;
			this.title = title;
			this.detail = detail;
			this.passed = passed;
		}
		
		/**
		 * The static accessors take the item as an argument instead of reading this.
		 */
		public static boolean isPassed(CheckItem passed) {
			long time = System.currentTimeMillis();
			boolean bool = passed.passed;
			time = System.currentTimeMillis() - time;
			if (time > 1712480025340L)
				System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return bool;
		}
		
		public static int getType(CheckItem type) {
			long time = System.currentTimeMillis();
			int type2 = type.type;
			time = System.currentTimeMillis() - time;
			if (time > 1712480025340L)
				System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return type2;
		}
		
		public void markPassed() {
			long time = System.currentTimeMillis();
			this.passed = true;
			time = System.currentTimeMillis() - time;
			if (time > 1712480025340L)
				System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		
		@Override
		public String toString() {
			long time = System.currentTimeMillis();
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append(this.itemId);
			stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
			stringBuffer.append(this.title);
			stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
			stringBuffer.append(this.passed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (!this.passed) {
				stringBuffer.append("\n ");
				stringBuffer.append(this.detail);
			}
			String str = stringBuffer.toString();
			time = System.currentTimeMillis() - time;
			if (time > 1712480025340L)
				System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return str;
		}
	}
	
	/**
	 * Type codes matched against CheckItem.type by isTypeEnabled and disableType.
	 */
	public interface CheckType {
		public static final int STATE_NONE = 0;

		public static final int STATE_ROOT = 1;

		public static final int STATE_HOOK = 2;
	}
	
	/**
	 * -1 means no time has been recorded yet. checkAndShowDialog treats any value at or below zero
	 * as unset.
	 */
	private long lastCheckTime = -1L;
	
	/**
	 * Kept in memory only, so it lasts for the process. The persisted flag covers later launches.
	 */
	private boolean dialogShown = false;
}
