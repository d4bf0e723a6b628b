package com.welnotix.android.framework.modules.usersystem

/**
 * Levels LEVEL_1/LEVEL_2/LEVEL_3 and their Chinese names.
 */
enum class NobilityLevel(var level: String, var levelDesc: String) {
    /**
     * Each entry's level string is identical to its constant name.
     */
    LEVEL_1("LEVEL_1", "子爵"),
    LEVEL_2("LEVEL_2", "伯爵"),
    LEVEL_3("LEVEL_3", "公爵");
}
