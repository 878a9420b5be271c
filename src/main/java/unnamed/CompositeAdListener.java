/*
 * Fans each ad callback out to an optional primary listener first and then to each non-null
 * listener in a list, in list order. Callbacks that exist only on AdListener3 (onEvent,
 * onRewardFailed, onShowFailed) reach only targets that also implement AdListener3. onAdEvent is
 * turned into a show failure at level -500, and onShowFailed calls each target's own onAdEvent, so
 * those two callbacks are coupled. Each callback times itself with wall-clock milliseconds and
 * prints the duration only above a fixed threshold. The list is set once in the constructor, while
 * setPrimaryAd can swap the primary listener.
 */
package unnamed;

import java.util.List;

public class CompositeAdListener implements AdListener3 {

    /**
     * May be null, in which case only the list is notified; it can change after construction
     * through setPrimaryAd.
     */
    private AdListener5 primaryAd;

    /**
     * Stored as passed in; a null list means only the primary listener is notified, and null
     * elements are skipped.
     */
    private final List<AdListener5> adList;

    @Override
    public void onAdExposure() {
        // If a target throws, later targets are not notified and the timing print is skipped,
        // because nothing here catches the exception.
        long methodStartTime = System.currentTimeMillis();

        if (primaryAd != null) {
            primaryAd.onAdExposure();
        }

        if (adList != null) {
            for (AdListener5 ad : adList) {
                if (ad != null) {
                    ad.onAdExposure();
                }
            }
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        // Prints only when elapsed milliseconds exceed this constant, with a suffix decoded at run
        // time.
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    

    @Override
    public void onAdEvent() {
        long methodStartTime = System.currentTimeMillis();
        // The -500 level and empty label travel to every AdListener3 target through onShowFailed,
        // and that method then calls each target's onAdEvent. Only the targets' onAdEvent runs,
        // not this object's, so the two methods do not call each other in a loop.
        LevelLabel label = new LevelLabel();
        label.setLevel(-500);
        label.setLabel("");
        onShowFailed(label);
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passing null stops the primary listener from receiving later callbacks; the list is
     * unaffected.
     */
    public void setPrimaryAd(AdListener5 primaryAd) {
        long methodStartTime = System.currentTimeMillis();
        this.primaryAd = primaryAd;
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShowed() {
        long methodStartTime = System.currentTimeMillis();

        if (primaryAd != null) {
            primaryAd.onAdShowed();
        }

        if (adList != null) {
            for (AdListener5 ad : adList) {
                if (ad != null) {
                    ad.onAdShowed();
                }
            }

        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRewardFinish() {
        long methodStartTime = System.currentTimeMillis();

        if (primaryAd != null) {
            primaryAd.onRewardFinish();
        }

        if (adList != null) {
            for (AdListener5 ad : adList) {
                if (ad != null) {
                    ad.onRewardFinish();
                }
            }
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEvent(LevelLabel event) {
        long methodStartTime = System.currentTimeMillis();

        // Targets that implement only AdListener5 are skipped silently for this callback.
        if (primaryAd != null && primaryAd instanceof AdListener3) {
            ((AdListener3) primaryAd).onEvent(event);
        }

        if (adList != null) {
            for (AdListener5 ad : adList) {
                if (ad != null && ad instanceof AdListener3) {
                    ((AdListener3) ad).onEvent(event);
                }
            }
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRewardFailed(LevelLabel label) {
        long methodStartTime = System.currentTimeMillis();

        // The same label object is handed to every target, so any change one target makes to it is
        // seen by those after it.
        if (primaryAd != null && primaryAd instanceof AdListener3) {
            ((AdListener3) primaryAd).onRewardFailed(label);
        }

        if (adList != null) {
            for (AdListener5 ad : adList) {
                if (ad != null && ad instanceof AdListener3) {
                    ((AdListener3) ad).onRewardFailed(label);
                }
            }
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onShowFailed(LevelLabel label) {
        long methodStartTime = System.currentTimeMillis();

        // For each target, onShowFailed runs before onAdEvent, and the primary listener finishes
        // both before any list entry is called.
        if (primaryAd != null) {
            if (primaryAd instanceof AdListener3) {
                ((AdListener3) primaryAd).onShowFailed(label);
            }
            if (primaryAd != null) {
                primaryAd.onAdEvent();
            }
        }

        if (adList != null) {
            for (AdListener5 ad : adList) {
                if (ad != null) {
                    if (ad instanceof AdListener3) {
                        ((AdListener3) ad).onShowFailed(label);
                    }
                    // onAdEvent reaches every non-null target, including those that are not
                    // AdListener3 and therefore got no onShowFailed.
                    ad.onAdEvent();
                }
            }
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoFinish() {
        long methodStartTime = System.currentTimeMillis();

        if (primaryAd != null) {
            primaryAd.onVideoFinish();
        }

        if (adList != null) {
            for (AdListener5 ad : adList) {
                if (ad != null) {
                    ad.onVideoFinish();
                }
            }
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long methodStartTime = System.currentTimeMillis();

        if (primaryAd != null) {
            primaryAd.onAdClicked();
        }

        if (adList != null) {
            for (AdListener5 ad : adList) {
                if (ad != null) {
                    ad.onAdClicked();
                }
            }
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long methodStartTime = System.currentTimeMillis();

        if (primaryAd != null) {
            primaryAd.onAdClosed();
        }

        if (adList != null) {
            for (AdListener5 ad : adList) {
                if (ad != null) {
                    ad.onAdClosed();
                }
            }
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The message is forwarded unchanged to every target, null included.
     */
    @Override
    public void onAdFailed(String message) {
        long methodStartTime = System.currentTimeMillis();

        if (primaryAd != null) {
            primaryAd.onAdFailed(message);
        }

        if (adList != null) {
            for (AdListener5 ad : adList) {
                if (ad != null) {
                    ad.onAdFailed(message);
                }
            }
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long methodStartTime = System.currentTimeMillis();

        if (primaryAd != null) {
            primaryAd.onAdLoaded();
        }

        if (adList != null) {
            for (AdListener5 ad : adList) {
                if (ad != null) {
                    ad.onAdLoaded();
                }
            }
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long methodStartTime = System.currentTimeMillis();

        if (primaryAd != null) {
            primaryAd.onSkippedVideo();
        }

        if (adList != null) {
            for (AdListener5 ad : adList) {
                if (ad != null) {
                    ad.onSkippedVideo();
                }
            }
        }

        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480025151L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates with a null primary, so only the list receives callbacks until setPrimaryAd is
     * called.
     */
    public CompositeAdListener(List<AdListener5> adList) {
        this(null, adList);
    }

    public CompositeAdListener(AdListener5 primaryAd, List<AdListener5> adList) {
        this.primaryAd = primaryAd;
        this.adList = adList;
    }
}
