package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * What the quiz page sends with pageSelect: the running totals and the next exams.
 */
@Keep
public class AnswerWebCallbackBean {
    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;
    @JSONField(name = "correctTotal")
    public int correctTotal;
    @JSONField(name = "currChallengeCorrect")
    public int currChallengeCorrect;
    @JSONField(name = "isTheLastExam")
    public boolean isTheLastExam;
    /**
     * This is null when the page sends no exams key.
     */
    @JSONField(name = "exams")
    public List<ExamGroupDto.Exam> exams;
}
