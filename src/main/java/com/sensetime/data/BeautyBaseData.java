/*
 * Data holder for one panel entry: a FilterItem built with 0 and a null path, plus plain fields
 * reached only through the getters and setters below. No method here checks or derives a value;
 * each setter stores its argument as given.
 */
package com.sensetime.data;

import com.bytedance.labcv.effect.model.ComposerNode;
import com.sensetime.model.FilterItem;

/**
 * One beauty item, filter or makeup style as the beauty panel shows it: a FilterItem (name and
 * level) with its icon, the engine resource it names (description), its type codes, its defaults,
 * the effect node that applies it, and a reverse-adjust flag. A level of -100 means "never saved".
 */
public class BeautyBaseData extends FilterItem {
    /**
     * The engine resource this entry names; set by the three-argument constructor and left null by
     * the one-argument one.
     */
    private String description;
    private int resId;
    private int type;
    private int parentType;
    private int otherType;
    private float defaultValue;
    private float styleLevel;
    private float defaultStyleValue;
    private String sortKey;
    private boolean dataFromZip;
    private boolean reverseAdjust;
    /**
     * The effect node for this entry; null until setComposerNode is called.
     */
    private ComposerNode composerNode;

    /**
     * Leaves description null and resId 0. Every other int and float field starts at 0, and each
     * boolean starts false.
     */
    public BeautyBaseData(String name) {
        super(name, 0, null);
    }

    public BeautyBaseData(String description, int resId, String name) {
        super(name, 0, null);
        this.description = description;
        this.resId = resId;
    }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getResId() { return resId; }
    public void setResId(int resId) { this.resId = resId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getParentType() { return parentType; }
    public void setParentType(int parentType) { this.parentType = parentType; }
    public int getOtherType() { return otherType; }
    public void setOtherType(int otherType) { this.otherType = otherType; }
    public float getDefaultValue() { return defaultValue; }
    public void setDefaultValue(float defaultValue) { this.defaultValue = defaultValue; }
    public float getStyleLevel() { return styleLevel; }
    public void setStyleLevel(float styleLevel) { this.styleLevel = styleLevel; }
    public float getDefaultStyleValue() { return defaultStyleValue; }
    public void setDefaultStyleValue(float defaultStyleValue) { this.defaultStyleValue = defaultStyleValue; }
    public String getSortKey() { return sortKey; }
    public void setSortKey(String sortKey) { this.sortKey = sortKey; }
    /**
     * This getter uses the get prefix rather than is, unlike isReverseAdjust.
     */
    public boolean getDataFromZip() { return dataFromZip; }
    public void setDataFromZip(boolean dataFromZip) { this.dataFromZip = dataFromZip; }
    public boolean isReverseAdjust() { return reverseAdjust; }
    public void setReverseAdjust(boolean reverseAdjust) { this.reverseAdjust = reverseAdjust; }
    public ComposerNode getComposerNode() { return composerNode; }
    public void setComposerNode(ComposerNode composerNode) { this.composerNode = composerNode; }
}
