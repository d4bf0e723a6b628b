/*
 * Shows the help screen: a list of help articles fetched from the server, plus rows for feedback,
 * two customer-service chats and uploading the live-room SDK log. The list is reloaded in
 * onResume, handed to HelpListAdapter, and the ListView is then given a fixed height equal to the
 * sum of its rows. Tapping an article opens HelpWebActivity with the article URL and title as
 * extras. Each chat row first checks login, then asks for KEFU_PERMISSIONS with its own request
 * code, and onRequestPermissionsResult uses that code to pick which chat to open.
 */
package com.welnotix.android.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.HelpListAdapter;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.HelpListResult;
import com.welnotix.android.framework.KeyConfig;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.PermissionUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.KefuUtil;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.utils.ZegoApiManager;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLogInfoCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@EnableDragToClose()
public class HelpActivity extends ActionBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Request codes passed to requestPermissions in onClick; onRequestPermissionsResult switches
     * on them to open the matching chat, so each must stay distinct.
     */
    public static final int REQUEST_CODE_KEFU_PERMISSIONS_ZHUBO = 0x01;
    public static final int REQUEST_CODE_KEFU_PERMISSIONS_GONGHUI = 0x02;

    private String TAG = "HelpActivity";

    private HelpListAdapter helpListAdapter;
    private ListView listView_help;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        findViewById(R.id.A061b001).setOnClickListener(this);
        findViewById(R.id.kefu_zhubo).setOnClickListener(this);
        findViewById(R.id.kefu_gonghui).setOnClickListener(this);
        findViewById(R.id.id_help_wechat_layout).setOnClickListener(this);
        findViewById(R.id.rlLogReport).setOnClickListener(this);



        // The adapter starts empty and is filled only when requestHelpListData succeeds.
        helpListAdapter = new HelpListAdapter(this);
        listView_help = (ListView) findViewById(R.id.id_help_list);
        listView_help.setAdapter(helpListAdapter);
        listView_help.setOnItemClickListener(this);

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the foreground, not just the first start, so the list is
        // re-fetched and replaced each time.
        requestHelpListData();

    }
    private void  requestHelpListData(){
        // Asynchronous request; the anonymous callback runs later and reaches the activity's
        // adapter and list view through the enclosing instance.
        PublicAPI.requestHelpList().execute(new RequestCallback<HelpListResult>() {
            @Override
            public void onRequestFailure(HelpListResult data) {
                onHelpListFailed(data);
            }

            @Override
            public void onRequestSuccess(HelpListResult data) {
                onHelpListLoaded(data);
            }

            // Copies the beans that pass the title test into a new list, replaces the adapter
            // contents, and then resizes the list view to match.
            void onHelpListLoaded(HelpListResult result) {
                List<HelpListResult.HelpBean> data = result.getData();
                List<HelpListResult.HelpBean> list = new ArrayList<>();
                // Assumes getData() is non-null; a null list would throw here.
                for (int i = 0; i<data.size(); i++){
                    HelpListResult.HelpBean bean = data.get(i);
                    if (!bean.getTitle().startsWith("")){
                        list.add(bean);
                    }
                }

                helpListAdapter.setHelpList(list);
                // Must run after setHelpList so the height is measured from the new rows rather
                // than the old ones.
                setListViewHeightBasedOnChildren(listView_help);
            }

            void onHelpListFailed(HelpListResult result) {
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Both cases check the same KEFU_PERMISSIONS set and differ only in which chat KeyConfig
        // value is passed to KefuUtil.startChat2.
        switch (requestCode) {
            case REQUEST_CODE_KEFU_PERMISSIONS_ZHUBO:
                PermissionUtils.checkPermissionsResult(this, PermissionUtils.KEFU_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onGranted() {
                        //判断权限是否已经授予
                        KefuUtil.startChat2(HelpActivity.this, KeyConfig.KEFU_ZHUBO);
                    }

                    // In this case the chat opens even when the user refuses, followed by a toast
                    // naming the refused permissions.
                    @Override
                    public void onShowRationale(String... permission) {//用户拒绝授权
                        KefuUtil.startChat2(HelpActivity.this, KeyConfig.KEFU_ZHUBO);

                        PromptUtils.showToast("" + PermissionUtils.getPermissionNames(Arrays.toString(permission)) + "");
                    }

                    // Once further prompts are suppressed, asking again is pointless, so the user
                    // is sent to the settings dialog instead.
                    @Override
                    public void onDenied(String... permission) {//用户勾选了不在提示
                        PromptUtils.showToast("" + PermissionUtils.getPermissionNames(Arrays.toString(permission)) + "");
                        PermissionUtils.showOpenSettingsDialog(HelpActivity.this);
                    }
                });
                break;

            case REQUEST_CODE_KEFU_PERMISSIONS_GONGHUI:
                PermissionUtils.checkPermissionsResult(this, PermissionUtils.KEFU_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onGranted() {
                        //判断权限是否已经授予
                        KefuUtil.startChat2(HelpActivity.this, KeyConfig.KEFU_GONGHUI);
                    }

                    @Override
                    public void onShowRationale(String... permission) {//用户拒绝授权
                        PromptUtils.showToast("" + PermissionUtils.getPermissionNames(Arrays.toString(permission)) + "");
                    }

                    @Override
                    public void onDenied(String... permission) {//用户勾选了不在提示
                        PromptUtils.showToast("" + PermissionUtils.getPermissionNames(Arrays.toString(permission)) + "");
                        PermissionUtils.showOpenSettingsDialog(HelpActivity.this);
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View v) {


        // Feedback opens right away; the two chat rows need a login before asking for permissions;
        // the log row starts an SDK log upload.
        switch (v.getId()) {
            case R.id.A061b001:
                ShowUtils.initFeedback();
                FeedbackAPI.openFeedbackActivity();
                break;
            case R.id.kefu_zhubo:
                // Logged-out users get only a toast, and no permission request or chat is started.
                if (UserUtils.isLoggedIn()) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.KEFU_PERMISSIONS, REQUEST_CODE_KEFU_PERMISSIONS_ZHUBO);
                } else {
                    PromptUtils.showToast("");
                }
                break;
            case R.id.kefu_gonghui:
                if (UserUtils.isLoggedIn()) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.KEFU_PERMISSIONS, REQUEST_CODE_KEFU_PERMISSIONS_GONGHUI);
                } else {
                    PromptUtils.showToast("");
                }
                break;
            case R.id.rlLogReport:
                //上传日志
                PromptUtils.showLoadingPrompt(this,"上传中，请稍后");
                // The callback is registered before uploadLog is called so the result cannot
                // arrive with no listener attached; it dismisses the loading prompt and treats
                // code 0 as success and any other code as failure.
                ZegoApiManager.getInstance().getLiveRoom().setZegoLogInfoCallback(new IZegoLogInfoCallback() {
                    @Override
                    public void onLogUploadResult(int code) {
                        PromptUtils.dismissLoadingPrompt();
                        LogUtils.debug(TAG, "收到上传结果 code = " + code);
                        if (code == 0) {
                            PromptUtils.showToast("日志上传成功，请联系客服人员查收~");
                        } else {
                            PromptUtils.showToast("日志上传失败，请稍后重试~");
                        }
                        // Detaches itself after one result, so a later upload triggered elsewhere
                        // does not toast on this screen.
                        ZegoApiManager.getInstance().getLiveRoom().setZegoLogInfoCallback(null);
                    }

                    @Override
                    public void onLogWillOverwrite() {

                    }
                });

                // Static upload call; its only feedback reaches this screen through the callback
                // registered above.
                ZegoLiveRoom.uploadLog();

                LogUtils.debug(TAG, "");

                break;
            default:
                break;
        }
    }
    /**
     * 动态获取listview的高度
     * @param listView
     */
   public static void setListViewHeightBasedOnChildren(ListView listView) {
        // Silently does nothing for a null view or a view with no adapter, so it is safe to call
        // before the adapter is set.
        if (listView == null) return;

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Each row is inflated fresh with a null convertView and measured with measure(0, 0),
        // which uses unspecified size specs so the row reports its natural height.
        for (int i = 0; i < listAdapter.getCount(); i++) { //listAdapter.getCount()小都是多少条数据
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);  //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows: 3 rows of 40px with a 2px divider give 120 +
        // 2 × 2 = 124. With zero rows, Math.max keeps the divider count at 0 instead of -1.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row position is formatted and set as the view's element id for analytics tracking
        // before navigating.
        String index = StringUtils.formatNumber("000" , i );
        SensorsAutoTrackUtils.getInstance().setViewElementId(view,""+index);
        HelpListResult.HelpBean bean = (HelpListResult.HelpBean) helpListAdapter.getItem(i);
        String url = bean.getClick_url();//查找url
        // An empty click URL marks a system notice, whose page is built from the web base URL plus
        // the bean's id, e.g. base + "/mobile/notice/" + id.
        if (StringUtils.isEmpty(url)){// 如果是空字符串，说明为系统公告
            url = APIConfig.getWwwBaseUrl() + "/mobile/notice/" + bean.get_id();
        }
        // The extra keys "intent_url" and "intent_title" must match HelpWebActivity.INTENT_URL and
        // INTENT_TITLE, which that screen reads in onCreate.
        Intent intent = new Intent(this,HelpWebActivity.class);
        intent.putExtra("intent_url",url);
        intent.putExtra("intent_title",bean.getTitle());
        startActivity(intent);
    }

}
