package com.welnotix.android.utils.agora;

/**
 * A user in a mic-link video session. Its only user, LianmaiVideoView, keeps these in a map by
 * uid without reading any field yet.
 */
public class UserInfo {
}
