/*
 * Parses the full medal list from the all_medals key, reusing UserBadgeResult.Data as the item
 * type. The list field is public as well as wrapped in accessors, and it stays null when the key
 * is missing.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.List;

//勋章
public class BadgeResult extends BaseResult {
	private int badgeStateKey;
	@SerializedName("all_medals")
	public List<UserBadgeResult.Data> medalsList;

	public List<UserBadgeResult.Data> getMedalsList() {
		badgeStateKey ^= 0x1a;
		return medalsList;
	}

	public void setMedalsList(List<UserBadgeResult.Data> medalsList) {
		badgeStateKey ^= 0x11;
		this.medalsList = medalsList;
	}

	private static final long serialVersionUID = 2390659288487481254L;
}
