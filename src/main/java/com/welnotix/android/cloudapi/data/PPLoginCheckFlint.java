/*
 * Login-check parameters with the same keys and defaults as LoginCheckFlint. These are scene type
 * 2, agreement version 1, phone length 11, minimum account length 1 and minimum password length 6.
 * In place of the agreement list it holds a channel_config object of type PPChannelConfigInfo. The
 * defaults apply whenever the matching key is missing, and toString lists every field.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

public class PPLoginCheckFlint {

    @SerializedName("sceneType")
    private int sceneType = 2;

    @SerializedName("agreement_version")
    private float agreement_version = 1;

    @SerializedName("phoneNumberLength")
    private int phoneNumberLength = 11;

    @SerializedName("memeNumberMinLength")
    private int memeNumberMinLength = 1;

    @SerializedName("memePasswordMinLength")
    private int memePasswordMinLength = 6;
    /**
     * No SerializedName, so the field name channel_config is its key. It stays null when that key
     * is absent.
     */
    private PPChannelConfigInfo channel_config;

    public int getPhoneNumberLength() {
        return phoneNumberLength;
    }

    public void setPhoneNumberLength(int phoneNumberLength) {
        this.phoneNumberLength = phoneNumberLength;
    }

    public int getMemeNumberMinLength() {
        return memeNumberMinLength;
    }

    public void setMemeNumberMinLength(int memeNumberMinLength) {
        this.memeNumberMinLength = memeNumberMinLength;
    }

    public int getMemePasswordMinLength() {
        return memePasswordMinLength;
    }

    public void setMemePasswordMinLength(int memePasswordMinLength) {
        this.memePasswordMinLength = memePasswordMinLength;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public float getAgreement_version() {
        return agreement_version;
    }

    public void setAgreement_version(float agreement_version) {
        this.agreement_version = agreement_version;
    }

    public PPChannelConfigInfo getChannel_config() {
        return channel_config;
    }

    public void setChannel_config(PPChannelConfigInfo channel_config) {
        this.channel_config = channel_config;
    }

    @Override
    public String toString() {
        // String concatenation prints null for a missing channel_config, so toString does not
        // throw on it. A present value is rendered by its own toString.
        return "PPLoginCheckFlint{" +
                "sceneType=" + sceneType +
                ", agreement_version=" + agreement_version +
                ", phoneNumberLength=" + phoneNumberLength +
                ", memeNumberMinLength=" + memeNumberMinLength +
                ", memePasswordMinLength=" + memePasswordMinLength +
                ", channel_config=" + channel_config +
                '}';
    }
}
