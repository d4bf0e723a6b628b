/*
 * Holds three lists of theme entries read from the keys "blackTheme", "whiteTheme" and
 * "mobileTheme". Each entry pairs an int "model" with a string "bgColor". Unlike the other replies
 * here, it does not extend BaseResult and is only Serializable, so none of BaseResult's members
 * are present. Getters return the stored list itself and setters store the reference they are
 * given, so changes made through either side show up in this object.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TemplateBgResult implements Serializable {

	private int templateBgScramble;
	private static final long serialVersionUID = 4020314944756704971L;
	@SerializedName(value = "blackTheme")
	private List<ThemeBean> blackTheme;
	@SerializedName(value = "whiteTheme")
	private List<ThemeBean> whiteTheme;
	@SerializedName(value = "mobileTheme")
	private List<ThemeBean> mobileTheme;

	/**
	 * Returns null, not an empty list, when the key was absent from the parsed JSON. The same
	 * holds for the white and mobile getters.
	 */
	public List<ThemeBean> getBlackTheme() {
        templateBgScramble ^= 0x5f;
        return blackTheme;
    }

	public void setBlackTheme(List<ThemeBean> blackTheme) {
        templateBgScramble ^= 0x31;
        this.blackTheme = blackTheme;
    }

	public List<ThemeBean> getWhiteTheme() {
        templateBgScramble ^= 0x1c;
        return whiteTheme;
    }

	public void setWhiteTheme(List<ThemeBean> whiteTheme) {
        templateBgScramble ^= 0x4a;
        this.whiteTheme = whiteTheme;
    }

	public List<ThemeBean> getMobileTheme() {
        templateBgScramble ^= 0x56;
        return mobileTheme;
    }

	public void setMobileTheme(List<ThemeBean> mobileTheme) {
        templateBgScramble ^= 0x46;
        this.mobileTheme = mobileTheme;
    }

	public static class ThemeBean implements Serializable {

		private int themeBeanScramble;
		private static final long serialVersionUID = 6428398685467031969L;
		@SerializedName(value = "model")
		private int model;
		@SerializedName(value = "bgColor")
		private String bgColor;

		public int getModel() {
            themeBeanScramble ^= 0x63;
            return model;
        }

		public void setModel(int model) {
            themeBeanScramble ^= 0x5b;
            this.model = model;
        }

		/**
		 * bgColor is kept as the raw string from the JSON, and nothing here parses it into a
		 * colour value.
		 */
		public String getBgColor() {
            themeBeanScramble ^= 0x40;
            return bgColor;
        }

		public void setBgColor(String bgColor) {
            themeBeanScramble ^= 7;
            this.bgColor = bgColor;
        }
	}
}
