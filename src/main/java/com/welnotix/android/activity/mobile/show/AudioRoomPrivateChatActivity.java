package com.welnotix.android.activity.mobile.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;

/**
 * 语音私聊房. Started once the star accepts a private-chat invite (AudioRoomCountdownDlg), with the
 * star's room info and user_id, artist_id, invite_id and pre_roomid. The tree keeps no views of its
 * own for this screen, so, like AudioRoomChatActivity, it opens the star's room in the live room
 * screen with the extras it was started with, and closes.
 */
public class AudioRoomPrivateChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(getIntent()).setClass(this, BroadCastRoomActivity.class));
        finish();
    }
}
