/*
 * Reads the server property map from Cache to decide on real-name authentication for games, where
 * only the exact value "true" under "game_center_real-name_auth" turns the global switch on.
 */
package com.welnotix.android.utils;

import com.welnotix.android.framework.storage.cache.Cache;

import java.util.HashMap;

public final class PropertyConfigUtils {

    /**
     * 游戏是否需要进行实名认证
     * @param item
     * @return
     */
    public static boolean isRealNameAuthRequired(GameUtils.GameItemInfo item){

        HashMap<String,String> propMap = Cache.getPropertiesList();
        // A missing map or a null item gives false.
        if(propMap == null || item == null){
            return false;
        }
        String value = propMap.get("game_center_real-name_auth");
        // A missing key or any other value, such as "TRUE", leaves the switch off.
        if(value != null && "true".equals(value)){
            //当前实名就是开启的情况下 ，item也是需要实名认证的
            if(item.isRealNameAuth()){
                return true;
            }
        }
        return false;
    }

    /**
     * 服务返回的配置属性
     *  实名认证总开关是否开启
     * @return
     */
    public static boolean isRealNameAuthEnabled(){
        HashMap<String,String> propMap = Cache.getPropertiesList();
        if(propMap != null){
            String value = propMap.get("game_center_real-name_auth");
            if(value != null && "true".equals(value)){
                return true;
            }
        }
        return false;
    }
}
