/*
 * Parses the result of grabbing a lucky box: a cooldown time, a remaining count, a value v and the
 * gift won. getGift_info never returns null, so callers can read the gift without checking for
 * null.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class LuckyBoxGrabResult extends BaseResult  {

	@SerializedName("cooldown_time")
	private int cooldown_time;
	@SerializedName("remaining")
	private int remaining;
	@SerializedName("v")
	private int v;
	@SerializedName("gift_info")
	private Gift_info gift_info;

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
	public void setV(int v){
		this.v = v;
	}
	public int getV(){
		return this.v;
	}
	public void setGift_info(Gift_info gift_info){
		this.gift_info = gift_info;
	}
	/**
	 * When no gift_info was parsed, this creates an empty Gift_info with id 0 and name null and
	 * keeps it, so every later call returns that same object. As an inner class, the new instance
	 * is bound to this result.
	 */
	public Gift_info getGift_info(){
		if (gift_info == null){
			gift_info = new Gift_info();
		}
		return this.gift_info;
	}

	public class Gift_info {

			@SerializedName("id")
			private int id;
			@SerializedName("name")
			private String name;

			public void setId(int id){
				this.id = id;
			}
			public int getId(){
				return this.id;
			}
			public void setName(String name){
				this.name = name;
			}
			public String getName(){
				return this.name;
			}
		}
}
