package com.talratra.guang.pack.bean;

/**
 * One entry of the privacy text assets (PrivacyConfigLoader): the category asked for, the category shown and
 * its text.
 */
public class PrivacyConfigBean {
    /**
     * categoryIn is the category asked for; categoryOut, the one shown, may differ from it.
     */
    public String categoryIn;
    public String categoryOut;
    public String content;
}
