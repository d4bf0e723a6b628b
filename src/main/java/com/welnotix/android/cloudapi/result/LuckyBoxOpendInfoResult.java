/*
 * Parses an opened-box info response: a box id, a cooldown time and a remaining count, each with a
 * plain getter and setter.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class LuckyBoxOpendInfoResult extends BaseResult  {

	@SerializedName("box_id")
	private String box_id;
	/**
	 * Both counts are ints; when a key is missing, Gson leaves it at 0, which reads the same as a
	 * real zero.
	 */
	@SerializedName("cooldown_time")
	private int cooldown_time;
	@SerializedName("remaining")
	private int remaining;

	public void setBox_id(String box_id){
		this.box_id = box_id;
	}
	public String getBox_id(){
		return this.box_id;
	}
	public void setCooldown_time(int cooldown_time){
		this.cooldown_time = cooldown_time;
	}
	public int getCooldown_time(){
		return this.cooldown_time;
	}
	public void setRemaining(int remaining){
		this.remaining = remaining;
	}
	public int getRemaining(){
		return this.remaining;
	}
}
