/*
 * Plain mutable holder for one profile display row: a title, a subtitle value, an Android input
 * class and type for editing, a key naming its source field, a layout resource id and a grid icon.
 * ProfileResponse sets every field except the grid icon, which stays 0 for those rows.
 */
package com.torlerex.library.tsprofileview.models;

public class ProfileRowItem {
    private int gridIcon;
    /**
     * An InputType class constant. inputType holds the variation separately and is 0 when none is
     * set.
     */
    private int inputClass;
    private int inputType;
    private String key;
    private int layoutResourceId;
    private String subtitle;
    private String title;

    public int getGridIcon() {
        return gridIcon;
    }

    public int getInputClass() {
        return inputClass;
    }

    public int getInputType() {
        return inputType;
    }

    public String getKey() {
        return key;
    }

    public int getLayoutResourceId() {
        return layoutResourceId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setGridIcon(int gridIcon) {
        this.gridIcon = gridIcon;
    }

    public void setInputClass(int inputClass) {
        this.inputClass = inputClass;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLayoutResourceId(int layoutResourceId) {
        this.layoutResourceId = layoutResourceId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
