/*
 * Full-width pay selection dialog anchored at the bottom of the screen, whose content is built by
 * an AlertController. Builder gathers the title, list data, selection, click listener, close flag
 * and dialog type into AlertParams. create constructs the dialog and applies those params to its
 * controller, and the content is installed when onCreate runs. The context passed in must be an
 * Activity, because the window is sized from its WindowManager.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

import java.util.List;

public class CustomPayDialog extends BaseDialog {
	private AlertController mAlert;

	protected CustomPayDialog(Context context) {
		super(context, R.layout.layout_pay_select_view);

		// The controller is created before setTitle, onCreate or Builder.create can reach mAlert.
		mAlert = new AlertController(context, this, getWindow());
		setDialogAttributes(context);
	}

	@Override
	public void setTitle(CharSequence title) {
		// Forwards the title to the controller instead of the base dialog.
		mAlert.setTitle(title);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// installContent runs after the base onCreate has set up the dialog.
		mAlert.installContent();
	}

	private void setDialogAttributes(Context context) {
		// Casts directly, so a context that is not an Activity fails here with ClassCastException.
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = windowManager.getDefaultDisplay().getWidth();
		window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		window.setAttributes(lp);
		window.setWindowAnimations(R.style.AnimationDialog);
	}

	public static class Builder {
		/**
		 * Holds every option until create; the same params object is applied to each dialog built
		 * from this builder.
		 */
		private final AlertController.AlertParams P;

		/**
		 * Sets every option in one call, the same as the single-context constructor followed by
		 * each setter.
		 */
		public Builder(Context context, CharSequence title, List<?> listData, View view, OnPayItemClickListener itemClickListener, String selection, boolean canClose, AlertController.DialogPayType type) {
			P = new AlertController.AlertParams(context);
			P.mTitle = title;
			P.mListData = listData;
			P.mItemClick = itemClickListener;
			P.mCanClose = canClose;
			P.mSelect = selection;
			P.mView = view;
			P.mType = type;
		}

		public Builder(Context context) {
			P = new AlertController.AlertParams(context);
		}

		public Builder setTitle(CharSequence title) {
			P.mTitle = title;
			return this;
		}

		public Builder setClose(boolean closeable) {
			P.mCanClose = closeable;
			return this;
		}

		public Builder setListData(List<?> listData) {
			P.mListData = listData;
			return this;
		}

		public Builder setDialogType(AlertController.DialogPayType type) {
			P.mType = type;
			return this;
		}

		public Builder setSelection(String selection) {
			P.mSelect = selection;
			return this;
		}

		/**
		 * Sets the view and the item click listener in one call.
		 */
		public Builder setItemClickListener(View view, OnPayItemClickListener itemClickListener) {
			P.mView = view;
			P.mItemClick = itemClickListener;
			return this;
		}

		/**
		 * Each call builds a new dialog from the params as they stand at that moment.
		 */
		public CustomPayDialog create() {
			CustomPayDialog dialog = new CustomPayDialog(P.mContext);
			P.apply(dialog.mAlert);
			return dialog;
		}

		/**
		 * Shortcut for create followed by show; it returns the shown dialog so the caller can
		 * dismiss it later.
		 */
		public CustomPayDialog show() {
			CustomPayDialog dialog = create();
			dialog.show();
			return dialog;
		}
	}
}
