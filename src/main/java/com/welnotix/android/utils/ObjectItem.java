/*
 * Holds a mutable name paired with an int value.
 */
package com.welnotix.android.utils;

public class ObjectItem {
    public String name;
    public int value;

    public ObjectItem(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
