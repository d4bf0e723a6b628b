/*
 * A gift-count bar. It holds the count as text in countEdit, lets the user pick a count from a
 * popup or type one on a keypad, and tells an optional listener each time it sets a count. Both
 * input paths end in the same step: write the text, then call notifyCountChanged. A TextWatcher
 * re-checks the marquee checkbox against the selected gift's coin price on every text change. When
 * the bar attaches to a window, it reads the cached pay count and shows either a plain charge
 * label or an animated first-charge image.
 */
package com.welnotix.android.widget.live.gift;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.cloudapi.result.PayCountResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.live.AmountInputKeyboard;
import com.welnotix.android.widget.live.SendGiftCountSelectorPopWindow;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elvedor.android.R;

/**
 * 送礼数量选择条
 */
public class SendGiftBar extends RelativeLayout implements View.OnClickListener, AmountInputKeyboard.OnKeyboardDoneListener, SendGiftCountSelectorPopWindow.OnSendGiftCountSelectListener {

    /**
     * Minimum coin total (price times count) at which the marquee checkbox becomes usable. For
     * example, price 100 with count 50 gives 5000 and enables it, while count 49 gives 4900 and
     * disables it.
     */
    private static final long MIN_MARQUEE_COIN_TOTAL = 5000;
    private Context context;
    private SendGiftCountSelectorPopWindow countSelectorPopWindow;
    private RoundTextView countSelectorAnchor;
    private ImageView countEditIcon;
    private TextView countEdit;
    private TextView chargeText;
    private SVGAImageView firstChargeImage;
    /**
     * Tracks the popup toggle; dismissCountSelector and onPopupDismissed both reset it to false.
     */
    private boolean countSelectorShowing;
    private View marqueeContainer;
    private ImageView marqueeCheckbox;
    private GiftListResult.Gift gift;
    private onGiftCountChangeListener giftCountChangeListener;

    public SendGiftBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The popup is created once, with this bar as its listener, so selections arrive in
        // onCountSelected and dismissals in onPopupDismissed.
        this.countSelectorPopWindow = new SendGiftCountSelectorPopWindow(context, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.countSelectorAnchor = (RoundTextView) this.findViewById(R.id.Atc022b007);
        this.findViewById(R.id.Atc022b008).setOnClickListener(this);
        this.countEditIcon = (ImageView) this.findViewById(R.id.id_count_edit_icon);
        this.countEdit = (TextView) this.findViewById(R.id.count_edit);
        // Any text change, whether from the popup, the keypad or resetCount, re-checks the marquee
        // threshold for the new count.
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateMarqueeCheckboxState();
            }
        });

        this.countSelectorShowing = false;

        this.marqueeCheckbox = (ImageView) this.findViewById(R.id.send_gift_marquee_checkbox);
        marqueeCheckbox.setSelected(false);
        marqueeCheckbox.setEnabled(true);

        this.marqueeContainer = this.findViewById(R.id.Atc022b006);
        // With a default avatar or in playback mode the marquee option is hidden but left
        // selected. updateMarqueeCheckboxState skips these modes, so that selection is never
        // cleared.
        if (LiveCommonData.isDefaultAvatar()||LiveCommonData.isPlaybackMode()) {
            marqueeContainer.setVisibility(View.INVISIBLE);
            marqueeCheckbox.setSelected(true);
        }
        // Tapping the container toggles selection. While updateMarqueeCheckboxState has disabled
        // the container, taps do not reach this listener.
        marqueeContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = !marqueeCheckbox.isSelected();
                marqueeCheckbox.setSelected(checked);
            }
        });
        chargeText = (TextView) this.findViewById(R.id.charge_text);
        firstChargeImage = (SVGAImageView) this.findViewById(R.id.svgaImage);
    }

    /**
     * 设置选中的礼物
     *
     * @param object 礼物对象
     */
    public void setGift(Object object) {
        // Objects that are not gifts, including null, are ignored and the previous gift is kept.
        if (object != null && object instanceof GiftListResult.Gift) {
            this.gift = (GiftListResult.Gift) object;
            updateMarqueeCheckboxState();
        }
    }

    public void dismissCountSelector() {
        // Clears the toggle only if the popup was actually showing.
        if (this.countSelectorPopWindow != null && this.countSelectorPopWindow.isShowing()) {
            this.countSelectorPopWindow.dismiss();
            this.countSelectorShowing = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Atc022b008:
                this.countSelectorShowing = !this.countSelectorShowing;
                // Shows the popup above the count anchor, with sizes scaled by
                // DisplayUtils.autoSizeInt. The flag flips on every tap regardless of the popup's
                // state.
                this.countSelectorPopWindow.showAboveAnchor(countSelectorAnchor, DisplayUtils.autoSizeInt(148), DisplayUtils.autoSizeInt(366));
                break;
        }
    }

    public void resetCount() {
        // Resets to one and notifies the listener; the TextWatcher then re-runs the marquee check.
        countEdit.setText("1");
        notifyCountChanged(1);
    }

    public int getCount() {
        // Unlike the other readers of countEdit, this parse is not guarded, so the text must hold
        // a valid int when this is called.
        return Integer.valueOf(countEdit.getText().toString());
    }

    @Override
    public void onCountSelected(int count) {
        // A positive count comes straight from the popup. Any other value opens the numeric keypad
        // instead, seeded with the current count or 0 if the text does not parse, and the keypad's
        // result returns through onKeyboardDone.
        if (count > 0) {
            countEdit.setText(count + "");
            notifyCountChanged(count);
        } else {
            int inputValue = 0;
            try {
                inputValue = Integer.parseInt(countEdit.getText().toString());
            } catch (Exception ignore) {
            }
            AmountInputKeyboard aik = new AmountInputKeyboard(getContext());
            aik.setInputValue(inputValue);
            aik.setOnKeyboardDoneListener(this);
            aik.showAtAnchor(countEdit);
        }
    }

    @Override
    public void onPopupDismissed() {
        // Keeps the toggle in step when the popup closes by itself.
        countSelectorShowing = false;
    }

    public void updateMarqueeCheckboxState() {
        // Does nothing until a gift is set. Text that does not parse counts as 0, which gives a
        // total of 0 and a disabled checkbox.
        if (gift != null) {
            long giftCoinPrice = gift.getCoinPrice();
            long count = 0;
            try {
                count = Integer.parseInt(countEdit.getText().toString());
            } catch (Exception ignore) {
            }
            // Price and count are both long here, so their product is computed in long arithmetic.
            long total = giftCoinPrice * count;

            // Default-avatar and playback modes keep the state set in onFinishInflate. In the
            // other modes both branches deselect the box, so any change of gift or count drops an
            // earlier marquee choice.
            if (!LiveCommonData.isDefaultAvatar()&&!LiveCommonData.isPlaybackMode()) {
                if (total < MIN_MARQUEE_COIN_TOTAL) {
                    marqueeCheckbox.setSelected(false);
                    marqueeCheckbox.setEnabled(false);
                    marqueeContainer.setEnabled(false);
                } else {
                    marqueeCheckbox.setSelected(false);
                    marqueeCheckbox.setEnabled(true);
                    marqueeContainer.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void onKeyboardDone(int count) {
        // Same write-then-notify step as a popup selection, using the keypad's value as given.
        countEdit.setText(count + "");
        notifyCountChanged(count);
    }

    public void setOnGiftCountChangeListener(onGiftCountChangeListener listener) {
        this.giftCountChangeListener = listener;
    }

    private void notifyCountChanged(int count) {
        // The listener is optional; with none set, count changes only update the text.
        if (this.giftCountChangeListener != null) {
            giftCountChangeListener.onCountChanged(count);
        }
    }

    public interface onGiftCountChangeListener {
        void onCountChanged(int giftCount);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The charge hint is refreshed on each attach, so a changed cached pay count shows the
        // next time the bar is attached.
        updateChargeHint();
    }

    private void updateChargeHint() {
        // Skips all work when the hosting activity is no longer alive, so no views or animation
        // are touched for a finishing screen.
        if(!CheckUtils.isActivityAlive(context)){
            return;
        }
        PayCountResult payCountResult = Cache.getPayCount();
        // With no cached pay count, both views keep their current visibility.
        if (null != payCountResult) {
            // A pay count of zero swaps the text for the first-charge animation, which is decoded
            // from assets asynchronously. On a decode error the image stays visible with no
            // drawable set.
            if (payCountResult.getCount() == 0) {
                chargeText.setVisibility(GONE);
                firstChargeImage.setVisibility(VISIBLE);
                SVGAParser.Companion.shareParser().decodeFromAssets("svga/first_charge.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        firstChargeImage.setImageDrawable(drawable);
                        firstChargeImage.setLoops(0);
                        firstChargeImage.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });
            } else {
                chargeText.setVisibility(VISIBLE);
                firstChargeImage.setVisibility(GONE);
            }
        }
    }
}
