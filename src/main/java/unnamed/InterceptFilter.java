/*
 * Decides whether an event and its JSON parameters should be intercepted. It combines an event
 * list configured in AppConfig3 with checks on three specific event names and on fields of params.
 * Filters form a chain: when this filter declines, the decision passes to nextFilter, and a null
 * successor means no interception. The timing wrapper prints only when elapsed time exceeds a
 * fixed constant.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class InterceptFilter implements EventFilter {

    /**
     * The next filter, consulted when this one declines; it may be null.
     */
    private final EventFilter nextFilter;

    public InterceptFilter(EventFilter filter) {
        nextFilter = filter;
    }

    @Override
    public boolean shouldIntercept(String event, JSONObject params) {
        long start = System.currentTimeMillis();
        AppConfig3 conf = ServiceLocator.getModule(AppConfig3.class);
        List<String> interceptList = conf.getInterceptList();
        // optInt returns 0 for an absent or non-numeric field, so a missing code counts as zero.
        boolean zeroCode = params.optInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )) == 0;
        // optBoolean defaults to false, so a missing flag counts as unflagged.
        boolean zeroCodeUnflagged = zeroCode && !params.optBoolean(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // A null or empty list never marks an event as listed.
        boolean listed = interceptList != null && interceptList.size() > 0 && interceptList.contains(event);
        boolean listedNotOk = listed && params.optInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )) != 200;
        boolean matchesFirst = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ).equals(event);
        boolean matchesSecond = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ).equals(event);
        boolean matchesThird = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ).equals(event);
        // Any listed event other than the three named ones is intercepted outright.
        if ((!matchesThird && !matchesSecond && !matchesFirst) && listed) {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1712480024766L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return true;
        }
        // Each named event has its own rule. For example, the third is intercepted only when it is
        // listed and its code is not 200; with code 200 it falls through to nextFilter.
        if ((matchesSecond && zeroCodeUnflagged) || (matchesThird && listedNotOk) || (matchesFirst && listed)) {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1712480024766L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return true;
        }
        // The short-circuit keeps a null successor from being called.
        boolean ret = nextFilter != null && nextFilter.shouldIntercept(event, params);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480024766L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return ret;
    }
}
