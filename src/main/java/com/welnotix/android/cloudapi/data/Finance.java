/*
 * Holds account balance and spending counters, each decoded by Gson from the JSON key named in its
 * @SerializedName, and is Serializable so it can be passed as a whole object. Each counter can be
 * read through two getters and most through two setters (for example getBeanCount and
 * getmBeanCount). Both names reach the same field, so they always give the same value.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Finance implements Serializable {
    /**
     * Fixed so that objects written by Java serialization still read back after compatible field
     * changes; altering this number makes earlier serialized copies unreadable.
     */
    private static final long serialVersionUID = 8637987372546457230L;

    @SerializedName("bean_count")
    private long mBeanCount;

    //总钻石
    @SerializedName("bean_count_total")
    private long mBeanCountTotal;

    //娃币
    @SerializedName("coin_count")
    private long mCoinCount;

    //总花费
    @SerializedName("coin_spend_total")
    private long mCoinSpendTotal;

    @SerializedName("spend_star_level")
    private long mSpendStarLevel;
    /**
     * An int, unlike the long counters beside it, so its range ends at Integer.MAX_VALUE.
     */
    @SerializedName("feather_count")
    private int mFeatherCount;//羽毛余额
    @SerializedName("feather_receive_total")
    private long mFeatherReceiveTotal;//总接收羽毛
    public void setBeanCount(long beanCount) {
		mBeanCount = beanCount;
	}
	public long getBeanCount() {
        return mBeanCount;
    }
	public void setBeanCountTotal(long beanCountTotal) {
		mBeanCountTotal = beanCountTotal;
	}
	public long getBeanCountTotal() {
        return mBeanCountTotal;
    }

	public void setCoinCount(long data) {this.mCoinCount = data;}
	public long getCoinCount() {return mCoinCount;	}
	public void setCoinSpendTotal(long mCoinSpendTotal) {this.mCoinSpendTotal = mCoinSpendTotal;}
	public long getCoinSpendTotal() {return mCoinSpendTotal;}
    /**
     * Only setmSpendStarLevel writes this field; likewise only setmFeatherReceiveTotal writes the
     * feather total read below.
     */
    public long getSpendStarLevel() { return mSpendStarLevel;    }
    public int getFeatherCount() {return mFeatherCount;}
    public void setFeatherCount(int featherCount) { mFeatherCount = featherCount;}
    public long getFeatherReceiveTotal() {return mFeatherReceiveTotal;}
	/**
	 * Prints only the two totals, not the current balances, star level or feather counts.
	 */
	@Override
	public String toString() {
		return "Finance{" +
				"mBeanCountTotal=" + mBeanCountTotal +
				", mCoinSpendTotal=" + mCoinSpendTotal +
				'}';
	}

	/**
	 * The m-prefixed accessors below touch the same fields as the ones above, so a value set
	 * through one name is read back through the other.
	 */
	public long getmBeanCount() {
		return mBeanCount;
	}

	public void setmBeanCount(long mBeanCount) {
		this.mBeanCount = mBeanCount;
	}

	public long getmBeanCountTotal() {
		return mBeanCountTotal;
	}

	public void setmBeanCountTotal(long mBeanCountTotal) {
		this.mBeanCountTotal = mBeanCountTotal;
	}

	public long getmCoinCount() {
		return mCoinCount;
	}

	public void setmCoinCount(long mCoinCount) {
		this.mCoinCount = mCoinCount;
	}

	public long getmCoinSpendTotal() {
		return mCoinSpendTotal;
	}

	public void setmCoinSpendTotal(long mCoinSpendTotal) {
		this.mCoinSpendTotal = mCoinSpendTotal;
	}

	public long getmSpendStarLevel() {
		return mSpendStarLevel;
	}

	public void setmSpendStarLevel(long mSpendStarLevel) {
		this.mSpendStarLevel = mSpendStarLevel;
	}

	public int getmFeatherCount() {
		return mFeatherCount;
	}

	public void setmFeatherCount(int mFeatherCount) {
		this.mFeatherCount = mFeatherCount;
	}

	public long getmFeatherReceiveTotal() {
		return mFeatherReceiveTotal;
	}

	public void setmFeatherReceiveTotal(long mFeatherReceiveTotal) {
		this.mFeatherReceiveTotal = mFeatherReceiveTotal;
	}
}
