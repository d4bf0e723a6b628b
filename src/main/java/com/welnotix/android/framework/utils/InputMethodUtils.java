/*
 * Keeps a process-wide soft keyboard flag, shows and hides the keyboard through
 * InputMethodManager, and attaches listeners to EditTexts for length limits and button state. The
 * detector attach methods chain down to attachSoftInputDetectorFull, which lays a full-size
 * detector view over the activity's content with the id layout_detect_input. The static visibility
 * flag changes only through setSoftInputVisible; nothing in this class updates it from the
 * detectors.
 */
package com.welnotix.android.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welnotix.android.framework.R;
import com.welnotix.android.framework.widget.DetectSoftInputEventFrameLayout;
import com.welnotix.android.framework.widget.DetectSoftInputFrameLayout;

/**
 * 输入法管理类
 *
 */
public class InputMethodUtils {

    /**
     * 获取键盘状态
     *
     * @return boolean
     */
    public static boolean getSoftInputVisible() {
        // Returns whatever setSoftInputVisible last stored, or false if it was never called.
        return softInputVisible;
    }

    /**
     * 设置软件盘弹出状态
     */
    public static void setSoftInputVisible(boolean visible) {
        InputMethodUtils.softInputVisible = visible;
    }

    /**
     * 当前键盘状态，弹出/收起
     */
    private static boolean softInputVisible;

    /**
     * 点击是否是编辑框外
     */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Anything other than a non-null EditText counts as inside, so the method returns false.
        if (v != null && (v instanceof EditText)) {
            // Compares the event's coordinates with the view's rectangle in window coordinates;
            // the comparisons are strict, so a touch exactly on the border counts as outside.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            // A view with no window token is not attached, so the call does nothing.
            IBinder binder = view.getWindowToken();
            if (binder != null) {
                InputMethodManager imm = (android.view.inputmethod.InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binder, 0);
            }
        }
    }

    public static void showKeyboard(View view) {
        if (view != null) {
            android.view.inputmethod.InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    public static void hideKeyboardFromActivity(Activity activity) {
        if (activity != null) {
            // getCurrentFocus may return null, which hideKeyboard ignores.
            InputMethodUtils.hideKeyboard(activity.getCurrentFocus());
        }
    }

    public static void forceShowKeyboard(View v) {
        InputMethodManager m = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks to show the keyboard for v, then toggles it with SHOW_FORCED as a second request.
        m.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        m.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void limitInputLength(final EditText et, final int maxLength, final String warning) {
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (s.length() > maxLength) {
                    // 计算本次新输入的字符数，超长时将其删去
                    int count2 = 0;
                    // count2 is the number of characters just inserted: at position 0 only the net
                    // growth count - before, anywhere else the full count.
                    if (start == 0 && count > before) {
                        count2 = count - before;
                    }
                    if (start > 0) {
                        count2 = count;
                    }

                    if (count2 > 0) {
                        // For example, with maxLength 5, text abcd and xyz pasted at start 4:
                        // count2 is 3 and end is 7, so the text becomes abcd and the cursor goes
                        // to 4; the whole paste is dropped, not just the overflow.
                        if (s.length() > count2) {
                            PromptUtils.showToast(warning);
                            int end = start + count;
                            CharSequence sub = TextUtils.concat(s.subSequence(0, end - count2),
                                    s.subSequence(end, s.length()));
                            // setText fires onTextChanged again, and the shortened text passes the
                            // length check unless it still exceeds maxLength.
                            et.setText(sub);
                            et.setSelection(end - count2);
                        } else {
                            // When the new characters make up the entire text, nothing is trimmed.
                            return;
                        }
                    } else {
                        return;
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static abstract class OnEnterKeyDownListener implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only Enter key-down is consumed; Enter key-up and every other key return false and
            // go on to default handling.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                this.onEnterKeyDown(v);
                return true;
            }
            return false;
        }

        public abstract void onEnterKeyDown(View v);
    }

    public interface OnSoftInputEventListener {
        /**
         * 软键盘弹出
         */
        public void onSoftInputShown();
        /**
         * 软键盘收起
         */
        public void onSoftInputHidden();
    }

    public static void attachSoftInputDetector(Activity activity) {
        // The defaults passed down are no listener, detect option true and extra option false.
        InputMethodUtils.attachSoftInputDetectorWithListener(activity, null);
    }

    public static void attachSoftInputDetectorWithListener(Activity activity, OnSoftInputEventListener listener) {
        InputMethodUtils.attachSoftInputDetectorWithFlag(activity, listener, true);
    }

    public static void attachSoftInputDetectorWithFlag(Activity activity, OnSoftInputEventListener listener, boolean flag) {
        InputMethodUtils.attachSoftInputDetectorFull(activity, listener, flag, false);
    }

    public static void attachSoftInputDetectorFull(Activity activity, OnSoftInputEventListener listener, boolean flag1, boolean flag2) {
        DetectSoftInputEventFrameLayout detectView = new DetectSoftInputEventFrameLayout(activity);
        // Each call adds a new overlay, so calling twice on one activity leaves two detector views
        // with the same id.
        activity.addContentView(detectView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        detectView.setOnSoftInputEventListener(listener);
        detectView.setDetectOption(flag1);
        detectView.setExtraOption(flag2);
        detectView.setId(R.id.layout_detect_input);
    }

    public static void attachSimpleDetector(Activity activity) {
        DetectSoftInputFrameLayout detectInput = new DetectSoftInputFrameLayout(activity);
        activity.addContentView(detectInput, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Uses the same id as the event-detecting overlay.
        detectInput.setId(R.id.layout_detect_input);
    }

    public interface InputChecker {
        boolean check();
    }

    /**
     * 输入变化时根据检查结果切换按钮背景
     */
    public static void bindApplyButtonState(final View view, final InputChecker checker, EditText... editTexts) {
        for(EditText et : editTexts){
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit in any of the fields, switching between
                    // selector_apply_star_btn and shape_gray_corners_bg according to
                    // checker.check().
                    view.setBackgroundResource(checker.check() ? R.drawable.selector_apply_star_btn : R.drawable.shape_gray_corners_bg);

                    // setBackgroundResource can apply the drawable's own padding, so padding is
                    // reset to zero afterwards.
                    view.setPadding(0, 0, 0, 0);
                }
            });
        }

    }


    // The forms below are the names other screens call the keyboard helpers by.

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboardFromActivity(activity);
    }




}
