/*
 * Profile screen showing the nickname and the enter-room name, plus a grid of five enter-room name
 * styles. The user's level, derived from total coins spent, is checked once in onCreate. It
 * decides whether the enter-room name is tappable, and whether the grid items are unlocked with
 * their own colours or locked with a shared pressed_color. The displayed text is refreshed from
 * the cached user info on every resume and whenever UPLOAD_USER_INFO_FINISH fires. Tapping the
 * nickname opens the name editor, and tapping the enter-room name opens its edit dialog.
 */
package com.welnotix.android.activity.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.EnterRoomNameBgGridAdapter;
import com.welnotix.android.cloudapi.data.EnterRoomInfo;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.widget.common.CompatibleGridView;
import com.welnotix.android.widget.live.ModifyEnterRoomNameDialog;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 修改昵称与进场名称
 */
@EnableDragToClose
public class ModifyNicknameActivity extends ActionBarActivity implements View.OnClickListener {
    private TextView mEnterRoomNameTv = null;
    private TextView mNickenameTv = null;
    private CompatibleGridView mGridView = null;

    private EnterRoomNameBgGridAdapter mAdapter;
    /**
     * The list is built once in initView and reused by every refresh. It stays empty if the user
     * is not logged in, which leaves the grid blank.
     */
    private List<EnterRoomInfo> mList = new ArrayList<EnterRoomInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname_layout);

        mNickenameTv = (TextView) findViewById(R.id.nickename_tv);
        mEnterRoomNameTv = (TextView) findViewById(R.id.enter_room_name_tv);
        mGridView = (CompatibleGridView) findViewById(R.id.grid_view);

        mAdapter = new EnterRoomNameBgGridAdapter(this);
        mGridView.setAdapter(mAdapter);
        initView();
    }

    private void initView() {
        mNickenameTv.setOnClickListener(this);
        mEnterRoomNameTv.setOnClickListener(this);

        if (UserUtils.isLoggedIn()) {
            // Level comes from the lifetime coin total, and 16 is the threshold both for the
            // tappable name field and for the unlocked styles.
            long level = LevelUtils.getUserLevelInfo(UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal()).getLevel();
            if (level >= 16) {
                mEnterRoomNameTv.setClickable(true);
                mEnterRoomNameTv.setBackgroundResource(R.drawable.edit_text_press);
            } else {
                // setOnClickListener above makes the view clickable again, so this call must come
                // after it for the lock to hold.
                mEnterRoomNameTv.setClickable(false);
                mEnterRoomNameTv.setBackgroundResource(R.drawable.edit_text_normal);
            }

            if (level >= 16) {
                // Ids 1 to 5 are the same in both branches; only the unlocked flag and the
                // background colour differ.
                mList.add(new EnterRoomInfo(1, true, R.drawable.ic_lemon, R.color.enter_room_name_lemon_bg));
                mList.add(new EnterRoomInfo(2, true, R.drawable.ic_cool, R.color.enter_room_name_cool_bg));
                mList.add(new EnterRoomInfo(3, true, R.drawable.ic_girl, R.color.enter_room_name_girl_bg));
                mList.add(new EnterRoomInfo(4, true, R.drawable.ic_science_fiction, R.color.enter_room_name_science_fiction_bg));
                mList.add(new EnterRoomInfo(5, true, R.drawable.ic_nobility, R.color.enter_room_name_nobility_bg));
            } else {
                mList.add(new EnterRoomInfo(1, false, R.drawable.ic_lemon, R.color.pressed_color));
                mList.add(new EnterRoomInfo(2, false, R.drawable.ic_cool, R.color.pressed_color));
                mList.add(new EnterRoomInfo(3, false, R.drawable.ic_girl, R.color.pressed_color));
                mList.add(new EnterRoomInfo(4, false, R.drawable.ic_science_fiction, R.color.pressed_color));
                mList.add(new EnterRoomInfo(5, false, R.drawable.ic_nobility, R.color.pressed_color));
            }

            mAdapter.setItems(mList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This refreshes the displayed names each time the screen returns, such as after the name
        // editor closes; the result argument is not read, so passing null is fine.
        onUploadUserInfoFinished(null);

    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map)
            throws NoSuchMethodException {
        CommandMapBuilder.newBuilder(this, map).register(CommandID.UPLOAD_USER_INFO_FINISH, "onUploadUserInfoFinished");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nickename_tv:
                modifyNickName();
                break;
            case R.id.enter_room_name_tv:
                new ModifyEnterRoomNameDialog(this).show();
                break;
        }
    }

    private void modifyNickName() {
        // No NICK_NAME extra is added, so the name editor opens with an empty field and accepts
        // any non-empty entry.
        startActivity(new Intent(this, ModifyNameActivity.class));
    }

    /**
     * Called both from onResume and through the UPLOAD_USER_INFO_FINISH command. It rebinds the
     * existing mList without recomputing the level, so the unlock state changes only when the
     * screen is recreated.
     */
    public void onUploadUserInfoFinished(final CommonResult result) {
        if (UserUtils.isLoggedIn()) {
            mNickenameTv.setText(UserUtils.getUserInfoResult().getData().getNickName());

            mEnterRoomNameTv.setText(UserUtils.getUserInfoResult().getData().getEnterRoomName());
            mAdapter.setItems(mList);
            mAdapter.notifyDataSetChanged();
        }
    }
}
