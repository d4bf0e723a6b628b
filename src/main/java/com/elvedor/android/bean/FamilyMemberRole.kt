package com.elvedor.android.bean

/**
 *"role": 用户家族内的类型
 *"PATRIARCH：族长"
 *"DEPUTY：副族长"
 *"ELDERS：长老"
 *"DEFAULT"：族员
 *"TOURIST"：游客
 */
enum class FamilyMemberRole(var title: String) {
    /**
     * title repeats each constant's name exactly, so name and title always match.
     */
    PATRIARCH("PATRIARCH"),
    DEPUTY("DEPUTY"),
    ELDERS("ELDERS"),
    DEFAULT("DEFAULT"),
    TOURIST("TOURIST")
}
