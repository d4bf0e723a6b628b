/*
 * Collects H5 page addresses, each built when an instance is created by appending a path to
 * APIConfig.getH5Url(), and exposes them through getters and setters. Several addresses carry
 * brace placeholders such as {screen}, {access_token}, {gonghui_id} and {platform}, which the
 * getters return untouched so callers must substitute them. getAward_logs is the one getter that
 * fills {access_token} itself, writing the result back into the field.
 */
package com.welnotix.android.cloudapi.data;

import android.text.TextUtils;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.utils.UserUtils;

import java.io.Serializable;

/**
 * H5 对应的链接地址
 */

public class H5_2339Flint implements Serializable{

	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 683682313696706079L;
	/**
     * 获取奖励记录
     */
    private String award_logs = APIConfig.getH5Url() + "app/award-log";
    /**
     * 工会申请
     */
    private String union_apply = APIConfig.getH5Url() + "apply-guild";
    /**
     * 协议更新
     */
    private String agreement_update = APIConfig.getH5Url() + "app/agreement-update";
    /**
     * 解约
     */
    private String agreement_cancellation = APIConfig.getH5Url() + "app/agreement-cancellation";
    /**
     * 我的师父
     */
    private String masterUrl = APIConfig.getH5Url() + "app/master/master-detail?open={screen}";
    /**
     * 我的徒弟
     */
    private String discipleUrl = APIConfig.getH5Url() + "app/master/disciple-detail?open={screen}";
    /**
     * 抢徒弟
     */
    private String grabUrl = APIConfig.getH5Url() + "app/master/grab?open={screen}";
    /**
     * 师徒海报面板
     */
    private String posterUrl = APIConfig.getH5Url() + "app/master/poster?open={screen}";
    /**
     * 我的背包
     */
    private String myBagUrl=APIConfig.getH5Url();
    /**
     * 超级商店
     */
    private String myShopUrl=APIConfig.getH5Url()+"app/shop";
    
    /**
     * 公会详细信息
     */
    private String sociatyDetailUrl=APIConfig.getH5Url()+"app/ultraman/guild/info?access_token={access_token}&id={gonghui_id}";
    /**
     * 公会搜索
     */
    private String sociatySearchUrl=APIConfig.getH5Url()+"app/ultraman/guild/list?access_token={access_token}";
    /**
     * 游戏服装
     */
    private String gameClothesUrl=APIConfig.getH5Url()+"app/pack/clothes";
    /**
     * 游戏武器
     */
    private String gameWeaponUrl=APIConfig.getH5Url()+"app/pack/weapon";
    /**
     * 我的靓号
     */
    private String myGoodNumber=myShopUrl+"/numbers";

    /**
     * Like the other addresses, this is fixed at construction, so a later change to the H5 base
     * URL does not reach an instance that already exists.
     */
    private String starCenterUrl = APIConfig.getH5Url()+"app/star";

    /**
     * The {platform} placeholder is left in the string, and getShopV2Url returns it unreplaced.
     */
    private String shopV2Url = APIConfig.getH5Url()+"app/shop-v2?platform={platform}";

    private String loveGroupUrl = APIConfig.getH5Url()+"app/true-love/list";

    /**
     * 发现
     */
    private String discoverUrl = APIConfig.getH5Url()+"app/discover/home";


    /**
     * 合作伙伴信息
     */
    private String copartnerUrl = APIConfig.getH5Url()+"app/copartner/info";

    public String getCopartnerUrl() {
        return copartnerUrl;
    }

    public void setCopartnerUrl(String copartnerUrl) {
        this.copartnerUrl = copartnerUrl;
    }

    public String getLoveGroupUrl() {
        return loveGroupUrl;
    }

    public void setLoveGroupUrl(String loveGroupUrl) {
        this.loveGroupUrl = loveGroupUrl;
    }

    public String getShopV2Url() {
        return shopV2Url;
    }

    public void setShopV2Url(String shopV2Url) {
        this.shopV2Url = shopV2Url;
    }

    public String getStarCenterUrl() {
        return starCenterUrl;
    }

    public void setStarCenterUrl(String starCenterUrl) {
        this.starCenterUrl = starCenterUrl;
    }

    /**
     * myGoodNumber is derived from myShopUrl during construction, which works because myShopUrl is
     * declared and initialized earlier. Calling setMyShopUrl afterwards does not update this
     * value.
     */
    public String getMyGoodNumber() {
        return myGoodNumber;
    }

    public void setMyGoodNumber(String myGoodNumber) {
        this.myGoodNumber = myGoodNumber;
    }

    public String getGameClothesUrl() {
        return gameClothesUrl;
    }

    public void setGameClothesUrl(String gameClothesUrl) {
        this.gameClothesUrl = gameClothesUrl;
    }

    public String getGameWeaponUrl() {
        return gameWeaponUrl;
    }

    public void setGameWeaponUrl(String gameWeaponUrl) {
        this.gameWeaponUrl = gameWeaponUrl;
    }

    public String getSociatyDetailUrl() {
        return sociatyDetailUrl;
    }

    public void setSociatyDetailUrl(String sociatyDetailUrl) {
        this.sociatyDetailUrl = sociatyDetailUrl;
    }

    public String getSociatySearchUrl() {
        return sociatySearchUrl;
    }

    public void setSociatySearchUrl(String sociatySearchUrl) {
        this.sociatySearchUrl = sociatySearchUrl;
    }

    public String getMyShopUrl() {
        return myShopUrl;
    }

    public void setMyShopUrl(String myShopUrl) {
        this.myShopUrl = myShopUrl;
    }

    /**
     * This address is the bare H5 base with no path appended.
     */
    public String getMyBagUrl() {
        return myBagUrl;
    }

    public void setMyBagUrl(String myBagUrl) {
        this.myBagUrl = myBagUrl;
    }

    /**
     * Only a getter exists for posterUrl, so it keeps its initializer value, including the
     * {screen} placeholder.
     */
    public String getPosterUrl() {
        return posterUrl;
    }

    public String getAward_logs() {
        // Substitution happens only when the stored address contains {access_token}. The default
        // award-log address has none, so it is returned as built unless setAward_logs supplied one
        // with the placeholder.
        if (award_logs.contains("{access_token}")) {
            // With no token, the placeholder is left in place, and the next call tries again.
            if (!TextUtils.isEmpty(UserUtils.getAccessToken())) {
                // The filled address replaces the field, so later calls skip substitution and keep
                // the first token even if the user's token changes. For example, base +
                // award-log?access_token={access_token} with token abc becomes base +
                // award-log?access_token=abc.
                award_logs = award_logs.replace("{access_token}", UserUtils.getAccessToken());
            }
        }
        return award_logs;
    }

    /**
     * Storing a new address that contains the placeholder makes getAward_logs substitute the token
     * again on its next call.
     */
    public void setAward_logs(String award_logs) {
        this.award_logs = award_logs;
    }

    public String getUnion_apply() {
        return union_apply;
    }

    public void setUnion_apply(String union_apply) {
        this.union_apply = union_apply;
    }

    public String getAgreement_update() {
        return agreement_update;
    }

    public void setAgreement_update(String agreement_update) {
        this.agreement_update = agreement_update;
    }

    public String getAgreement_cancellation() {
        return agreement_cancellation;
    }

    public void setAgreement_cancellation(String agreement_cancellation) {
        this.agreement_cancellation = agreement_cancellation;
    }

    /**
     * The {screen} placeholder in this address and in the disciple, grab and poster addresses is
     * returned as is.
     */
    public String getMasterUrl() {
        return masterUrl;
    }

    public void setMasterUrl(String masterUrl) {
        this.masterUrl = masterUrl;
    }

    public String getDiscipleUrl() {
        return discipleUrl;
    }

    public void setDiscipleUrl(String discipleUrl) {
        this.discipleUrl = discipleUrl;
    }

    public String getGrabUrl() {
        return grabUrl;
    }

    public void setGrabUrl(String grabUrl) {
        this.grabUrl = grabUrl;
    }

    public String getDiscoverUrl() {        return discoverUrl;    }

    public void setDiscoverUrl(String discoverUrl) {        this.discoverUrl = discoverUrl;    }
}
