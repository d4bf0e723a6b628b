/*
 * Keeps a registry, keyed by canonical class name, of classes marked for adaptation and of
 * per-class ExternalAdaptInfo values, plus a flag saying the registry is in use. Registering
 * through addAdaptClass or putAdaptInfo switches the flag on, and lookups return false or null
 * until the matching collection is first created. The register and lookup methods are synchronized
 * on the instance, while the flag accessors are not.
 */
package com.welnotix.android.autosize.external;

import com.welnotix.android.autosize.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExternalAdaptManager {

    private List<String> adaptClassNames;
    private Map<String, ExternalAdaptInfo> adaptInfos;

    private boolean enabled;

    public synchronized ExternalAdaptManager addAdaptClass(final Class<?> targetClass) {
        Preconditions.checkNotNull(targetClass, "targetClass == null");

        if(!this.enabled) {
            this.enabled = true;
        }

        if (adaptClassNames == null) {
            adaptClassNames = new ArrayList<>();
        }

        // Adding the same class twice keeps two list entries, and contains still finds it.
        // getCanonicalName gives null for anonymous and local classes, so all of them share one
        // null entry.
        adaptClassNames.add(targetClass.getCanonicalName());

        return this;
    }

    public synchronized ExternalAdaptManager putAdaptInfo(final Class<?> targetClass, final ExternalAdaptInfo externalAdaptInfo){
        Preconditions.checkNotNull(targetClass, "targetClass == null");

        if (!this.enabled) {
            this.enabled = true;
        }

        if (adaptInfos == null) {
            adaptInfos = new HashMap<>(16);
        }

        // A later put for the same class replaces the earlier info. A null info is stored as
        // given, so getAdaptInfo then returns null just as for a class never registered.
        adaptInfos.put(targetClass.getCanonicalName(), externalAdaptInfo);

        return this;
    }

    public synchronized boolean isAdaptClass(final Class<?> targetClass) {
        Preconditions.checkNotNull(targetClass, "targetClass == null");

        if (adaptClassNames == null) {
            return false;
        }

        return adaptClassNames.contains(targetClass.getCanonicalName());
    }

    public synchronized ExternalAdaptInfo getAdaptInfo(final Class<?> targetClass) {
        Preconditions.checkNotNull(targetClass, "targetClass == null");

        if (adaptInfos == null) {
            return null;
        }

        return adaptInfos.get(targetClass.getCanonicalName());
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
