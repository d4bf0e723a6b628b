package com.welnotix.android.cloudapi.result;

/**
 * A live room a task or the sign-in panel can send the user to, whatever list it came from (a
 * room card, a followed star, an official-room banner): the room id, the star's picture and name,
 * and whether it is the official (GM) room.
 */
public interface LiveRoomInfo {

    long getLiveRoomId();

    String getLiveUserPic();

    String getLiveUserNickname();

    boolean isGmRoom();
}
