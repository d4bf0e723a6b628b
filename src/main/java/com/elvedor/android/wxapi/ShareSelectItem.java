/*
 * Pairs an int title id and icon id with the KeyConfig.ShareType that a share-chooser entry stands
 * for. It is Serializable so it can travel in an Intent or Bundle.
 */
package com.elvedor.android.wxapi;

import com.welnotix.android.framework.KeyConfig;

import java.io.Serializable;

public class ShareSelectItem implements Serializable {

    private int mTitleId;

    private int mIconId;

    /**
     * Serialization of this field works because Java enums are always serializable.
     */
    private KeyConfig.ShareType mShareType;


    /**
     * Goes through the setters rather than assigning the fields directly.
     */
    public ShareSelectItem(int titleId, int iconId, KeyConfig.ShareType shareType){
        setTitleId(titleId);
        setIconId(iconId);
        setShareType(shareType);
    }

    public int getTitleId() {
        return mTitleId;
    }

    public void setTitleId(int titleId) {
        this.mTitleId = titleId;
    }

    public int getIconId() {
        return mIconId;
    }

    public void setIconId(int iconId) {
        this.mIconId = iconId;
    }

    public KeyConfig.ShareType getShareType() {
        return mShareType;
    }

    public void setShareType(KeyConfig.ShareType shareType) {
        this.mShareType = shareType;
    }

}
