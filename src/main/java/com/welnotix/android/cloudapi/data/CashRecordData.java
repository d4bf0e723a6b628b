/*
 * Serializable Gson model for one cash record: id, timestamp, exchange amount, user, status and
 * type come from JSON, while year can be set locally.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CashRecordData implements Serializable{
	private static final long serialVersionUID = -6580773925667817610L;
	@SerializedName("_id")
	private String mId;
	@SerializedName("timestamp")
	private long timeStamp;
	@SerializedName("exchange")
	private long exchange;
	@SerializedName("user_id")
	private long userId;
	@SerializedName("status")
	private int status;
	@SerializedName("type")
	private int type;
	/**
	 * Without a SerializedName, Gson maps this from a key named year if one is present; otherwise
	 * it stays null until setYear is called.
	 */
	private String year;
	

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public long getUserId() {
		return userId;
	}

	public long getExchange() {
		return exchange;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}


}
