/*
 * Wraps the list of seated voice-room users, reusing the AudioUser type nested in
 * Message.AudioManyChat so both places share one user type.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.List;

/**
 * The users seated in a voice chat room.
 */
public class AudioRoomChatUserListResult extends BaseResult {

    private List<Message.AudioManyChat.AudioUser> users;
    public List<Message.AudioManyChat.AudioUser> getUsers() { return users; }
    public void setUsers(List<Message.AudioManyChat.AudioUser> users) { this.users = users; }
}
