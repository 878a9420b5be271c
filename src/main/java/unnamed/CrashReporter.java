/*
 * Reads an enable flag from the default shared preferences and, when it is on, configures the
 * shared CrashReporter2 instance and installs it. The same object listens for later changes to
 * that flag. init must run first, because it stores the context and preferences that setupReporter
 * and onSharedPreferenceChanged read. setupReporter takes the report Uri, interaction mode and
 * extras from the public methods buildReportUri, getInteractionMode and createExtras, so a
 * subclass can replace any of them. Switching the flag off calls restoreDefaultHandler on the same
 * instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

/**
 * Installs the crash report handler when the preference allows it and follows changes of that
 * preference.
 */
public class CrashReporter implements SharedPreferences.OnSharedPreferenceChangeListener {
  public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String PACKAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String REPORT_URL_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String INTERACTION_MODE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String SEND_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String UPLOAD_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String STATUS_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String VERSION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String DISABLE_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
  private static final String ENABLED_PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * Both fields stay null until init; calling setupReporter before that fails on the null context.
   */
  private Context context = null;
  public SharedPreferences preferences = null;

  /**
   * The setters run before install and startReportThread, so the instance is configured by the
   * time it is installed. Each time the flag turns on again, this runs once more against the same
   * instance.
   */
  private void setupReporter() {
    LogUtil.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    CrashReporter2 reporter = CrashReporter2.getInstance();
    reporter.setReportUri(this.buildReportUri());
    reporter.setInteractionMode(this.getInteractionMode());
    reporter.setExtras(this.createExtras());
    reporter.install(this.context.getApplicationContext());
    reporter.startReportThread();
  }

  public Uri buildReportUri() {
    // Concatenates a fixed prefix, getEndpoint() and a fixed suffix, so overriding getEndpoint
    // changes only the middle of the address.
    return Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  public String getEndpoint() {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  public Bundle createExtras() {
    // A new empty Bundle on every call.
    return new Bundle();
  }

  public void init(Context context) {
    this.context = context;
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    // The listener is registered before the first read, so a change made right after init still
    // reaches onSharedPreferenceChanged.
    this.preferences.registerOnSharedPreferenceChangeListener(this);
    boolean enabled = false;
    try {
      // A missing key counts as enabled. If the stored value cannot be read as a boolean, the
      // exception is swallowed and enabled stays false, so the reporter stays off.
      enabled = this.preferences.getBoolean(ENABLED_PREF_KEY, true);
    } catch (Exception ignored) {
    }
    if (enabled) {
      this.setupReporter();
    } else {
      LogUtil.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  }

  /**
   * Returns how the user is notified of a crash.
   */
  public ReportingInteractionMode getInteractionMode() {
    return ReportingInteractionMode.NOTIFICATION;
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences preferences, String s) {
    String enabledPrefKey = ENABLED_PREF_KEY;
    // Changes to any other key are ignored. The value is read through the stored preferences, not
    // the parameter, with the same default and fallback as init.
    if (enabledPrefKey.equals(s)) {
      Boolean enablePref = false;
      try {
        enablePref = this.preferences.getBoolean(enabledPrefKey, true);
      } catch (Exception ignored) {
      }

      if (enablePref) {
        this.setupReporter();
      } else {
        CrashReporter2.getInstance().restoreDefaultHandler();
      }
    }
  }
}
