/*
 * Declares the values the SDK reads from the app through AppInfoProvider: credentials and signing
 * material, server addresses, device identifiers, build data and a long run of option strings. The
 * interface only declares getters, so whether a value may be null or empty is decided by the
 * implementing class. Most getters return strings; a few return counts, a timeout and a ratio.
 */
package unnamed;

import android.app.Application;

/**
 * The app's values that the SDK reads through {@link AppInfoProvider}: keys, addresses, device and
 * build values, and the SDK's option strings.
 */
public interface AppInfoSource {

    String getAppKey();

    String getAppSecret();

    int getLogLevel();

    String getMetaDataValue();

    int getNetworkMode();

    Application getApplication();

    String getBaseUrl();

    String getApiUrl();

    String getDeviceId();

    String getUserAgent();

    String getPrivateKey();

    String getToken();

    String getDefaultDeviceId();

    String getRegion();

    int getRetryCount();

    String getVersionName();

    String getPackageName();

    String getChannel();

    String getSignature();

    String getSalt();

    String getIv();

    /**
     * The option getters from here down to getOptionAq carry no meaning in their names; check the
     * implementing class for what each one holds before relying on it.
     */
    String getOptionA();

    String getOptionB();

    String getOptionC();

    String getOptionD();

    String getOptionE();

    String getOptionF();

    String getOptionG();

    String getOptionH();

    String getOptionI();

    String getOptionJ();

    String getOptionK();

    String getOptionL();

    String getOptionM();

    String getOptionN();

    String getOptionO();

    String getOptionP();

    String getOptionQ();

    String getOptionR();

    String getOptionS();

    String getOptionT();

    String getOptionU();

    String getOptionV();

    String getOptionW();

    String getOptionX();

    String getOptionY();

    long getTimeoutMillis();

    int getMaxCount();

    String getOptionZ();

    /**
     * Returns a boxed Float rather than a primitive, so a caller must handle a null result before
     * unboxing it.
     */
    Float getRatio();

    String getOptionAa();

    String getOptionAb();

    String getOptionAc();

    String getOptionAd();

    String getOptionAe();

    String getOptionAf();

    String getOptionAg();

    String getOptionAh();

    String getOptionAi();

    String getOptionAj();

    String getOptionAk();

    String getOptionAl();

    String getOptionAm();

    String getOptionAn();

    String getOptionAo();

    String getOptionAp();

    String getOptionAq();
}
