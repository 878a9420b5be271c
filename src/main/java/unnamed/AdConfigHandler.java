/*
 * Turns the result of an ad position config request into a single ad id for an
 * AdConfigListenerAdapter. A successful response with at least one config entry yields the first
 * entry's id. A null or empty response, or an error, goes through dispatchResult, which falls back
 * to an id given earlier through setAdId and otherwise reports the error. Each listener call is
 * posted to the main thread via HandlerUtils, and a null listener means nothing is delivered.
 * setAdId and setLogTag should be called before the response arrives for the fallback id and log
 * tag to apply.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public final class AdConfigHandler implements AdCallback7 {

    /**
     * Receiver of all results; may be null, in which case results are logged but never delivered.
     */
    private final AdConfigListenerAdapter callback;

    private final String positionName;

    /**
     * Fallback id: when set and non-empty, an error or empty config is reported to the listener as
     * success with this id.
     */
    private String adId;

    private String logTag;

    public AdConfigHandler(String positionName, AdConfigListenerAdapter callback) {
        this.positionName = positionName;
        this.callback = callback;
    }

    @Override
    public void onSuccess(PositionConfigBean positionConfigBean) {

        long startTime = System.currentTimeMillis();
        // A null bean, a null list and an empty list are all treated like a failed request with
        // code -1.
        if(positionConfigBean ==null || positionConfigBean.getAdConfig() ==null || positionConfigBean.getAdConfig().isEmpty()){

            LogUtil.error(logTag, positionName + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            dispatchResult(-1, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025152L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ;
        }

        LogUtil.debugChunked(logTag, positionName + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // This local shadows the field, so a successful config never overwrites the fallback id
        // stored by setAdId.
        String adId;
        // Only the first config entry is read; any further entries are ignored.
        PositionConfigBean.PositionConfigItem item = positionConfigBean.getAdConfig().get(0);
        adId = item.getAdId();
        // Copied into an effectively final local so the anonymous Runnable can capture it.
        String id = adId;

        if(callback !=null){

            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {

		        	long startTime = System.currentTimeMillis();
		            getCallback(AdConfigHandler.this).onSuccess(id);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025152L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025153L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchResult(final int code, final String msg) {

        long startTime = System.currentTimeMillis();
        if(callback ==null){
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025153L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        HandlerUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {

	        	long startTime = System.currentTimeMillis();
	            // The fallback field is read when the Runnable runs on the main thread, not when
	            // it is posted.
	            if (TextUtils.isEmpty(getAdId2(AdConfigHandler.this))) {
	                getCallback(AdConfigHandler.this).onError(code, msg);
                } else {
	                getCallback(AdConfigHandler.this).onSuccess(getAdId2(AdConfigHandler.this));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025152L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025153L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor the anonymous Runnables use to read the fallback id from the outer instance.
     */
    public static String getAdId2(AdConfigHandler adConfigHandler) {
        long startTime = System.currentTimeMillis();
        String result = adConfigHandler.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025153L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdConfigListenerAdapter getCallback(AdConfigHandler adConfigHandler) {
        long startTime = System.currentTimeMillis();
        AdConfigListenerAdapter result = adConfigHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025153L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setAdId(String adId) {
        long startTime = System.currentTimeMillis();
        this.adId = adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025153L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLogTag(String logTag) {
        long startTime = System.currentTimeMillis();
        this.logTag = logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025153L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onError(int code, String msg) {

        long startTime = System.currentTimeMillis();
        // The position name prefixes the message with no separator, e.g. position "home" and
        // message "fail" log as "homefail".
        LogUtil.error(logTag, positionName +msg);
        // The error is also reported to AdEventTracker with type 3 and empty strings in the two
        // middle fields before the listener is told.
        AdEventTracker.getInstance(AppBootstrap.getAppContext()).
                reportAdError(3, positionName, "", "", msg);

        dispatchResult(code, msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025153L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Listener base: subclasses implement only onSuccess(String); the bean overload is final and
     * empty so raw config never reaches them, and onError defaults to doing nothing.
     */
    public abstract static class AdConfigListenerAdapter implements AdCallback7 {
        /**
         * 不要使用这个方法
         */
        @Override
        @Deprecated
        public final void onSuccess(PositionConfigBean positionConfigBean) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025152L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onError(int code, String msg) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025152L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Receives the chosen ad id on the main thread, either from the first config entry or from
         * the fallback set by setAdId.
         */
        public abstract void onSuccess(String id);
    }
}
