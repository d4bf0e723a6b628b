/*
 * Sends click and page-view events to the Sensors Analytics SDK and keeps a table that maps page
 * class names to page ids. The single eagerly built instance fills that static table in its
 * constructor. trackViewClick(View, JSONObject) builds a full $AppClick property set from a
 * clicked view: its path, id, type, text, activity and fragment. It also drops a repeat click on
 * the same view that comes within 500 ms. Most other track methods are thin wrappers that put an
 * $element_id with at most one or two extra fields and send $AppClick. trackScreenView(Object,
 * Object) sends $AppViewScreen instead. registerCommonProperties caches the app version and user
 * id and registers channel, device and app-id super properties.
 */
package com.welnotix.android.framework.support.sensors;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.welnotix.android.framework.R;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.AopUtil;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class SensorsAutoTrackUtils {

    /**
     * This is cached across registerCommonProperties calls. A later call with a non-positive id
     * keeps the value stored earlier.
     */
    private long userMemeId;// 用户Memeid
    /**
     * This is cached like userMemeId. A later call with an empty version keeps the earlier value.
     */
    private String appVersion;

    public static SensorsAutoTrackUtils getInstance() {
        return instance;
    }

    /**
     * Maps a simple class name to its PageInfo. Several class names may share one page id.
     */
    private static HashMap<String, PageInfo> pageInfos = new HashMap<>();

    /** Built when the class loads; it must stay below pageInfos, which the constructor fills. */
    public static final SensorsAutoTrackUtils instance = new SensorsAutoTrackUtils();

    /**
     * Clearing first means the table only ever holds what registerPages adds here.
     */
    private SensorsAutoTrackUtils(){
        pageInfos.clear();
        registerPages();
    }

    // 页面类名 -> 页面编号
    private void registerPages() {

        // Each addPage overwrites an existing key. MobileLiveLovegGroupRankFragment is added as
        // A060 and again as A096, so lookups return A096. Ids can repeat: A014 is used for
        // SearchFragment, HomeSearchActivity and GlobalSearchctivity.
        addPage("EntryActivity", "A001");
        addPage("GetDifficultActivity", "A005");
        addPage("LookForPasswordWithOnsPSActivity", "A008");
        addPage("PlazaListFragment", "A012");
        addPage("HotLiveRoomListFragment", "A013");
        addPage("SearchFragment", "A014"); //搜索
        addPage("HomeSearchActivity", "A014"); //搜索
        addPage("MobileOperPanelFragment", "A042");
        addPage("ModifyNicknameActivity", "A043");
        addPage("MyFavFragment", "A045");
        addPage("MyGuardFragment", "A046");
        addPage("MyManageFragment", "A047");
        addPage("FamilyStarFragment", "A048");
        addPage("MessageFragment", "A049");
        addPage("LoveGroupFragment", "A085");
        addPage("MyInfoCenterFragment", "A054");
        addPage("SettingsActivity", "A055");

        addPage("MyRecordActivity", "A056");
        addPage("MyPrerogativeActivity", "A057");
        addPage("MemberCenterActivity", "A058");
        addPage("CuteNumBuyActivity", "A059");
        addPage("MobileLiveLovegGroupRankFragment", "A060");
        addPage("HelpActivity", "A061");
        addPage("PayActivity", "A063");
        addPage("EditUserInfoActivity", "A064");
        addPage("ConversationActivity", "A065");
        addPage("SettingsAccountSecurityActivity", "A067");
        addPage("ChangePasswordActivity", "A069");
        addPage("FriendApplySettingActivity", "A070");
        addPage("BlackListActivity", "A071");
        addPage("SettingsMessageNotifyActivity", "A072");
        addPage("SettingsLiveActivity", "A073");
        addPage("AboutActivity", "A074");
        addPage("HistoryActivity", "A075");
        addPage("MobileCloseVideoStateFragment", "A079");
        addPage("SendBroadcastActivity", "A081");
        addPage("EntryMobileLoginActivity", "A082");
        addPage("SmsCodeActivity", "A083");
        addPage("EntryMemeNumLoginActivity", "A084");
        addPage("WithDrawActivity", "A093");
        addPage("MobileLiveNewActivity", "A087");
        addPage("MyLiveInfoActivity", "A088");
        addPage("LiveOnlineRankFragment", "A089");
        addPage("LiveManagerRankFragment", "A094");
        addPage("LiveGuardRankFragment", "A095");
        addPage("MobileLiveLovegGroupRankFragment", "A096");
        addPage("SupportWeeklyRankFragment", "A090");
        addPage("SupportMonthlyRankFragment", "A097");
        addPage("SupportTotalRankFragment", "A098");
        addPage("LiveGuardPrivilegeActivity", "A091");
        addPage("CouponManageActivity", "A100");
        addPage("FriendApplyActivity", "A101");
        addPage("UserZoneActivity", "A102");
        addPage("FriendApplyDetailsActivity", "A103");
        addPage("StarZoneActivity", "A104");
        addPage("WXEntryActivity", "A105");
        addPage("StarGalleryActivity", "A106");
        addPage("HomePublicActivity", "A107");
        addPage("PayResultActivity", "A108");
        addPage("FriendsListActivity", "A109");
        addPage("MountCenterActivity", "A110");
        addPage("SignDailyActivity", "A111");
        addPage("JinLiActivity", "A112");
        addPage("UserBadgeActivity", "A113");
        addPage("ModifyNameActivity", "A114");
        addPage("ExchangeActivity", "A115");
        addPage("CashRecordActivity", "A116");
        addPage("RechargeListActivity", "A117");
        addPage("FamilyDetailsActivity", "A118");
        addPage("VersionUpdateActivity", "A119");
        addPage("MountDetailsActivity", "A120");
        addPage("MobileLiveNoNetActivity", "A121");
        addPage("ReceiveGiftRecordActivity", "A122");
        addPage("SendGiftRecordActivity", "A124");
        addPage("CardPayActivity", "A125");
        addPage("FamilyActivity", "A126");
        addPage("MyLoveGroupsActivity", "A127");
        addPage("MyRoomSettingActivity", "A128"); //房间设置
        addPage("StarListActivity", "A129");
        addPage("RedPacketStarActivity", "A130");
        addPage("HelpWebActivity", "A131");
        addPage("MobileLiveStarActivity", "A132");
        addPage("LiveRecordActivity", "A133");
        addPage("FamilyCreateActivity", "A134");
        addPage("EntryLoginActivity", "A141");
        addPage("StarDynamicActivity", "A137"); // 主播动态
        addPage("StarDynamicFragment", "A136"); // 主播动态
        addPage("LBSCategoryRoomListFragment", "A018");
        addPage("MessageActivity", "A049");
        addPage("HomeCategorActivity", "A139");
        addPage("GlobalSearchctivity", "A014");
        addPage("YouMayAlsoLikeActivity", "A140");
        addPage("TopRankingActivity", "A144");
        addPage("UnionApplicationActivity", "A146");
        addPage("HeatListFragment", "A013");
        addPage("BindPhoneActivity", "A068");
        addPage("BindSuccessActivity", "A151");
        addPage("ForgetPasswordActivity", "A152");
        addPage("SelectAccountActivity", "A153");
        addPage("PrivacyActivity", "A155");
        addPage("AccountSettingsActivity", "A154");
        addPage("ShieldPrivateChatActivity", "A156");
        addPage("OtherSettingActivity", "A157");
        addPage("VerifiedActivity", "A161");
        addPage("StartApplyInfoActivity", "A162");
        addPage("CategorySelectActivity", "A163");
        addPage("AgentSelectActivity", "A164");
        addPage("GameCenterActivity", "A166");
    }

    private void addPage(String pageClassName, String pageId) {
        pageInfos.put(pageClassName, new PageInfo(pageClassName, pageId));
    }

    /**
     * This is an exact, case-sensitive match on the class name string. An unregistered name gives
     * null.
     */
    public PageInfo getPageInfo(String pageClassName) {
        if (pageInfos != null) {
            return pageInfos.get(pageClassName);
        }
        return null;
    }

    /**
     * This is an inner class with a private constructor, so only addPage creates instances.
     */
    public class PageInfo {

        private String pageName;
        private String pageId;

        private PageInfo(String pageName, String pageId) {
            this.pageName = pageName;
            this.pageId = pageId;
        }

        public String getPageId() {
            return pageId;
        }

        public String getPageName() {
            return pageName;
        }

        /**
         * Returns the value it just assigned. Renaming does not change the map key, so getPageInfo
         * still finds the entry under the original class name.
         */
        public String setPageName(String pageName) {
            return this.pageName = pageName;
        }

    }

    /**
     * With a JSONObject-typed argument, Java picks this overload over trackViewClick(View, Object)
     * because it is the more specific one. Any failure inside the try block is printed, and no
     * event is sent.
     */
    public void trackViewClick(View view, JSONObject jsonObject) {

        //点击事件过滤

        if (view == null) {
            return;
        }

        try {

            Context context = view.getContext();
            if (context == null) {
                return;
            }

            // This may be null, for example for a view with no Activity. Later steps then skip the
            // activity checks and the $screen_name and $title properties.
            Activity activity = AopUtil.getActivityFromContext(context, view);
            if (activity != null) {
                // Activity classes marked as ignored in the SDK produce no event at all.
                if (SensorsDataAPI
                        .sharedInstance()
                        .isActivityAutoTrackAppClickIgnored(
                                activity.getClass())) {
                    return;
                }
            }

            if (AopUtil.isViewIgnored(view)) {//过滤不重要的view
                return;
            }

            // 针对View的重复点击事件做的过滤
            long current = System.currentTimeMillis();
            // The tag holds the time in milliseconds of the last click that was let through,
            // stored as a string.
            String tag = (String) view.getTag(R.id.sensors_analytics_tag_view_onclick_timestamp);
            if (!TextUtils.isEmpty(tag)) {
                try {
                    long lastTime = Long.parseLong(tag);
                    // Example: with the tag at 1000, a click at 1400 gives 400 < 500 and is
                    // dropped. A click at 1500 gives 500 and is tracked.
                    boolean clickEnable = (current - lastTime) >= 500;
                    if (!clickEnable) {
                        return;
                    }
                } catch (Exception e) {
                    // A tag that cannot be parsed does not block the click. Tracking goes on, and
                    // the tag is overwritten below.
                    e.printStackTrace();
                }
            }

            // The time is written only for clicks that pass. Clicks at 0, 400 and 800 therefore
            // track at 0 and at 800, because the dropped click at 400 does not move the window.
            view.setTag(R.id.sensors_analytics_tag_view_onclick_timestamp, String.valueOf(current));

            JSONObject prop = new JSONObject();//采集数据

            AopUtil.addViewPathProperties(activity, view, prop);

            String idString = AopUtil.getViewId(view);
            if (!TextUtils.isEmpty(idString)) {
                prop.put("$element_id", idString);
            }

            CharSequence viewText = null;//获取View上的文本内容
            // The fully qualified class name is kept for view types that the chain below does not
            // match, such as a custom View.
            String viewType = view.getClass().getCanonicalName();//获取元素类型

            if (activity != null) {
                prop.put("$screen_name", activity.getClass().getCanonicalName());
                String activityTitle = SensorsDataUtils.getActivityTitle(activity);
                if (!TextUtils.isEmpty(activityTitle)) {
                    prop.put("$title", activityTitle);
                }
            }

            // Subclasses are tested before their parents. CheckBox, RadioButton and ToggleButton
            // extend Button, Button and CheckedTextView extend TextView, and ImageButton extends
            // ImageView. Reordering the branches would report the parent type.
            if (view instanceof android.widget.CheckBox) {
                viewType = "CheckBox";
                android.widget.CheckBox checkbox = (android.widget.CheckBox) view;
                viewText = checkbox.getText();
            } else if (view instanceof android.widget.RadioButton) {
                viewType = "RadioButton";
                android.widget.RadioButton radiobox = (android.widget.RadioButton) view;
                viewText = radiobox.getText();
            } else if (view instanceof android.widget.ToggleButton) {
                viewType = "ToggleButton";
                android.widget.ToggleButton toggleButton = (android.widget.ToggleButton) view;
                // For a ToggleButton, the reported text depends on its state: the on-text when
                // checked and the off-text otherwise.
                boolean isChecked = toggleButton.isChecked();
                if (isChecked) {
                    viewText = toggleButton.getTextOn();
                } else {
                    viewText = toggleButton.getTextOff();
                }
            } else if (view instanceof android.widget.Button) {
                viewType = "Button";
                android.widget.Button button = (android.widget.Button) view;
                viewText = button.getText();
            } else if (view instanceof android.widget.CheckedTextView) {
                viewType = "CheckedTextView";
                android.widget.CheckedTextView textView = (android.widget.CheckedTextView) view;
                viewText = textView.getText();
            } else if (view instanceof android.widget.TextView) {
                viewType = "TextView";
                android.widget.TextView textView = (android.widget.TextView) view;
                viewText = textView.getText();
            } else if (view instanceof ImageButton) {
                viewType = "ImageButton";
            } else if (view instanceof android.widget.ImageView) {
                viewType = "ImageView";
            } else if (view instanceof android.view.ViewGroup) {

                //自动获取 ViewGroup 上子 View 中的内容
                try {
                    StringBuilder stringBuilder = new StringBuilder();
                    // The text comes from the child views. The final character of the collected
                    // text is then cut off.
                    viewText = AopUtil.traverseView(stringBuilder, (android.view.ViewGroup) view);
                    if (!TextUtils.isEmpty(viewText)) {
                        viewText = viewText.toString().substring(0, viewText.length() - 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // When a view has no text, $element_content is left out rather than sent empty.
            if (!TextUtils.isEmpty(viewText)) {//获取关于元素内容的属性
                prop.put("$element_content", viewText.toString());
            }

            prop.put("$element_type", viewType);//元素类型

            Object fragment = AopUtil.getFragmentFromView(view);//获取fragment
            if (fragment != null) {
                // The fragment found for the view is handed to AopUtil together with prop so its
                // screen details can be added.
                AopUtil.getScreenNameAndTitleFromFragment(prop, fragment, activity);
            }

            if (null != jsonObject) {//插入自定义属性
                // Caller properties are merged in only after every automatic property has been
                // collected.
                AopUtil.mergeJSONObject(jsonObject, prop);
            }

            SensorsDataAPI.sharedInstance().track("$AppClick", prop);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 给View注册elementId
     */
    public void setViewElementId(View view, Object elementId) {
        // The element id is attached to the view through the SDK, and no event is sent. A
        // display-contents value can be added with setViewProperties2.
        setViewProperties2(view, elementId, null);
    }

    public void setViewProperties2(View view, Object elementId, Object displayContentsConcretely) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is swallowed, and whatever was put before it is still used.
            jsonObject.put("$element_id", elementId);
            if (displayContentsConcretely != null) {
                jsonObject.put("display_contents_concretely", displayContentsConcretely);
            }
        } catch (Exception ex) {
        }

        SensorsDataAPI.sharedInstance(BaseApplication.appContext).setViewProperties(view, jsonObject);
    }

    /**
     * 上报元素点击事件
     */
    public void trackViewElementClick(View view, Object elementId) {
        // Sends an $AppClick event with just $element_id. A null elementId removes the key,
        // because org.json's put with a null value removes the mapping.
        trackViewElementClickWithContent(view, elementId, null);
    }

    /**
     * 上报不关联View的元素点击事件
     */
    public void trackElementClick(Object elementId) {
        trackViewElementClickWithContent(null, elementId, null);
    }

    /**
     * trackClick, trackEvent and track all do exactly the same as trackElementClick.
     */
    public void trackClick(Object elementId) {
        trackElementClick(elementId);
    }

    public void trackEvent(Object elementId) {
        trackElementClick(elementId);
    }

    public void track(Object elementId) {
        trackElementClick(elementId);
    }

    public void trackElementClickWithProperty(Object elementId, String propertyName, String propertyValue) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("$element_id", elementId);//元素id
            // The extra pair is added only when both the name and the value are non-null.
            if (propertyName != null && propertyValue != null) {
                jsonObject.put(propertyName, propertyValue);
            }
        } catch (Exception ex) {
        }
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("$AppClick", jsonObject);
    }

    public void trackViewElementClickWithContent(View view, Object elementId, Object displayContentsConcretely) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The event is built only from the arguments below and sent as $AppClick.
            jsonObject.put("$element_id", elementId);//元素id
            if (displayContentsConcretely != null) {
                jsonObject.put("display_contents_concretely", displayContentsConcretely);
            }
        } catch (Exception ex) {
        }
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("$AppClick", jsonObject);
    }

    public void trackElementClickWithProperties(Object elementId, JSONObject customProperties) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("$element_id", elementId);//元素id
            if (customProperties != null) {
                // Custom keys are copied after $element_id, so a custom "$element_id" replaces the
                // one passed in. A failure partway through sends only the keys copied so far.
                Iterator<String> iterator = customProperties.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    jsonObject.put(key, customProperties.get(key));
                }
            }
        } catch (Exception ex) {
        }
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("$AppClick", jsonObject);
    }

    public void trackViewClickWithProperties(View view, JSONObject jsonObject) {
        // The object is sent as-is. No $element_id or other field is added.
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("$AppClick", jsonObject);
    }

    public void trackElementClickWithContent(Object elementId, Object elementContent) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("$element_id", elementId);//元素id
            if (elementContent != null) {
                jsonObject.put("$element_content", elementContent);//元素内容
            }
        } catch (Exception ex) {
        }
        // Logs the finished properties at debug level before the event is sent.
        LogUtils.debug("clickTrack2", "jsonObject=" + jsonObject.toString());
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("$AppClick", jsonObject);
    }

    /** A click on elementId that concerns another user; the user id goes in "user_id". */
    public void trackElementClickWithUserId(View view, Object elementId, Object userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("$element_id", elementId);//元素id
            if (userId != null) {
                jsonObject.put("user_id", userId);
            }
        } catch (Exception ex) {
        }
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("$AppClick", jsonObject);
    }

    /**
     * This sends an $AppClick event through trackElementClickWithUserId. It is the two-argument
     * overload that sends $AppViewScreen.
     */
    public void trackScreenView(View view, Object elementId, Object userId) {
        trackElementClickWithUserId(view, elementId, userId);
    }

    public void trackClickEvent(View view, Object elementId, Object userId) {
        trackElementClickWithUserId(view, elementId, userId);
    }

    /**
     * Arguments that are not JSONObjects land here and become an $AppClick event with just
     * $element_id.
     */
    public void trackViewClick(View view, Object elementId) {
        trackViewElementClick(view, elementId);
    }

    public void trackElementClickWithValue(View view, Object elementId, Object value) {
        trackViewElementClickWithContent(view, elementId, value);
    }

    public void trackButtonClick(Object elementId, Object elementContent) {
        trackElementClickWithContent(elementId, elementContent);
    }

    public void trackClickJson(View view, JSONObject jsonObject) {
        trackViewClickWithProperties(view, jsonObject);
    }

    /** A page view of screenId (sent as $url, with no referrer). */
    public void trackView(View view, Object screenId) {
        // A null first argument resolves to trackScreenView(Object, Object). A null $referrer
        // drops that key.
        trackScreenView(null, screenId);
    }

    public void trackScreenView(Object screenName, Object title) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Example: trackScreenView("A001", "A005") sends $referrer "A001" and $url "A005".
            jsonObject.put("$referrer", screenName);
            // A null title falls back to the SDK's last screen url.
            jsonObject.put("$url", title == null ? SensorsDataAPI.sharedInstance(BaseApplication.appContext).getLastScreenUrl() : title);
        } catch (Exception ex) {
        }
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("$AppViewScreen", jsonObject);
    }


    /**
     * 设置App公共属性
     */
    public void registerCommonProperties(String appVersion, long userMemeId) {
        try {
            // An empty version or a non-positive id keeps the cached value. Example: calls with
            // ("2.0", 5) and then ("", 0) both register 2.0 and 5.
            if (!StringUtils.isEmpty(appVersion)) {
                this.appVersion = appVersion;
            }

            if (userMemeId > 0) {
                this.userMemeId = userMemeId;
            }

            JSONObject jsonObject = new JSONObject();

            // The same channel value is sent under two keys, channel and business_channels.
            String channel = EnvironmentUtils.Config.getChannel();
            jsonObject.put("channel", channel);
            jsonObject.put("business_channels", channel);
            jsonObject.put("client_type", "Android");
            jsonObject.put(SensorsConfig.deviceIdKey, EnvironmentUtils.GeneralParameters.getDeviceId());

            // $app_id 由前缀和版本名拼接
            String versionName = EnvironmentUtils.Config.getVersionName();
            // The prefix and the version name are joined with no separator. For example, "p_" and
            // "1.2.0" give "p_1.2.0".
            String appId = EnvironmentUtils.Config.getAppIdPrefix() + versionName;
            jsonObject.put("$app_id", appId);

            LogUtils.error("version",versionName);
            // $app_version comes from the cached appVersion argument, not from the versionName
            // used for $app_id.
            if (!StringUtils.isEmpty(this.appVersion)) {
                jsonObject.put("$app_version", this.appVersion);
            }

            if (this.userMemeId > 0) {
                jsonObject.put("user_memeid", this.userMemeId);
            }

            // These are registered as super properties in the SDK, not sent as an event of their
            // own.
            SensorsDataAPI.sharedInstance(BaseApplication.appContext).registerSuperProperties(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The object is passed straight to the SDK with no $element_id added.
     */
    public void setViewJsonProperties(View view, JSONObject jsonObject) {
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).setViewProperties(view, jsonObject);
    }
}
