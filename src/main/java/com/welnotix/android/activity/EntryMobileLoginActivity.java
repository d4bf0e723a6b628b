/*
 * Runs a login screen that offers phone-number login alongside WeChat, QQ, Sina Weibo and Xiaomi
 * authorization. Each login tap goes through onClick, which first requires the agreement box. It
 * then hands off to an SDK, sends a Command through CommandCenter, or for a phone number runs
 * PhoneCheckUtils (prefix 86) or GeeVerifyUtils (other prefixes), either of which can lead to
 * SmsCodeActivity. Command results return through onLoginFinish, bound to LOGIN_FINISHED in
 * onLoadCommandMap. The text watcher, the prefix dialog callback and phoneNumberLogin share
 * mPhoneNum, mPrefixCode, isChina and maxPhoneNumLength, so the submit view's enabled state and
 * the final length check follow the same rule.
 */
package com.welnotix.android.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnotix.android.activity.user.account.SmsCodeActivity;
import com.welnotix.android.activity.user.account.VeriyPhoneActivity;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.framework.KeyConfig;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.AnimationUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.PermissionUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.GeeVerifyUtils;
import com.welnotix.android.utils.PhoneCheckUtils;
import com.welnotix.android.utils.PhoneInfoUtil;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.LoginAgreeView;
import com.welnotix.android.widget.common.PhoneTextWatcher;
import com.welnotix.android.widget.dialog.BadUserTipDlg;
import com.welnotix.android.widget.dialog.PhonePrefixCodeDialog;
import com.elvedor.android.R;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.account.openauth.AuthorizeActivity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the click listener for every tappable view and as the GeeVerifyUtils listener passed
 * in onResume, so verification callbacks arrive on this instance.
 */
public class EntryMobileLoginActivity extends BaseActivity implements OnClickListener, GeeVerifyUtils.JVerifyListener {

	/**
	 * Null until the first Weibo tap, which replaces it each time; onActivityResult forwards every
	 * request code other than 10001 to it.
	 */
	private SsoHandler mSsoHandler;
	
	/**
	 * Error banner that showFailText slides in; hideFailText removes it at the start of every
	 * click.
	 */
	private View mFialLayout;
	private TextView mFialText;
	
	private EditText mPhoneEditText;

	private View mLoginProgress;
	private TextView mLoginSubmitText;
	private View mLoginLayout;
	private View mInputNumberHint;
	
	private LoginAgreeView mLoginAgreeView;
	
	/**
	 * Exact digit count required when isChina is true. The prefix dialog's "length" value replaces
	 * it, and a value of 0 only widens the input filter to the 15-digit rule.
	 */
	private int maxPhoneNumLength = 11;
	
	/**
	 * Starts true to match the assumed 86 prefix; only onSelectCode changes it.
	 */
	private boolean isChina = true;

	/**
	 * Content reported by the watcher, null until the first text change.
	 */
	private String mPhoneNum;
	private String mPrefixCode;
	private TextView mPrefixCodeTv;
	private View mInputClearBt;
	private PhoneTextWatcher mPhoneTextWatcher;

	private Oauth2AccessToken mAccessToken;
		
	/**
	 * onDestroy clears and nulls this handler, so a freeze dialog still waiting in its 200 ms
	 * delay is dropped.
	 */
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_entry_mobile_login);

		findViewById(R.id.A082b004).setOnClickListener(this);
		findViewById(R.id.A082b005).setOnClickListener(this);
		findViewById(R.id.A082b006).setOnClickListener(this);
		
		findViewById(R.id.A082b007).setOnClickListener(this);
		findViewById(R.id.close_btn).setOnClickListener(this);

		// On the test server the A082b007 view is hidden, so the Xiaomi path in onClick cannot be
		// reached there.
		if (EnvironmentUtils.Config.isTestServer()) {
			findViewById(R.id.A082b007).setVisibility(View.GONE);
		}
		
		findViewById(R.id.login_old_number_hint).setOnClickListener(this);
		findViewById(R.id.A082b009).setOnClickListener(this);

		mPrefixCodeTv = (TextView) findViewById(R.id.A082b001);
		// Until a prefix is picked, mPrefixCode holds the label text without its "+". After a pick it
		// holds the bare code from the dialog, and that form is what goes to SmsCodeActivity.
		mPrefixCode = mPrefixCodeTv.getText().toString().replaceFirst("^\\+", "");
		mPrefixCodeTv.setOnClickListener(this);
		mInputClearBt = findViewById(R.id.A082b002);
		mInputClearBt.setOnClickListener(this);
				
		mLoginProgress = findViewById(R.id.login_progress);
		mLoginSubmitText = (TextView) findViewById(R.id.login_submit_text);
		mLoginLayout = findViewById(R.id.A082b003);
		mInputNumberHint = findViewById(R.id.please_input_correct_phone_number_hint);
		mLoginLayout.setOnClickListener(this);
		// With prefix 86 the empty field cannot meet the exact-length rule, so submit starts
		// disabled; other prefixes start enabled until the watcher first recalculates.
		if (StringUtils.isEqual(mPrefixCode, "86")) {
			mLoginLayout.setEnabled(false);
		}else{
			mLoginLayout.setEnabled(true);
		}
		
		mFialLayout = findViewById(R.id.login_fail_layout);
		mFialText = (TextView)findViewById(R.id.login_fail_hint_text);

		// Must come after mInputClearBt and mLoginLayout are assigned, because the watcher writes
		// to both on every text change.
		initPhoneEditText();
	}
			
	/**
	 * Sets the length filter, the watcher that drives the clear button and the submit enable rule,
	 * a digits-only key listener, and the agreement view's look.
	 */
	private void initPhoneEditText() {
		
		mPhoneEditText = (EditText) findViewById(R.id.login_phone_number);
		setPhoneEditTextMaxLeng(maxPhoneNumLength);
		mPhoneTextWatcher = new PhoneTextWatcher(mPhoneEditText) {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				mPhoneNum = mPhoneTextWatcher.getContent();
				if (StringUtils.isEmpty(mPhoneNum)) {
					mInputClearBt.setVisibility(View.INVISIBLE);
				} else {
					mInputClearBt.setVisibility(View.VISIBLE);
				}
				// With prefix 86 the count must match exactly: 11 digits enables submit, 10 or 12
				// do not. Other prefixes accept anything from 6 digits up, so 5 disables submit.
				if (isChina) {
					if ((mPhoneNum != null && mPhoneNum.length() == maxPhoneNumLength)) {
				    	mLoginLayout.setEnabled(true);
					}else{
						mLoginLayout.setEnabled(false);
					}	
				} else{
					if (mPhoneNum.length() >= 6 ) {
				    	mLoginLayout.setEnabled(true);
					}else{
						mLoginLayout.setEnabled(false);
					}	
				}				
			}
		};
		mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);
		// Keystrokes are limited to 0 to 9, while the phone input type picks the dial-pad
		// keyboard.
		mPhoneEditText.setKeyListener(new NumberKeyListener() {
			@Override
			@NonNull
			protected char[] getAcceptedChars() {
				return new char[] { '0', '1', '2', '3', '4', '5', '6', '7',
						'8', '9' };
			}

			@Override
			public int getInputType() {
				return InputType.TYPE_CLASS_PHONE;
			}
		});	

		mLoginAgreeView = findViewById(R.id.login_agree_view);
		mLoginAgreeView.setDrawables(R.drawable.style2_agree_check, R.drawable.style2_agree_uncheck)
				.setAgreeTextColor("#ffa3a3a3")
				.setContentTextColor("#ff292929");
	}

	/**
	 * Hands the tapped view to LoginAgreeView before asking whether the agreement is accepted.
	 * Returns false when the view is absent or unaccepted, and every caller then stops without
	 * logging in.
	 */
	private boolean checkAgreement(View clickView) {
		if (mLoginAgreeView != null) {
			mLoginAgreeView.setClickView(clickView);
			if (mLoginAgreeView.isAgreementAccepted()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Prefills the field from the device's phone info. Country code 86 inserts the number alone;
	 * any other code is prepended, so "44" with "7700" gives "447700". Nothing is set when the
	 * number or the code is null. setText fires the watcher, so the submit state updates too.
	 */
	private void initPhoneNumber() {
		PhoneInfoUtil phoneInfoUtil = new PhoneInfoUtil(this);

		Map<String, String> info = phoneInfoUtil.getPhoneCountryInfo();
		if (info != null) {
			String phoneNumber = info.get("phone_number");
			String countryCode = info.get("country_code");
			if (phoneNumber != null) {
				if (countryCode != null && countryCode.contentEquals("86")) {
					mPhoneEditText.setText(phoneNumber);
				} else if (countryCode != null) {
					mPhoneEditText.setText(countryCode + phoneNumber);
				}
			}
		}

	}

	// 数字位数超过3位时额外放宽输入框的长度限制
	private void setPhoneEditTextMaxLeng(int maxLength) {
		// The filter counts characters in the field, not digits. 11 becomes 13, 6 becomes 7, and 3
		// stays 3.
		if (maxLength >= 8) {
			maxLength = maxLength + 2;
		} else if (maxLength > 3) {
			maxLength = maxLength + 1;
		}
		mPhoneEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
	}

	/**
	 * Reverses the progress state that phoneNumberLogin sets. It runs on every resume and after
	 * each failed login result.
	 */
	private void resetLoginBt() {
		if (mLoginProgress != null) {
			mLoginProgress.setVisibility(View.GONE);
			mLoginSubmitText.setText(R.string.login_and_register);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Verification is started on each resume and released in onDestroy. Request code 1001 must
		// match the check in onRequestPermissionsResult, the other route to initPhoneNumber.
		GeeVerifyUtils.getInstance().startVerify(this,this);
		PermissionUtils.requestPermissionWithCallback(this, Manifest.permission.READ_PHONE_STATE,
				1001, new PermissionUtils.PermissionRequestSuccessCallBack() {
					@Override
					public void onGranted() {
						initPhoneNumber();
					}
				});
		resetLoginBt();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PhoneCheckUtils.getInstance().cancel2();
		GeeVerifyUtils.getInstance().release();
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}

		if (mPhoneEditText != null) {
			mPhoneEditText.clearFocus();
		}
	}
			
	@Override
	protected void onLoadCommandMap(Map<CommandID, Method> map)
			throws NoSuchMethodException {
		// onLoginFinish is bound by its name string, so renaming it or changing its parameter
		// breaks delivery of LOGIN_FINISHED.
		CommandMapBuilder.newBuilder(this, map).register(
				CommandID.LOGIN_FINISHED, "onLoginFinish");
	}

	public void onLoginFinish(CommonResult result) {
		// On success the next screen is VeriyPhoneActivity after a first third-party login and
		// MainActivity otherwise, and this screen finishes. Failures keep the screen open and
		// reset the submit view.
		if (result.getCode() == ResultCode.SUCCESS) {
			if (PublicAPI.isFirstThirdPartyLogin()) {
				startActivity(new Intent(getApplicationContext(),VeriyPhoneActivity.class));
			}else{
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
			}
			finish();

		} else if (result.getCode() == ResultCode.BAD_USER_LOGIN) {
			showBadUserDlg();
			resetLoginBt();
		} else if(result.getCode() == ResultCode.FREEZE_USER) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// The delayed dialog appears only if this activity is still resumed and not
					// finishing when the 200 ms elapse.
					if (!isFinishing() && ActivityManager.getInstance().isResumedActivity(EntryMobileLoginActivity.this)) {
						final StandardDialog dialog = new StandardDialog(EntryMobileLoginActivity.this);
						dialog.setMainContentText(R.string.your_account_be_frozen_if_you_have_any_questions_contact_official_customer_service);
						dialog.setConfirmListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								ShowUtils.contactQqService(EntryMobileLoginActivity.this);
							}
						});
						dialog.setConfirmText(R.string.contact_official_customer);
						dialog.setCancelText(R.string.just_know_about_text);
						dialog.show();
					}
				}
			}, 200);
			resetLoginBt();
		}else {
			showFailText(getString(R.string.login_failed_please_retry));
			resetLoginBt();
		}

	}	
	
	@Override
	public void onClick(View v) {
		// Clears any earlier error before the new action runs; a new failure may show the banner
		// again.
		hideFailText();

		switch (v.getId()) {
			case R.id.A082b004:
				if (!checkAgreement(findViewById(R.id.A082b004))){
					return;
				}

				IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
				// The auth request is sent only when WeChat is installed. Otherwise a banner asks
				// for another login mode and no loading prompt appears.
				if (api.isWXAppInstalled()) {
					api.registerApp("YOUR_WECHAT_APP_ID");
					SendAuth.Req req = new SendAuth.Req();
					req.scope = "snsapi_userinfo";
					req.state = "2339";
					api.sendReq(req);

					PromptUtils.showLoadingPrompt(this, getString(R.string.doing_login));
					checkoutNetwork();
				} else {
					showFailText(getString(R.string.wechat_not_detected_please_choose_another_login_mode));
				}
				break;
			case R.id.A082b005:
				if (!checkAgreement(findViewById(R.id.A082b005))){
					return;
				}
				// checkoutNetwork only shows a warning, so the login request below is still sent
				// on a weak network.
				checkoutNetwork();
				HashMap<String, String> qqMap = new HashMap<>();
				qqMap.put("用户登录状态", "默认操作");
				qqMap.put("用户来自", UmengConfig.UserSource.QQ.getValue());
				MobclickAgent.onEvent(this, "用户登录注册状态", qqMap);
				// 请QQ登录
				CommandCenter.getInstance().send(new Command(CommandID.QQ_LOGIN, EntryMobileLoginActivity.this, EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID));
				PromptUtils.showLoadingPrompt(this, getString(R.string.doing_login));
				break;
			case R.id.A082b006:
				if (!checkAgreement(findViewById(R.id.A082b006))){
					return;
				}
				checkoutNetwork();
				mSsoHandler = new SsoHandler(this);
				mSsoHandler.authorize(new AuthListener());
				HashMap<String, String> sinaMap = new HashMap<>();
				sinaMap.put("用户登录状态", "默认操作");
				sinaMap.put("用户来自", UmengConfig.UserSource.SINA.getValue());
				MobclickAgent.onEvent(this, "用户登录注册状态", sinaMap);
				break;
			case R.id.A082b007:
				if (!checkAgreement(findViewById(R.id.A082b007))){
					return;
				}
				checkoutNetwork();
				HashMap<String, String> xiaomiMap = new HashMap<>();
				xiaomiMap.put("用户登录状态", "默认操作");
				xiaomiMap.put("用户来自", UmengConfig.UserSource.XIAOMI.getValue());
				MobclickAgent.onEvent(this, "用户登录注册状态", xiaomiMap);
				// Request code 10001 in this command is the value onActivityResult checks to route
				// the Xiaomi result.
				CommandCenter.getInstance().send(new Command(CommandID.XIAOMI_LOGIN, EntryMobileLoginActivity.this, KeyConfig.pushAppId, "http://www.redirect.example", 10001));
				break;
			case R.id.A082b009:
				Intent intent = new Intent(EntryMobileLoginActivity.this, BannerActivity.class);
				intent.putExtra("title", getResources().getString(R.string.agreement_name));
				intent.putExtra("click_url", getResources().getString(R.string.agreement_name_url));
				startActivity(intent);
				break;
			case R.id.login_old_number_hint:
				// Opens a dialog whose confirm button contacts QQ customer service; no login
				// starts here.
				SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A082b008");
				final StandardDialog dialog = new StandardDialog(EntryMobileLoginActivity.this);
				dialog.setMainContentText(R.string.contact_the_official_qq_customer_to_retrieve_the_password);
				dialog.setConfirmListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ShowUtils.contactQqService(EntryMobileLoginActivity.this);
					}
				});
				dialog.show();
				break;
			case R.id.A082b003:
				if (!checkAgreement(findViewById(R.id.A082b003))){
					return;
				}
				checkoutNetwork();
				// The agreement and network checks run first; phoneNumberLogin then applies its
				// own length rule.
				phoneNumberLogin();
				break;
			case R.id.A082b001:
				new PhonePrefixCodeDialog(this, prefixCodeCallback).show();
				break;
			case R.id.A082b002:
				// Clearing the field fires the watcher, which hides the clear button and disables
				// submit.
				mPhoneEditText.setText("");
				break;
			case R.id.close_btn:
				EntryMobileLoginActivity.this.finish();
				break;
			default:
				break;
		}
	}

	private void checkoutNetwork() {
		// Warns when not connected or when getNetworkType returns -1, 0 or 1. It returns nothing,
		// so callers carry on.
		if (!EnvironmentUtils.Network.isConnected() || EnvironmentUtils.Network.getNetworkType() == -1 || EnvironmentUtils.Network.getNetworkType() == 0 || EnvironmentUtils.Network.getNetworkType() == 1) {
			showFailText(getString(R.string.network_signal_weak_please_check_the_network));
		}
	}

	/**
	 * Applies a picked country prefix. A missing "prefixcode" key throws before "length" is read,
	 * leaving both the code and the limit unchanged. A missing "length" alone keeps the previous
	 * limit. A length of "0" sets the filter from 15, which gives 17 characters.
	 */
	private PhonePrefixCodeDialog.CallBack prefixCodeCallback = new PhonePrefixCodeDialog.CallBack() {

		@Override
		public void onSelectCode(Map<String, Object> map) {
			String length = "";
			try{
				mPrefixCode = map.get("prefixcode").toString();
				length = map.get("length").toString();		
			}catch(Exception ex){
			}
			if (!StringUtils.isEmpty(length)) {
				maxPhoneNumLength = Integer.parseInt(length);
				if (maxPhoneNumLength == 0) {
					setPhoneEditTextMaxLeng(15);
				}else{
					setPhoneEditTextMaxLeng(maxPhoneNumLength);
				}
			}
			
			// Clears any number typed for the previous prefix. The label gets a "+" back, while
			// mPrefixCode keeps the bare code sent to SmsCodeActivity.
			mPhoneEditText.setText("");
			mPrefixCodeTv.setText("+" + mPrefixCode);
			if (StringUtils.isEqual("86", mPrefixCode)) {
				isChina = true;
			} else {
				isChina = false;
			}
		}

		@Override
		public void onDismiss() {

		}
	};

	private void showFailText(String text) {
		mFialText.setText(text);
		// Slides the banner down from one banner height above its place over 500 ms; it becomes
		// visible as soon as the animation starts.
		Animation anim = AnimationUtils.createTranslateAnimation(0, 0, -mFialLayout.getHeight(), 0, 500, false);
		anim.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				mFialLayout.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});
		mFialLayout.startAnimation(anim);
	}

	private void hideFailText(){
		if (mFialLayout.getVisibility() == View.VISIBLE) {
			mFialLayout.setVisibility(View.GONE);
		}
	}

	private void showBadUserDlg() {
		// Skipped while finishing. The dialog cannot be dismissed by tapping outside, and its
		// positive button contacts QQ customer service.
		if (!isFinishing()) {
			BadUserTipDlg dlg = new BadUserTipDlg(this);
			dlg.setPositiveButtonClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					ShowUtils.contactQqService(EntryMobileLoginActivity.this);
				}
			});
			dlg.setCanceledOnTouchOutside(false);
			dlg.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 10001 is the Xiaomi request code. A null intent is ignored, and result codes other than
		// success or fail do nothing. All other codes go to the Weibo handler when it exists.
		if (requestCode == 10001) {
			if (data == null) {
				return;
			}
			Bundle extras = data.getExtras();
			if (AuthorizeActivity.RESULT_SUCCESS == resultCode) {
				processXiaoMiAuthResult(extras);
			}else if(AuthorizeActivity.RESULT_FAIL == resultCode) {
				PromptUtils.showToast(R.string.login_fail);
			}
		} else {
			if (mSsoHandler != null) {
				mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1001) {
			if (PermissionUtils.isGranted(grantResults)) {
				initPhoneNumber();
			}
		}
	}

	/**
	 * Reads the access_token and mac_key extras from the Xiaomi result and sends them with the
	 * promoter ids as a token login command.
	 */
	private void processXiaoMiAuthResult(Bundle extras) {
		PromptUtils.showLoadingPrompt(this, getString(R.string.doing_login));
		String access_token = extras.getString("access_token");
		String mac_key = extras.getString("mac_key");
		CommandCenter.getInstance().send(new Command(CommandID.XIAOMI_USE_TOKEN_LOGIN, access_token, mac_key, EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID));
	}

	/**
	 * Weibo authorization callbacks. Only a token with a valid session triggers the login command
	 * and loading prompt. Cancel does nothing, and failure shows the SDK's message as a toast.
	 */
	class AuthListener implements WbAuthListener {
		@Override
		public void onSuccess(final Oauth2AccessToken token) {
			mAccessToken = token;
			if (mAccessToken.isSessionValid()) {
				// 调用接口登陆
				CommandCenter.getInstance().send(new Command(CommandID.SINA_WEIBO_USE_TOKEN_LOGIN, mAccessToken.getToken(), mAccessToken.getUid(), EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID));
				PromptUtils.showLoadingPrompt(EntryMobileLoginActivity.this, getString(R.string.doing_login));
			}
		}

		@Override
		public void cancel() {
		}

		@Override
		public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
			PromptUtils.showToast(wbConnectErrorMessage.getErrorMessage());
		}

	}

	/**
	 * Repeats the watcher's length rule at submit time. For 86 it shows progress and runs
	 * PhoneCheckUtils: success sends LOGIN_ONE_PASS and failure opens the SMS code screen. Other
	 * prefixes need at least 6 digits to start GeeVerify, whose success opens the SMS code screen.
	 * A number that is too short shows the hint instead.
	 */
	private void phoneNumberLogin() {
		if (isChina) {
			if ((mPhoneNum != null && mPhoneNum.length() == maxPhoneNumLength)) {
				mInputNumberHint.setVisibility(View.GONE);
				mLoginProgress.setVisibility(View.VISIBLE);
				mLoginSubmitText.setText(R.string.doing_login_just_a_moment_please);
				PhoneCheckUtils.getInstance().verifyPhone(this, mPhoneNum, new PhoneCheckUtils.CallBack() {
					@Override
					public void onSuccess() {
						CommandCenter.getInstance().send(new Command(CommandID.LOGIN_ONE_PASS, mPhoneNum, EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID));
					}

					@Override
					public void onFail() {
						goSmsCodeLogin();
					}
				});
			} else {
				mInputNumberHint.setVisibility(View.VISIBLE);
			}
		} else {
			if (mPhoneNum.length()>=6) {
				GeeVerifyUtils.getInstance().verify(EntryMobileLoginActivity.this);
				mInputNumberHint.setVisibility(View.GONE);
			}else {
				mInputNumberHint.setVisibility(View.VISIBLE);
			}
		}
	}
	/**
	 * Passes the current number, the bare prefix code and the phone-login type to SmsCodeActivity,
	 * and leaves this screen open.
	 */
	private void goSmsCodeLogin() {
		Intent intent = new Intent(EntryMobileLoginActivity.this, SmsCodeActivity.class);
		intent.putExtra(com.welnotix.android.activity.user.account.SmsCodeActivity.Companion.getPHONE_NUMBER_INTENT(), mPhoneNum);
		intent.putExtra(com.welnotix.android.activity.user.account.SmsCodeActivity.Companion.getNATION_CODE_INTENT(), mPrefixCode);
		intent.putExtra(SmsCodeActivity.Companion.getTYPE(), SmsCodeActivity.Companion.getKEY_PHONE_LOGING());
		startActivity(intent);
	}


	@Override
	public void geeVerifyState(boolean result) {
		System.out.println(result);

	}

	@Override
	public void geeVerifySuccess(Map<String, Object> result) {
		goSmsCodeLogin();
	}

	@Override
	public void userOldVerify() {
		// Only prints; no UI changes.
		System.out.println("here");

	}

	@Override
	public void geeVerifyFail() {
		// Only prints; the submit view and error banner are left as they were.
		System.out.println("file");
	}

}
