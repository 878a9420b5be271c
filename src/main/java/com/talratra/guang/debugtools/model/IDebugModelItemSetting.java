package com.talratra.guang.debugtools.model;

/**
 * The setting behind one item of a debug panel page (what DebugItemFactory builds an item from).
 */
public interface IDebugModelItemSetting {
}
