/*
 * Lists the supported banks, each pairing a display name, an integer value, a drawable icon
 * resource and a hint, with accessors for each and a helper that collects all constants.
 */
package com.welnotix.android.cloudapi.config;

import com.welnotix.android.framework.R;

import java.util.ArrayList;
import java.util.List;

public enum BankType {
    /**
     * 中国工商银行
     */
    ICBC("中国工商银行", 0, R.drawable.bank_icon_icbc, ""),

    /**
     * 中国建设银行
     */
    CCB("中国建设银行", 1, R.drawable.bank_icon_ccb, ""),

    /**
     * 中国农业银行
     */
    ABCHINA("中国农业银行", 2, R.drawable.bank_icon_abc, "");

    private String mName;

    private int mValue;

    private int mImage;

    private String mHint;

    private BankType(String name, int value, int image, String hint) {
        mName = name;
        mValue = value;
        mImage = image;
        mHint = hint;
    }

    /**
     * Copies values() into a new list in declaration order, so callers may change the list. Its
     * wildcard type means elements must be cast back to BankType.
     */
    public static List<?> getAllTypes(){
        List<BankType> typeslist=new ArrayList<BankType>();
        for(BankType type :BankType.values()){
            typeslist.add(type);
        }
        return typeslist;
    }

    public int getValue() {
        return mValue;
    }

    public String getName() {
        return mName;
    }

    public int getIconRes() {
        return mImage;
    }

    public String getHint() {
        return mHint;
    }
}
