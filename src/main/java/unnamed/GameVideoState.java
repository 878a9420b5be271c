/*
 * Holds quiz progress and ad-pacing state in one lazily created instance, seeded by initWithBean
 * from a VideoInitBean and then updated through setters as answers come in. The shouldShow methods
 * compare running correct-answer counts with the start and interval values taken from that bean to
 * decide whether a reward video, an answer ad or a box ad is due. shouldShowBoxAd also checks
 * AdSlotManager's last show time and records the count it last fired on, which isBoxTriggered
 * later matches against. initWithBean must run before any method that reads videoInit directly;
 * only the two icon URL getters fall back to an empty string.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.answer.bean.VideoInitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GameVideoState {
    private static GameVideoState instance;
    private GameVideoState() {}
    /**
     * The correctCount at which shouldShowBoxAd last found a box due, kept whether it then
     * returned true or was held back by the time gap; 0 means none since initWithBean.
     */
    private int lastBoxTriggerCount;
    private VideoInitBean videoInit;
    /**
     * Running total of correct answers, seeded from the bean's correctTotal; it drives both the
     * video and the box ad schedules.
     */
    private int correctCount;
    /**
     * Questions answered so far; getNextExamNumber returns one more than this.
     */
    private int answerExamTotal;

    /**
     * Returns an empty string instead of dereferencing a null bean when initWithBean has not run
     * yet.
     */
    public String getAdBoxIconUrl() {
        if (videoInit != null){
            return videoInit.adBoxIconUrl;
        }
        return "";
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static GameVideoState getInstance() {
        if (instance == null) {
            synchronized (GameVideoState.class) {
                if (instance == null) {
                    instance = new GameVideoState();
                }
            }
        }
        return instance;
    }
    public void setCorrectCount(int mCorrectTotal) {
        correctCount = mCorrectTotal;
    }

    public void setAnswerExamTotal(int mAnswerExamTotal) {
        answerExamTotal = mAnswerExamTotal;
    }


    public boolean shouldShowAdVideo() {
        // An interval of 0 means not configured, and returning here also keeps the modulo below
        // from dividing by zero.
        if (videoInit.adVideoInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // Example with adVideoStart 2 and adVideoInterval 3: at correctCount 4, (4 - 2 + 1) % 3 is
        // 0, so it shows; at 3 it gives 2 and does not; the next hit is 7.
        boolean shouldShow =correctCount > videoInit.adVideoStart && (correctCount - videoInit.adVideoStart+1) % videoInit.adVideoInterval== 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                +videoInit.adVideoStart
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + videoInit.adVideoInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                +correctCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldShow;
        return shouldShow;
    }

    /**
     * videoInitBean must be non-null, since its fields are read at once; the box trigger is
     * cleared and the per-challenge count restarts.
     */
    public void initWithBean(VideoInitBean videoInitBean) {
        this.videoInit = videoInitBean;
        this.answerExamTotal = videoInit.answerExamTotal;
        this.correctCount = videoInit.correctTotal;
        this.lastBoxTriggerCount = 0;
        // Starting at 1 means that with an answerAdInterval of 1 the first shouldShowAnswerAd call
        // already returns true (1 >= 1 and 1 % 1 == 0).
        this.correctTotalPerChallenge = 1;
        //答题超时时间
        this.answerTimeoutSec = videoInit.answerTimeoutSec;
        this.answerAdInterval = videoInit.answerAdInterval;
        this.challengeExamTotal = videoInit.challengeExamTotal;

    }

    public boolean shouldShowAnswerAd() {
        //未配置间隔时不展示
        if (this.answerAdInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // With an interval of 3, counts 3, 6 and 9 show the ad; the >= test excludes 0, where 0 %
        // 3 would otherwise also be 0.
        boolean isShow = this.correctTotalPerChallenge >= answerAdInterval && correctTotalPerChallenge % answerAdInterval == 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.correctTotalPerChallenge
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.answerAdInterval + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isShow;
        return isShow;
    }
    /**
     * The game-type checks compare the bean's gameType with VideoInitBean constants and throw
     * NullPointerException if no bean is set.
     */
    public boolean isSimpleGame() {
        return videoInit.gameType == VideoInitBean.GAME_TYPE_EXCITATION;

    }

    public boolean isTypeOneGame() {
        return videoInit.gameType == VideoInitBean.GAME_TYPE_TREASURE_BOX;
    }

    public boolean isTypeTwoGame() {
        return videoInit.gameType == VideoInitBean.GAME_TYPE_EXCITATION_TREASURE_BOX;
    }

    public Integer getGameType() {
        return this.videoInit.gameType;
    }

    /**
     * Example: after 9 answered questions this returns 10.
     */
    public int getNextExamNumber() {
        return answerExamTotal + 1;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public  boolean canSkipReward() {
        return videoInit.canSkipReward;
    }

    public  long getAnswerTimeoutSec() {
        return answerTimeoutSec;
    }

    public String getAdIconUrl() {
        if (videoInit != null){
            return videoInit.adIconUrl;
        }
        return "";
    }

    /**
     * A null TextView leaves nothing to set up, so the method returns without touching the
     * callback.
     */
    public void setupGiveUpTip(TextView giveUpRewardTipTv, Runnable onGiveUp) {
        if (giveUpRewardTipTv == null) {
            return;
        }

        final String fullText = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String clickablePart = StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableString spannableString = new SpannableString(fullText);
        // fullText must contain clickablePart; otherwise indexOf gives -1 and setSpan throws on
        // the negative start.
        int start = fullText.indexOf(clickablePart);
        int end = start + clickablePart.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // onGiveUp may be null; the click is still reported to the Sensors Data tracking
                // helper.
                if (onGiveUp != null) {
                    onGiveUp.run();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The base class applies the link colour first; this overrides it with the parsed
                // colour and keeps the underline.
                ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        giveUpRewardTipTv.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // onClick would never run.
        giveUpRewardTipTv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Copied from the bean in initWithBean; 0 turns answer ads off.
     */
    private  int answerAdInterval;
    private  int correctTotalPerChallenge;
    /**
     * Callers must keep this count current, or shouldShowAnswerAd keeps returning the same answer.
     */
    public void setCorrectTotalPerChallenge(int correctTotalEachChallenge) {
        correctTotalPerChallenge = correctTotalEachChallenge;
    }

    public int getCorrectTotalPerChallenge() {
        return correctTotalPerChallenge;
    }
    //一轮的答题数
    private int challengeExamTotal;

    private  long answerTimeoutSec;

    public boolean shouldShowBoxAd() {
        if (videoInit.adBoxInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // Same schedule as the video ad but with the box start and interval; a due box can still
        // be held back by the two checks below.
        boolean isBoxAd = correctCount > videoInit.adBoxStart && (correctCount - videoInit.adBoxStart+1) % videoInit.adBoxInterval == 0;
        if (isBoxAd){
            // 防止同一正确次数多次触发宝箱广告
            if (lastBoxTriggerCount == correctCount) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + correctCount + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            //获取上次广告的显示时间
            long lastShownTime = AdSlotManager.getLastShowTime();
            long currentTime = System.currentTimeMillis();
            long timeSinceLastAd = currentTime - lastShownTime;
            // lastShownTime > 0 means an ad has been shown before; adVideoIntervalTime is in
            // seconds, so 30 with an ad 12 s ago gives 12000 < 30000 and the box is skipped.
            if (lastShownTime > 0 && timeSinceLastAd < videoInit.adVideoIntervalTime * 1000L) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (timeSinceLastAd / 1000L) + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + correctCount + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Recording the count even when skipped makes repeat calls at this count stop at
                // the check above, and lets isBoxTriggered match it.
                lastBoxTriggerCount = correctCount;
                return false;
            }
            lastBoxTriggerCount = correctCount;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                +this.videoInit.adBoxStart
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.videoInit.adBoxInterval + StringDecoder.decode(new byte[]{}, new byte[]{})
                + correctCount + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isBoxAd;
        return isBoxAd;
    }

    /**
     * True only when box ads are configured and the given non-zero count equals the recorded
     * trigger: recorded 5 and item 5 gives true; item 0 or no trigger gives false.
     */
    public boolean isBoxTriggered(int itemBoxCorrectTotal) {
        return videoInit.adBoxInterval != 0 && itemBoxCorrectTotal != 0 && lastBoxTriggerCount != 0 && itemBoxCorrectTotal == lastBoxTriggerCount;
    }
}
