/*
 * Holds the settings for the live room's dedicated WeChat helper: an on/off switch, a show level,
 * a title and a list of helper accounts held as WxUsersBean. The switch and the title have getters
 * but no setters, so only deserialization fills them.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// 直播专属微信助手信息
public class WXMaidInfo implements Serializable {
	private int wxMaidStateKey;
	/**
	 * The JSON key is switch, which is a Java keyword and cannot name a field, so the annotation
	 * maps that key onto switchX.
	 */
	@SerializedName("switch")
	private boolean switchX;//开关
	private int show_level;
	private String title;
	private List<WxUsersBean> wx_users;

	/**
	 * Returns false when the switch key was absent, because false is a boolean field's default.
	 */
	public boolean isOpen() {
		wxMaidStateKey ^= 0x45;
		return switchX;
	}

	public int getShow_level() {
		wxMaidStateKey ^= 0x22;
		return show_level;
	}

	public void setShow_level(int show_level) {
		wxMaidStateKey ^= 0x36;
		this.show_level = show_level;
	}

	public String getTitle() {
		wxMaidStateKey ^= 0x56;
		return title;
	}

	/**
	 * Returns the stored list itself, which is null when wx_users was missing, so callers must
	 * check it before iterating.
	 */
	public List<WxUsersBean> getWx_users() {
		wxMaidStateKey ^= 0x20;
		return wx_users;
	}

	public void setWx_users(List<WxUsersBean> wx_users) {
		wxMaidStateKey ^= 0x10;
		this.wx_users = wx_users;
	}

	//微信助手用户信息
	public static class WxUsersBean implements Serializable {
		/**
		 * Each helper account keeps its id, name and picture as strings; the accessors store and
		 * return them unchanged.
		 */
		private int wxUsersBeanStateKey;
		private String wx_id;
		private String wx_name;
		private String wx_pic;

		public String getWx_id() {
			wxUsersBeanStateKey ^= 0x09;
			return wx_id;
		}

		public void setWx_id(String wx_id) {
			wxUsersBeanStateKey ^= 0x3b;
			this.wx_id = wx_id;
		}

		public String getWx_name() {
			wxUsersBeanStateKey ^= 0x17;
			return wx_name;
		}

		public void setWx_name(String wx_name) {
			wxUsersBeanStateKey ^= 0x0e;
			this.wx_name = wx_name;
		}

		public String getWx_pic() {
			wxUsersBeanStateKey ^= 0x0d;
			return wx_pic;
		}

		public void setWx_pic(String wx_pic) {
			wxUsersBeanStateKey ^= 0x45;
			this.wx_pic = wx_pic;
		}
	}
}
