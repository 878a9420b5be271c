/*
 * Supplies the AppInfoSource values the app reads: keys, URLs, device and package identifiers,
 * numeric limits and a long list of option strings. The named string getters decode their value
 * with StringDecoder.decode on every call instead of storing it, while the option getters return
 * fixed literals. Numeric values come from ApiConstants.Endpoints, NetworkModes or literals, and
 * getMetaDataValue reads a manifest meta-data entry through MetaDataUtils. One shared instance is
 * created lazily from AppBootstrap.getAppContext(), though the public constructor also allows
 * separate instances around any Application.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppInfoProvider implements AppInfoSource {
    /**
     * Application given at construction and handed back unchanged by getApplication; it is not
     * checked for null.
     */
    private Application application;

    public AppInfoProvider(Application application) {
        this.application = application;
    }

    /**
     * Lazily created shared instance, guarded by the class lock through the synchronized
     * getInstance.
     */
    private static AppInfoProvider instance;

    /**
     * Synchronized so concurrent first calls build only one instance; it keeps whatever
     * AppBootstrap.getAppContext() returned on that first call, and later calls ignore any change
     * to it.
     */
    public static synchronized AppInfoProvider getInstance() {
        if (instance == null) {
            instance = new AppInfoProvider(AppBootstrap.getAppContext());
        }
        return instance;
    }

    @Override
    public String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppSecret() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reads ApiConstants.Endpoints.apiPort at each call rather than holding its own value.
     */
    @Override
    public int getLogLevel() {
        return ApiConstants.Endpoints.apiPort;
    }

    /**
     * Looks up the app's manifest meta-data under a decoded key via
     * MetaDataUtils.getMetaDataInApp, so the result depends on that entry being present in the
     * manifest.
     */
    @Override
    public String getMetaDataValue() {
        return MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getNetworkMode() {
        // Taken from NetworkModes.sizeLimit at each call.
        return NetworkModes.sizeLimit;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getApiUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }




    /**
     * Falls back to getDefaultDeviceId when the decoded id is null or empty, since
     * TextUtils.isEmpty covers both; on the non-empty path the id is decoded twice, once for the
     * test and once for the return.
     */
    @Override
    public String getDeviceId() {
        if (TextUtils.isEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return getDefaultDeviceId();
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }

    @Override
    public String getUserAgent() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrivateKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getToken() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDefaultDeviceId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getRegion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Taken from NetworkModes.statusCode at each call.
     */
    @Override
    public int getRetryCount() {
        return NetworkModes.statusCode;
    }

    @Override
    public String getVersionName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPackageName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getChannel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSignature() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSalt() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getIv() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The option getters from A through Aq return fixed literals: an empty string for most, but
     * null for F, K and Ao, so callers must handle null from those three.
     */
    @Override
    public String getOptionA() {
        return "";
    }

    @Override
    public String getOptionB() {
        return "";
    }

    @Override
    public String getOptionC() {
        return "";
    }

    @Override
    public String getOptionD() {
        return "";
    }

    @Override
    public String getOptionE() {
        return "";
    }

    /**
     * Returns null rather than the empty string its neighbours return.
     */
    @Override
    public String getOptionF() {
        return null;
    }

    @Override
    public String getOptionG() {
        return "";
    }

    @Override
    public String getOptionH() {
        return "";
    }

    @Override
    public String getOptionI() {
        return "";
    }

    @Override
    public String getOptionJ() {
        return "";
    }

    /**
     * Returns null, unlike the empty strings around it.
     */
    @Override
    public String getOptionK() {
        return null;
    }

    @Override
    public String getOptionL() {
        return "";
    }

    @Override
    public String getOptionM() {
        return "";
    }

    @Override
    public String getOptionN() {
        return "";
    }

    @Override
    public String getOptionO() {
        return "";
    }

    @Override
    public String getOptionP() {
        return "";
    }

    @Override
    public String getOptionQ() {
        return "";
    }

    @Override
    public String getOptionR() {
        return "";
    }

    @Override
    public String getOptionS() {
        return "";
    }

    @Override
    public String getOptionT() {
        return "";
    }


    @Override
    public String getOptionU() {
        return "";
    }

    @Override
    public String getOptionV() {
        return "";
    }

    @Override
    public String getOptionW() {
        return "";
    }

    @Override
    public String getOptionX() {
        return "";
    }

    @Override
    public String getOptionY() {
        return "";
    }

    /**
     * Ten minutes in milliseconds: 10 × 60 × 1000 = 600000.
     */
    @Override
    public long getTimeoutMillis() {
        return 600000L;
    }

    /**
     * Fixed limit of 100, not read from any other source.
     */
    @Override
    public int getMaxCount() {
        return 100;
    }

    @Override
    public String getOptionZ() {
        return "";
    }

    /**
     * The boxed Float is always null here, so unboxing it at a call site throws
     * NullPointerException.
     */
    @Override
    public Float getRatio() {
        return null;
    }

    @Override
    public String getOptionAa() {
        return "";
    }

    @Override
    public String getOptionAb() {
        return "";
    }

    @Override
    public String getOptionAc() {
        return "";
    }

    @Override
    public String getOptionAd() {
        return "";
    }

    @Override
    public String getOptionAe() {
        return "";
    }

    @Override
    public String getOptionAf() {
        return "";
    }

    @Override
    public String getOptionAg() {
        return "";
    }

    @Override
    public String getOptionAh() {
        return "";
    }

    @Override
    public String getOptionAi() {
        return "";
    }

    @Override
    public String getOptionAj() {
        return "";
    }

    @Override
    public String getOptionAk() {
        return "";
    }

    @Override
    public String getOptionAl() {
        return "";
    }

    @Override
    public String getOptionAm() {
        return "";
    }

    @Override
    public String getOptionAn() {
        return "";
    }

    /**
     * Returns null, like F and K, unlike the other options.
     */
    @Override
    public String getOptionAo() {
        return null;
    }

    @Override
    public String getOptionAp() {
        return "";
    }

    @Override
    public String getOptionAq() {
        return "";
    }
}
