/*
 * Describes each top-up payment channel: display name, numeric code, icon, usage hint, rate hint,
 * selectable amounts, rate and currency unit label. Three channels use rate 100 with unit 元, while
 * PAYPAL uses rate 600 with 美元, which matches what its rate hint states.
 */
package com.welnotix.android.cloudapi.config;

import com.welnotix.android.framework.R;

/**
 * 交易类型
 */
public enum PayType {
	/**
	 * Codes are 0, 1, 2 and 5, so getValue differs from ordinal() for PAYPAL, whose ordinal is 3.
	 */
	ALIPAY("支付宝", 0, R.drawable.icon_alipay,
			"推荐有支付宝账号的用户使用", "1元=100柠檬", new String[] { "10", "50",
					"100", "500", "1000", "2000" }, 100f,"元"), 
					
	BANK("银行卡支付", 1,R.drawable.icon_pay_card_bank,
					"支持储蓄卡信用卡，无需开通网银",
							"1元=100柠檬，单笔限额2000元", new String[] { "10", "50", 
							"100", "500", "1000", "2000" }, 100f,"元"), 

	WCHATPAY("微信支付", 2,R.drawable.icon_wechat_pay,
									"推荐安装微信5.0及以上的用户使用","1元=100柠檬",
									new String[] { "10", "50", "100", "500",
											"1000", "2000" }, 100f ,"元"), 

	PAYPAL("PayPal支付", 5,R.drawable.icon_pay_handset,
							"推荐有PayPal账号的用户使用","1美元=600柠檬",new String[] { "10", "50", 
							"100", "500", "1000", "2000" }, 600f,"美元");
                                        
    private String[] mSupportMoney;

    private int mValue;

    // 每多少柠檬对一定单位
    private float rate;

    private int mImage;

    // 人民币  、或者美元
    private String unit;
    
    private String mHint;

    private String mRateHint;

    private String mName;

    private PayType(String name, int v, int image, String hint, String rateHint,
            String[] supportMoney, float rate, String unit) {
        mName = name;
        mValue = v;
        mImage = image;
        mHint = hint;
        mRateHint = rateHint;
        mSupportMoney = supportMoney;
        this.rate = rate;
        this.unit = unit;
    }

    public int getValue() {
        return mValue;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns the constant's own array; every channel here offers the same six amounts.
     */
    public String[] getSupportMoney() {
        return mSupportMoney;
    }
    
    public int getImage() {
        return mImage;
    }
    
    public String getHint() {
        return mHint;
    }
    
    public String getRateHint() {
        return mRateHint;
    }
    
    public float getRate() {
        return rate;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Enum constants are single shared instances, so this changes the unit for every reader of
     * that constant for the rest of the process.
     */
    public void setUnit(String unit){
        this.unit = unit;
    }
}
