/*
 * Looks up an ad platform's registered AdConfig3 through AdSourceManager and builds objects by
 * reflection from the classes it names. createLoader keys the lookup on the messenger's title,
 * instantiates an AdLoaderFactory3 from loaderClass and hands all of its arguments to that
 * factory. findAdConfig keys the lookup on a platform string and instantiates a BaseMessenger from
 * initializerClass. Each method measures its own elapsed milliseconds and prints them when they
 * exceed a fixed threshold. A missing config or a failed instantiation yields null instead of an
 * exception.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory6 {


    /**
     * Class.newInstance needs an accessible no-arg constructor. Any exception inside the try is
     * swallowed and null is returned, including a null c, a failing constructor or a
     * ClassCastException when c is not an AdLoaderFactory3.
     */
    private static AdLoaderFactory3 newAdInstance(Class<?> c) {
        long start = System.currentTimeMillis();
        AdLoaderFactory3 instance;
        try {
            instance = (AdLoaderFactory3) c.newInstance();
        } catch (Exception e) {
            long end = System.currentTimeMillis() - start;
            if (end > 1712480025160L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1712480025160L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Unlike newAdInstance, this checks c for null before reflecting. A failing or wrongly typed
     * class leaves detailConfig null, and the info log is written only when an instance was built.
     */
    private static BaseMessenger createAdConfig(Class<?> c) {
        long start = System.currentTimeMillis();
        BaseMessenger detailConfig = null;

        if (c != null) {
            try {
                detailConfig = (BaseMessenger) c.newInstance();
            } catch (Exception ignored) {
            }
        }

        if (detailConfig != null) {
            LogUtil.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + detailConfig.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + detailConfig);
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1712480025160L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return detailConfig;
    }

    /**
     * A null messenger makes prefix the empty string, and that is the key looked up. When no
     * config exists or the factory cannot be built, a warning naming prefix is logged under logTag
     * and null is returned. Otherwise the factory's result is returned as is, and that result may
     * also be null.
     */
    public static AdLoader createLoader(Context context, BaseMessenger messenger,
                                        PositionConfigBean.PositionConfigItem configItem, AdListener5 adCallback,
                                        ViewState viewState,
                                        String requestId) {
        long start = System.currentTimeMillis();
        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{})
                + requestId + StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefix = "";
        if (messenger != null) {
            prefix = messenger.getTitle();
        }

        AdConfig3 adConfig = AdSourceManager.getConfig(prefix);
        AdLoaderFactory3 adFactory = null;
        if (adConfig != null) {
            adFactory = newAdInstance(adConfig.loaderClass);
        }

        if (adFactory != null) {
            // The same context, messenger, config item, callback, view state and request id are
            // forwarded unchanged, so the concrete factory sees exactly what the caller passed.
            AdLoader loader = adFactory.createLoader(context, messenger, configItem, adCallback, viewState, requestId);
            long end = System.currentTimeMillis() - start;
            if (end > 1712480025160L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

        LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis() - start;
        if (end > 1712480025160L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns null when platform has no registered config. Otherwise it returns createAdConfig's
     * result, which is null if initializerClass is null or cannot be instantiated.
     */
    public static BaseMessenger findAdConfig(String platform) {
        long start = System.currentTimeMillis();
        AdConfig3 adConfig = AdSourceManager.getConfig(platform);
        if (adConfig != null) {
            BaseMessenger detailConfig = createAdConfig(adConfig.initializerClass);
            long end = System.currentTimeMillis() - start;
            if (end > 1712480025160L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return detailConfig;
        }


        long end = System.currentTimeMillis() - start;
        if (end > 1712480025160L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
