/*
 * Maps a fixed set of string ids to system accounts, each with a display title. fromId turns an id
 * string back into its constant, and toString prints both fields for logging.
 */
package com.elvedor.android.base;

public enum PPSystemUser {
                            /**
     * 小管家
     */
    SYSTEM_2339("2339", "嘟嘟小管家"),
                            /**
     * 招呼助手
     */
    SYSTEM_23391("23391", "招呼助手"),
                            /**
     * 谁看过我
     */
    SYSTEM_23392("23392", "谁看过我"),
                            /**
     * 陌生消息
     */
    SYSTEM_23393("23393", "陌生消息"),
                            /**
     * 家族信息
     */
    SYSTEM_23394("23394", "家族"),;

    private final String id;
    private final String title;

    PPSystemUser(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "PPSystemUser{" +
                "id=" + id +
                ", name='" + title + '\'' +
                '}';
    }

    /**
     * Compares the argument against each constant's id with String.equals, so a null or unknown
     * id, such as "2338", falls through every branch and returns null. Callers must handle that
     * null result. A new constant is only found here if it also gets its own branch.
     */
    public static PPSystemUser fromId(String fromID) {
        try {
            if (SYSTEM_2339.id.equals(fromID)) {
                return SYSTEM_2339;
            } else if (SYSTEM_23391.id.equals(fromID)) {
                return SYSTEM_23391;
            } else if (SYSTEM_23392.id.equals(fromID)) {
                return SYSTEM_23392;
            } else if (SYSTEM_23393.id.equals(fromID)) {
                return SYSTEM_23393;
            } else if (SYSTEM_23394.id.equals(fromID)) {
                return SYSTEM_23394;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
