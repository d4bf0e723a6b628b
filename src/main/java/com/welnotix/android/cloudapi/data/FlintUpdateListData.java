/*
 * Serializable holder for a list of update names with a getter and setter; the list is null until
 * set.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;
import java.util.List;

public class FlintUpdateListData implements Serializable {

    private static final long serialVersionUID = 266065219644740672L;
    private List<String> updateName;//更新内容名字

    public List<String> getUpdateName() {
        return updateName;
    }

    public void setUpdateName(List<String> updateName) {
        this.updateName = updateName;
    }
}
