package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdShowController extends AbstractAdLoadController {

    public AdShowController(Profile profile) {
        super(profile);
        logPrefix = StringCipher.decode(new byte[]{}, new byte[]{}) + adType +
                StringCipher.decode(new byte[]{}, new byte[]{}) + profile.getSummary() +
                StringCipher.decode(new byte[]{}, new byte[]{}) + logSuffix +
                StringCipher.decode(new byte[]{}, new byte[]{});
    }

    // Prefers the higher il1l1lili(), then IIli1lI1(), then Il1l1lliII().
    private static AdLoader selectBestLoader(List<AdLoader> candidates) {
        long t = System.currentTimeMillis();
        AdLoader best = null;
        for (AdLoader loader : candidates) {
            if (best == null) {
                best = loader;
                continue;
            }
            if (best.il1l1lili() != loader.il1l1lili()) {
                if (best.il1l1lili() < loader.il1l1lili()) {
                    best = loader;
                }
                continue;
            }
            if (best.IIli1lI1() != loader.IIli1lI1()) {
                if (best.IIli1lI1() < loader.IIli1lI1()) {
                    best = loader;
                }
                continue;
            }
            if (best.Il1l1lliII() < loader.Il1l1lliII()) {
                best = loader;
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712480025173L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    public static void runShowFlow(AbstractAdLoadController self, Activity activity, int sceneType) {
        long t = System.currentTimeMillis();
        AdLoader loader = null;
        AdLoader replacement = null;
        Logger2.info(self.logTag, self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
        loader = self.getCachedLoader(true);
        replacement = selectBestLoader(self.loaders);
        if (self.loaders.size() > 0) {
            self.getPlacement().markAdUsed(self.placementName);
        }
        if (loader == null) {
            AdLoader[] candidates = AdLoaderSelector.loadBestAds(
                    self.adType, self.ticket, null, true, false);
            if (candidates.length > 0) {
                loader = candidates[0];
            }
            if (loader != null) {
                self.succeeded = true;
                self.setCurrentLoader(loader);
            } else {
                Logger2.info(self.logTag, self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (loader != null) {
            loader.II1iii1I1(self);
            Logger2.info(self.logTag, self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            boolean failed = loader.Ii111i();
            boolean expired = LoaderEntry.isExpired(loader);
            if (failed || expired) {
                String reason;
                if (failed) {
                    reason = StringCipher.decode(new byte[]{}, new byte[]{});
                } else {
                    reason = StringCipher.decode(new byte[]{}, new byte[]{});
                }
                Logger2.info(self.logTag, self.logPrefix + reason
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.i1ii1iI());
                if (replacement != null) {
                    self.loaders.remove(replacement);
                    Logger2.infoWithFile(self.logTag,
                            self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + replacement.i1ii1iI(),
                            self.running);
                } else {
                    self.removeAndReport(loader);
                    AdLoader next = self.getAvailableLoader(loader.lillii(), true);
                    if (next == loader) {
                        next = null;
                    }
                    replacement = next;
                    if (replacement != null) {
                        Logger2.infoWithFile(self.logTag,
                                self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + replacement.i1ii1iI(),
                                self.running);
                    }
                }
                if (replacement != null) {
                    Logger2.info(self.logTag,
                            self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + replacement.i1ii1iI());
                    self.log.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    self.detachLoader(loader, false);
                    self.setCurrentLoader(replacement);
                    self.showAd(activity, sceneType);
                } else {
                    Logger2.info(self.logTag, self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                    loader.Il1l1I1ii(StringCipher.decode(new byte[]{}, new byte[]{}) + reason);
                    if (self.listener != null) {
                        self.listener.onError(new LevelLabel(503, reason));
                    }
                }
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712480025173L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Logger2.debugChunked(self.logTag,
                    self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.i1ii1iI());
            boolean cacheValid = AdLoadCache.hasCache(loader);
            AdLoader adLoader = null;
            if (!self.testMode) {
                AdLoader next = self.selectLoader(loader, cacheValid);
                if (next != null) {
                    self.log.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    self.removeAndReport(loader);
                    self.setCurrentLoader(next);
                    if (!loader.i11Iill11I()) {
                        self.cacheLoader(self.placementName, loader);
                        self.getPlacement().markAdUsed(self.placementName);
                    }
                    Logger2.debugChunked(self.logTag,
                            self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) +
                                    next.il1l1lili() + StringCipher.decode(new byte[]{}, new byte[]{})
                                    + loader.il1l1lili() + StringCipher.decode(new byte[]{}, new byte[]{}));
                    adLoader = next;
                } else if (AdLoadCache.isCacheValid(loader)) {
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    Logger2.warn(self.logTag, self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                    EventReporter5.reportStatus(loader.ii1lI(), 1);
                    boolean fromTestMode = loader.i11Iill11I();
                    if (!fromTestMode) {
                        self.log.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        self.removeAndReport(loader);
                        self.cacheLoader(self.placementName, loader);
                        self.getPlacement().markAdUsed(self.placementName);
                    } else {
                        Logger2.debugChunked(self.logTag,
                                self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                        loader.lIliIiI();
                    }
                    self.succeeded = false;
                    if (self.listener != null) {
                        self.listener.onError(new LevelLabel(-500, StringCipher.decode(new byte[]{}, new byte[]{})));
                    }
                    long elapsed = System.currentTimeMillis() - t;
                    if (elapsed > 1712480025173L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    Logger2.debugChunked(self.logTag,
                            self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                    adLoader = loader;
                }
            } else {
                AdLoader[] result = self.selectLoaders(loader, cacheValid);
                adLoader = result[0];
                AdLoader adLoader2 = result[1];
                if (adLoader != null) {
                    if (loader.i11Iill11I()) {
                        loader.lIliIiI();
                    }
                    self.log.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    self.removeAndReport(loader);
                    self.setCurrentLoader(adLoader);
                    if (!loader.i11Iill11I()) {
                        self.cacheLoader(self.placementName, loader);
                        self.getPlacement().markAdUsed(self.placementName);
                    }
                    if (AdLoadCache.isCacheValid(loader)) {
                        EventReporter5.reportStatus(loader.ii1lI(), 1);
                    }
                    Logger2.debugChunked(self.logTag,
                            self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) +
                                    adLoader.il1l1lili() + StringCipher.decode(new byte[]{}, new byte[]{})
                                    + loader.il1l1lili() + StringCipher.decode(new byte[]{}, new byte[]{}));
                } else if (!AdLoadCache.isCacheValid(loader)) {
                    Logger2.debugChunked(self.logTag, self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                    adLoader = loader;
                } else {
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    Logger2.warn(self.logTag, self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                    EventReporter5.reportStatus(loader.ii1lI(), 1);
                    boolean fromTestMode = loader.i11Iill11I();
                    if (!fromTestMode) {
                        self.log.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        self.removeAndReport(loader);
                        self.cacheLoader(self.placementName, loader);
                        self.getPlacement().markAdUsed(self.placementName);
                    } else {
                        Logger2.debugChunked(self.logTag,
                                self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                        loader.lIliIiI();
                    }
                    self.succeeded = false;
                    if (self.listener != null) {
                        self.listener.onError(new LevelLabel(-500, StringCipher.decode(new byte[]{}, new byte[]{})));
                    }
                    long elapsed = System.currentTimeMillis() - t;
                    if (elapsed > 1712480025173L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (self.getPlacement() != null &&
                        !self.getPlacement().canServe(null, adLoader)) {
                    AdLoaderHelper.loadWithOverride(adLoader, loader, adLoader2);
                }
            }

            if (self.getPlacement() == null
                    || self.getPlacement().canServe(null, adLoader)) {
                self.reportLoadEvent(adLoader);
            } else {
                AdLoader fakeLoader = adLoader.iliil1li(self.context, self.getPlacement(),  self.strategy, self.slotKey, self.listener);
                fakeLoader.II1iii1I1(self);
                fakeLoader.iiI1iil(activity, sceneType);
            }
        } else if (self.parent != null) {
            Logger2.info(self.logTag, self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            self.parent.showAd(activity, sceneType);
        } else {
            Logger2.info(self.logTag, self.logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
            self.succeeded = false;
            int errorCode;
            String errorMsg;
            if (self.getPlacement().hasSlotLoaders(self.slotKey)) {
                errorCode = 509;
                errorMsg = StringCipher.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMsg = StringCipher.decode(new byte[]{}, new byte[]{});
            }
            if (self.listener != null) {
                self.listener.onError(new LevelLabel(errorCode, errorMsg));
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712480025173L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }




    @Override
    public boolean isValid() {
        long t = System.currentTimeMillis();
        AdLoader loader = getCachedLoader(true);
        if (loader != null) {
            boolean needReplace = loader.i11Iill11I() || loader.li1ilii1() || loader.lillii();
            if (!needReplace || (!loader.Ii111i() && !LoaderEntry.isExpired(loader))) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712480025173L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            AdLoader replacement = findAvailableLoader(loader.lillii());
            if (replacement != null) {
                Logger2.infoWithFile(logTag, logPrefix +
                        StringCipher.decode(new byte[]{}, new byte[]{}) + replacement.i1ii1iI(), running);
                log.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                removeAndReport(loader);
                setCurrentLoader(replacement);
                boolean result = isValid();
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712480025173L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712480025173L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (parent != null) {
            boolean result = parent.isValid();
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712480025173L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712480025173L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }



    @Override
    public void showAd(Activity activity, int sceneType) {
        long t = System.currentTimeMillis();
        runShowFlow(this, activity, sceneType);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712480025173L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }



}
