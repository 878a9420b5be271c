package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Text and progress time of the in-page splash ad's cover (showSplashInnerA).
 */
@Keep
public class ShowSplashInnerABean {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "desc")
    public String desc;
    /**
     * This is in milliseconds. title and desc stay null and this stays 0 when their keys are
     * missing.
     */
    @JSONField(name = "progressTimeMillis")
    public long progressTimeMillis;
}
