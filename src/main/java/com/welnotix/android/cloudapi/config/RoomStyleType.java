/*
 * Room display styles BLACK, WHITE and NIGHT, with codes 0 to 2.
 */
package com.welnotix.android.cloudapi.config;

/**
 * 房间风格
 * 
 */
public enum RoomStyleType {
	BLACK(0), WHITE(1), NIGHT(2);

	RoomStyleType(int value) {
		mValue = value;
	}

	private int mValue;

	public int getValue() {
		return mValue;
	}
	
	/**
	 * Unknown codes fall back to BLACK, so this never returns null.
	 */
	public static RoomStyleType fromValue(int value) {
        for (RoomStyleType style : RoomStyleType.values()) {
            if (style.getValue() == value) {
                return style;
            }
        }
        return RoomStyleType.BLACK;
    }
}
