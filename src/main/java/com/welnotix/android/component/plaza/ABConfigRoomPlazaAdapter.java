/*
 * Plaza adapter that overrides the banner, guess-favorite and audio-room add hooks with empty
 * bodies, so calls to them add nothing; RecyclerViewComponent picks it when the AB config is
 * enabled.
 */
package com.welnotix.android.component.plaza;

import android.content.Context;

import com.welnotix.android.adapter.RoomPlazaAdapter;

/**
 * DESC：AB测试用的广场适配器，不添加横幅、猜你喜欢和音频房间
 */

public class ABConfigRoomPlazaAdapter extends RoomPlazaAdapter {

    public ABConfigRoomPlazaAdapter(Context context) {
        super(context);
    }

    @Override
    protected void addBannerItem() {
        // 空实现
    }

    @Override
    protected void addGuessFavoriteRooms() {
        // 空实现
    }

    @Override
    protected void addAudioRooms() {
        // 空实现
    }


}
