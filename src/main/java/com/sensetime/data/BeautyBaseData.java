package com.sensetime.data;

import com.bytedance.labcv.effect.model.ComposerNode;

/**
 * One beauty item, filter or makeup style as the beauty panel shows it: its name and icon, the
 * engine resource it names (description), its type codes, its level and defaults, and the
 * effect node that applies it. A level of -100 means "never saved".
 */
public class BeautyBaseData {
    private String name;
    private String description;
    private int resId;
    private int type;
    private int parentType;
    private int otherType;
    private float level = -100f;
    private float defaultValue;
    private float styleLevel;
    private float defaultStyleValue;
    private String sortKey;
    private boolean dataFromZip;
    private ComposerNode composerNode;

    public BeautyBaseData(String name) {
        this.name = name;
    }

    public BeautyBaseData(String description, int resId, String name) {
        this.description = description;
        this.resId = resId;
        this.name = name;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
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
    public float getLevel() { return level; }
    public void setLevel(float level) { this.level = level; }
    public float getDefaultValue() { return defaultValue; }
    public void setDefaultValue(float defaultValue) { this.defaultValue = defaultValue; }
    public float getStyleLevel() { return styleLevel; }
    public void setStyleLevel(float styleLevel) { this.styleLevel = styleLevel; }
    public float getDefaultStyleValue() { return defaultStyleValue; }
    public void setDefaultStyleValue(float defaultStyleValue) { this.defaultStyleValue = defaultStyleValue; }
    public String getSortKey() { return sortKey; }
    public void setSortKey(String sortKey) { this.sortKey = sortKey; }
    public boolean getDataFromZip() { return dataFromZip; }
    public void setDataFromZip(boolean dataFromZip) { this.dataFromZip = dataFromZip; }
    public ComposerNode getComposerNode() { return composerNode; }
    public void setComposerNode(ComposerNode composerNode) { this.composerNode = composerNode; }
}
