/*
 * Gson-mapped, serializable holder for the province list under the JSON key "province"; the field
 * stays null if that key is absent.
 */
package com.welnotix.android.activity.mobile.show;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllAreaBean implements Serializable {

    @SerializedName("province")
    private List<ProvinceListBean> province;

    public List<ProvinceListBean> getProvince() {
        return province;
    }

    public void setProvince(List<ProvinceListBean> province) {
        this.province = province;
    }
}
