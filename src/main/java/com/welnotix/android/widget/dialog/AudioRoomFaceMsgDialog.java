/*
 * A bottom-anchored, undimmed dialog that lets a logged-in user pick an emoji or a small animation
 * from a paged grid, with a row of dots as the page indicator. The static arrays are parallel
 * tables indexed together: names, preview images, and either GIF drawables or SVGA asset paths.
 * initResourceHashMap turns these into a name-to-animation lookup. Showing the dialog signals
 * clean-screen mode, and dismissing it signals leaving that mode unless setCloseCleanMode(false)
 * was called while it was showing.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.widget.live.audio_room.FaceMsgViewPager;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AudioRoomFaceMsgDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Index i here matches index i in drawablePngIndex and gifDrawableIndex (16 entries each).
     * Loops use this array's length, so the other two must be at least as long.
     */
    public static final String[] FaceItemName = new String[] { "666", "爱你哟", "发爱心", "哈哈", "好嗨哟", "哼", "来追我呀", "路过",
            "么么哒", "求包养", "热烈欢迎", "嘻嘻", "谢谢老板", "心碎", "要抱抱", "赞"};

    public static final int drawablePngIndex[] = new int[] {R.drawable.qm_voice_seat_emoji_png_00,
            R.drawable.qm_voice_seat_emoji_png_01,
            R.drawable.qm_voice_seat_emoji_png_02,
            R.drawable.qm_voice_seat_emoji_png_03,
            R.drawable.qm_voice_seat_emoji_png_04,
            R.drawable.qm_voice_seat_emoji_png_05,
            R.drawable.qm_voice_seat_emoji_png_06,
            R.drawable.qm_voice_seat_emoji_png_07,
            R.drawable.qm_voice_seat_emoji_png_08,
            R.drawable.qm_voice_seat_emoji_png_09,
            R.drawable.qm_voice_seat_emoji_png_10,
            R.drawable.qm_voice_seat_emoji_png_11,
            R.drawable.qm_voice_seat_emoji_png_12,
            R.drawable.qm_voice_seat_emoji_png_13,
            R.drawable.qm_voice_seat_emoji_png_14,
            R.drawable.qm_voice_seat_emoji_png_15};

    public static final int gifDrawableIndex[] = new int[] {R.drawable.qm_voice_seat_emoji_0,
            R.drawable.qm_voice_seat_emoji_1,
            R.drawable.qm_voice_seat_emoji_2,
            R.drawable.qm_voice_seat_emoji_3,
            R.drawable.qm_voice_seat_emoji_4,
            R.drawable.qm_voice_seat_emoji_5,
            R.drawable.qm_voice_seat_emoji_6,
            R.drawable.qm_voice_seat_emoji_7,
            R.drawable.qm_voice_seat_emoji_8,
            R.drawable.qm_voice_seat_emoji_9,
            R.drawable.qm_voice_seat_emoji_10,
            R.drawable.qm_voice_seat_emoji_11,
            R.drawable.qm_voice_seat_emoji_12,
            R.drawable.qm_voice_seat_emoji_13,
            R.drawable.qm_voice_seat_emoji_14,
            R.drawable.qm_voice_seat_emoji_15};

    /**
     * Parallel to drawableSvgPngIndex and svgaAssertIndex (3 entries each); each name maps to a
     * preview image and an SVGA asset path.
     */
    public static final String[] SvgFaceItemName = new String[] { "猜拳", "摇骰子", "爆灯"};
    public static final int[] drawableSvgPngIndex = new int[] {R.drawable.rock_paper_scissors,
            R.drawable.dice,
            R.drawable.explosion_lights};

    public static final String[] svgaAssertIndex = new String[] {"svga/rock_paper_scissors",
            "svga/dice",
            "svga/explosion_lights"};

    /**
     * Shared across all instances and filled only by initResourceHashMap. Values are Integer
     * drawable ids for FaceItemName keys and String asset paths for SvgFaceItemName keys, so
     * readers must check the type.
     */
    public static HashMap<String, Object> animMap = new HashMap<>();

    /**
     * 清屏模式
     */
    private boolean mCloseCleanMode = true;

    private Context mContext;

    private FaceMsgViewPager mFaceMsgViewPager;
    private LinearLayout mPageIndicator;

    public AudioRoomFaceMsgDialog(Context context) {
        super(context, R.layout.layout_audio_room_facemsg_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        mContext = context;

        Window window = getWindow();
        window.setWindowAnimations(R.style.mobileGiftDialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of zero keeps the screen behind the dialog undarkened.
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);

        findViewById(R.id.game_dialog_close).setOnClickListener(this);
        mFaceMsgViewPager = (FaceMsgViewPager)findViewById(R.id.facemsg_viewpager);

        mPageIndicator = (LinearLayout) findViewById(R.id.game_page_indicator_view);
        // setPageNum receives a page count and rebuilds the dots, while onPage receives the
        // current page and highlights its dot.
        mFaceMsgViewPager.setOnPageListener(new FaceMsgViewPager.FaceMsgPageListener() {
            @Override
            public void setPageNum(int position) {
                resetPageIndicator(mPageIndicator,position);
            }

            @Override
            public void onPage(int position) {
                drawPageIndicatorPoint(mPageIndicator, position);
            }
        });

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Each show resets the flag to true, so a false value set before showing is
                // discarded.
                mCloseCleanMode = true;
                // Logged-out users get no items loaded into the pager.
                if (UserUtils.isLoggedIn()){
                    // Posting runs the fill on a later main-thread pass instead of inside the show
                    // callback.
                    mFaceMsgViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            List<FaceMsgViewPager.FaceMsgInfo> arrayList = new ArrayList<FaceMsgViewPager.FaceMsgInfo>();
                            // The three SVGA items are added first, so positions 0-2 are
                            // animations and 3-18 are the 16 emoji.
                            for (int i=0;i<SvgFaceItemName.length;i++){
                                FaceMsgViewPager.FaceMsgInfo giftBean = new FaceMsgViewPager.FaceMsgInfo();
                                giftBean.setName(SvgFaceItemName[i]);
                                giftBean.setDrawablePngIndex(drawableSvgPngIndex[i]);

                                arrayList.add(giftBean);
                            }

                            for (int i=0;i<FaceItemName.length;i++){
                                FaceMsgViewPager.FaceMsgInfo giftBean = new FaceMsgViewPager.FaceMsgInfo();
                                giftBean.setName(FaceItemName[i]);
                                giftBean.setDrawablePngIndex(drawablePngIndex[i]);

                                arrayList.add(giftBean);
                            }

                            mFaceMsgViewPager.populate(AudioRoomFaceMsgDialog.this,arrayList);
                        }
                    });
                }
            }
        });
    }

    /**
     * Clears and rebuilds the map. For example, "666" maps to gifDrawableIndex[0] and "猜拳" maps to
     * "svga/rock_paper_scissors". A name present in both tables keeps the SVGA value, because that
     * loop runs second.
     */
    public static void initResourceHashMap() {
        animMap.clear();
        for (int i = 0; i < FaceItemName.length; i++) {
            animMap.put(FaceItemName[i], gifDrawableIndex[i]);
        }

        for (int i=0;i<SvgFaceItemName.length;i++){
            animMap.put(SvgFaceItemName[i],svgaAssertIndex[i]);
        }
    }

    @Override
    public void show() {
        super.show();
        // Always signals entry into clean-screen mode; dismiss() sends the matching exit only when
        // mCloseCleanMode is true.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLEAN_SCREEN_MODE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(mCloseCleanMode) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLOSE_CLEAN_SCREEN_MODE);
        }
    }

    /**
     * 设置关闭清屏的模式
     * @param isClean true 关闭弹窗时退出清屏状态
     */
    public void setCloseCleanMode(boolean isClean) {
        this.mCloseCleanMode = isClean;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.game_dialog_close) {
            dismiss();
        }
    }
    /**
     * 重置分页点
     */
    private  void resetPageIndicator(LinearLayout gPageIndicator, int position) {
        gPageIndicator.removeAllViews();
        // The argument is a page count, and a single page gets no dots. For example, 1 clears the
        // row, while 3 adds three 7-unit dots with 4-unit side margins.
        if(position <=1) {
            position = 0;
        }

        for (int i=0;i<position;i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setBackgroundResource(R.drawable.img_expression_point_normal);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.autoSizeInt(7), DisplayUtils.autoSizeInt(7));
            layoutParams.leftMargin = DisplayUtils.autoSizeInt(4);
            layoutParams.rightMargin = DisplayUtils.autoSizeInt(4);

            gPageIndicator.addView(imageView,layoutParams);
        }
    }
    /**
     * 根据pager的变化画出分页点的当前点
     */
    private static void drawPageIndicatorPoint(LinearLayout gPageIndicator, int position) {

        // Every dot is repainted, and only the child whose index equals position becomes the
        // selected drawable. A position outside 0..count-1 leaves none selected.
        int count = gPageIndicator.getChildCount();
        for (int i=0;i<count;i++) {
            gPageIndicator.getChildAt(i).setBackgroundResource(position==i ?
                    R.drawable.img_mobile_expression_point_selected : R.drawable.img_mobile_expression_point_normal) ;
        }
    }

    public void setHeight(int height) {
    }
}
