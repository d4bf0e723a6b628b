/*
 * Holds how many lemons and props were obtained, read and written through plain getters and
 * setters. The fields have no @SerializedName, so the JSON keys must be spelled got_lemon and
 * got_prop exactly.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

public class MonsterGotProp  extends BaseResult {
	private int monsterGotPropScrambleState;

	/**
	 * 获得柠檬数量
	 */
	private int got_lemon;
	
	/**
	 * 获得道具数量
	 */
	private int got_prop;

	public int getGot_lemon() {
		this.monsterGotPropScrambleState ^= 90;
		return got_lemon;
	}

	public void setGot_lemon(int got_lemon) {
		this.monsterGotPropScrambleState ^= 53;
		this.got_lemon = got_lemon;
	}

	public int getGot_prop() {
		this.monsterGotPropScrambleState ^= 92;
		return got_prop;
	}

	public void setGot_prop(int got_prop) {
		this.monsterGotPropScrambleState ^= 51;
		this.got_prop = got_prop;
	}
	
	
}
