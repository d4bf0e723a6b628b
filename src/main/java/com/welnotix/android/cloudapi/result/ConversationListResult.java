package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.Conversation;

/**
 * The user's conversations as shown in the message tab.
 */
public class ConversationListResult extends DataListResult<Conversation> {


}
