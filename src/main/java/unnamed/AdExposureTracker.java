/*
 * Keeps a per-day set of placements whose most recent finish report from one expected source
 * matched a target type and tag, and answers check requests with 5 or 0. configure supplies the
 * percentage, the allowed cache keys and the enabled flag, and nothing is recorded or granted
 * until it has been called with a non-empty list. reportFinish adds or removes the placement, and
 * reportCheck runs a chain of guards and then a random roll against the percentage. Both methods
 * call resetOnNewDay before they touch the set, so the set only covers the current day of the
 * month.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * 按天记录命中的广告位，检查时按配置的概率返回 5
 */
public class AdExposureTracker implements Tracker {
    /**
     * Together with targetTag this decides the branch in reportFinish: only this apkType with an
     * equal tag adds the placement, and any other combination removes it.
     */
    private final int targetType = 20001;
    private final String targetTag = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Chance out of 100 that a fully qualifying check returns 5; configure does no range check, so
     * a value of 0 or less never wins and 100 or more always wins.
     */
    private int showRatePercent;
    /**
     * Stored as the caller's own list, so later changes to that list affect the contains check in
     * reportCheck but do not update enabled.
     */
    private List<String> allowedIds;
    /**
     * False until configure is given a non-null, non-empty list; while false both report methods
     * return before any state changes.
     */
    private boolean enabled;

    /**
     * -1 means no day has been seen yet, so the first call only records the day and does not clear
     * anything.
     */
    private int lastDay = -1;
    /**
     * Placements recorded for the current day; a repeated add is ignored, which is why the add log
     * appears only the first time.
     */
    private Set<String> shownIds = new HashSet<>();

    /**
     * Returns the value unchanged, so placements are stored and looked up exactly as passed.
     */
    private String passThrough(String value) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1712480025149L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
        return value;
    }

    /**
     * Only the day of the month is compared, and clearing happens on the next report call rather
     * than at midnight; if calls land on the 5th and then on the 5th of the next month with none
     * in between, the old set is kept.
     */
    private void resetOnNewDay() {
        long startTime = System.currentTimeMillis();
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (lastDay == -1) {
            lastDay = currentDay;
        } else if (lastDay != currentDay) {
            shownIds.clear();
            lastDay = currentDay;
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1712480025149L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
    }

    @Override
    public void reportStart(String arg1, String arg2, String arg3) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1712480025149L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
    }

    @Override
    public void reportFinish(String cachedKey, String placement, String source, int apkType, String tag) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1712480025149L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
           }
            return;
        }

        if (!StringDecoder.decode(new byte[]{},new byte[]{}).equals(source)) {
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1712480025149L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
           }
            return;
        }

        // The reset runs before the add or remove, so on a new day the change is applied to an
        // empty set.
        resetOnNewDay();

        if (apkType == targetType && targetTag.equals(tag)) {
            boolean addOk = shownIds.add(passThrough(placement));
            if (addOk) {
                EventDispatcher.getInstance().logMessage(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}) + placement+"   "+cachedKey);
            }
        } else {
            boolean removed = shownIds.remove(passThrough(placement));
            if (removed) {
                EventDispatcher.getInstance().logMessage(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}) + placement+"   "+cachedKey+apkType+"  "+tag);
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1712480025149L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
    }

    @Override
    public int reportCheck(String reqPlacement, String reqSource, String cachedKey, boolean shownBefore, boolean reqInvalid) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1712480025149L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
           }
            return 0;
        }

        if (!StringDecoder.decode(new byte[]{},new byte[]{}).equals(reqSource)) {
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1712480025149L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
           }
            return 0;
        }

        if (shownBefore || reqInvalid) {
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1712480025149L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
           }
            return 0;
        }

        // TextUtils.isEmpty treats both null and "" as empty, so a missing cache key is rejected
        // here.
        if (TextUtils.isEmpty(cachedKey) || allowedIds == null || !allowedIds.contains(cachedKey)) {
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1712480025149L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
           }
            return 0;
        }

        // The reset runs before the lookup, so a placement recorded on an earlier day no longer
        // qualifies.
        resetOnNewDay();

        boolean shouldShow = shownIds.contains(passThrough(reqPlacement));
        if (!shouldShow) {
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1712480025149L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
           }
            return 0;
        }

        // 按配置的百分比概率返回 5
        if (new Random().nextInt(100) < showRatePercent) {
            EventDispatcher.getInstance().logMessage(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}) + reqPlacement);
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1712480025149L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
           }
            return 5;
        }
        // A lost roll leaves the placement in the set, so a later check on the same day can still
        // win.
        EventDispatcher.getInstance().logMessage(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}) + reqPlacement);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1712480025149L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
        return 0;
    }

    public void configure(int ratePercent, List<String> allowList) {
        long startTime = System.currentTimeMillis();
        this.showRatePercent = ratePercent;
        this.allowedIds = allowList;
        // Derived only from the list: a rate set with a null or empty list still leaves the
        // tracker disabled.
        this.enabled = allowList != null && allowList.size() > 0;

        String listText = allowList != null ? allowList.toString() : StringDecoder.decode(new byte[]{},new byte[]{});
        EventDispatcher.getInstance().logMessage(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}) + ratePercent + StringDecoder.decode(new byte[]{},new byte[]{})
                        + listText + StringDecoder.decode(new byte[]{},new byte[]{}) + (enabled ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{})) + StringDecoder.decode(new byte[]{},new byte[]{})
        );
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1712480025149L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
    }
}
