/*
 * Room kinds with their codes. Constants are not declared in code order, and codes 1 and 5 have no
 * constant.
 */
package com.welnotix.android.cloudapi.config;

/*
* 房间类型，未知的类型值按明星房（type值为0）处理
*/
public enum RoomType {
    STAR(0),
    FAMILY(3),
    MOBILE(2),
    STAGE(4),
    INTERACTIVE(6),
	// pk房间类型
	PK(7),
    // 神豪房间类型
    SHENHAO(8);

    RoomType(int value) {
        mValue = value;
    }

    private int mValue;

    public int getValue() {
        return mValue;
    }

    public static RoomType fromValue(int value) {
        for (RoomType type : RoomType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        // Fallback for unmatched codes; for example, fromValue(5) returns STAR.
        return RoomType.STAR;
    }
}
