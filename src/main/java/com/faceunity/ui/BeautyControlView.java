package com.faceunity.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.faceunity.OnFUControlListener;
import com.elvedor.android.R;
import com.faceunity.entity.FaceMakeup;
import com.faceunity.entity.Filter;
import com.faceunity.entity.MakeupItem;
import com.faceunity.ui.adapter.BaseRecyclerAdapter;
import com.faceunity.ui.adapter.SpaceItemDecoration;
import com.faceunity.ui.entity.BeautyParameterData;
import com.faceunity.ui.entity.BeautyParameterModel;
import com.faceunity.ui.entity.FaceMakeupEnum;
import com.faceunity.ui.entity.FilterEnum;
import com.faceunity.utils.BeautyControlViewShowListener;
import com.faceunity.utils.DecimalUtils;
import com.faceunity.utils.DensityUtil;
import com.google.android.material.tabs.TabLayout;
import com.sensetime.SenseTimeManagerForFilter;
import com.sensetime.model.FilterItem;
import com.sensetime.model.config.BluedBeautifyKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 美颜面板控制器
 */
public class BeautyControlView extends FrameLayout {

    private final static String TAG = "BeautyControlView";
    /**
     * Stays null until setListener is called; while it is null, a tap on the empty area around the
     * panel does not hide it.
     */
    private BeautyControlViewShowListener showListener = null;
    /**
     * Receives the skin and face-shape parameters and the filter style and strength. It is set
     * only after construction, so during the constructor it is reached only through null-checked
     * calls.
     */
    private SenseTimeManagerForFilter filterManager = null;
    /**
     * Receives filter-level, makeup and body-shaping changes. The makeup paths call it directly,
     * so it must be set before the makeup list is used.
     */
    private OnFUControlListener controlListener;
    private OnDescriptionShowListener descriptionListener;
    /**
     * Radio-like groups of BeautyBox items; getCheckedBeautyBoxId returns -1 when nothing is
     * checked, and applyBoxParam and applyBoxValue ignore that case.
     */
    private BeautyBoxGroup faceShapeGroup;
    private BeautyBoxGroup skinGroup;
    private ImageView recoverFaceSkinIcon;
    private TextView recoverFaceSkinText;
    private ImageView recoverFaceShapeIcon;
    private TextView recoverFaceShapeText;
    private RadioGroup blurTypeGroup;

    private RecyclerView filterRecycler;
    private FilterRecyclerAdapter filterAdapter;
    private FrameLayout skinItems;
    private FrameLayout faceShapeItems;
    private boolean shown;
    /**
     * Panel area whose touches are consumed and whose height animateBottomHeight changes.
     */
    private View bottomView;
    private BeautyBoxGroup bodyGroup;
    private BeautyBox bodySlimBox;
    private BeautyBox longLegBox;
    private BeautyBox thinWaistBox;
    private BeautyBox shoulderBox;
    private BeautyBox hipSlimBox;
    /**
     * Kept so that a new height animation can end the one still running before it starts.
     */
    private ValueAnimator bottomAnimator;
    private OnBottomAnimatorChangeListener bottomAnimatorListener;
    private TextView saveView;
    /**
     * The only slider in the panel; what it edits at any moment depends on selectedTabId and on
     * the item checked in that tab's group.
     */
    private DiscreteSeekBar seekBar;
    /**
     * Filter the strip marks as selected and the seekbar edits. It is restored from
     * BeautyParameterData.sFilterItem, or else taken as the first list entry, and its index field
     * is compared with adapter positions when rows are bound.
     */
    private FilterItem currentFilter;
    private TextView progressText;
    private Context context;
    /**
     * Filter list shared by the adapter and the panel; its first entry is treated as "no filter"
     * by setFilterProgress and by the row click handler.
     */
    private List<FilterItem> filterItems;

    public void setOnFUControlListener(OnFUControlListener listener) {
        this.controlListener = listener;
    }

    /**
     * Must be called before refreshAll or any skin or face-shape change, because those paths call
     * the manager without checking it.
     */
    public void setSenseTimeManagerForFilter(SenseTimeManagerForFilter manager) {
        this.filterManager = manager;
    }

    public BeautyControlView(@NonNull Context context) {
        this(context, null);
    }

    public BeautyControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Relies on the inflated layout containing a view with id content.
     */
    public void setContentBackground(int color) {
        findViewById(R.id.content).setBackgroundColor(color);
    }

    /**
     * 初始化美颜控制
     *
     * @param context  Activity
     * @param attrs    AttributeSet
     * @param defStyle Res of Style
     */
    public BeautyControlView(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        // Kept for the layout managers and for the inflation done by the adapters.
        this.context = context;
        // Loaded before inflation because initFilterList and the adapter read it. The list must
        // not be empty, since entry 0 serves as the fallback filter.
        filterItems = FilterEnum.getFilters(context);

        // Inflates into this FrameLayout, so the findViewById calls in initViews resolve against
        // the panel.
        LayoutInflater.from(context).inflate(R.layout.layout_beauty_control, this);

        // Field initializers such as tabNames, tabIds and selectedTabId run before this
        // constructor body, so initTabs can use them even though they are declared further down.
        initViews();
    }

    private void initViews() {

        bottomView = findViewById(R.id.cl_bottom_view);
        tabLayout = findViewById(R.id.mBeautyFaceTab);
        // Consumes every touch on the panel area, so taps inside the panel never reach the root
        // click listener below that hides the panel.
        bottomView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        progressText = findViewById(R.id.tvProgress);
        resetView = findViewById(R.id.tvReset);
        seekBar = findViewById(R.id.beauty_seek_bar);
        saveView = findViewById(R.id.mTVSave);

        // The order matters: each init method only looks up and wires its own views, while
        // initTabs comes last because showTabContent touches the views of every group and reads
        // the currentFilter set by initFilterList.
        initResetButton();
        initSkinGroup();
        initFaceShapeGroup();
        initFilterList();
        initMakeupList();
        initBodyGroup();

        initSeekBar();

        initTabs();

        //点击空白处隐藏面板
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panel only when a show listener is registered and reports the new
                // state as 0; with no listener the tap is ignored.
                if (showListener != null) {
                    setVisibility(View.GONE);
                    showListener.onShowStateChanged(0);
                }
            }
        });

    }

    private void initTabs() {
        // tabNames and tabIds are parallel lists, and the id stored as each tab's tag names the
        // content block that showTabContent will display.
        int size = tabNames.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View custom = View.inflate(getContext(), R.layout.pp_custom_face_beauty_tab, null);
            TextView mTVName = (TextView) custom.findViewById(R.id.mTVName);
            mTVName.setText(tabNames.get(i));
            tab.setCustomView(custom);
            tab.setTag(tabIds.get(i));
            tabLayout.addTab(tab);
        }

        //显示默认的界面
        showTabContent(R.id.beauty_radio_filter);

        // The listener is added only after all tabs exist, so the first-tab selection made by
        // addTab does not reach it; that is why tab 0 is styled by hand at the end of this method.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabId = (int) tab.getTag();
                // Updated before showTabContent so that seekbar events fired afterwards are routed
                // to the newly shown group.
                selectedTabId = tabId;
                showTabContent(tabId);

                View customView = tab.getCustomView();
                setTabSelect(customView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                setTabUnSelect(customView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //设置默认的第一个tab  滤镜
        setSeekBarFraction(currentFilter.level);
        // Re-syncs the slider, the engine strength and the slider visibility from the current
        // filter's own level and name. showTabContent above had set them from the saved level.
        setFilterLevel(currentFilter.level);
        setFilterProgress(currentFilter.name);


        // Gives the first tab the selected style, because the listener did not see its initial
        // selection.
        View customView = tabLayout.getTabAt(0).getCustomView();
        setTabSelect(customView);
        TextView mTVName = (TextView) customView.findViewById(R.id.mTVName);
        mTVName.setSelected(true);
    }

    /**
     * Selected tabs show 16dip bold text and unselected tabs 14dip regular text; only the custom
     * TextView changes.
     */
    private void setTabSelect(View view) {
        TextView mTVName = (TextView) view.findViewById(R.id.mTVName);
        mTVName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        mTVName.getPaint().setFakeBoldText(true);
    }

    private void setTabUnSelect(View view) {
        TextView mTVName = (TextView) view.findViewById(R.id.mTVName);
        mTVName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        mTVName.getPaint().setFakeBoldText(false);
    }

    /**
     * 设置状态变更监听
     *
     * @param listener BeautyControlViewShowListener
     */
    public void setListener(BeautyControlViewShowListener listener) {
        this.showListener = listener;
    }

    private void initBodyGroup() {
        // Body items are shown only for the beauty_radio_beauty_body content id, which
        // showTabContent handles.
        bodyItems = findViewById(R.id.fl_face_body_items);

        bodyGroup = (BeautyBoxGroup) findViewById(R.id.beauty_group_body);
        // CheckChangeListener only moves the seekbar to the stored value; it sends nothing to the
        // engine.
        bodyGroup.setOnCheckedChangeListener(new CheckChangeListener());
        shoulderBox = (BeautyBox) bodyGroup.findViewById(R.id.beauty_box_beauty_shoulder);
        bodySlimBox = (BeautyBox) bodyGroup.findViewById(R.id.beauty_box_body_slim);
        longLegBox = (BeautyBox) bodyGroup.findViewById(R.id.beauty_box_long_leg);
        thinWaistBox = (BeautyBox) bodyGroup.findViewById(R.id.beauty_box_thin_waist);
        hipSlimBox = (BeautyBox) bodyGroup.findViewById(R.id.beauty_box_hip_slim);
    }

    private void restoreBodyState() {
        // A stored id of 0 means no body item has been chosen yet, so the group keeps whatever it
        // has checked.
        if (BeautyParameterData.getInstance().beauty_radio_beauty_body != 0) {
            bodyGroup.checkBeautyBox(BeautyParameterData.getInstance().beauty_radio_beauty_body);
        }
        // Places the seekbar for the checked body item; nothing happens when no item is checked
        // (-1).
        applyBoxValue(bodyGroup.getCheckedBeautyBoxId());
    }

    /**
     * 判断当前是否已经被改过，比较方式为同默认值比较是否相等
     */
    private boolean hasModifiedValue(int beautyBoxId) {
        boolean isModified = false;
        // Both values come from static maps keyed by the box view id; the item counts as modified
        // when DecimalUtils.isEqual says current and default differ.
        Float defaultValue = BeautyParameterModel.defaultValues.get(beautyBoxId);
        Float currentValue = BeautyParameterModel.currentValues.get(beautyBoxId);
        isModified = !DecimalUtils.isEqual(currentValue, defaultValue);
        return isModified;
    }

    /**
     * 重新应用美肤、美型和滤镜参数
     */
    public void refreshAll() {
        // Pushes all stored skin values, then face-shape values, then the current filter style and
        // saved strength to the SenseTime manager; it needs that manager to be set first.
        resetSkinParams();
        resetFaceParams();
        applyFilter();
    }

    private void initMakeupList() {
        makeupRecycler = findViewById(R.id.rv_face_makeup);
        // Horizontal makeup strip; change animations are turned off so that rows updated on
        // selection do not flash.
        makeupRecycler.setHasFixedSize(true);
        ((SimpleItemAnimator) makeupRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        makeupRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Adds spacing from the x15 dimension between makeup rows.
        makeupRecycler.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.x15), 0));
        makeupAdapter = new FaceMakeupAdapter(FaceMakeupEnum.getFaceMakeups());
        OnFaceMakeupClickListener onFaceMakeupClickListener = new OnFaceMakeupClickListener();
        makeupAdapter.setOnItemClickListener(onFaceMakeupClickListener);
        makeupRecycler.setAdapter(makeupAdapter);
        // Marks row 0 as selected. The click handler treats position 0 as the "no makeup" entry.
        makeupAdapter.selectPosition(0);
    }

    @Override
    public boolean isShown() {
        // Adds nothing to the View implementation.
        return super.isShown();
    }

    private void initResetButton() {
        resetView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the saved panel state held by BeautyParameterData before the values of
                // the current tab are reset.
                BeautyParameterData.getInstance().resetInstance();
                int checkBeautyBox;
                // Only the skin tab resets skin values; any other selected tab resets face-shape
                // values. The reset view is hidden on the filter tab.
                if (selectedTabId == R.id.beauty_radio_skin_beauty) {
                    BeautyParameterModel.resetSkinValues();
                    resetSkinParams();
                    checkBeautyBox = skinGroup.getCheckedBeautyBoxId();
                } else {
                    // Restores the face-shape defaults in the model, and resetFaceParams then
                    // pushes every face-shape value to the engine.
                    BeautyParameterModel.resetFaceValues();
                    resetFaceParams();
                    checkBeautyBox = faceShapeGroup.getCheckedBeautyBoxId();
                }
                // Moves the seekbar to the reset value of the item still checked, so the slider
                // matches what the engine now uses.
                applyBoxValue(checkBeautyBox);
            }
        });
    }

    /**
     * Display names for the tabs, by index; they must stay the same length and order as tabIds.
     */
    private ArrayList<String> tabNames = new ArrayList<>(Arrays.asList("滤镜", "美肤", "美型"));
    private ArrayList<Integer> tabIds = new ArrayList<>(Arrays.asList(R.id.beauty_radio_filter,
            R.id.beauty_radio_skin_beauty,
            R.id.beauty_radio_face_shape));
    /**
     * Starts on the filter tab, matching the content that initTabs shows first.
     */
    private int selectedTabId = tabIds.get(0);
    private View bodyItems;
    private TextView resetView;
    private RecyclerView makeupRecycler;
    private FaceMakeupAdapter makeupAdapter;
    private TabLayout tabLayout;
    /**
     * True until the makeup content is first shown; at that point entry 1 is selected and applied
     * once.
     */
    private boolean makeupInitPending = true;

    /**
     * 将所有美肤参数应用到美颜引擎
     */
    private void resetSkinParams() {

        // Sends the stored value of each skin item to the engine whether or not it is checked; the
        // blur-type radio ids are not part of this set.
        applyBoxParam(R.id.beauty_box_skin_sharpen);
        applyBoxParam(R.id.beauty_box_color_level);
        applyBoxParam(R.id.beauty_box_blur_level);
        applyBoxParam(R.id.beauty_box_red_level);
        applyBoxParam(R.id.beauty_box_eye_bright);
        applyBoxParam(R.id.beauty_box_contrast);
        applyBoxParam(R.id.beauty_box_tooth_whiten);
        applyBoxParam(R.id.beauty_box_saturation);
    }

    private void initSkinGroup() {
        skinItems = findViewById(R.id.fl_face_skin_items);
        // The blur-type radio ids match an empty branch in applyBoxParam, so choosing one sends
        // nothing to the engine.
        blurTypeGroup = findViewById(R.id.rg_blur_type);

        recoverFaceSkinIcon = findViewById(R.id.iv_recover_face_skin);
        // Currently the click body of the recover-default icon is empty, so it does nothing beyond
        // what OnMultiClickListener itself does.
        recoverFaceSkinIcon.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
            }
        });
        recoverFaceSkinText = findViewById(R.id.tv_recover_face_skin);

        skinGroup = (BeautyBoxGroup) findViewById(R.id.beauty_group_skin_beauty);
        // On a skin item change, shows the slider, remembers the choice in BeautyParameterData,
        // re-sends the item's value, and then places the seekbar at that value.
        skinGroup.setOnCheckedChangeListener(new BeautyBoxGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(BeautyBoxGroup group, int checkedBeautyBoxId) {
                seekBar.setVisibility(View.VISIBLE);
                progressText.setVisibility(VISIBLE);

                // Stored so that showTabContent can check the same item again the next time the
                // skin tab opens.
                BeautyParameterData.getInstance().beauty_radio_skin_beauty_id = checkedBeautyBoxId;
                applyBoxParam(checkedBeautyBoxId);
                applyBoxValue(checkedBeautyBoxId);
            }
        });
    }

    /**
     * 将所有美型参数应用到美颜引擎
     */
    private void resetFaceParams() {

        // Sends the stored value of each face-shape item to the engine, including the forehead
        // item whose seekbar runs from -50 to 50.
        applyBoxParam(R.id.beauty_box_cheek_thinning);
        applyBoxParam(R.id.beauty_box_cheek_v);
        applyBoxParam(R.id.beauty_box_cheek_narrow);
        applyBoxParam(R.id.beauty_box_cheek_small);
        applyBoxParam(R.id.beauty_box_eye_enlarge);
        applyBoxParam(R.id.beauty_box_intensity_chin);
        applyBoxParam(R.id.beauty_box_intensity_forehead);
        applyBoxParam(R.id.beauty_box_intensity_nose);
        applyBoxParam(R.id.beauty_box_intensity_mouth);

        applyBoxParam(R.id.beauty_box_apple_muscle);
        applyBoxParam(R.id.beauty_box_proboscis);
        applyBoxParam(R.id.beauty_box_rhinoplasty);
        applyBoxParam(R.id.beauty_box_shrinking);
        applyBoxParam(R.id.beauty_box_adjust_eye_distance);
        applyBoxParam(R.id.beauty_box_eye_angle);
        applyBoxParam(R.id.beauty_box_open_eyes);
        applyBoxParam(R.id.beauty_box_dark_circles);
        applyBoxParam(R.id.beauty_box_decree_pattern);
        applyBoxParam(R.id.beauty_box_cheekbones);
    }

    /**
     * 初始化滤镜列表
     */
    private void initFilterList() {
        // Restores the filter chosen earlier in this process; when none was saved, the first list
        // entry is used.
        currentFilter = BeautyParameterData.getInstance().sFilterItem;

        if (currentFilter == null) {
            currentFilter = filterItems.get(0);
        }

        filterRecycler = findViewById(R.id.filter_recycle_view);
        filterRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter reads filterItems and currentFilter from the enclosing view, so both must be
        // set before it binds.
        filterRecycler.setAdapter(filterAdapter = new FilterRecyclerAdapter());

        // Uses the saved strength, or 0.7 when none was saved. During the constructor only the
        // null-checked setFilterLevel path runs.
        float savedLevel = getSavedLevel(currentFilter.name);
        filterAdapter.applyLevel(savedLevel);
        ((SimpleItemAnimator) filterRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void setFilterProgress(String name) {
        // The first list entry has no strength to adjust, so the slider is hidden for it and shown
        // for every other filter.
        final String OriginalName = filterItems.get(0).name;
        if (name.equals(OriginalName)) {
            seekBar.setVisibility(View.INVISIBLE);
            progressText.setVisibility(INVISIBLE);
        } else {
            seekBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(VISIBLE);
        }
    }

    private void applyFilter() {
        // Each filter keeps its own strength: switching filters brings back the level last set for
        // that one, with 0.7 as the default.
        float savedLevel = getSavedLevel(currentFilter.name);
        // filterManager is used without a null check here, so refreshAll has to come after
        // setSenseTimeManagerForFilter.
        filterManager.setFilterStyle(currentFilter.model);
        filterManager.setFilterStrength(savedLevel);
    }

    private void initFaceShapeGroup() {
        faceShapeItems = findViewById(R.id.fl_face_shape_items);

        recoverFaceShapeIcon = findViewById(R.id.iv_recover_face_shape);
        // Currently the click body is empty.
        recoverFaceShapeIcon.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
            }
        });
        recoverFaceShapeText = findViewById(R.id.tv_recover_face_shape);

        faceShapeGroup = (BeautyBoxGroup) findViewById(R.id.beauty_group_face_shape);
        faceShapeGroup.setOnCheckedChangeListener(new BeautyBoxGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(BeautyBoxGroup group, int checkedBeautyBoxId) {
                // Remembered so that showTabContent can check the same face-shape item again
                // later.
                BeautyParameterData.getInstance().beauty_radio_face_shape = checkedBeautyBoxId;
                // The slider is hidden here, but applyBoxValue makes it visible again through
                // setSeekBarRange; it stays hidden only when no item is checked (-1).
                seekBar.setVisibility(View.INVISIBLE);
                progressText.setVisibility(View.INVISIBLE);
                applyBoxValue(checkedBeautyBoxId);
                applyBoxParam(checkedBeautyBoxId);

            }
        });
    }

    /**
     * 根据是否被编辑过改变"恢复默认值"图标和文字状态
     *
     * @param enable 当前是否可点
     */
    private void setRecoverFaceShapeEnable(boolean enable) {
        // Disabled controls are drawn at 60% opacity and stop taking clicks; enabled ones return
        // to full opacity.
        if (enable) {
            recoverFaceShapeIcon.setAlpha(1f);
            recoverFaceShapeText.setAlpha(1f);
        } else {
            recoverFaceShapeIcon.setAlpha(0.6f);
            recoverFaceShapeText.setAlpha(0.6f);
        }
        recoverFaceShapeIcon.setEnabled(enable);
        recoverFaceShapeText.setEnabled(enable);
    }

    /**
     * 根据是否被编辑过改变"恢复默认值"图标和文字状态
     *
     * @param enable 当前是否可点
     */
    private void setRecoverFaceSkinEnable(boolean enable) {
        // Same rule as the face-shape version, applied to the skin recover controls.
        if (enable) {
            recoverFaceSkinIcon.setAlpha(1f);
            recoverFaceSkinText.setAlpha(1f);
        } else {
            recoverFaceSkinIcon.setAlpha(0.6f);
            recoverFaceSkinText.setAlpha(0.6f);
        }
        recoverFaceSkinIcon.setEnabled(enable);
        recoverFaceSkinText.setEnabled(enable);
    }


    /**
     * 将选中项的当前数值设置到美颜引擎。
     *
     * @param checkedBeautyBoxId id
     */
    private void applyBoxParam(int checkedBeautyBoxId) {
        // -1 is the group value for "nothing checked"; there is no parameter to send for it.
        if (checkedBeautyBoxId == -1) {
            return;
        }

        /*美肤*/
        if (checkedBeautyBoxId == R.id.beauty_box_skin_sharpen) {//锐化
            // Each recognised box id maps to exactly one SenseTime beautify key, and the value
            // sent is the one currently stored for that id in BeautyParameterModel. Ids that match
            // no branch, including the blur-type radio ids, send nothing.
            filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_SHARPEN_STRENGTH, BeautyParameterModel.getValue(checkedBeautyBoxId));
        } else if (checkedBeautyBoxId == R.id.beauty_box_blur_level) {
            filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_SMOOTH_STRENGTH, BeautyParameterModel.getValue(checkedBeautyBoxId));
        } else if (checkedBeautyBoxId == R.id.rb_blur_clear || checkedBeautyBoxId == R.id.rb_blur_fine || checkedBeautyBoxId == R.id.rb_blur_hazy) {
        } else if (checkedBeautyBoxId == R.id.beauty_box_color_level) {
            filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_WHITEN_STRENGTH, BeautyParameterModel.getValue(checkedBeautyBoxId));
        } else if (checkedBeautyBoxId == R.id.beauty_box_red_level) {
            filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_REDDEN_STRENGTH, BeautyParameterModel.getValue(checkedBeautyBoxId));
        } else if (checkedBeautyBoxId == R.id.beauty_box_eye_bright) {
            filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_BRIGHT_EYE_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
        } else if (checkedBeautyBoxId == R.id.beauty_box_tooth_whiten) {
            filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_WHITE_TEETH_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
        } else

            /*美型*/
            if (checkedBeautyBoxId == R.id.beauty_box_eye_enlarge) {   //大眼
                // The contrast and saturation branches further down belong to the skin set in
                // resetSkinParams. Because the ids are distinct, their position in this chain does
                // not change the result.
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_ENLARGE_EYE_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_cheek_thinning) {  //瘦脸
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_SHRINK_FACE_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_cheek_narrow) {
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_NARROW_FACE_STRENGTH, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_cheek_v) {
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_THIN_FACE_SHAPE_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_cheek_small) {                            //小脸
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_SHRINK_JAW_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));

                //下巴
            } else if (checkedBeautyBoxId == R.id.beauty_box_intensity_chin) {
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_CHIN_LENGTH_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_intensity_forehead) {
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_HAIRLINE_HEIGHT_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_intensity_nose) {
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_NARROW_NOSE_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_intensity_mouth) {
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_MOUTH_SIZE_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_contrast) {
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_CONSTRACT_STRENGTH, BeautyParameterModel.getValue(checkedBeautyBoxId));

            } else if (checkedBeautyBoxId == R.id.beauty_box_saturation) {
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_SATURATION_STRENGTH, BeautyParameterModel.getValue(checkedBeautyBoxId));

            } else if (checkedBeautyBoxId == R.id.beauty_box_apple_muscle) {
                // 苹果肌
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_APPLE_MUSLE_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_proboscis) {
                // 长鼻
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_NOSE_LENGTH_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_rhinoplasty) {
                // 侧鼻翼
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_PROFILE_RHINOPLASTY_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_shrinking) {
                // 缩人中
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_PHILTRUM_LENGTH_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_adjust_eye_distance) {
                // 调整眼距
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_EYE_DISTANCE_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_eye_angle) {
                // 眼睛角度
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_EYE_ANGLE_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_open_eyes) {
                // 开眼角
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_OPEN_CANTHUS_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_dark_circles) {
                // 去黑眼圈
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_REMOVE_DARK_CIRCLES_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_decree_pattern) {
                // 法令纹
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_REMOVE_NASOLABIAL_FOLDS_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            } else if (checkedBeautyBoxId == R.id.beauty_box_cheekbones) {
                // Last mapping; any other id falls through with no engine call.
                filterManager.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_SHRINK_CHEEKBONE_RATIO, BeautyParameterModel.getValue(checkedBeautyBoxId));
            }
    }

    private void initSeekBar() {
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnSimpleProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {

                // setSeekBarRange sets the progress from code, so without this check every
                // programmatic move would be written back into the model as if the user had made
                // it.
                if (!fromUser) {
                    return;
                }

                setProgressText(value);

                // Maps the bar position to a 0..1 fraction from its minimum. On the forehead range
                // of -50..50, progress 10 gives (10 - (-50)) / 100 = 0.6, and applyBoxValue turns
                // 0.6 back into -50 + 0.6 * 100 = 10.
                float percent = (value - seekBar.getMin()) * 1.0f / 100;

                int i = selectedTabId;
                if (i == R.id.beauty_radio_skin_beauty) {  //皮肤
                    int checkedBeautyBoxId = skinGroup.getCheckedBeautyBoxId();
                    // Stores the value first, because applyBoxParam reads it back from the model
                    // rather than taking it as an argument.
                    BeautyParameterModel.setValue(checkedBeautyBoxId, percent);
                    applyBoxParam(checkedBeautyBoxId);

                } else if (i == R.id.beauty_radio_face_shape) {       //美型
                    int checkedBeautyBoxId = faceShapeGroup.getCheckedBeautyBoxId();
                    BeautyParameterModel.setValue(checkedBeautyBoxId, percent);
                    applyBoxParam(faceShapeGroup.getCheckedBeautyBoxId());

                } else if (i == R.id.beauty_radio_filter) {       //滤镜
                    // The level is written to the filter item itself and to the per-name store
                    // that getSavedLevel reads, and then pushed through setFilterLevel.
                    String name = currentFilter.name;
                    currentFilter.level = percent;
                    BeautyParameterModel.setFilterLevel(name, percent);
                    filterAdapter.applyLevel(percent);

                } else if (i == R.id.beauty_radio_face_beauty) {

                    // Uses the raw progress, which matches percent only when the bar minimum is 0,
                    // as setSeekBarFraction sets it for makeup.
                    float v = value * 1.0f / 100;

                    // Takes the first selected makeup entry. Its level is keyed by its displayed
                    // name string, not by the resource id.
                    FaceMakeup selectedItem = makeupAdapter.getSelectedItems().valueAt(0);
                    String resources = getResources().getString(selectedItem.getNameRes());
                    BeautyParameterModel.makeupLevels.put(resources, v);

                    List<MakeupItem> makeupItems = selectedItem.getMakeupItems();

                    if (makeupItems != null) {
                        for (MakeupItem makeupItem : makeupItems) {
                            // Scales each item's current intensity by the new level over the
                            // default level for that makeup. For example, intensity 0.8, v 0.5 and
                            // default 0.7 give 0.8 * 0.5 / 0.7 ≈ 0.571.
                            makeupItem.setIntensity(makeupItem.getIntensity() * v / FaceMakeupEnum.defaultMakeupLevels.get(selectedItem.getNameRes()));
                        }
                    }


                    controlListener.setMakeupLevel(v);
                    controlListener.setFilterLevel(v);

                } else {   //整体调整

                    // Any tab id not matched above lands here and is treated as the body group.
                    int checkedBeautyBoxId = bodyGroup.getCheckedBeautyBoxId();
                    // Shoulder is stored offset by 0.5: progress -20 on its -50..50 bar gives
                    // mapPercentge -0.2 and a stored value of 0.3, and CheckChangeListener later
                    // places 0.3 at -50 + 30 = -20.
                    float mapPercentge = value / 100.f;
                    //美肩保存的数值以0.5为基准
                    BeautyParameterModel.setValue(checkedBeautyBoxId,
                            checkedBeautyBoxId == R.id.beauty_box_beauty_shoulder ? 0.5f + mapPercentge : mapPercentge);
                    applyBodySlim(checkedBeautyBoxId, mapPercentge);
                    // The open state of each body box reflects whether its value now differs from
                    // the model default.
                    if (checkedBeautyBoxId == R.id.beauty_box_body_slim) {
                        bodySlimBox.setOpen(hasModifiedValue(R.id.beauty_box_body_slim));
                    } else if (checkedBeautyBoxId == R.id.beauty_box_long_leg) {
                        longLegBox.setOpen(hasModifiedValue(R.id.beauty_box_long_leg));
                    } else if (checkedBeautyBoxId == R.id.beauty_box_thin_waist) {
                        thinWaistBox.setOpen(hasModifiedValue(R.id.beauty_box_thin_waist));
                    } else if (checkedBeautyBoxId == R.id.beauty_box_beauty_shoulder) {
                        shoulderBox.setOpen(hasModifiedValue(R.id.beauty_box_beauty_shoulder));
                    } else if (checkedBeautyBoxId == R.id.beauty_box_hip_slim) {
                        hipSlimBox.setOpen(hasModifiedValue(R.id.beauty_box_hip_slim));
                    }
                }
            }
        });
    }

    private void applyBodySlim(int checkedBeautyBoxId, float mapPercentge) {
        // With no control listener, neither the engine call nor the saved strength in
        // BeautyParameterData is updated.
        if (controlListener == null) return;

        if (checkedBeautyBoxId == R.id.beauty_box_body_slim) {
            controlListener.setBodySlimStrength(mapPercentge);
            BeautyParameterData.getInstance().mBodySlimStrength = mapPercentge;
        } else if (checkedBeautyBoxId == R.id.beauty_box_long_leg) {
            controlListener.setLegSlimStrength(mapPercentge);
            BeautyParameterData.getInstance().mLegSlimStrength = mapPercentge;
        } else if (checkedBeautyBoxId == R.id.beauty_box_thin_waist) {
            controlListener.setWaistSlimStrength(mapPercentge);
            BeautyParameterData.getInstance().mWaistSlimStrength = mapPercentge;
        } else if (checkedBeautyBoxId == R.id.beauty_box_beauty_shoulder) {
            // The engine receives the shoulder value offset by 0.5, while BeautyParameterData
            // keeps the raw slider fraction.
            controlListener.setShoulderSlimStrength(0.5f + mapPercentge);
            BeautyParameterData.getInstance().mShoulderSlimStrength = mapPercentge;
        } else if (checkedBeautyBoxId == R.id.beauty_box_hip_slim) {
            controlListener.setHipSlimStrength(mapPercentge);
            BeautyParameterData.getInstance().mHipSlimStrength = mapPercentge;
        }
    }

    private void showTabContent(int checkId) {

        // Hides every content block and the slider first, so that only the branch below decides
        // what is visible.
        faceShapeItems.setVisibility(View.GONE);
        skinItems.setVisibility(View.GONE);
        filterRecycler.setVisibility(View.GONE);
        bodyItems.setVisibility(View.GONE);
        makeupRecycler.setVisibility(View.GONE);

        seekBar.setVisibility(View.INVISIBLE);
        progressText.setVisibility(View.INVISIBLE);

        // The reset button is shown for every content id except the filter tab, which hides it
        // again below.
        resetView.setVisibility(View.VISIBLE);
        if (checkId == R.id.beauty_radio_skin_beauty) {
            skinItems.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(VISIBLE);

            // 0 means no skin item has been saved yet, so the group keeps its current check.
            if (BeautyParameterData.getInstance().beauty_radio_skin_beauty_id != 0) {
                skinGroup.checkBeautyBox(BeautyParameterData.getInstance().beauty_radio_skin_beauty_id);
            }

            // Moves the slider to the checked skin item's stored value, which also makes the
            // slider visible again.
            applyBoxValue(skinGroup.getCheckedBeautyBoxId());

        } else if (checkId == R.id.beauty_radio_face_shape) {
            faceShapeItems.setVisibility(View.VISIBLE);

            // Restores the remembered face-shape item when one was saved.
            if (BeautyParameterData.getInstance().beauty_radio_face_shape != 0) {
                faceShapeGroup.checkBeautyBox(BeautyParameterData.getInstance().beauty_radio_face_shape);
            }

            applyBoxValue(faceShapeGroup.getCheckedBeautyBoxId());

        } else if (checkId == R.id.beauty_radio_filter) {
            resetView.setVisibility(View.GONE);
            filterRecycler.setVisibility(View.VISIBLE);
            String name = currentFilter.name;
            // The order matters: restoreLevel shows the slider at the saved level, and
            // setFilterProgress must come after it to hide the slider again when the "no filter"
            // entry is selected.
            filterAdapter.restoreLevel();
            setFilterProgress(name);
        } else if (checkId == R.id.beauty_radio_face_beauty) {
            makeupRecycler.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.INVISIBLE);
            progressText.setVisibility(View.INVISIBLE);
            // On first display only, selects entry 1 and runs its click handler, so the engine
            // starts with that makeup applied.
            if (makeupInitPending) {
                makeupInitPending = false;
                makeupAdapter.selectPosition(1);
                new OnFaceMakeupClickListener().onItemClick(makeupAdapter, null, 1);
            }
            // An unknown name falls back to the default level from FaceMakeupEnum, and that
            // default is also stored so that later reads find it.
            FaceMakeup selectedItem = makeupAdapter.getSelectedItems().valueAt(0);
            if (selectedItem != null) {
                String resources = getResources().getString(selectedItem.getNameRes());
                Float aFloat = BeautyParameterModel.makeupLevels.get(resources);
                if (aFloat == null) {
                    aFloat = FaceMakeupEnum.defaultMakeupLevels.get(selectedItem.getNameRes());
                    BeautyParameterModel.makeupLevels.put(resources, aFloat);
                }
                if (aFloat != null) {
                    setSeekBarFraction(aFloat);
                }
            }

        } else if (checkId == R.id.beauty_radio_beauty_body) {
            // Shows the body items and restores the last body selection and its slider position.
            bodyItems.setVisibility(VISIBLE);
            restoreBodyState();
        }
    }

    private void setSeekBarFraction(float fraction) {
        // Fraction 0..1 is mapped onto a 0..100 bar.
        setSeekBarRange(fraction, 0, 100);
    }

    private void setSeekBarRange(float fraction, int min, int max) {
        seekBar.setVisibility(View.VISIBLE);
        seekBar.setMin(min);
        seekBar.setMax(max);
        // The progress is min + fraction * span, cast to int, so it is truncated toward zero. For
        // example, 0.6 on -50..50 gives 10, and 0.25 on 0..100 gives 25.
        seekBar.setProgress((int) (min + fraction * (max - min)));
        progressText.setVisibility(VISIBLE);
        // Reads the progress back from the bar, so the label shows the value the bar actually
        // holds.
        setProgressText(seekBar.getProgress());
    }

    public void setProgressText(int progress) {
        // Negative positions on the -50..50 bars are shown with their sign, for example "-20%".
        progressText.setText(progress + "%");
    }

    /**
     * 每个Tab页面的皮肤美颜、美型美颜内的子tag点击，用于设置特殊的seekbar
     *
     * @param checkedBeautyBoxId Tag的R.id
     */
    private void applyBoxValue(int checkedBeautyBoxId) {
        if (checkedBeautyBoxId == -1) {
            return;
        }

        // The value is a 0..1 fraction, whatever range the bar uses.
        float value = BeautyParameterModel.getValue(checkedBeautyBoxId);

        //额头
        if (R.id.beauty_box_intensity_forehead == checkedBeautyBoxId) {
            // Forehead is the only item centred on zero, so 0.5 lands in the middle of the bar.
            setSeekBarRange(value, -50, 50);
        } else { //其他普通值调节
            setSeekBarRange(value, 0, 100);
        }
    }

    private void animateBottomHeight(int from, int to) {
        if (bottomAnimator != null && bottomAnimator.isRunning()) {
            // Ending a running animation jumps it to its final height before the new one takes
            // over, so the two never write the height at the same time.
            bottomAnimator.end();
        }
        // Each frame writes the animated height directly into the ConstraintLayout params of
        // bottomView.
        bottomAnimator = ValueAnimator.ofInt(from, to).setDuration(150);
        bottomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomView.getLayoutParams();
                layoutParams.height = value;
                bottomView.setLayoutParams(layoutParams);
                if (bottomAnimatorListener != null) {
                    // The rate runs from 0 to 1 while growing and from 1 to 0 while shrinking, so
                    // it tracks how open the panel is. From 200 to 0 at height 150, fraction =
                    // (150 - 200) / (0 - 200) = 0.25, and the rate reported is 0.75.
                    float fraction = (value - from) * 1.0f / (to - from);
                    bottomAnimatorListener.onBottomAnimatorChange(from > to ? 1 - fraction : fraction);
                }
            }
        });
        bottomAnimator.start();
    }

    public void setOnBottomAnimatorChangeListener(OnBottomAnimatorChangeListener bottomAnimatorListener) {
        this.bottomAnimatorListener = bottomAnimatorListener;
    }

    public interface OnBottomAnimatorChangeListener {
        /**
         * Receives the open ratio described in animateBottomHeight.
         */
        void onBottomAnimatorChange(float rate);
    }

    public interface OnDescriptionShowListener {
        void onDescriptionShow(int stringRes);
    }

    /**
     * Forwards only when a description listener is registered.
     */
    private void setDescriptionShowStr(int stringRes) {
        if (descriptionListener != null) {
            descriptionListener.onDescriptionShow(stringRes);
        }
    }

    public void setOnDescriptionShowListener(OnDescriptionShowListener descriptionListener) {
        this.descriptionListener = descriptionListener;
    }

    /**
     * Sends the same level to whichever of the two receivers is set; either may still be null
     * during construction.
     */
    public void setFilterLevel(float level) {
        if (controlListener != null) {
            controlListener.setFilterLevel(level);
        }

        if (filterManager != null) {
            filterManager.setFilterStrength(level);
        }
    }

    public float getSavedLevel(String filterName) {
        // 0.7 is the default strength for a filter that has never been adjusted.
        Float filterLevel = BeautyParameterModel.getFilterLevel(filterName);
        return filterLevel == null ? 0.7f : filterLevel;
    }

    public TextView getSaveView() {
        // Exposes the save label so that the host can attach its own handling.
        return saveView;
    }

    /**
     * Body-group selection handler: remembers the choice and places the slider, with shoulder on a
     * -50..50 bar and the other body items on 0..100. No value is sent to the engine here.
     */
    private class CheckChangeListener implements BeautyBoxGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(BeautyBoxGroup group, int checkedBeautyBoxId) {
            seekBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(VISIBLE);

            //记录选中的美体项
            BeautyParameterData.getInstance().beauty_radio_beauty_body = checkedBeautyBoxId;
            // Read straight from the current-value map rather than through
            // BeautyParameterModel.getValue.
            Float value = BeautyParameterModel.currentValues.get(checkedBeautyBoxId);
            if (checkedBeautyBoxId != R.id.beauty_box_beauty_shoulder) {
                setSeekBarRange(value, 0, 100);
            } else {
                setSeekBarRange(value, -50, 50);
            }
        }
    }

    private void reservedHookOne() {

    }

    private void reservedHookTwo() {

    }

    /**
     * Adapter for the horizontal filter strip; it reads filterItems, currentFilter, the seekbar
     * and the filter manager from the enclosing view.
     */
    class FilterRecyclerAdapter extends RecyclerView.Adapter {
        /**
         * Maps a filter's name field to its display label; a name missing here gives a null label.
         */
        Map<String, String> filterNames = new HashMap<String, String>() {{
            put("original", "无");
            put("ruby", "落日粉");

            put("modern", "白瓷");
            put("babypink", "粉嫩");
            put("lofi", "洛菲");

            put("wf", "浅茶");
            put("sakura", "樱花");
            put("ol", "清晰");

            put("bright", "明亮");
            put("lovely", "蜜桃");
            put("wallstreet", "马卡龙");
        }};

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindFilterItem((HomeRecyclerHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createFilterHolder(parent, viewType);
        }


        @Override
        public int getItemCount() {
            // One row per entry in the shared filter list.
            return filterItems.size();
        }

        public void applyLevel(float level) {
            // Sends the level to the engine through the enclosing view's null-checked
            // setFilterLevel.
            setFilterLevel(level);
        }

        public void restoreLevel() {

            // Looks up the strength saved for the current filter, falling back to 0.7, then moves
            // the slider and the engine to it.
            float savedLevel = getSavedLevel(currentFilter.name);

            setSeekBarFraction(savedLevel);
            setFilterLevel(savedLevel);
        }


        public HomeRecyclerHolder createFilterHolder(ViewGroup parent, int viewType) {
            return new HomeRecyclerHolder(LayoutInflater.from(context).inflate(R.layout.layout_beauty_box, parent, false));
        }

        public void bindFilterItem(HomeRecyclerHolder holder, int position) {
            final FilterItem item = filterItems.get(position);
            // Every row uses the same icon; only the label and the selection mark differ.
            holder.icon.setImageResource(R.drawable.fennen1);
            holder.label.setText(filterNames.get(item.name));

            // Margins are set again on each bind because rows are recycled: the first row gets a
            // 20dp left margin, the last row gets 20dp on both sides, and the rows between get
            // 20dp on the left only.
            boolean isFirst = position == 0;
            if (isFirst) {
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).leftMargin = DensityUtil.dpToPx(20);
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).rightMargin = 0;
            } else if (position == filterItems.size() - 1) {
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).rightMargin = DensityUtil.dpToPx(20);
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).leftMargin = DensityUtil.dpToPx(20);
            } else {
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).rightMargin = 0;
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).leftMargin = DensityUtil.dpToPx(20);
            }

            // Selection is decided by comparing the current filter's index with the row position,
            // not by comparing the item objects.
            if (currentFilter.index == position) {
                holder.selectedMark.setVisibility(View.VISIBLE);
                holder.label.setSelected(true);

            } else {
                holder.selectedMark.setVisibility(View.GONE);
                holder.label.setSelected(false);
            }

            holder.itemView.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    // Records the position on the item, so that the next bind can mark it as
                    // selected.
                    item.index = position;
                    currentFilter = item;

                    // Saved in BeautyParameterData so that a later panel restores this filter.
                    BeautyParameterData.getInstance().sFilterItem = currentFilter;
                    seekBar.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
                    progressText.setVisibility(isFirst ? View.INVISIBLE : VISIBLE);

                    // The first row clears the filter style and hides the slider. Any other row
                    // restores its saved strength before applying its style.
                    if (isFirst) {
                        if (filterManager != null) {
                            filterManager.setFilterStyle((String) null);
                        }
                    } else {
                        restoreLevel();
                        if (filterManager != null) {
                            filterManager.setFilterStyle(item.model);
                        }
                    }

                    // Rebinds all rows so that the selection mark moves to the clicked row.
                    notifyDataSetChanged();
                }
            });
        }

        class HomeRecyclerHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView label;

            View selectedMark;

            /**
             * The constructor also gives each row a 20dp right margin, which bindFilterItem then
             * overrides for each position.
             */
            public HomeRecyclerHolder(View itemView) {
                super(itemView);
                ((RecyclerView.LayoutParams) itemView.getLayoutParams()).rightMargin = DensityUtil.dpToPx(20);
                icon = itemView.findViewById(R.id.beauty_box_img);
                label = itemView.findViewById(R.id.beauty_box_text);

                selectedMark = itemView.findViewById(R.id.beauty_box_img_selseted);
            }
        }
    }

    private class FaceMakeupAdapter extends BaseRecyclerAdapter<FaceMakeup> {

        FaceMakeupAdapter(@NonNull List<FaceMakeup> list) {
            super(list, R.layout.layout_rv_makeup);
        }

        @Override
        protected void bindViewHolder(BaseRecyclerAdapter.BaseViewHolder holder, FaceMakeup item, int position) {
            // Shows each makeup's name from its string resource, together with its icon.
            holder.setText(R.id.tv_makeup, getResources().getString(item.getNameRes()))
                    .setImageResource(R.id.iv_makeup, item.getIconRes());
        }

        @Override
        protected void onSelectedChanged(BaseRecyclerAdapter.BaseViewHolder holder, FaceMakeup item, boolean selected) {
            TextView nameView = (TextView) holder.getView(R.id.tv_makeup);
            Resources resources = getResources();
            // Selection is shown by the main colour on the name and a selected background on the
            // icon; passing 0 clears that background.
            nameView.setTextColor(resources.getColor(selected ? R.color.main_color : R.color.colorWhite));
            holder.setBackground(R.id.iv_makeup, selected ? R.drawable.control_filter_select : 0);
        }
    }

    private class OnFaceMakeupClickListener implements BaseRecyclerAdapter.OnItemClickListener<FaceMakeup> {
        @Override
        public void onItemClick(BaseRecyclerAdapter<FaceMakeup> adapter, View view, int pos) {
            FaceMakeup makeup = adapter.getItem(pos);
            // Entry 0 hides the slider and applies its own item list with no level. Other entries
            // show the slider and apply their stored or default level.
            if (pos == 0) {    //卸妆, 美妆都是即时更新强度的
                seekBar.setVisibility(View.INVISIBLE);
                progressText.setVisibility(View.INVISIBLE);
                FilterItem originalFilter = filterItems.get(0);
                // controlListener is called without a null check, so it must be set before a
                // makeup row is clicked or the makeup tab is first shown.
                controlListener.setMakeup(makeup.getMakeupItems());
            } else {
                seekBar.setVisibility(View.VISIBLE);
                progressText.setVisibility(VISIBLE);

                // Levels are keyed by the displayed name string, so this key must match the one
                // the seekbar handler uses.
                String resources = getResources().getString(makeup.getNameRes());
                Float aFloat = BeautyParameterModel.makeupLevels.get(resources);
                // The first time a makeup is chosen, its default level is stored so that slider
                // moves and later visits start from it.
                if (aFloat == null) {
                    aFloat = FaceMakeupEnum.defaultMakeupLevels.get(makeup.getNameRes());
                    BeautyParameterModel.makeupLevels.put(resources, aFloat);
                }
                setSeekBarFraction(aFloat);

                // Applies the makeup items first and then the level that scales them.
                controlListener.setMakeup(makeup.getMakeupItems());
                controlListener.setMakeupLevel(aFloat);

                Pair<Filter, Float> filterPair = FaceMakeupEnum.makeupFilters.get(makeup.getNameRes());
            }
        }
    }
}
