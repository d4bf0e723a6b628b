/*
 * Serializable bean holding a blood amount and a level; only the level has accessors.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

/**
 * The monster game's blood settings.
 */
public class MonsterBloodFlint implements Serializable {

    private long blood;
    private int level;
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
}
