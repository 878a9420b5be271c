package com.syvetor.basis.utils.date;

/**
 * Date text styles the app reads and writes; styles marked show-only are for display and are not tried
 * when guessing the style of a text.
 */
public enum DateStyle {
    /**
     * values() returns the styles in this order, with longer patterns before their prefixes, e.g.
     * "yyyy-MM-dd HH:mm:ss" before "yyyy-MM-dd".
     */
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss", false),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm", false),
    YYYY_MM_DD("yyyy-MM-dd", false),
    YYYY_MM("yyyy-MM", false),
    MM_DD_HH_MM("MM-dd HH:mm", false),
    MM_DD("MM-dd", false),
    HH_MM_SS("HH:mm:ss", false),
    HH_MM("HH:mm", false),
    YYYY_MM_DD_CN("yyyy年MM月dd日", false),
    /**
     * This is the only show-only style.
     */
    MM_DD_CN("MM月dd日", true),
    YYYY_MM_DD_EN("yyyy/MM/dd", false);

    private final String value;
    private final boolean showOnly;

    DateStyle(String value, boolean showOnly) {
        this.value = value;
        this.showOnly = showOnly;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowOnly() {
        return showOnly;
    }
}
