/*
 * Header showing the logged-in user's family or the state of their latest join application, plus
 * an entry to discover families. updateMyFamily is the single refresh path, run on window focus
 * gain, update(), refreshDelayWithoutData, the logout command and a successful login. It reads the
 * cached family first. If there is none, it fetches the user's apply records and shows either a
 * pending-review label or a placeholder. familyId and familyName decide what a tap on the family
 * row opens, and zero or null turns the tap off.
 */
package com.welnotix.android.widget.family;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotix.android.activity.family.FamilyActivity;
import com.welnotix.android.activity.family.FamilyDetailsActivity;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.data.FamilyMemberApplyRecord;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.cloudapi.result.FamilyMemberApplyRecordResult;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.RequestUtils;
import com.elvedor.android.R;

public class MyFamilyHeaderView extends LinearLayout implements RefreshDelayWithoutData, Updatable {
    private View myFamilyLayout;
    private View favFamilyPrompt;
    private FamilyInfoResult familyInfo;
    /**
     * Zero means there is no family to open; cleared on logout, on an empty or failed record
     * fetch, and for non-pending applications.
     */
    private long familyId;
    private String familyName;
    /**
     * Set only from an untreated application record.
     */
    private String applyId;

    public MyFamilyHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public MyFamilyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.fragment_my_family_header, this);
        myFamilyLayout = findViewById(R.id.my_family_layout);
        favFamilyPrompt = findViewById(R.id.id_fav_family_prompt);
        // Logged-in users go to the family list; others are sent to login first.
        findViewById(R.id.discover_family_item).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtils.isLoggedIn()) {
                    MyFamilyHeaderView.this.getContext().startActivity(new Intent(MyFamilyHeaderView.this.getContext(), FamilyActivity.class));
                } else {
                    AppUtils.startLoginActivity(MyFamilyHeaderView.this.getContext());
                }
            }
        });

        TextView textView = (TextView) findViewById(R.id.my_family_title);
        textView.setText(R.string.my_family_login_title_text);

        myFamilyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens details only when both an id and a name are set, so taps do nothing while
                // logged out or without a family.
                if (familyId != 0 && !StringUtils.isEmpty(familyName)) {
                    Intent intent = new Intent(getContext(), FamilyDetailsActivity.class);
                    intent.putExtra("family_id", familyId);
                    intent.putExtra("family_name", familyName);
                    getContext().startActivity(intent);
                }
            }
        });
        // Early cache read; the labels are filled later by updateMyFamily.
        familyInfo = Cache.getMyFamily();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // LOGOUT is mapped to updateMyFamily and LOGIN_FINISHED to onLoginFinish by name, so those
        // public methods must keep these names.
        CommandMapBuilder.newBuilder(this)
                .register(CommandID.LOGOUT, "updateMyFamily")
                .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
                .bindToCenter();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops commands from reaching a view that is no longer shown.
        CommandCenter.getInstance().unregister(this);
    }

    public void onLoginFinish(CommonResult result) {
        // Only a successful login triggers a refresh.
        if (result.getCode() == ResultCode.SUCCESS) {
            this.updateMyFamily();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            updateMyFamily();
        }
    }

    @Override
    public void update() {
        updateMyFamily();
    }

    @Override
    public void refreshDelayWithoutData() {
        updateMyFamily();
    }

    public void updateMyFamily() {
        if (UserUtils.isLoggedIn()) {
            this.familyInfo = Cache.getMyFamily();
            TextView textView = (TextView) findViewById(R.id.my_family_title);
            textView.setText(R.string.my_family_login_title_text);
            if (familyInfo != null && familyInfo.getData() != null) {
                this.familyId = familyInfo.getData().getId();
                this.familyName = familyInfo.getData().getFamilyName();
                ((TextView) findViewById(R.id.my_family_name)).setText(familyInfo.getData().getFamilyName());
            } else {
                // With no cached family, the label is filled asynchronously from the user's
                // application records.
                loadApplyRecords();
            }

        } else {
            // Logged out: clears the tap target, blanks the name and hides the favourite prompt.
            this.familyId = 0;
            this.familyName = null;
            TextView textView = (TextView) findViewById(R.id.my_family_title);
            textView.setText(R.string.my_family_unlogin_title_text);
            ((TextView) findViewById(R.id.my_family_name)).setText("");
            favFamilyPrompt.setVisibility(GONE);
        }
    }

    private void loadApplyRecords() {
        FamilyAPI.getMemberApplyRecords(Cache.getAccessToken()).enqueue(new RequestCallback<FamilyMemberApplyRecordResult>() {
            @Override
            public void onRequestSuccess(FamilyMemberApplyRecordResult familyActivityResult) {
                // Expects a non-null data list; an empty list is treated like having no
                // application.
                int size = familyActivityResult.getDataList().size();
                if (size != 0) {
                    // The latest application is the last record
                    showApplyRecord(familyActivityResult.getDataList().get(size - 1));
                } else {
                    resetFamilyState();
                }
            }

            @Override
            public void onRequestFailure(FamilyMemberApplyRecordResult familyMemberApplyRecordResult) {
                resetFamilyState();
            }
        });
    }

    /**
     * Shows the placeholder label, clears the tap target and requests a user info refresh with the
     * fixed option flags.
     */
    private void resetFamilyState() {
        RequestUtils.refreshUserInfoWithOptions(getContext(), false, false, false, false, false, true);
        ((TextView) findViewById(R.id.my_family_name)).setText("暂无");
        this.familyId = 0;
        this.familyName = null;
    }

    private void showApplyRecord(FamilyMemberApplyRecord applyRecord) {
        // Only an UNTREATED record keeps a tap target; any other status clears it. The label then
        // shows the pending text when familyName is set and the placeholder otherwise, including a
        // pending record with a null name.
        switch (applyRecord.getApplyStatus()) {
            case UNTREATED:
                this.familyId = applyRecord.getFamilyId();
                this.familyName = applyRecord.getFamilyName();
                this.applyId = applyRecord.getApplyId();
                break;
            default:
                this.familyName = null;
                this.familyId = 0;
                break;
        }
        ((TextView) findViewById(R.id.my_family_name)).setText(familyName == null ? "暂无" : "审核中");
    }

    public View getFavFamilyTitleView() {
        return favFamilyPrompt;
    }
}
