package com.sensetime.model.config;

/**
 * Filter kinds of the filter list. No kind is named in this build.
 */
public final class BluedFilterType {
    private BluedFilterType() {}

    public enum FILER {
    }
}
