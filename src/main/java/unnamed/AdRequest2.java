/*
 * Holds the settings of one ad request: a placement id, a source, a label, an AdLoader and three
 * flags for retry, cache and preload. Instances are created only through the nested
 * AdRequestBuilder. The builder collects values in its own fields, and its build method copies
 * them into a new AdRequest2 through the static setters. Each static setter takes the target
 * request as its first argument and returns the value it stored. After building, the fields are
 * read through the instance getters, and prependPlacementId is the only instance method that
 * changes one of them.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdRequest2 {
    /**
     * Source of the request; it stays null unless the builder's setSource was called before build.
     */
    private String source;
    private boolean retryEnabled;
    private String label;
    /**
     * Starts as the value passed to AdRequestBuilder.create or to its later setPlacementId, and
     * prependPlacementId can change it afterwards.
     */
    private String placementId;
    private boolean cacheEnabled;
    private boolean preloadEnabled;
    /**
     * Loader handed over by the builder; it is null when the builder's setLoader was never called,
     * so callers of getLoader must handle null.
     */
    private AdLoader loader;
    /**
     * Writes the label straight into the given request and returns the same label. build uses it
     * to fill a new request, since AdRequest2 has no instance setter for the label. A null
     * adRequest2 throws NullPointerException.
     */
    public static String setLabel(AdRequest2 adRequest2, String label){
        final long startTime = System.currentTimeMillis();
        adRequest2.label = label;

        long l = System.currentTimeMillis() - startTime;
        if (l > 1712480025190L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }
    /**
     * Same pattern as setLabel, applied to the source; a null value is stored as is.
     */
    public static String setSource(AdRequest2 adRequest2, String source){
        long startTimeStamp = System.currentTimeMillis();
        adRequest2.source = source;
        final long concurrentTime = System.currentTimeMillis() - startTimeStamp;
        if (concurrentTime > 1712480025190L){
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return source;
    }
    /**
     * Stores the retry flag on the given request and returns it unchanged.
     */
    public static boolean setRetryEnabled(AdRequest2 adRequest2, boolean enabled){
        final long startTime = System.currentTimeMillis();
        adRequest2.retryEnabled = enabled;

        long l = System.currentTimeMillis() - startTime;
        if (l > 1712480025190L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }
    /**
     * Overwrites the placement id outright, unlike prependPlacementId, which keeps the old value
     * as a suffix.
     */
    public static String setPlacementId(AdRequest2 adRequest2, String placementId){
        long concurrentTimeMillis = System.currentTimeMillis();
        adRequest2.placementId = placementId;
        final long concurrentTime = System.currentTimeMillis() - concurrentTimeMillis;
        if (concurrentTime > 1712480025190L){
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }
    /**
     * Stores the cache flag on the given request and returns it.
     */
    public static boolean setCacheEnabled(AdRequest2 adRequest2, boolean cacheEnabled){
        final long startTime = System.currentTimeMillis();
        adRequest2.cacheEnabled = cacheEnabled;

        long l = System.currentTimeMillis() - startTime;
        if (l > 1712480025190L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheEnabled;
    }

    /**
     * Stores the preload flag; build calls this method, and isPreloadEnabled reads the value back.
     */
    public static boolean setPreloadEnabledFlag(AdRequest2 adRequest2, boolean preloadEnabled){
        final long startTime = System.currentTimeMillis();
        adRequest2.preloadEnabled = preloadEnabled;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1712480025190L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preloadEnabled;
    }
    /**
     * Stores the loader reference itself, so the request and the builder point to the same
     * AdLoader object.
     */
    public static AdLoader setLoader(AdRequest2 adRequest2, AdLoader adLoader){
        final long startTime = System.currentTimeMillis();
        adRequest2.loader = adLoader;

        long l = System.currentTimeMillis() - startTime;
        if (l > 1712480025190L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    public String getSource() {
        long concurrentTimeMillis = System.currentTimeMillis();
        final String source1 = source;
        final long concurrentTime = System.currentTimeMillis() - concurrentTimeMillis;
        if (concurrentTime > 1712480025190L)
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return source1;
    }

    public boolean isRetryEnabled() {
        long concurrentTimeMillis = System.currentTimeMillis();
        final boolean b = retryEnabled;
        final long concurrentTime = System.currentTimeMillis() - concurrentTimeMillis;
        if (concurrentTime > 1712480025190L)
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return b;
    }

    public boolean isPreloadEnabled() {
        long concurrentTimeMillis = System.currentTimeMillis();
        final boolean b = preloadEnabled;
        final long concurrentTime = System.currentTimeMillis() - concurrentTimeMillis;
        if (concurrentTime > 1712480025190L)
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return b;
    }

    public boolean isCacheEnabled() {
        long concurrentTimeMillis = System.currentTimeMillis();
        final boolean b = cacheEnabled;
        final long concurrentTime = System.currentTimeMillis() - concurrentTimeMillis;
        if (concurrentTime > 1712480025190L)
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return b;
    }

    public AdLoader getLoader() {
        long concurrentTimeMillis = System.currentTimeMillis();
        final AdLoader adLoader = loader;
        final long concurrentTime = System.currentTimeMillis() - concurrentTimeMillis;
        if (concurrentTime > 1712480025190L)
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoader;
    }

    public String getPlacementId() {
        long concurrentTimeMillis = System.currentTimeMillis();
        final String id = placementId;
        final long concurrentTime = System.currentTimeMillis() - concurrentTimeMillis;
        if (concurrentTime > 1712480025190L)
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return id;
    }

    /**
     * Puts the argument in front of the current id using string concatenation, so a current id of
     * "1001" and an argument of "test_" give "test_1001". A null on either side becomes the text
     * "null", so an argument of "x" with no id set gives "xnull".
     */
    public void prependPlacementId(String placementId) {
        long concurrentTimeMillis = System.currentTimeMillis();
        this.placementId = placementId + this.placementId;
        final long concurrentTime = System.currentTimeMillis() - concurrentTimeMillis;
        if (concurrentTime > 1712480025190L)
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getLabel() {
        long concurrentTimeMillis = System.currentTimeMillis();
        final String label1 = label;
        final long concurrentTime = System.currentTimeMillis() - concurrentTimeMillis;
        if (concurrentTime > 1712480025190L)
            System.out.println(concurrentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return label1;
    }

    /**
     * Private, so only code inside AdRequest2, including the nested builder, can create a request.
     */
    private AdRequest2() {}

    /**
     * Collects request settings step by step, and every setter returns this so calls can be
     * chained. build can be called more than once, and each call gives a separate request holding
     * the builder's values at that moment.
     */
    public static final class AdRequestBuilder {
        private String placementId;
        private boolean retryEnabled;
        private String label;
        private String source;
        private boolean cacheEnabled;
        private boolean preloadEnabled;
        private AdLoader loader;
        /**
         * Private, so create is the only way to get a builder, and a placement id is always passed
         * up front, although it may be null.
         */
        private AdRequestBuilder(String placementId) {
            this.placementId = placementId;
        }
        public static AdRequestBuilder create(String placementId) {
            final long l = System.currentTimeMillis();
            final AdRequestBuilder create = new AdRequestBuilder(placementId);
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1712480025190L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return create;
        }
        public AdRequestBuilder setPreloadEnabled(boolean preloadEnabled) {
            final long l = System.currentTimeMillis();
            this.preloadEnabled = preloadEnabled;
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1712480025190L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        public AdRequestBuilder setLabel(String label) {
            long l = System.currentTimeMillis();
            this.label = label;
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1712480025190L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        /**
         * Starts from a fresh request and copies all seven builder fields into it. Each copy
         * writes a different field, so the order of these calls does not change the result. Fields
         * never set on the builder arrive as null for the strings and the loader, and as false for
         * the three flags.
         */
        public AdRequest2 build() {
            final long l = System.currentTimeMillis();
            final AdRequest2 adRequest2 = new AdRequest2();
            AdRequest2.setPlacementId(adRequest2, placementId);
            AdRequest2.setSource(adRequest2, source);
            AdRequest2.setLabel(adRequest2, label);
            AdRequest2.setLoader(adRequest2, loader);
            AdRequest2.setCacheEnabled(adRequest2, cacheEnabled);
            AdRequest2.setPreloadEnabledFlag(adRequest2, preloadEnabled);
            AdRequest2.setRetryEnabled(adRequest2, retryEnabled);
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1712480025190L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adRequest2;
        }

        public AdRequestBuilder setCacheEnabled(boolean cacheEnabled) {
            final long l = System.currentTimeMillis();
            this.cacheEnabled = cacheEnabled;
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1712480025190L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Replaces the id given to create; the last value set before build wins.
         */
        public AdRequestBuilder setPlacementId(String placementId) {
            long l = System.currentTimeMillis();
            this.placementId = placementId;
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1712480025190L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdRequestBuilder setSource(String source) {
            final long l = System.currentTimeMillis();
            this.source = source;
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1712480025190L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Keeps only the reference, so the same loader object ends up in every request built from
         * this builder.
         */
        public AdRequestBuilder setLoader(AdLoader loader) {
            final long l = System.currentTimeMillis();
            this.loader = loader;
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1712480025190L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdRequestBuilder setRetryEnabled(boolean enabled) {
            long l = System.currentTimeMillis();
            this.retryEnabled = enabled;
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1712480025190L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
