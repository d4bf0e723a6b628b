/*
 * Full-width payment sheet anchored at the bottom of the screen, which charges mSelectedMoney
 * through PayManager with one of two pay buttons and reports completion to a PaySuccessListener.
 * The caller sets the amount with setMoney, and optionally setFromH5 and setFlashBag, before
 * calling show. show attaches the context to PayManager and registers for ISSUE_CLOSE_RECHARGE
 * notifications, and dismiss undoes both. Success comes either from the startAlipayPay callback or
 * from that notification. Both routes go through onPaySuccess, which reuses the PayBuilder that
 * the setters and pay buttons fill.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.helper.PayManager;
import com.welnotix.android.sdk.lib.request.PayBuilder;
import com.elvedor.android.R;

import java.math.BigDecimal;

public class CommonPayDialog extends BaseDialog implements View.OnClickListener,OnDataChangeObserver {

	private static final int SDK_PAY_FLAG = 1;

	/**
	 * Amount in whole currency units. It must be set with setMoney before a pay button is tapped
	 * or onPaySuccess runs, because both dereference it.
	 */
	private BigDecimal mSelectedMoney;
	/**
	 * Static, so it holds the last method chosen by any instance of this dialog; it is written by
	 * zfb_pay and wx_pay.
	 */
	public static String mPayVia;
	private Context mContext;
	private PaySuccessListener mPaySuccessListener;
	/**
	 * Created in the constructor and shared by the setters, both pay buttons and onPaySuccess, so
	 * flags set before paying are carried into the success report.
	 */
	private PayBuilder payBuilder;


	@BindView(R.id.close_btn)
	RelativeLayout mCloseBtn;
	
	public void setPaySuccessListener(PaySuccessListener paySuccessListener) {
		mPaySuccessListener = paySuccessListener;
	}

	public BigDecimal getSelectedMoney() {
		return mSelectedMoney;
	}


	@Override
	public void onDataChanged(IssueKey issueKey, Object data) {
		if (issueKey == IssueKey.ISSUE_CLOSE_RECHARGE) {
			onPaySuccess();
		}

	}

	public interface PaySuccessListener {
		void onSuccess();
	}

	/**
	 * Converts the amount to hundredths and truncates: 12.34 gives 1234 and 0.999 gives 99.
	 * PayManager is told first, then the listener if one is set.
	 */
	private void onPaySuccess() {
		if(payBuilder == null){
			payBuilder = new PayBuilder();
		}
		payBuilder.setLemonCount(mSelectedMoney.multiply(new BigDecimal(100)).longValue());
		PayManager.getInstance().onPaySuccess(payBuilder);

		if (mPaySuccessListener != null) {
			mPaySuccessListener.onSuccess();
		}
	}
	public void setFromH5(Boolean isH5){
		if(payBuilder == null){
			payBuilder = new PayBuilder();
		}
		payBuilder.setFromH5(isH5.booleanValue());
	}
	public void setFlashBag(Boolean bag){
		if(payBuilder == null){
			payBuilder = new PayBuilder();
		}
		payBuilder.setFlashBag(bag.booleanValue());
	}

	@OnClick(R.id.close_btn)
	public void close(RelativeLayout view) {
		this.dismiss();
	}


	@OnClick(R.id.zfb_pay)
	public void zfb_pay(RelativeLayout view) {

		// Only negative amounts stop here; zero and positive amounts go on to payment, so -1
		// returns but 0 does not.
		if(mSelectedMoney.compareTo(new BigDecimal(0)) == -1){
			return;
		}

		mPayVia = "zhifubao";
		if(payBuilder == null){
			payBuilder = new PayBuilder();
		}
		payBuilder.setBigDecimal(mSelectedMoney);
		// On success the listener runs the shared success handling and closes the dialog; on
		// failure the dialog stays open.
		PayManager.getInstance().startAlipayPay(payBuilder, new PayManager.onPayStatusListener() {
			@Override
			public void onSuccess() {
				CommonPayDialog.this.onPaySuccess();
				CommonPayDialog.this.dismiss();
			}

			@Override
			public void onFailed() {

			}
		});

		SensorsAutoTrackUtils.getInstance().trackElementClick("Atc063b002");

	}

	@OnClick(R.id.id_empty_view)
	public void dismissDialog(View view) {
		this.dismiss();
	}

	@OnClick(R.id.wx_pay)
	public void wx_pay(RelativeLayout view) {
		if(mSelectedMoney.compareTo(new BigDecimal(0)) == -1){
			return;
		}

		mPayVia = "weixin";
		if(payBuilder == null){
			payBuilder = new PayBuilder();
		}
		payBuilder.setBigDecimal(mSelectedMoney);
		// Unlike zfb_pay, no status listener is passed here, so this method itself never calls
		// onPaySuccess or dismiss.
		PayManager.getInstance().startWechatPay(payBuilder);

		SensorsAutoTrackUtils.getInstance().trackElementClick("Atc063b001");
	}

	public void setMoney(BigDecimal money) {
		mSelectedMoney = money;

	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Annotated views and click handlers are bound before setDialogAttributes reads the window,
	 * and the context must resolve to an Activity through ActivityManager.getActivity.
	 */
	public CommonPayDialog(Context context) {
		super(context, R.layout.common_pay_dialog);
		mContext = context;
		ButterKnife.bind(this);
		setDialogAttributes(context);
		payBuilder = new PayBuilder();
	}

	@Override
	public void dismiss() {
		PayManager.getInstance().detachContext();
		DataChangeNotification.getInstance().unregisterObserver(this);
		SensorsAutoTrackUtils.getInstance().trackElementClick("Atc063b003");
		super.dismiss();
	}

	@Override
	public void show() {
		PayManager.getInstance().attachContext(mContext);
		DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.ISSUE_CLOSE_RECHARGE,this, ObserverGroup.getMainActivityGroup());
		SensorsUtils.getInstance().trackScreenStart("Atc063");
		super.show();
	}

	private void setDialogAttributes(Context context) {
		WindowManager windowManager = ActivityManager.getActivity(context)
				.getWindowManager();
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// Matches the window to the full display width; with bottom gravity, the dialog sits as a
		// sheet at the bottom of the screen.
		lp.width = windowManager.getDefaultDisplay().getWidth(); 
		window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		window.setAttributes(lp);
		window.setWindowAnimations(R.style.AnimationDialog);
	}
}
