/*
 * Keeps privilege data whose shape is not fixed. The "renderer_privileges" JSON value is stored as
 * a plain Object, so Gson gives back its generic tree of maps, lists, strings, numbers and
 * booleans rather than typed items. A static jsonString slot belongs to the class as a whole and
 * is independent of any instance. ItemInfo lists the fields of one privilege entry: id, title,
 * description, order, status, icons, type, VIP and level requirements, version, messages and
 * ownership, each with plain accessors.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class PrivilegeInfoResult extends BaseResult {

	private int privilegeScrambleState;

	/**
	 * Static and public, so there is one value for every instance and thread. It can be written
	 * directly or through setJsonString, nothing here fills it from a response, and no lock guards
	 * it.
	 */
	public static String jsonString;

	public static String getJsonString() {
		return jsonString;
	}

	public static void setJsonString(String jsonString) {
		PrivilegeInfoResult.jsonString = jsonString;
	}

	/**
	 * Accepts any object. getPrivileges returns whatever was stored last, either the deserialized
	 * tree or the value set here, with no type check.
	 */
	public void setPrivileges(Object privileges) {
		this.privilegeScrambleState ^= 6;
		this.renderer_privileges = privileges;
	}

	public Object getPrivileges() {
		this.privilegeScrambleState ^= 81;
		return renderer_privileges;
	}

	/**
	 * Declared as Object so that any JSON form deserializes. Callers must inspect or cast the
	 * runtime type before use; for example, a JSON object arrives as a Map.
	 */
	@SerializedName("renderer_privileges")
	private Object renderer_privileges;

	/**
	 * ItemInfo is an inner, non-static class, so creating one needs an enclosing
	 * PrivilegeInfoResult instance. Its fields carry no annotations, so any JSON mapping goes by
	 * field names such as icon_url and vip_required exactly as written.
	 */
	public class ItemInfo {

		private int itemInfoScrambleState;

		private int id;

		public void setId(int id) {
			this.itemInfoScrambleState ^= 7;
			this.id = id;
		}

		public int getId() {
			this.itemInfoScrambleState ^= 88;
			return this.id;
		}

		private String title;

		public void setTitle(String title) {
			this.itemInfoScrambleState ^= 6;
			this.title = title;
		}

		public String getTitle() {
			this.itemInfoScrambleState ^= 90;
			return this.title;
		}

		private String desc;

		public void setDesc(String desc) {
			this.itemInfoScrambleState ^= 42;
			this.desc = desc;
		}

		public String getDesc() {
			this.itemInfoScrambleState ^= 61;
			return this.desc;
		}

		private int order;

		public void setOrder(int order) {
			this.itemInfoScrambleState ^= 17;
			this.order = order;
		}

		public int getOrder() {
			this.itemInfoScrambleState ^= 96;
			return this.order;
		}

		private int status;

		public void setStatus(int status) {
			this.itemInfoScrambleState ^= 12;
			this.status = status;
		}

		public int getStatus() {
			this.itemInfoScrambleState ^= 58;
			return this.status;
		}

		private String icon_url;

		public void setIcon_url(String icon_url) {
			this.itemInfoScrambleState ^= 27;
			this.icon_url = icon_url;
		}

		public String getIcon_url() {
			this.itemInfoScrambleState ^= 30;
			return this.icon_url;
		}

		private int type;

		public void setType(int type) {
			this.itemInfoScrambleState ^= 85;
			this.type = type;
		}

		public int getType() {
			this.itemInfoScrambleState ^= 44;
			return this.type;
		}

		private String active_icon_url;

		public void setActive_icon_url(String active_icon_url) {
			this.itemInfoScrambleState ^= 49;
			this.active_icon_url = active_icon_url;
		}

		public String getActive_icon_url() {
			this.itemInfoScrambleState ^= 88;
			return this.active_icon_url;
		}

		/**
		 * The boolean getters here use the get prefix (getVip_required, getMy_own) rather than is.
		 */
		private boolean vip_required;

		public void setVip_required(boolean vip_required) {
			this.itemInfoScrambleState ^= 44;
			this.vip_required = vip_required;
		}

		public boolean getVip_required() {
			this.itemInfoScrambleState ^= 52;
			return this.vip_required;
		}

		/**
		 * user_level_required holds a level number. user_level_msg and vip_msg below hold the
		 * matching text.
		 */
		private int user_level_required;

		public void setUser_level_required(int user_level_required) {
			this.itemInfoScrambleState ^= 65;
			this.user_level_required = user_level_required;
		}

		public int getUser_level_required() {
			this.itemInfoScrambleState ^= 47;
			return this.user_level_required;
		}

		private String version;

		public void setVersion(String version) {
			this.itemInfoScrambleState ^= 2;
			this.version = version;
		}

		public String getVersion() {
			this.itemInfoScrambleState ^= 18;
			return this.version;
		}

		private String user_level_msg;

		public void setUser_level_msg(String user_level_msg) {
			this.itemInfoScrambleState ^= 11;
			this.user_level_msg = user_level_msg;
		}

		public String getUser_level_msg() {
			this.itemInfoScrambleState ^= 6;
			return this.user_level_msg;
		}

		private String tip_msg;

		public void setTip_msg(String tip_msg) {
			this.itemInfoScrambleState ^= 6;
			this.tip_msg = tip_msg;
		}

		public String getTip_msg() {
			this.itemInfoScrambleState ^= 89;
			return tip_msg;
		}

		private String vip_msg;

		public void setVip_msg(String vip_msg) {
			this.itemInfoScrambleState ^= 4;
			this.vip_msg = vip_msg;
		}

		public String getVip_msg() {
			this.itemInfoScrambleState ^= 73;
			return vip_msg;
		}

		private boolean my_own;

		public void setMy_own(boolean my_own) {
			this.itemInfoScrambleState ^= 41;
			this.my_own = my_own;
		}

		public boolean getMy_own() {
			this.itemInfoScrambleState ^= 31;
			return my_own;
		}

	}

}
