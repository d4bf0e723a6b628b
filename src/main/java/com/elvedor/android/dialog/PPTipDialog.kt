/*
 * Builds and shows a tip dialog with a title, a message, an optional checkbox and one or two
 * buttons, configured through a chain of steps. Callers start at DialogStepBuilder.createSteps,
 * fill in a DialogCharacterSteps object and call build, which hands that object to the PPTipDialog
 * constructor. The init block reads the steps once to set texts, visibility, styles and window
 * size. The button handlers, however, read the listeners and the auto-dismiss flag from the steps
 * at click time. The doShowAction, doDismissAction and checkIsShowing overrides let a
 * DialogQueueManager controller show, close and query the dialog.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.utils.DialogQueueManager
import com.elvedor.android.R

/**
 * The default width is 78.66% of the screen width, truncated to whole pixels: a 1080 px wide
 * screen gives 849 px. A positive width from setWidth replaces it later in init, and the height
 * wraps the content.
 */
class PPTipDialog(var mContext: Context?, var steps: DialogCharacterSteps) : BaseDialog(mContext, R.layout.dialog_pp_tip, (DisplayUtils.getScreenWidth() * 0.7866).toInt(),
    ViewGroup.LayoutParams.WRAP_CONTENT), DialogQueueManager.DialogController {

    /**
     * Everything here runs during construction, so the steps are read once; changing texts or
     * styles in the steps after build has no effect on this dialog.
     */
    init {
            // An empty or null title hides the title view instead of leaving a blank line.
            if (TextUtils.isEmpty(steps.getTitle())) {
                findViewById<TextView>(R.id.tev_title)?.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tev_title)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tev_title)?.setText(steps.getTitle())
            }
            // An empty content hides the message; a non-empty one only sets the text and leaves
            // visibility as the layout declares it.
            if (TextUtils.isEmpty(steps.getContent())) {
                findViewById<TextView>(R.id.tev_tip_content)?.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tev_tip_content)?.setText(steps.getContent())
            }
            // When the checkbox is not requested nothing is changed here, so it keeps the layout's
            // own visibility.
            if (steps.isCheckBoxShown()) {
                findViewById<CheckBox>(R.id.check_box)?.visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.check_box)?.setText(steps.getCheckBoxText())
            }
        // The initial checked state is applied whether or not the checkbox is shown, and it is
        // what the listeners receive if the user never touches the box.
        findViewById<CheckBox>(R.id.check_box)?.setChecked(steps.isChecked())
            // One-button mode hides cancel and the right-hand confirm, then shows a centred
            // confirm with the confirm text. Otherwise both side buttons show with their texts.
            // Both confirm buttons call the same confirm listener.
            if (steps.isOnlyShowOneButton()) {
                findViewById<TextView>(R.id.tev_cancel)?.visibility = View.GONE
                findViewById<TextView>(R.id.tev_confirm)?.visibility = View.GONE
                findViewById<TextView>(R.id.tev_center_confirm)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tev_center_confirm)?.setText(steps.getConfirmText())
            } else {
                findViewById<TextView>(R.id.tev_cancel)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tev_confirm)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tev_center_confirm)?.visibility = View.GONE
                findViewById<TextView>(R.id.tev_cancel)?.setText(steps.getCancelText())
                findViewById<TextView>(R.id.tev_confirm)?.setText(steps.getConfirmText())
            }
            // Dismisses (unless the steps turn that off) before invoking the listener. The
            // listener gets the checkbox state, or false if the layout has no checkbox.
            findViewById<TextView>(R.id.tev_cancel)?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (steps.dismissOnClick) dismiss()
                    // The listener is fetched from the steps when the click happens, so a listener
                    // set after build still fires.
                    steps.getCancelListener()?.invoke(findViewById<CheckBox>(R.id.check_box)?.isChecked ?: false)
                }
            })
            findViewById<TextView>(R.id.tev_center_confirm)?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (steps.dismissOnClick) dismiss()
                    steps.getConfirmListener()?.invoke(findViewById<CheckBox>(R.id.check_box)?.isChecked ?: false)
                }
            })
            findViewById<TextView>(R.id.tev_confirm)?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (steps.dismissOnClick) dismiss()
                    steps.getConfirmListener()?.invoke(findViewById<CheckBox>(R.id.check_box)?.isChecked ?: false)
                }
            })
            // Content gravity comes from the steps and defaults to Gravity.CENTER.
            findViewById<TextView>(R.id.tev_tip_content).setGravity(steps.getGravity())
            // Each line's height becomes its font height times the multiplier plus the added
            // pixels. With the defaults of 0 and 1.0, spacing is unchanged; add 4 with multiplier
            // 1.2 turns a 20 px line into 28 px.
            findViewById<TextView>(R.id.tev_tip_content).setLineSpacing(steps.lineSpacingAdd, steps.lineSpacingMultiplier)
            setCancelable(steps.cancelable)
            // Passing true here would turn cancelable back on, so only a cancelable dialog closes
            // on an outside touch.
            setCanceledOnTouchOutside(steps.cancelable && steps.canceledOnTouchOutside)
            // A custom content view goes into the content frame; a message colour recolours the text.
            steps.contentView?.let { findViewById<FrameLayout>(R.id.fl_content)?.addView(it) }
            steps.messageColor?.let { findViewById<TextView>(R.id.tev_tip_content)?.setTextColor(it) }
            // The close mark shows only when asked for, and closes the dialog without a listener.
            findViewById<TextView>(R.id.clickCloseOther)?.apply {
                visibility = if (steps.closeShown) View.VISIBLE else View.GONE
                setOnClickListener { dismiss() }
            }
            // The sub title is hidden when it is empty or null, and its text is assigned either
            // way.
            findViewById<TextView>(R.id.tev_sub_title)?.apply {
                visibility = if (TextUtils.isEmpty(steps.subTitleText)) View.GONE else View.VISIBLE
                text = steps.subTitleText
                // Passing the view's current typeface keeps its family, while the flag picks the
                // bold or normal style.
                setTypeface(typeface, if (steps.boldSubTitle) Typeface.BOLD else Typeface.NORMAL)
            }
            findViewById<TextView>(R.id.tev_title)?.apply {
                setTypeface(typeface, if (steps.boldTitle) Typeface.BOLD else Typeface.NORMAL)
            }
            findViewById<TextView>(R.id.tev_tip_content)?.apply {
                setTypeface(typeface, if (steps.boldContent) Typeface.BOLD else Typeface.NORMAL)
            }
            // Button colours and backgrounds change only when set in the steps; otherwise the
            // layout's own look stays. The centred confirm button gets neither.
            findViewById<TextView>(R.id.tev_cancel)?.apply {
                steps.cancelColor?.let { setTextColor(it) }
                steps.cancelBg?.let { setBackgroundResource(it) }
            }
            findViewById<TextView>(R.id.tev_confirm)?.apply {
                steps.confirmColor?.let { setTextColor(it) }
                steps.confirmBg?.let { setBackgroundResource(it) }
            }
            // A dialog background replaces the drawable of the bgTipDialog view.
            steps.dialogBackground?.let { findViewById<View>(R.id.bgTipDialog)?.setBackgroundResource(it) }
            // A positive width set through setWidth overrides the screen-based default, while 0 or
            // less keeps it.
            if (steps.dialogWidth > 0) window?.setLayout(steps.dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (steps.transparentWindowBg) window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }

    class DialogStepBuilder {
        companion object {
            /**
             * Hands out a fresh DialogCharacterSteps typed as InjectContext, so each call gives an
             * independent set of settings.
             */
            fun createSteps(): InjectContext {
                return DialogCharacterSteps()
            }
        }
    }

    /**
     * Mutable holder of every dialog setting. It implements each step interface itself, so every
     * chained call returns this same object, and build passes it to PPTipDialog. The plain get,
     * set and update methods write the same fields as the chaining overrides, which differ only in
     * returning this.
     */
    class DialogCharacterSteps : DialogBuildStep, InjectContent, InjectContext, InjectTitle, OnCancelButtonText, com.elvedor.android.dialog.OnCancelListener, OnCheckBoxIsCheck, OnConfirmButtonText, OnConfirmListener, OnContentGravity, OnContentLineSpacingMultiplier, OnIsOnlyOneButton, OnSetCheckBoxText, OnShowCheckBox {
        fun getContext(): Context? {
            return mContext
        }

        fun setContext(mContext: Context?) {
            this.mContext = mContext
        }

        fun getContent(): CharSequence? {
            return mContent
        }

        fun setContent(mContent: CharSequence?) {
            this.mContent = mContent
        }

        fun getTitle(): CharSequence? {
            return mTitle
        }

        fun setTitle(mTitle: CharSequence?) {
            this.mTitle = mTitle
        }

        fun isCheckBoxShown(): Boolean {
            return mCheckBoxShown
        }

        fun setCheckBoxShown(mCheckBoxShown: Boolean) {
            this.mCheckBoxShown = mCheckBoxShown
        }

        fun isOnlyShowOneButton(): Boolean {
            return mIsOnlyOneButton
        }

        fun setOnlyShowOneButton(mIsOnlyOneButton: Boolean) {
            this.mIsOnlyOneButton = mIsOnlyOneButton
        }

        /**
         * Context handed to the dialog in build; it may be null and is passed on as is.
         */
        private var mContext: Context? = null
        private var mContent: CharSequence? = null
        private var mTitle: CharSequence? = null
        private var mCheckBoxText: CharSequence? = null
        private var mCheckBoxShown = false
        fun isChecked(): Boolean {
            return mChecked
        }

        fun setChecked(mChecked: Boolean) {
            this.mChecked = mChecked
        }

        private var mChecked = false
        private var mIsOnlyOneButton = false
        /**
         * Default button labels, used when no cancel or confirm text is set.
         */
        private var mCancelText: CharSequence = "取消"
        private var mConfirmText: CharSequence = "确定"

        // Dialog默认显示
        private var mGravity = Gravity.CENTER

        /**
         * Dialog内容行间距默认为1倍
         */
        private var mLineSpacingMultiplier = 1.0f

        /**
         * 默认添加的高度为0
         */
        private var mLineSpacingAdd = 0.0f
        /**
         * Property access to the two spacing fields, read by the dialog's init and writable as
         * well as through setContentLineSpacingMultiplier.
         */
        var lineSpacingMultiplier: Float
            get() = mLineSpacingMultiplier
            set(lineSpacingMultiplier) {
                mLineSpacingMultiplier = lineSpacingMultiplier
            }
        var lineSpacingAdd: Float
            get() = mLineSpacingAdd
            set(lineSpacingAdd) {
                mLineSpacingAdd = lineSpacingAdd
            }

        fun getCheckBoxText(): CharSequence? {
            return mCheckBoxText
        }

        fun updateCheckBoxText(checkBoxText: CharSequence?) {
            mCheckBoxText = checkBoxText
        }

        fun getCancelText(): CharSequence {
            return mCancelText
        }

        fun updateCancelText(cancelText: CharSequence) {
            mCancelText = cancelText
        }

        fun getConfirmText(): CharSequence {
            return mConfirmText
        }

        fun updateConfirmText(confirmText: CharSequence) {
            this.mConfirmText = confirmText
        }

        fun getGravity(): Int {
            return mGravity
        }

        fun setGravity(gravity: Int) {
            mGravity = gravity
        }

        /**
         * Listeners receive the checkbox state at click time. When a listener is null, its button
         * only closes the dialog, and does that only while auto-dismiss is on.
         */
        private var mCancelListener: ((Boolean) -> Unit)? = null

        /**
         * Back press and outside touch close the dialog unless these steps turn them off.
         */
        var cancelable = true
            private set
        var canceledOnTouchOutside = true
            private set

        /**
         * Chainable setters for flags whose public setters are private, each returning this.
         */
        fun cancelable(cancelable: Boolean): DialogCharacterSteps {
            this.cancelable = cancelable
            return this
        }

        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): DialogCharacterSteps {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        var contentView: View? = null
            private set
        /**
         * A null messageColor keeps the layout's text colour. A contentView is added to the
         * content frame, and the message view is not removed by that.
         */
        var messageColor: Int? = null
            private set

        fun contentView(contentView: View?): DialogCharacterSteps {
            this.contentView = contentView
            return this
        }

        fun messageColor(@ColorInt messageColor: Int): DialogCharacterSteps {
            this.messageColor = messageColor
            return this
        }

        var closeShown = false
            private set

        fun setShowClose(showClose: Boolean): DialogCharacterSteps {
            this.closeShown = showClose
            return this
        }

        /**
         * Whether a button press closes the dialog before its listener runs; on by default.
         */
        var dismissOnClick = true
            private set

        fun setAutoDismiss(autoDismiss: Boolean): DialogCharacterSteps {
            this.dismissOnClick = autoDismiss
            return this
        }

        /**
         * Looks of the dialog: a sub title under the title, bold title, sub title and content,
         * colours and backgrounds of the two buttons, a background for the whole dialog, a fixed
         * width in pixels (0 keeps the default) and no dimming behind the window.
         */
        var subTitleText: CharSequence? = null
            private set
        var boldTitle = false
            private set
        var boldSubTitle = false
            private set
        var boldContent = false
            private set
        var cancelColor: Int? = null
            private set
        var cancelBg: Int? = null
            private set
        var confirmColor: Int? = null
            private set
        var confirmBg: Int? = null
            private set
        var dialogBackground: Int? = null
            private set
        /**
         * Width in pixels, passed straight to Window.setLayout when positive.
         */
        var dialogWidth = 0
            private set
        var transparentWindowBg = false
            private set

        fun setSubTitle(subTitle: CharSequence?) = apply { this.subTitleText = subTitle }
        fun setTitleBold(bold: Boolean) = apply { boldTitle = bold }
        fun setSubTitleBold(bold: Boolean) = apply { boldSubTitle = bold }
        fun setContentBold(bold: Boolean) = apply { boldContent = bold }
        fun setCancelTextColor(@ColorInt color: Int) = apply { cancelColor = color }
        fun setCancelBackground(@DrawableRes resId: Int) = apply { cancelBg = resId }
        fun setConfirmTextColor(@ColorInt color: Int) = apply { confirmColor = color }
        fun setConfirmBackground(@DrawableRes resId: Int) = apply { confirmBg = resId }
        fun setBackgroundResource(@DrawableRes resId: Int) = apply { dialogBackground = resId }
        fun setWidth(width: Int) = apply { this.dialogWidth = width }
        fun setWindowBgTransparent(transparent: Boolean) = apply { transparentWindowBg = transparent }
        private var mConfirmListener: ((Boolean) -> Unit)? = null

        fun getCancelListener(): ((Boolean) -> Unit)? {
            return mCancelListener
        }

        fun updateCancelListener(cancelListener: ((Boolean) -> Unit)?) {
            mCancelListener = cancelListener
        }

        fun getConfirmListener(): ((Boolean) -> Unit)? {
            return mConfirmListener
        }

        fun updateConfirmListener(confirmListener: ((Boolean) -> Unit)?) {
            mConfirmListener = confirmListener
        }

        /**
         * Creates a new dialog on each call. Every dialog built from one steps object shares it,
         * so later listener or auto-dismiss changes reach all of them.
         */
        override fun build(): PPTipDialog {
            return PPTipDialog(mContext, this)
        }

        override fun createStepsFromText(content: CharSequence?): DialogCharacterSteps {
            mContent = content
            return this
        }

        override fun createStepsForContext(context: Context?): DialogCharacterSteps {
            mContext = context
            return this
        }

        override fun createStepsForTitle(title: CharSequence?): DialogCharacterSteps {
            mTitle = title
            return this
        }

        override fun setCheckBoxText(checkBoxText: CharSequence?): DialogCharacterSteps {
            mCheckBoxText = checkBoxText
            return this
        }

        override fun isShowCheckBox(checkBoxShown: Boolean): DialogCharacterSteps {
            mCheckBoxShown = checkBoxShown
            return this
        }

        override fun setCancelText(cancelText: CharSequence): DialogCharacterSteps {
            mCancelText = cancelText
            return this
        }

        override fun setConfirmText(confirmText: CharSequence): DialogCharacterSteps {
            mConfirmText = confirmText
            return this
        }

        override fun isOnlyShowOneButton(onlyShowOneButton: Boolean): DialogCharacterSteps {
            mIsOnlyOneButton = onlyShowOneButton
            return this
        }

        override fun isChecked(checked: Boolean): DialogCharacterSteps {
            mChecked = checked
            return this
        }

        override fun setCancelListener(cancelListener: ((Boolean) -> Unit)?): DialogCharacterSteps {
            mCancelListener = cancelListener
            return this
        }

        override fun setConfirmListener(confirmListener: ((Boolean) -> Unit)?): DialogCharacterSteps {
            mConfirmListener = confirmListener
            return this
        }

        override fun setContentGravity(gravity: Int): DialogCharacterSteps {
            mGravity = gravity
            return this
        }

        /**
         * Sets both the added pixels and the multiplier, in that argument order. Assigning only on
         * change gives the same result as always assigning.
         */
        override fun setContentLineSpacingMultiplier(add: Float, multiplier: Float): DialogCharacterSteps {
            if (mLineSpacingAdd != add || mLineSpacingMultiplier != multiplier) {
                mLineSpacingAdd = add
                mLineSpacingMultiplier = multiplier
            }
            return this
        }
    }

    /**
     * The queue's level config is not used here; showing is the plain show().
     */
    override fun doShowAction(config: DialogLevelConfig) {
        show()
    }

    override fun doDismissAction() {
        dismiss()
    }

    /**
     * Reports the base dialog's showing state so the queue can tell whether this dialog is still
     * on screen.
     */
    override fun checkIsShowing(): Boolean {
        return isShowing()
    }
}
