/*
 * Reuses the inherited entry activity unchanged under this package's wxapi path.
 */
package com.cylemex.jbrr.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
