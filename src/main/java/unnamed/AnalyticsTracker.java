/*
 * Sets up the Sensors Data analytics SDK and sends user-profile properties, install attribution
 * and custom events through its shared instance. initAnalytics has to run first: it builds the
 * config, starts the SDK and registers super properties, then calls trackDeviceProfile and
 * trackAppInstall. Every profile write goes through sendProfile, which stamps the current time
 * onto the properties and chooses between a set-once write and an overwrite. The other public
 * methods call SensorsDataAPI.sharedInstance(), so they rely on the SDK having been started.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {

	private static boolean isDevChannel() {
		String productId = AppConstants.productId;
		return productId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
				|| productId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public static void trackDeviceProfile(Context context) {
		String serviceVersion = ComponentManager.Companion.getInstance().getProvider().getServiceVersion();
		String channel = ChannelReader.getChannel(context);
		// A non-empty service version takes precedence; when it is empty, activeChannel falls back
		// to the channel read from the app, so both profile values are then equal.
		String activeChannel = TextUtils.isEmpty(serviceVersion) ? channel : serviceVersion;

		// 渠道信息
		try {
			JSONObject sensorsProfileJson = new JSONObject();
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.productId);
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.productName);
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activeChannel);
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.buildTag);
			// Sent with isOnce true, so profileSetOnce keeps the first channel values recorded for
			// the user and later launches do not overwrite them.
			sendProfile(sensorsProfileJson, true);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// 版本信息
		try {
			JSONObject sensorsProfileJson = new JSONObject();
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFeatureChecker.isSupported());
			// Sent with isOnce false, so profileSet overwrites the version values and they stay
			// current after an app upgrade.
			sendProfile(sensorsProfileJson, false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void initAnalytics(Application application) {

		String env = DeviceInfo.getPrefix(DebugFlags.isDebug());
		// The server URL depends only on whether the environment prefix equals
		// AppConstants.testPrefix; a match selects the second URL.
		String serverUrl = !AppConstants.testPrefix.equals(env) ?
				StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});

		SAConfigOptions options = new SAConfigOptions(serverUrl);
		// Only app start and app end are auto-tracked, and SDK logging follows the debug flag.
		options.setAutoTrackEventType(
						SensorsDataAPI.AutoTrackEventType.APP_START |
								SensorsDataAPI.AutoTrackEventType.APP_END

		)
				.enableLog(DebugFlags.isDebug());
		// The preference has to be read before startWithConfigOptions, because the
		// disableDataCollect choice is part of the options the SDK starts with.
		boolean isOpenDataCollection = AppPreferences.getInstance()
				.getBooleanDefaultFalse();
		if (!isOpenDataCollection) {
			options.disableDataCollect();
		}
		// Has to come before the sharedInstance() calls below, which use the SDK started here.
		SensorsDataAPI.startWithConfigOptions(application, options);

		try {
			JSONObject sensorsProfileJson = new JSONObject();
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.productId);
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelReader.getChannel(application));
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(application, application.getPackageName()));
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.buildTag);
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
			// Super properties are attached to every event tracked after this point. Any failure
			// while building them is swallowed so that startup continues.
			SensorsDataAPI.sharedInstance().registerSuperProperties(sensorsProfileJson);
		} catch (Exception ignored) {

		}

		trackDeviceProfile(application);
		trackAppInstall();
	}

	public static void trackEvent(String eventName, JSONObject eventParam) {

		// The event is always sent here. The debug branch only assembles a formatted copy of the
		// name and params and does not change what is sent.
		SensorsDataAPI.sharedInstance().track(eventName, eventParam);
		if (DebugFlags.isDebug()) {
			try {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
				jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventParam);
				String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
			} catch (JSONException ignored) {

			}
		}
	}

	public static void reportProfileOnce(String distinctId) {
		try {
			// Written set-once, so only the first distinctId reported for a user is kept.
			JSONObject sensorsProfileJson = new JSONObject();
			sensorsProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), distinctId);
			sendProfile(sensorsProfileJson, true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 上报用户信息
	 */
	public static void sendProfile(JSONObject props, boolean isOnce) {
		// A null props object is ignored without any write.
		if (props == null) {
			return;
		}
		try {
			// Adds the timestamp into the caller's own object, so props is changed as a side
			// effect.
			props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils3.formatWithStyle(new java.util.Date(), com.syvetor.basis.utils.date.DateStyle.YYYY_MM_DD_HH_MM_SS));

			if (isOnce) {
				SensorsDataAPI.sharedInstance().profileSetOnce(props);
			} else {
				SensorsDataAPI.sharedInstance().profileSet(props);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 用户安装追踪
	 */
	public static void trackAppInstall() {
		SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public static void noop() {

	}


	/**
	 * 神策数据上报
	 */
	public static void enableWebViewTracking(WebView webview) {
		if (webview != null) {
			SensorsDataAPI.sharedInstance().showUpWebView(webview, true, true);
		}
	}

}
