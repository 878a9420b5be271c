/*
 * Runs payments and logins through the Alipay SDK. pay hands the order string to
 * AsyncTaskExecutor, where runPayTask calls PayTask.payV2 and then moves to the main thread
 * through HandlerUtils to tell the StatusCallback. checkLogin answers at once when UserService is
 * initialized; otherwise requestAuthInfo fetches auth info through the ApiRequestClient,
 * handleAuthResponse decodes and extends it, and runAuthFlow runs AuthTask.authV2 on a worker
 * thread before posting the user id and auth code back through the same client. That client is
 * only created in attachApplication, so attachApplication must run before any login or
 * failed-payment path reaches it. reportStatus and logAuthResult send JSON events to
 * AnalyticsTracker along the way.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付
 * 基于支付宝支付和授权登录
 */

public class PaymentGateway extends BaseApplicationDelegate implements PayService{
	private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
	/**
	 * Network client used for the auth info request, the user id and auth code post, and
	 * failed-payment reports. It is null until attachApplication runs, and several methods have a
	 * parameter of the same name, so the field is always reached as this.callback.
	 */
	private ApiRequestClient callback;
	/**
	 * Time in milliseconds of the last auth request that was let through; zero means none yet.
	 */
	private long lastAuthTime;

	@Override
	public void attachApplication(Application application) {
		long startTime = System.currentTimeMillis();
		super.attachApplication(application);
		// Built from the inherited application field after the super call has run.
		this.callback = new ApiRequestClient(this.application);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024781L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void pay(Activity activity, String orderInfo, String orderId, StatusCallback statusCallback) {
			long startTime = System.currentTimeMillis();
			// pay returns straight away; the blocking SDK call runs on the executor, and the
			// StatusCallback hears back later.
			AsyncTaskExecutor.post(() -> {
					PaymentGateway.this.runPayTask(activity, orderInfo, statusCallback, orderId);
			});
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1712480024781L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
	}

	@Override
	public void checkLogin(Activity activity, boolean isSupportExternalAccounts, AuthCallback callback) {
		long startTime = System.currentTimeMillis();

		// An initialized user gets a success event and an AuthUserInfo holding the stored Alipay
		// user id, with no SDK call and no throttling.
		UserService userService = ServiceLocator.getModule(UserService.class);
		if (userService.isInitialized()) {
			logAuthResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}), userService.getUserInfo().getAliUserId(), null);
			AuthUserInfo info2 = new AuthUserInfo();
			info2.setUserId(userService.getUserInfo().getAliUserId());
			callback.onSuccess(info2);
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1712480024781L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}

		// Any other case goes through the throttled network and SDK path, and the callback is
		// answered asynchronously.
		requestAuthInfo(activity, isSupportExternalAccounts, callback);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024781L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}


	private void requestAuthInfo(final Activity activity, final boolean isSupportExternalAccounts,
								 final AuthCallback callback) {
		long startTime = System.currentTimeMillis();
		// 如果两次调用间隔1秒内，则忽略本次调用
		if (lastAuthTime != 0 && System.currentTimeMillis() - lastAuthTime < 10 * 100) {
			// A dropped call returns without ever calling its AuthCallback, and lastAuthTime is
			// left as it was. Example: an accepted call at 5000 ms and a second at 5600 ms gives
			// 600 < 1000, so the second is dropped; a third at 6100 ms passes, because the window
			// is still measured from 5000.
			LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1712480024781L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		// Stamped before the request is sent, so the one-second window starts whether the fetch
		// later succeeds or fails.
		lastAuthTime = System.currentTimeMillis();

		// Success hands a JSONObject to handleAuthResponse; a Volley error goes to onAuthError.
		this.callback.fetchData(object -> {
			PaymentGateway.this.handleAuthResponse(isSupportExternalAccounts, activity, callback, object);
		}, e -> {
			PaymentGateway.this.onAuthError(callback, e);
		});
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024781L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	private void onAuthError(AuthCallback callback, VolleyError e) {
		long startTime = System.currentTimeMillis();
		// The VolleyError is not passed on; the caller gets a fixed message, and a status 3 event
		// is sent.
		fallbackToLogin(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024782L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	private void handleAuthResponse(boolean isSupportExternalAccounts, final Activity activity, final AuthCallback callback,
									JSONObject response) {
		long startTime = System.currentTimeMillis();
		try {
			// A null response, or one without the auth info key, ends in fallbackToLogin instead
			// of starting the SDK.
			if (response != null && response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				String authInfoStr = response.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				String result = StringCodec.decodeString(authInfoStr);
				// A suffix is appended only when the decoded string lacks the marker;
				// isSupportExternalAccounts picks which suffix.
				if (!result.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					if (isSupportExternalAccounts) {
						result = result + StringDecoder.decode(new byte[]{}, new byte[]{});
					} else {
						result = result + StringDecoder.decode(new byte[]{}, new byte[]{});
					}
				}
				runAuthTask(activity, result, callback);
			} else {
				fallbackToLogin(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
			}
		} catch (JSONException e) {
			// A malformed field is treated like a missing one: the failure goes to the callback
			// and a status 3 event is sent.
			e.printStackTrace();
			fallbackToLogin(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024782L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	private void runAuthTask(final Activity activity, final String result, final AuthCallback callback) {
		long startTime = System.currentTimeMillis();
		// authV2 blocks until the user finishes in Alipay, so it must not run on the main thread.
		AsyncTaskExecutor.post(() -> runAuthFlow(activity, result, callback));
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024781L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	private void runAuthFlow(Activity activity, String result, final AuthCallback callback) {
		long startTime = System.currentTimeMillis();
		try {
			// Probes for the SDK class at runtime; if it is absent, the catch below reports the
			// failure on the main thread.
			Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Sends the status 1 start event, and its description depends on whether the preset
			// URI resolves on this device.
			if (AppUtils3.isPresetUriResolvable(activity.getApplicationContext())) {
				reportStatus(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
			} else {
				reportStatus(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
			}

			final Map<String, String> authResult = new AuthTask(activity).authV2(result, true);
			// Everything that follows, including the AuthCallback calls, runs on the main thread.
			HandlerUtils.runOnMainThread(new Runnable() {
				@Override
				public void run() {
					long startTime = System.currentTimeMillis();
					AuthResponseData authResponseData = new AuthResponseData(authResult, true);
					String resultLog = authResponseData.getMemo();

					LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resultLog);

					// On a memo match, a status 2 event is sent and the code and id are posted to
					// the server; the AuthCallback succeeds or fails only once that post answers.
					// Any other memo fails at once, and the status 3 event carries both the memo
					// and the result status.
					if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultLog)) {
						final String userId = authResponseData.getUserId();
						final String authCode = authResponseData.getAuthCode();
						PaymentGateway.this.reportStatus(2, StringDecoder.decode(new byte[]{}, new byte[]{}), authCode, userId);

						PaymentGateway.this.callback.postWithParams(userId, authCode, object -> {
                            handleAuthSuccess(authCode, callback, userId, object);
                        }, e -> {
                            reportAuthError(callback, authCode, userId, e);
                        });
					} else {
						String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), resultLog, authResponseData.getResultStatus());
						callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}) + resultLog);
						PaymentGateway.this.reportStatus(3, msg, null, null);
					}
					long elapsed = System.currentTimeMillis() - startTime;
					if (elapsed > 1712480024781L) {
						System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}

				// Builds the failure text from the Volley error, then tells the callback before
				// sending the failed auth event.
				private void reportAuthError(final AuthCallback c, String authCode,
											 String userId, VolleyError error) {
					long startTime = System.currentTimeMillis();
					String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
					LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
					c.onFailure(msg);
					PaymentGateway.this.logAuthResult(false, msg, authCode, userId);
					long elapsed = System.currentTimeMillis() - startTime;
					if (elapsed > 1712480024781L) {
						System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}

				// Saves the Alipay user id through setDeviceId, answers the callback with it, and
				// then sends the successful auth event.
				private void handleAuthSuccess(String authCode, final AuthCallback c,
											   String userId, JSONObject object) {
					long startTime = System.currentTimeMillis();
					ServiceLocator.getModule(UserService.class).setDeviceId(userId);



					AuthUserInfo userInfo = new AuthUserInfo();
					userInfo.setUserId(userId);
					c.onSuccess(userInfo);
					String infoMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
					LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), infoMsg);
					PaymentGateway.this.logAuthResult(true, infoMsg, authCode, userId);
					long elapsed = System.currentTimeMillis() - startTime;
					if (elapsed > 1712480024781L) {
						System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}
			});
		} catch (ClassNotFoundException e) {

			// No SDK class: failure and a status 3 event, still on the main thread so callers see
			// one threading model.
			HandlerUtils.runOnMainThread(new Runnable() {
				@Override
				public void run() {
					long startTime = System.currentTimeMillis();
					String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
					callback.onFailure(errMsg);
					PaymentGateway.this.reportStatus(3, errMsg, null, null);
					long elapsed = System.currentTimeMillis() - startTime;
					if (elapsed > 1712480024781L) {
						System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}
			});
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024781L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * The flag and message are always set; authCode and userId are added only when non-empty. If a
	 * put throws, the partly built JSON is still tracked.
	 */
	private void logAuthResult(boolean b, String message, String authCode, String userId) {
		long startTime = System.currentTimeMillis();
		final JSONObject json = new JSONObject();
		try {
			json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), b);
			json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
			if (!TextUtils.isEmpty(authCode)) {
				json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authCode);
			}
			if (!TextUtils.isEmpty(userId)) {
				json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024781L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Fails the callback and sends a status 3 event with the same message.
	 */
	private void fallbackToLogin(String message, AuthCallback ii) {
		long startTime = System.currentTimeMillis();
		ii.onFailure(message);
		reportStatus(3, message, null, null);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024781L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Parses the SDK result string as JSON, reads a state field from a nested object, and reports
	 * the raw string with the order id through the client unless the state matches a decoded
	 * constant. Empty input is skipped, and any JSON error is printed and ignored.
	 */
	private void checkPaymentResult(String resultStatus, String orderId) {
		long startTime = System.currentTimeMillis();
		if (!TextUtils.isEmpty(resultStatus)) {
			try {
				JSONObject jsonObject = new JSONObject(resultStatus);
				JSONObject result = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

				String payState = result.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payState)) {
					this.callback.reportEvent(resultStatus, orderId);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024781L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	private void runPayTask(final Activity activity, final String orderInfo, final StatusCallback statusCallback, final String orderId) {
		long startTime = System.currentTimeMillis();
		try {
			Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Blocks this worker thread until the Alipay payment screen returns.
			final Map<String, String> payResult = new PayTask(activity).payV2(orderInfo, true);

			HandlerUtils.runOnMainThread(new Runnable() {
				@Override
				public void run() {
					long startTime = System.currentTimeMillis();
					if (payResult != null) {
						String resultStatus = payResult.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
						String memo = payResult.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
						// Success is an exact match of resultStatus against a decoded constant.
						// Otherwise a numeric status is passed on as the code with the memo, for
						// example "123" gives onFailure(123, memo); a null or non-numeric status
						// gives 500.
						if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultStatus)) {
							statusCallback.onSuccess();
						} else {
							try {
								int code = Integer.parseInt(resultStatus);
								statusCallback.onFailure(code, memo);
							} catch (Exception e) {
								statusCallback.onFailure(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
							}
							try {
								// Reporting the failed payment can throw, and any exception here
								// is swallowed so the callback already made stands.
								checkPaymentResult(payResult.get(StringDecoder.decode(new byte[]{}, new byte[]{})), orderId);
							} catch (Exception e) {
							}
						}
					} else {
						// A null result map gives 502.
						statusCallback.onFailure(502, StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					long elapsed = System.currentTimeMillis() - startTime;
					if (elapsed > 1712480024780L) {
						System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}
			});

		} catch (ClassNotFoundException e) {
			// A missing SDK gives 501, delivered on the executor thread rather than through
			// HandlerUtils like the other outcomes.
			statusCallback.onFailure(501, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024782L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void openBrowser(Context context, String url) {
		long startTime = System.currentTimeMillis();
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
		// Needed because the context may not be an Activity, and starting an activity from a
		// non-Activity context needs a new task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024781L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * The status codes used are 1 when the SDK is launched, 2 on SDK auth success, and 3 on any
	 * failure; authCode and userId are included only when non-empty.
	 */
	private void reportStatus(int status, String statusDesc, String authCode, String userId) {
		long startTime = System.currentTimeMillis();
		final JSONObject json = new JSONObject();
		try {
			json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
			json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusDesc);
			json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (!TextUtils.isEmpty(authCode)) {
				json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authCode);
			}
			if (!TextUtils.isEmpty(userId)) {
				json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712480024781L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
}
