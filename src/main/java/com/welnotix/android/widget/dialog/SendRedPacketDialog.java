/*
 * Shows a dialog for sending a red packet: the user picks a plain or praise type, for praise a
 * target, and a count from preset buttons or typed into a field, while a price line shows count
 * times coinPrice. Clicks on SelectButton children of three LinearLayout groups write the choice
 * into mRedpacketType, mPraiseRedPacketTarget and mRedpacketCount. Sending needs a count of at
 * least 50; it then posts ISSUE_SEND_RED_PACKET through DataChangeNotification and dismisses, and
 * other code reads the choice through the public getters. show() resets the values to count 50
 * before each display, and isReset decides whether onStop clears them to zero.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.utils.BaseTextWatcher;
import com.welnotix.android.utils.LiveRoomDialogUtils;
import com.welnotix.android.widget.SelectButton;
import com.elvedor.android.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SendRedPacketDialog extends BaseDialog {
    public static volatile boolean IS_CLICK_SHOW = false;
    /**
     * 红包的类型
     */
    private static final int RED_PACKE_TYPE = 0;
    /**
     * Matched against the bind value of the SelectButton tapped in llRedpacketType; setShowContent
     * and getId treat any value other than 1 as the plain type.
     */
    private static final int PRAISE_RED_PACKE_TYPE = 1;

    /**
     * 赞红包对象
     */
    private static final int MY_SELF = 1;
    /**
     * Praise targets: getId maps 1 to the current user id and any other value to the star id.
     */
    private static final int STAR = 0;
    /**
     * ButterKnife fills these fields in the constructor; the three LinearLayouts hold SelectButton
     * children whose bind values are the choices.
     */
    @BindView(R.id.llRedpacketType)
    LinearLayout llRedpacketType;
    @BindView(R.id.llRedpacketCount)
    LinearLayout llRedpacketCount;
    @BindView(R.id.tvPraiseRedPacketHint)
    TextView tvPraiseRedPacketHint;
    @BindView(R.id.tvPraiseRedPacketTitle)
    TextView tvPraiseRedPacketTitle;
    @BindView(R.id.llPraiseRedPacketTarget)
    LinearLayout llPraiseRedPacketTarget;
    @BindView(R.id.etInputCount)
    EditText etInputCount;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.redpacketUnitPrice)
    TextView redpacketPrice;
    @BindView(R.id.tvCoinPrice)
    TextView tvCoinPrice;
    @BindView(R.id.btnSendRedPacket)
    Button btnSendRedPacket;
    /**
     * Price per unit; setUnitPrice multiplies it by the count, and initDefaultValue shows it
     * formatted in tvCoinPrice.
     */
    private final long coinPrice;


    /***************************************************************
     *********************** RedpacketData *************************
     **************************************************************/
    private int mRedpacketType;
    /**
     * Set by a preset button, by typed text or by resetValue; the send button refuses anything
     * below 50.
     */
    private int mRedpacketCount;
    /**
     * Format string loaded in init and used by every setUnitPrice call.
     */
    private String mPriceStr;

    /***************************************************************
     ********************** RedpacketData End **********************
     **************************************************************/

    /***************************************************************
     ******************* PraiseRedpacketData ***********************
     **************************************************************/
    private int mPraiseRedPacketTarget;
    /***************************************************************
     *************** PraiseRedpacketData End ***********************
     **************************************************************/

    private volatile boolean isReset;

    public SendRedPacketDialog(Context context, long coinPrice) {
        super(context, R.layout.layout_send_redpacket_dialog);
        this.coinPrice = coinPrice;
        // Binding must come before init(), which registers listeners on the bound views and would
        // otherwise dereference null fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Loaded first because the listeners and initDefaultValue call setUnitPrice, which formats
        // with it.
        mPriceStr = getContext().getString(R.string.redpacket_price);
        addGroupClickListener();
        handleInputListener();

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks a close without sending, so onStop clears the choices back to zero.
                isReset = true;
                dismiss();
            }
        });

        btnSendRedPacket.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A typed count such as 30, or 0 left by an earlier reset, shows a toast and keeps
                // the dialog open.
                if (mRedpacketCount < 50) {
                    PromptUtils.showToast(R.string.redpacket_send_less_hint);
                    return;
                }
                // With isReset false, onStop leaves count, type and target in place after this
                // dismiss, so the getters still return the sent choice.
                isReset = false;
                SensorsUtils.getInstance().trackSubmitRedEnvelope(mRedpacketCount, mRedpacketType == PRAISE_RED_PACKE_TYPE, getId());
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SEND_RED_PACKET);

                dismiss();
            }
        });

        setOnDismissListener(dialogInterface -> SensorsAutoTrackUtils.getInstance().trackElementClick("Atc052b010"));
    }

    /**
     * Praise type with target 1 gives UserUtils.getUserId(), praise with any other target gives
     * the star id, and the plain type gives 0; e.g. type 1 with target 0 returns
     * LiveCommonData.getStarId().
     */
    private long getId() {
        return mRedpacketType == PRAISE_RED_PACKE_TYPE ? mPraiseRedPacketTarget == MY_SELF ? UserUtils.getUserId() : LiveCommonData.getStarId() : 0L;
    }

    private void addGroupClickListener() {
        setOnClickListener(llRedpacketType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type comes from the tapped button's bind value; setShowContent then shows or
                // hides the praise hint, title and target row.
                mRedpacketType = getBindValue(v);
                setShowContent(mRedpacketType);
                // Tags every SelectButton in the type group with an element id picked by whether
                // its bind value equals MY_SELF (1).
                setViewProperties(llRedpacketType);
            }
        });
        setOnClickListener(llPraiseRedPacketTarget, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPraiseRedPacketTarget = getBindValue(v);
                SensorsAutoTrackUtils.getInstance().trackElementClick((Object) (mPraiseRedPacketTarget == MY_SELF ? "Atc052b003" : "Atc052b004"));
            }
        });
        setOnClickListener(llRedpacketCount, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preset value replaces any typed number. resetInputStyle then empties the
                // field, and the watcher ignores the resulting empty text, so the preset count
                // stays.
                mRedpacketCount = getBindValue(v);
                setUnitPrice(mRedpacketCount);
                resetInputStyle();
                // Only 50, 100 and 200 are tracked; other bind values record nothing.
                if (mRedpacketCount == 50) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc052b005");
                } else if (mRedpacketCount == 100) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc052b006");
                } else if (mRedpacketCount == 200) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc052b007");
                }
            }
        });
        // This runs after the group listeners are set because View.setOnClickListener makes a view
        // clickable again. Here the type group's second child is disabled and shows a toast on
        // touch instead.
        if (LiveCommonData.isRecording()) {
            View view = llRedpacketType.getChildAt(1);
            view.setClickable(false);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        PromptUtils.showToast(R.string.redpacket_send_star_hint);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * A visible cursor marks typing mode. Outside it nothing changes; inside it the field is
     * emptied, the hint and unselected background are restored, and the keyboard is hidden.
     */
    private void resetInputStyle() {
        if (!isCursorVisible()) {
            return;
        }
        etInputCount.setText("");
        etInputCount.setCursorVisible(false);
        etInputCount.setHint(R.string.redpacket_btn_customize);
        InputMethodUtils.hideKeyboard(etInputCount);
        etInputCount.setBackgroundDrawable(etInputCount.getContext().getResources().getDrawable(R.drawable.shape_btn_red_bg));
    }

    /**
     * Below API 16 the method is looked up by reflection; any reflection failure returns false,
     * which makes resetInputStyle skip.
     */
    private boolean isCursorVisible() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return etInputCount.isCursorVisible();
        }
        try {
            Method method = ReflectUtils.findMethod(etInputCount.getClass(), "isCursorVisible", new Class[0]);
            return (boolean) method.invoke(etInputCount);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void handleInputListener() {
        etInputCount.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, so clearing the field keeps the last count instead of
                // zeroing it; e.g. typing 120 sets the count to 120 and the price to 120 times
                // coinPrice.
                if (!TextUtils.isEmpty(s)) {
                    mRedpacketCount = Integer.valueOf(s.toString());
                    setUnitPrice(mRedpacketCount);
                }
            }
        });

        // Hidden at first so resetInputStyle treats the field as inactive until it is touched.
        etInputCount.setCursorVisible(false);
        etInputCount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch enters typing mode: the preset buttons lose their selection and the
                // field shows its cursor. Returning false lets the EditText still take focus and
                // handle the touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    clearCountSelected();
                    etInputCount.setCursorVisible(true);
                    etInputCount.setHint("             ");
                }
                return false;
            }
        });
        etInputCount.setOnClickListener(view -> SensorsAutoTrackUtils.getInstance().trackElementClick("Atc052b005"));
    }

    private void setShowContent(int type) {
        if (type == PRAISE_RED_PACKE_TYPE) {
            tvPraiseRedPacketHint.setVisibility(View.VISIBLE);
            tvPraiseRedPacketTitle.setVisibility(View.VISIBLE);
            llPraiseRedPacketTarget.setVisibility(View.VISIBLE);
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc052b001");
        } else {
            tvPraiseRedPacketHint.setVisibility(View.GONE);
            tvPraiseRedPacketTitle.setVisibility(View.GONE);
            llPraiseRedPacketTarget.setVisibility(View.GONE);
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc052b002");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a close without sending clears the values (count 0, plain type, target 1); the
        // dialog state set in initDefaultValue is cleared either way.
        if (isReset) {
            resetValue(0);
        }
        LiveRoomDialogUtils.setDialogState(8, false);
    }

    @Override
    public void show() {
        // Defaults and the dialog state are set before the activity check, so a null or finishing
        // activity undoes the state and returns without showing or tracking.
        initDefaultValue();
        Activity activity = ActivityManager.getActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            LiveRoomDialogUtils.setDialogState(8, false);
            return;
        }
        SensorsUtils.getInstance().trackScreenStart("Atc052");
        super.show();
    }

    private void initDefaultValue() {
        // Starts as a close without sending; only the send button sets it to false.
        isReset = true;
        // With coinPrice 10, the price line is formatted with 500 before any button is touched.
        setUnitPrice(50);
        resetValue(50);
        tvCoinPrice.setText(String.format(getContext().getResources().getString(R.string.redpacket_unit_price), coinPrice));
        LiveRoomDialogUtils.setDialogState(8, true);
    }

    /**
     * Public, and also called by onStop with 0; type and target always return to plain and 1.
     */
    public void resetValue(int redPacketCount) {
        mRedpacketCount = redPacketCount;
        mRedpacketType = RED_PACKE_TYPE;
        mPraiseRedPacketTarget = MY_SELF;
    }

    /**
     * Only SelectButton children get the listener; other children of the group stay without it.
     */
    private void setOnClickListener(ViewGroup group, View.OnClickListener listener) {
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i);
            if (view instanceof SelectButton) {
                view.setOnClickListener(listener);
            }
        }
    }

    private void setViewProperties(ViewGroup group) {
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i);
            if (view instanceof SelectButton) {
                SensorsAutoTrackUtils.getInstance().setViewElementId(view, ((SelectButton) view).getBindValue() == MY_SELF ? "Atc052t01b001" : "Atc052t01b002");
            }
        }
    }

    /**
     * Deselects every child of the count group, SelectButton or not, and gives the field the
     * selected background.
     */
    private void clearCountSelected() {
        int count = llRedpacketCount.getChildCount();
        for (int i = 0; i < count; i++) {
            llRedpacketCount.getChildAt(i).setSelected(false);
        }
        etInputCount.setBackgroundDrawable(etInputCount.getContext().getResources().getDrawable(R.drawable.shape_btn_red_selected_bg));
    }

    /**
     * A null view gives 0; any other view is cast to SelectButton, which holds for the listeners
     * attached by setOnClickListener.
     */
    private int getBindValue(View v) {
        if (v == null) {
            return 0;
        }
        return ((SelectButton) v).getBindValue();
    }

    private void setUnitPrice(int count) {
        // count * coinPrice is computed as a long, so e.g. 200 * 10 formats 2000 without int
        // overflow.
        redpacketPrice.setText(String.format(mPriceStr, count * coinPrice));
    }

    /********************************************
     ***************** 获取数值 ******************
     ********************************************/

    public int getPraiseRedPacketTarget() {
        return mPraiseRedPacketTarget;
    }

    public int getRedpacketCount() {
        return mRedpacketCount;
    }

    public int getRedpacketType() {
        return mRedpacketType;
    }
}
