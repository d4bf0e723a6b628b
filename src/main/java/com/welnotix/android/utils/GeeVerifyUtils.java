/*
 * Runs a Geetest captcha check that a server-side switch can turn on, with a fallback to an older
 * verification path that the caller supplies. startVerify asks the server once whether Geetest is
 * open, caches the answer in geeTestOpen and reports it through geeVerifyState. verify then either
 * fetches a fresh challenge and shows the Geetest dialog, or calls userOldVerify. A passed dialog
 * yields a parameter map that goes to geeVerifySuccess on the UI thread. The listener and SDK
 * helper are shared state, so startVerify must run before verify, and release clears both.
 */
package com.welnotix.android.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.geetest.sdk.Bind.GT3GeetestBindListener;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.GeeTestInfoResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GeeVerifyUtils {
	private static GeeVerifyUtils instance;
	public static final String EMPTY = "";

	/**
	 * Locking on the class object makes creation happen once, even if several threads call this at
	 * the same time.
	 */
	public static GeeVerifyUtils getInstance() {
		synchronized (GeeVerifyUtils.class) {
			if (instance == null) {
				instance = new GeeVerifyUtils();
			}
			return instance;
		}
	}

	private GeeVerifyUtils() {
	}

	/**
	 * This is rebuilt by each startVerify and nulled by release. openGeeTestBind recreates it if
	 * it is missing.
	 */
	private GT3GeetestUtilsBind geeTestUtils;

	public GT3GeetestUtilsBind getGeeTestUtils() {
		return geeTestUtils;
	}

	private JVerifyListener verifyListener = null;

	/**
	 * This is cached across calls. Once it is true, startVerify stops querying the server and just
	 * reports it. While it is false, every startVerify asks the server again.
	 */
	private boolean geeTestOpen = false;

	public interface JVerifyListener {
		void geeVerifySuccess(Map<String, Object> mapParam);

		void geeVerifyFail();

		void userOldVerify();

		void geeVerifyState(boolean isGeetestOpen);
	}

	/**
	 * The listener is replaced on each call, so only the latest caller gets any callbacks.
	 */
	public void startVerify(final Context context, JVerifyListener listener) {
		this.verifyListener = listener;
		this.geeTestUtils = new GT3GeetestUtilsBind(context);
		if (!geeTestOpen) {
			final String loadingText = context.getString(R.string.requesting);
			PromptUtils.showLoadingPrompt(context, loadingText);
			UserSystemAPI.getGeeTestInfo().enqueue(new RequestCallback<GeeTestInfoResult>() {
				@Override
				public void onRequestFailure(GeeTestInfoResult result) {
					this.handleFailure(result);
				}

				@Override
				public void onRequestSuccess(GeeTestInfoResult result) {
					this.handleSuccess(result);
				}

				void handleSuccess(GeeTestInfoResult result) {
					// If the result or its data is missing, the exception is swallowed and the
					// flag stays false, so the listener hears that Geetest is off.
					try {
						geeTestOpen = result.getData().isOpen();
					} catch (Exception ignore) {
					}
					if (verifyListener != null) {
						verifyListener.geeVerifyState(geeTestOpen);
					}
					PromptUtils.dismissLoadingPrompt();
				}

				void handleFailure(GeeTestInfoResult result) {
					geeTestOpen = false;
					if (verifyListener != null) {
						verifyListener.geeVerifyState(geeTestOpen);
					}
					PromptUtils.dismissLoadingPrompt();
				}
			});
		} else if (verifyListener != null) {
			verifyListener.geeVerifyState(geeTestOpen);
		}
	}

	public void setVerifyListener(JVerifyListener jVerifyListener) {
		verifyListener = jVerifyListener;
	}

	private void loadVerifyInfo(final Context context) {
		final String loadingText = context.getString(R.string.requesting);
		PromptUtils.showLoadingPrompt(context, loadingText);
		UserSystemAPI.getGeeTestInfo().enqueue(new RequestCallback<GeeTestInfoResult>() {

			@Override
			public void onRequestFailure(GeeTestInfoResult result) {
				this.handleFailure(result);
			}

			@Override
			public void onRequestSuccess(GeeTestInfoResult result) {
				this.handleSuccess(result);
			}

			void handleSuccess(GeeTestInfoResult result) {
				// These defaults mean any exception during parsing leaves useGeeTest false, which
				// leads to fallbackToOldVerify.
				boolean useGeeTest = false;
				String challenge = null;
				String gt = null;
				int success = 0;
				try {
					// The open flag is refreshed from this response, so a switch turned off on the
					// server takes effect before the fallback check.
					geeTestOpen = result.getData().isOpen();
					challenge = result.getChallenge();
					gt = result.getGt();
					success = result.getSuccess();
					// Both the challenge and gt must be non-empty. For example, with gt present
					// but challenge empty, the code takes the fallback path.
					if (!TextUtils.isEmpty(challenge) && !TextUtils.isEmpty(gt)) {
						useGeeTest = true;
					}
				} catch (Exception ignore) {
				}
				// The timestamp is written whether or not the Geetest data turned out to be
				// usable.
				Preferences.getEditor().putLong("last_frequent_login_time", System.currentTimeMillis()).commit();
				PromptUtils.dismissLoadingPrompt();
				if (useGeeTest) {
					try {
						// The server's integer success is turned into a flag: 1 gives true, and
						// any other value gives false. If the dialog setup throws, the error is
						// sent to the crash reporter and the code falls back.
						openGeeTestBind(context, gt, challenge, success == 1);
					} catch (Exception e) {
						e.printStackTrace();
						CrashReport.postCatchedException(e);
						fallbackToOldVerify();
					}
				} else {
					fallbackToOldVerify();
				}
			}

			void handleFailure(GeeTestInfoResult result) {
				// Old verification is offered only when the flag is false. Otherwise a toast shows
				// the request's code.
				if (!geeTestOpen && verifyListener != null) {
					verifyListener.userOldVerify();
				} else {
					PromptUtils.showLongToast(String.format("获取验证码信息失败(%d)", result.getCode()));
				}
				PromptUtils.dismissLoadingPrompt();
			}
		});
	}

	private void fallbackToOldVerify() {
		// When Geetest is still marked open but its data was unusable, the user gets an error
		// toast instead of the old path.
		if (!geeTestOpen && verifyListener != null) {
			verifyListener.userOldVerify();
		} else {
			PromptUtils.showLongToast("获取验证信息无效");
		}
	}

	/**
	 * This returns false on every path. The outcome only arrives later through the listener.
	 */
	public boolean verify(Context context) {
		if (geeTestOpen) {
			loadVerifyInfo(context);
		} else if (verifyListener != null) {
			verifyListener.userOldVerify();
		}
		return false;
	}

	@SuppressWarnings("ConstantConditions")
	private void openGeeTestBind(final Context context, final String gt, final String challenge, boolean success) {
		if (geeTestUtils == null) {
			this.geeTestUtils = new GT3GeetestUtilsBind(context);
		}
		Activity activity = ActivityManager.getActivity(context);
		// Without a live activity the dialog cannot be shown, so the method returns without
		// notifying the listener.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		String api1 = StringUtils.join("/", APIConfig.getUserBaseUrl(), "authcode/geetest3");
		geeTestUtils.getGeetest(activity, api1, EMPTY, null, new GT3GeetestBindListener() {
			@Override
			public void onFirstResult(String result) {

			}

			@Override
			public void onDialogResult(boolean isSuccess, String result) {
				// A failed dialog result is ignored here; errors come through onDialogError.
				if (isSuccess) {
					try {
						// If any of the three geetest fields is missing, getString throws. That
						// lands in the catch, which shows a toast and calls geeVerifyFail.
						JSONObject res_json = new JSONObject(result);
						final Map<String, Object> params = new HashMap<>();
						params.put("geetest_challenge", res_json.getString("geetest_challenge"));
						params.put("geetest_validate", res_json.getString("geetest_validate"));
						params.put("geetest_seccode", res_json.getString("geetest_seccode"));
						params.put("geetest_v", "3.0");
						if (verifyListener != null) {
							// Both the success dialog and the callback are posted to the
							// activity's UI thread, and they are skipped if the activity is gone
							// or finishing.
							Activity activity = ActivityManager.getActivity(context);
							if (activity != null && !activity.isFinishing()) {
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										geeTestUtils.showSuccessDialog();
										verifyListener.geeVerifySuccess(params);
									}
								});
							}
						}
					} catch (Exception e) {
						PromptUtils.showLongToast("验证信息处理失败");
						e.printStackTrace();
						if (verifyListener != null) {
							Activity activity = ActivityManager.getActivity(context);
							if (activity != null && !activity.isFinishing()) {
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										verifyListener.geeVerifyFail();
									}
								});
							}
						}
					}
				}
			}

			@Override
			public void onSecondResult(String result) {
				// An empty second result closes the SDK dialog.
				if (TextUtils.isEmpty(result)) {
					geeTestUtils.dismissDialog();
				}
			}

			@Override
			public void onDialogReady() {
				PromptUtils.dismissLoadingPrompt();
			}

			@Override
			public void onClosed(int status) {

			}

			@Override
			public void onDialogError(String result) {
				PromptUtils.dismissLoadingPrompt();
				if (verifyListener != null) {
					Activity activity = ActivityManager.getActivity(context);
					if (activity != null && !activity.isFinishing()) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								verifyListener.geeVerifyFail();
							}
						});
					}
				}
			}

			@Override
			public Map<String, String> firstRequestParams() {
				return new HashMap<>();
			}

			@Override
			public Map<String, String> secondRequestParams() {
				Map<String, String> userInfo = new HashMap<>();
				userInfo.put("testkey", "12315");
				return userInfo;
			}

			@Override
			public void onStatistics(JSONObject result) {
			}

			// Returning true makes the caller do the second validation with the map passed to
			// geeVerifySuccess.
			@Override
			public boolean useCustomSecondValidation() {
				return true;
			}

			@Override
			public void onApi1Result(JSONObject result) {

			}

		});
		geeTestUtils.setDialogTouch(true);
	}

	/**
	 * After release, startVerify must be called again before verify can reach any listener.
	 */
	public void release() {
		if (geeTestUtils != null) {
			geeTestUtils.cancelUtils();
			geeTestUtils = null;
		}
		verifyListener = null;
	}

}
