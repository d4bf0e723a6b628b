package com.welnotix.android.framework.utils;

/**
 * Values shared by several screens.
 */
public class Constants {

    /**
     * The match_type of match messages. The random lian-mai match (LianMaiRandomMatchDialog) asks for
     * "LIAN_MAI"; event matches such as the year-end PK ask for their own type.
     */
    public static class LianMaiType {
        private static final String LIAN_MAI = "LIAN_MAI";

        /** Whether the message belongs to the random lian-mai match. */
        public static boolean isLianMai(String matchType) {
            return LIAN_MAI.equals(matchType);
        }

        /** Whether the message belongs to the random match rather than to an event match. */
        public static boolean isRandomMatch(String matchType) {
            return LIAN_MAI.equals(matchType);
        }
    }
}
