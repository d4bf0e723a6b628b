/*
 * Maps a channel key to a ChannelConfig jump setting and creates the map lazily on first read.
 */
package com.welnotix.android.cloudapi.data;

import java.util.HashMap;
import java.util.Map;

public class ChannelJumpMap {

    private Map<String, ChannelConfig> map;

    public static class ChannelConfig {

        /**
         * config=3和4的渠道默认跳转游戏中心，如果需要跳转个人中心，需要配置config=1 和5的跳转到个人中心
         * 对应关系如下，1:默认任务页，2:任务详情，3:游戏中心 4：未成年认证，5：新个人中心
         */
        private int config = 3;

        /**
         * Returns 3 unless another value was set or parsed.
         */
        public int getConfig() {
            return config;
        }

        public void setConfig(int config) {
            this.config = config;
        }
    }

    /**
     * Creates and stores an empty HashMap when none is set, so entries added through the returned
     * map persist.
     */
    public Map<String, ChannelConfig> getMap() {
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    public void setMap(Map<String, ChannelConfig> map) {
        this.map = map;
    }
}
