package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.FamilyTopic;

/**
 * A page of a family's topics.
 */
public class FamilyTopicListResult extends DataListResult<FamilyTopic> {


}
