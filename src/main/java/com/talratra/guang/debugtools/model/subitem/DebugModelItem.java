package com.talratra.guang.debugtools.model.subitem;

/**
 * One item of a debug panel page, backed by its setting.
 */
public class DebugModelItem<T> {

    private T setting;

    public DebugModelItem(T setting) {
        this.setting = setting;
    }

    public T getSetting() {
        return setting;
    }

    /**
     * Replaces the setting in place; the item holds whatever was set last.
     */
    public void setIDebugModelItemSetting(T setting) {
        this.setting = setting;
    }
}
