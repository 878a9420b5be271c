package com.talratra.guang.debugtools.model.subitem;

/**
 * 调试面板展开选择框（ExpandDialog）里的一项。
 */
public class ExpandItem {
}
