/*
 * Carries the start-up settings for the video and answer game as read by fastjson, each public
 * field bound to the JSON key in its @JSONField. The nested examGroupInfo is parsed with
 * ExamGroupDto's own mappings, and toString prints every field, including that group, on one line.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.StringDecoder;

@Keep
public class VideoInitBean {

    /**
     * Codes 0 to 3 label game modes; nothing in this class checks gameType against them, so any
     * number in the JSON is stored unchanged.
     */
    public static final int GAME_TYPE_EXCITATION = 0; // 激励视频

    public static final int GAME_TYPE_TREASURE_BOX = 1; // 宝箱

    public static final int GAME_TYPE_EXCITATION_TREASURE_BOX = 2;//激励宝箱

    public static final int GAME_TYPE_CHALLENGE = 3;//挑战赛

    /**
     * Keys missing from the JSON leave the Java defaults, so active reads false and every int or
     * long field reads 0.
     */
    @JSONField(name = "active")
    public boolean active;//是否启用
    @JSONField(name = "height")
    public int height;

    @JSONField(name = "correctTotal")
    public int correctTotal;//答对次数

    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;//答题活动的总题数

    @JSONField(name = "adVideoStart")
    public int adVideoStart;
    @JSONField(name = "adVideoInterval")
    public int adVideoInterval;

    @JSONField(name = "adIconUrl")
    public String adIconUrl;

    @JSONField(name = "adBoxIconUrl")
    public String adBoxIconUrl;

    @JSONField(name = "answerBottom")
    public int answerBottom;

    @JSONField(name = "answerAdInterval")
    public int answerAdInterval;//答题广告间隔

    /**
     * Kept in whole seconds, as the key name says; for example a JSON value of 15 is a 15-second
     * limit, or 15000 in milliseconds.
     */
    @JSONField(name = "answerTimeoutSec")
    public long answerTimeoutSec; //答题超时时间，单位秒

    @JSONField(name = "challengeExamTotal")
    public int challengeExamTotal;

    /**
     * Parsed as a nested object through ExamGroupDto's field names; stays null when the key is
     * absent.
     */
    @JSONField(name = "examGroupInfo")
    public ExamGroupDto examGroupInfo;

    @JSONField(name = "gameType")
    public int gameType;//游戏方式：0 激励视频 1宝箱

    @JSONField(name = "adVideoIntervalTime")
    public int adVideoIntervalTime;//视频广告间隔时间

    @JSONField(name = "adBoxStart")
    public int adBoxStart;
    @JSONField(name = "adBoxInterval")
    public int adBoxInterval;

    @JSONField(name = "canSkipReward")
    public boolean canSkipReward;//激励视频是否可提前跳过

    @JSONField(name = "withdrawGuide")
    public int withdrawGuide;

    @JSONField(name = "questionViewTip")
    public String questionViewTip;

    @Override
    public String toString() {
        // Each String field is followed by a closing quote character, null values print as the
        // text null, and examGroupInfo expands through ExamGroupDto.toString.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + active + StringDecoder.decode(new byte[]{}, new byte[]{}) + height + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal + StringDecoder.decode(new byte[]{}, new byte[]{}) + answerExamTotal + StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoStart + StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoInterval + StringDecoder.decode(new byte[]{}, new byte[]{}) + adIconUrl + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxIconUrl + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + answerBottom + StringDecoder.decode(new byte[]{}, new byte[]{}) + answerAdInterval + StringDecoder.decode(new byte[]{}, new byte[]{}) + answerTimeoutSec + StringDecoder.decode(new byte[]{}, new byte[]{}) + challengeExamTotal + StringDecoder.decode(new byte[]{}, new byte[]{}) + examGroupInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + gameType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adVideoIntervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxStart + StringDecoder.decode(new byte[]{}, new byte[]{}) + adBoxInterval + StringDecoder.decode(new byte[]{}, new byte[]{}) + canSkipReward + StringDecoder.decode(new byte[]{}, new byte[]{}) + withdrawGuide + StringDecoder.decode(new byte[]{}, new byte[]{}) + questionViewTip + '\'' + '}';
    }
}
