/*
 * Describes a fun game, and its companion maps a game type string to an icon and a display label
 * and reads a cached small-game file version from the config map. Only dice and mora get an icon
 * or label; other types, null and empty all yield an empty string.
 */
package com.elvedor.android.bean

import com.google.gson.reflect.TypeToken
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.sdk.lib.util.JSONUtils

data class FunnyGameBean(val type: String, val imageUrl: String, val title: String, val url: String?) {

    companion object {
        
        const val GAME_MORA = "mora"
        
        const val GAME_DICE = "dice"

        const val GAME_EGG = "egg"

        const val GAME_WATER = "water"
        
        const val GAME_BOX = "box"

        
        /**
         * Example: getGamePic("egg") falls to the else branch and returns an empty string, so
         * callers must treat empty as having no icon.
         */
        fun getGamePic(gameType: String?): String {
            return when {
                gameType.isNullOrEmpty() -> {
                    ""
                }
                gameType == GAME_DICE -> {
                    "https://res.appcdn.example/message/funny_dice.png"
                }
                gameType == GAME_MORA -> {
                    "https://res.appcdn.example/message/funny_mora.png"
                }
                else -> {
                    ""
                }
            }
        }

        
        /**
         * Same branching as getGamePic, so the two stay in step: a type with an icon also has a
         * label.
         */
        fun formatGameDesc(gameType: String?): String {
            return when {
                gameType.isNullOrEmpty() -> {
                    ""
                }
                gameType == GAME_DICE -> {
                    "趣味骰子"
                }
                gameType == GAME_MORA -> {
                    "猜拳游戏"
                }
                else -> {
                    ""
                }
            }
        }

        
        fun getSmallGameFileCacheVersion(): SmallGameFileCacheVersion? {
            // Returns null when the config map is absent, the key is missing or its value is
            // empty; otherwise parses the stored JSON.
            val cache = Cache.getPropertiesList() ?: return null
            val str = cache["small_game_file_cache_version"]
            if (str == null || str.isEmpty()) {
                return null
            }
            // The anonymous Gson TypeToken subclass keeps the full type at runtime for
            // deserialization.
            val type = object : TypeToken<SmallGameFileCacheVersion>() {}.type
            return JSONUtils.fromJson(str, type) as SmallGameFileCacheVersion?
        }
    }

}
