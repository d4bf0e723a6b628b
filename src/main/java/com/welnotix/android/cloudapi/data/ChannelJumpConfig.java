/*
 * Plain holder for a config type and two string lists; the list getters never return null, because
 * they store a fresh empty list whenever a setter or deserializer left null.
 */
package com.welnotix.android.cloudapi.data;

import java.util.ArrayList;
import java.util.List;

public class ChannelJumpConfig {
    /**
     * Starts at 3 unless a setter or deserializer changes it.
     */
    private int configType = 3;
    private List<String> first_config_list = new ArrayList<>();
    private List<String> second_config_list = new ArrayList<>();

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public List<String> getFirst_config_list() {
        // The returned list is the stored one, so items a caller adds to it stay in this object.
        if (first_config_list == null)
            first_config_list = new ArrayList<>();
        return first_config_list;
    }

    public void setFirst_config_list(List<String> first_config_list) {
        this.first_config_list = first_config_list;
    }

    public List<String> getSecond_config_list() {
        if (second_config_list == null)
            second_config_list = new ArrayList<>();
        return second_config_list;
    }

    public void setSecond_config_list(List<String> second_config_list) {
        this.second_config_list = second_config_list;
    }
}
