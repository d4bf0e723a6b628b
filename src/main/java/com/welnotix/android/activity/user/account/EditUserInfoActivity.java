/*
 * Hosts the profile editing screen, whose content is a MyDetailInfoFragment declared in the layout
 * under the id my_detail_fragment. The activity passes every activity result on to that fragment
 * and handles permission results for it. Request code 1 reopens the image picker once image
 * permissions are granted, code 2 only reports refusals, and code 1001 shows the fragment's mobile
 * verification dialog. Finishing by any path sets RESULT_OK with an intent addressed to
 * UserZoneActivity.
 */
package com.welnotix.android.activity.user.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.welnotix.android.activity.UserZoneActivity;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.fragment.myinfo.MyDetailInfoFragment;
import com.welnotix.android.framework.utils.PermissionUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.Arrays;

@EnableDragToClose()
public class EditUserInfoActivity extends ActionBarActivity {


    /**
     * Both codes are checked against the same PICK_IMAGE_PERMISSIONS set, and only code 1 reacts
     * to a grant.
     */
    public static final int REQUEST_CODE_SET_PIC1 = 1;
    public static final int REQUEST_CODE_SET_PIC2 = 2;
    private MyDetailInfoFragment detailInfoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needFixStatueBar = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_user_info);

        initViews();
    }

    private void initViews() {
        getActionBarController().setTitle((CharSequence) "个人资料");
        getActionBarController().setTitleColor(Color.parseColor("#ff333333"));
        // The fragment comes from the inflated layout, so the lookup must follow setContentView.
        // If the fragment is missing, the result is null, which onActivityResult checks for.
        detailInfoFragment = (MyDetailInfoFragment) getSupportFragmentManager()
                .findFragmentById(R.id.my_detail_fragment);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        // Every way of closing the screen passes through here, so the caller always receives
        // RESULT_OK. The intent carries only the UserZoneActivity target and no extras.
        Intent intent = new Intent(this, UserZoneActivity.class);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded whatever their request code.
        if (detailInfoFragment != null)
            detailInfoFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Codes 1 and 2 re-check the permissions through PermissionUtils, while code 1001 reads
        // grantResults directly.
        switch (requestCode) {
            case REQUEST_CODE_SET_PIC1:
                PermissionUtils.checkPermissionsResult(this, PermissionUtils.PICK_IMAGE_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onGranted() {
                        MyDetailInfoFragment fragment = (MyDetailInfoFragment) getSupportFragmentManager().findFragmentById(R.id.my_detail_fragment);
                        if (fragment != null) {
                            fragment.popPickImgeDlg();
                        }
                    }

                    @Override
                    public void onShowRationale(String... permissions) {
                        PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(Arrays.toString(permissions)) + "权限");
                    }

                    @Override
                    public void onDenied(String... permissions) {
                        PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(Arrays.toString(permissions)) + "权限");
                        PermissionUtils.showOpenSettingsDialog(EditUserInfoActivity.this);
                    }
                });
                break;
            case REQUEST_CODE_SET_PIC2:
                PermissionUtils.checkPermissionsResult(this, PermissionUtils.PICK_IMAGE_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    // A grant under code 2 triggers no action; only refusals produce a message.
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onShowRationale(String... permissions) {
                        PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(Arrays.toString(permissions)) + "权限");
                    }

                    @Override
                    public void onDenied(String... permissions) {
                        PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(Arrays.toString(permissions)) + "权限");
                        PermissionUtils.showOpenSettingsDialog(EditUserInfoActivity.this);
                    }
                });
                break;
            // Even when granted, the dialog is skipped if the activity is already finishing.
            case 1001:
                if (PermissionUtils.isGranted(grantResults)) {
                    if (isFinishing()) {
                        return;
                    }
                    MyDetailInfoFragment fragment = (MyDetailInfoFragment) getSupportFragmentManager().findFragmentById(R.id.my_detail_fragment);
                    if (fragment != null) {
                        fragment.showVerifyMobileDialog();
                    }

                } else {
                    PromptUtils.showToast("请到设置中将相关权限设为允许");
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
