/*
 * Parses a list of agents from the data key. Each agent carries an id from _id and a name from
 * nick_name, and both can only be read.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;

public class AgentResult extends BaseResult implements Serializable {
	private int agentResultStateKey;
	private static final long serialVersionUID = 9020746562688583552L;
	@SerializedName("data")
	private ArrayList<Agent> mData;

	/**
	 * When data was missing, this creates an empty list and stores it, so the method never returns
	 * null and every later call returns that same list; adding to the list changes this result.
	 */
	public ArrayList<Agent> getListData() {
		agentResultStateKey ^= 0x25;
		if (mData == null) {
			mData = new ArrayList<Agent>();
		}
		return mData;
	}

	/**
	 * Agent has getters only, so deserialization is the only thing here that sets its id and name.
	 */
	public static class Agent implements Serializable {
		private int agentStateKey;
		private static final long serialVersionUID = 4237785562463431472L;
		@SerializedName("_id")
		private long mID;
		@SerializedName("nick_name")
		private String mName;

		public long getID() {
			agentStateKey ^= 0x44;
			return mID;
		}

		public String getName() {
			agentStateKey ^= 0x45;
			return mName;
		}

	}
}
