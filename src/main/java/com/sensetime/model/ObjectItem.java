/*
 * Pairs an object option's name with its index.
 */
package com.sensetime.model;

public class ObjectItem {
    public String name;
    public int index;

    public ObjectItem(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
