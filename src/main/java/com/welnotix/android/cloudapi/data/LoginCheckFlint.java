/*
 * Carries login-screen parameters from the server: a scene type, agreement version, expected
 * phone-number length, minimum account-number and password lengths, and a list of strings under
 * pp_login_agreement_show. Each numeric field starts with a default (2, 1, 11, 1, 6). Because the
 * class has a no-argument constructor, these defaults remain whenever Gson finds no matching key.
 * The list has no default and stays null.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginCheckFlint {

    @SerializedName("sceneType")
    private int sceneType = 2;
    /**
     * Held as a float, so fractional versions such as 1.5 are kept. Defaults to 1.
     */
    @SerializedName("agreement_version")
    private float agreement_version = 1;
    @SerializedName("phoneNumberLength")
    private int phoneNumberLength = 11;
    @SerializedName("memeNumberMinLength")
    private int memeNumberMinLength = 1;
    @SerializedName("memePasswordMinLength")
    private int memePasswordMinLength = 6;
    @SerializedName("pp_login_agreement_show")
    private ArrayList<String> ppLoginAgreementShow;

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

    /**
     * Returns the stored list itself, not a copy, or null when the key was absent.
     */
    public ArrayList<String> getPpLoginAgreementShow() {
        return ppLoginAgreementShow;
    }

    public void setPpLoginAgreementShow(ArrayList<String> ppLoginAgreementShow) {
        this.ppLoginAgreementShow = ppLoginAgreementShow;
    }
}
