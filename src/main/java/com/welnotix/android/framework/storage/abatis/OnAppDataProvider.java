package com.welnotix.android.framework.storage.abatis;

import com.welnotix.android.cloudapi.data.Conversation;

import java.util.List;

/**
 * The interface On app data provider.
 */
public interface OnAppDataProvider {

    /**
     * On get conversation list failed.
     */
    void onGetConversationListFailed();

    /**
     * On get conversation list success.
     *
     * @param list the list
     */
    void onGetConversationListSuccess(List<Conversation> list);

    /**
     * On get message data suc.
     *
     * @param list the list
     */
    void onGetMessageDataSuc(List<?> list);

    /**
     * On get message data failed.
     */
    void onGetMessageDataFailed();

    /**
     * On clear strangers conversation success.
     */
    void onClearStrangersConversationSuccess();

}
