/*
 * Supplies the selectable gift quantities as a lazily built list of count and description pairs.
 * Six entries carry positive counts, and two carry the negative marker values CLEAR_COUNT and
 * EDIT_COUNT in place of a real quantity.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftCountInfo  implements Serializable {

    /**
     * These markers are negative (-1 and -2), so they cannot clash with the positive preset
     * counts. Callers can compare getCount() against them to tell these two entries apart from
     * real quantities.
     */
    public static long CLEAR_COUNT = -1;
    public static long EDIT_COUNT = -2;

    private List<Data> list;

    public List<Data> getList() {
        // The list is built only on the first call while list is null. Later calls return the same
        // list object, so changes a caller makes to it stay with this instance.
        if (this.list == null) {
            this.list = new ArrayList<Data>();
            this.list.add(new Data(1, "一心一意"));
            this.list.add(new Data(10, "十全十美"));
            this.list.add(new Data(188, "要抱抱"));
            this.list.add(new Data(520, "我爱你"));
            this.list.add(new Data(999, "长长久久"));
            this.list.add(new Data(1314, "生生世世"));
            this.list.add(new Data(CLEAR_COUNT, "余额清空"));
            this.list.add(new Data(EDIT_COUNT, "自定义"));
        }
        return this.list;
    }

    public static class Data implements Serializable {
        private long count;
        private String desc;

        public Data() {

        }

        public Data(long count, String desc) {
            this.count = count;
            this.desc = desc;
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
