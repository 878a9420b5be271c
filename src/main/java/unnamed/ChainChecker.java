/*
 * Builds a fixed chain of checkers once, at class load, and answers every query by handing it to
 * the head of that chain. The links are WebIntentHandler, ResponseChecker, ElapsedTimeChecker and
 * FallbackChecker, in that order.
 */
package unnamed;

import android.content.Context;

/**
 * 拦截器链
 */
public class ChainChecker {

    /**
     * 拦截器链表
     */
    private static AbstractChainLink rootChecker = new WebIntentHandler();

    static {
        AbstractChainLink next = new ResponseChecker();
        rootChecker.setNext(next);

        final AbstractChainLink next2 = new ElapsedTimeChecker();
        next.setNext(next2);

        next = new FallbackChecker();
        next2.setNext(next);
    }

    /**
     * 是否可通过拦截器链
     *
     * @param context 上下文
     * @param config  待检查的参数
     * @return 是否可通过拦截器链
     */
    public static boolean isAllowed(Context context, String config) {
        long timeStart = System.currentTimeMillis();
        // The result is whatever the head link returns. Any passing on to later links happens
        // inside the handle calls.
        final boolean allowed = rootChecker.handle(context, config);
        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025239L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allowed;
    }
}
