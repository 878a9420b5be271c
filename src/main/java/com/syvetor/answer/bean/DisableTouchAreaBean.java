package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A rectangle of the quiz screen (dp) whose touches go to the web page.
 */
@Keep
public class DisableTouchAreaBean {
    /**
     * All four values are dp as the page sends them. A missing key leaves 0.
     */
    @JSONField(name = "x")
    public float x;
    @JSONField(name = "y")
    public float y;
    @JSONField(name = "w")
    public float w;
    @JSONField(name = "h")
    public float h;
}
