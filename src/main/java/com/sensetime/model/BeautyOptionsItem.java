/*
 * Wraps a single beauty option string in a public field.
 */
package com.sensetime.model;

public class BeautyOptionsItem {

    public String option;

    public BeautyOptionsItem(String option) {
        this.option = option;
    }
}
