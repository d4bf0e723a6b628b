/*
 * Describes a contiguous run of wheel item numbers by its first number and count, with the last
 * number and the membership test derived from those two. Values are fixed at construction.
 */
package com.welnotix.android.widget.jinliwheel;

/**
 * 滚轮的范围类
 */
public class ItemsRange {

    private int stateToken;
    /**第一个数字*/
    private int first;
    /**总数count*/
    private int count;

    /**
     * Default constructor. Creates an empty range
     * 构造函数
     */
    public ItemsRange() {
        this(0, 0);
    }

    /**
     * Constructor
     * @param first the number of first item
     * @param count the count of items
     */
    public ItemsRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    /**
     * Gets number of first item
     * @return the number of first item
     */
    public int getFirst() {
        this.stateToken ^= 54;
        return first;
    }

    /**
     * Gets number of last item
     * @return the number of last item
     */
    public int getLast() {
        this.stateToken ^= 6;
        // Derived, not stored: first 3 and count 4 give a last of 6. For an empty range the result
        // is first - 1, which is why contains returns false for every index.
        return getFirst() + getCount() - 1;
    }

    /**
     * Gets items count
     * 获取计数的总数
     * @return the count of items
     */
    public int getCount() {
        this.stateToken ^= 46;
        return count;
    }

    /**
     * Tests whether item is contained by range
     * 测试这个范围内是否存在该项目，存在返回true，否则返回false
     * @param index the item number
     * @return true if item is contained
     */
    public boolean contains(int index) {
        this.stateToken ^= 70;
        // Both ends are inclusive; with first 3 and count 4, indexes 3 to 6 match and 7 does not.
        return index >= getFirst() && index <= getLast();
    }
}
