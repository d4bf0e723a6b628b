/*
 * Lists the prepaid card kinds a user can pay with. Each constant carries a display name, a
 * numeric code, a rate, an icon resource, a rate hint and the face values it accepts, stored as
 * strings. All constants are fixed when the class loads. Callers read them through the getters, or
 * take every constant at once from getAll, which keeps declaration order.
 */
package com.welnotix.android.cloudapi.config;

import com.welnotix.android.framework.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡类型
 */
public enum CardType {

    /**
     * The second argument is the code that getValue returns. Codes are not consecutive (0 to 3,
     * then 7, 8, 9, 10, 13, 19, 20, 23, 26), so ordinal() cannot stand in for it.
     */
    YIDONG("移动卡", 0, 100, R.drawable.icon_china_mobile, "1元=100柠檬",new String[] {"10", "20",
            "30", "50", "100", "300", "500" }), 
            
    LIANTONG("联通卡", 1, 100, R.drawable.icon_china_unicom, "1元=100柠檬",new String[] {"20", "30", 
    			"50", "100", "300", "500" }), 
    			
    DIANXIN("电信卡", 2, 100, R.drawable.icon_china_telecom, "1元=100柠檬",new String[] { "10", "20", 
    			"30", "50", "100", "200", "300", "500" }),
    			
    /**
     * From this constant on, the rate is 90 rather than 100, and each hint string states that same
     * rate.
     */
    JUNWANG("骏网一卡通", 3, 90, R.drawable.icon_jcard, "1元=90柠檬",new String[] { "5", "6", "10", "15", 
    			"20", "30", "50", "100", "120", "200", "300", "500", "1000" }),
    			
    SHENGDA("盛大一卡通", 7, 90, R.drawable.icon_sdo, "1元=90柠檬",new String[] { "1", "2", "3", "5", "9", "10", "15", 
    			"25", "30", "35", "45", "50", "100", "300", "350", "1000" }),
    			
    WANGYI("网易一卡通", 8, 90, R.drawable.icon_netease, "1元=90柠檬",new String[] { "5", "10", "15", "20", "30", 
    			"50" }),
    			
    ZHENGTU("征途一卡通", 9, 90, R.drawable.icon_ztgame, "1元=90柠檬",new String[] { "10", "15", "20", "25", "30", 
    			"50", "60", "100", "300", "468", "500", "1000" }),
    			
    WANMEI("完美一卡通", 10, 90, R.drawable.icon_wanmei, "1元=90柠檬",new String[] { "15", "30", "50", "100" }),
    	
    JIUYOU("久游一卡通", 13, 90, R.drawable.icon_9you, "1元=90柠檬",new String[] { "5", "10", "20", "25", "30", 
    			"50", "100" }),
    			
    QB("Q币充值卡", 19, 90, R.drawable.icon_qb, "1元=90柠檬",new String[] { "5", "10", "15", "30", "60", "100",
    			"200" }),
    			
    TIANHONG("天宏一卡通", 20, 90, R.drawable.icon_tianhong, "1元=90柠檬",new String[] { "5", "10", "15", "30", "50", 
    			"100" }), 
    			
    GUANGYU("光宇一卡通", 23, 90, R.drawable.icon_gyyx, "1元=90柠檬",new String[] { "10", "20", "30", "50", 
    			"100" }), 
    			
    SHENGFUTONG("盛付通一卡通", 26, 90, R.drawable.icon_shengpay, "1元=90柠檬",new String[] { "1", "2", "3", "5", "9", "10", "15", 
    	"25", "30", "35", "45", "50", "100", "300", "350", "1000" });

    /**
     * Each constant lists its face values in ascending order, as plain strings.
     */
    private String[] mSupportMoney;

    private int mValue;
    
    private int mRate;

    private int mImage;
    
    private String mHint;

    private String mName;

    CardType(String name, int v, int rate, int image, String hint, String[] supportMoney) {
        mName = name;
        mValue = v;
        mRate = rate;
        mImage = image;
        mHint = hint;
        mSupportMoney = supportMoney;
    }
    
    /**
     * Builds a new list on each call by walking values(), so a caller can change the list without
     * touching the enum. Its static type is List<?>, so callers must cast each element back to
     * CardType.
     */
    public static List<?> getAll() {
        List<CardType> payType = new ArrayList<CardType>();

        for (CardType type : values()) {
            payType.add(type);
        }
        return payType;
    }

    public int getValue() {
        return mValue;
    }
    
    public int getRate() {
        return mRate;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns the constant's own array, so writing into it changes what every later caller sees.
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

}
