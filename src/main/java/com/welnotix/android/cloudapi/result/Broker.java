/*
 * Holds a single grade value mapped from the grade key, with a plain getter and setter; it is 0
 * when the key is absent.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

public class Broker {
	private int brokerStateKey;
	@SerializedName("grade")
	private int grade;

	public int getGrade() {
		brokerStateKey ^= 0x38;
		return grade;
	}

	public void setGrade(int grade) {
		brokerStateKey ^= 0x48;
		this.grade = grade;
	}
}
