/*
 * Holds the data describing one ad entry, such as its link, price, source type, placement and
 * display status. Each accessor reads or writes a single field and wraps that step in the same
 * timing pattern. It records the clock before and after, subtracts the two, and prints the span
 * with text from StringDecoder only when the span exceeds a fixed threshold. No accessor validates
 * or copies its argument, so nulls and odd values are stored as given. The nested State interface
 * groups three integer status codes.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdInfo2 {
    private String url;

    /**
     * Defaults to 0.0 until setPrice is called.
     */
    private double price;

    private String packageName;

    /**
     * Source type from the ad core library; null until setAdSource runs.
     */
    private AdSourceType adSource;

    /**
     * Plain int, so it reads as 0 until setAdType is called.
     */
    private int adType;

    private String placementId;

    private String iconUrl;

    private String adName;

    /**
     * Boxed so it can be null, meaning not yet set. A caller unboxing getEnabled() into a boolean
     * gets a NullPointerException in that case.
     */
    private Boolean enabled;

    private int retryCount = 0;
    
    /**
     * Starts true, so an entry counts as visible until setVisible(false) is called.
     */
    private boolean visible = true;
    
    /**
     * Stores the id as given, null included. The clock reads around the assignment only feed the
     * threshold print and never change what is stored.
     */
    public void setPlacementId(String placementId) {
        long startTimestamp = System.currentTimeMillis();
        this.placementId = placementId;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        // The print runs only when the measured milliseconds exceed this fixed constant. The
        // assignment above has already happened either way, so printing or not has no effect on
        // the object's state.
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdSource(AdSourceType adSource) {
        long startTimestamp = System.currentTimeMillis();
        this.adSource = adSource;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 0 for an entry whose type was never set.
     */
    public int getAdType() {
        long startTimestamp = System.currentTimeMillis();
        int result = adType;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * No range check, so any int is accepted as the ad type.
     */
    public void setAdType(int adType) {
        long startTimestamp = System.currentTimeMillis();
        this.adType = adType;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdName(String adName) {
        long startTimestamp = System.currentTimeMillis();
        this.adName = adName;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns null until setPlacementId has run.
     */
    public String getPlacementId() {
        long startTimestamp = System.currentTimeMillis();
        String result = placementId;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * No range check, so negative or NaN prices are stored as given.
     */
    public void setPrice(double price) {
        long startTimestamp = System.currentTimeMillis();
        this.price = price;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until setPackageName has run.
     */
    public String getPackageName() {
        long startTimestamp = System.currentTimeMillis();
        String result = packageName;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setIconUrl(String iconUrl) {
        long startTimestamp = System.currentTimeMillis();
        this.iconUrl = iconUrl;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until setIconUrl has run.
     */
    public String getIconUrl() {
        long startTimestamp = System.currentTimeMillis();
        String result = iconUrl;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns 0.0 for an entry whose price was never set.
     */
    public double getPrice() {
        long startTimestamp = System.currentTimeMillis();
        double result = price;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null until setUrl has run.
     */
    public String getUrl() {
        long startTimestamp = System.currentTimeMillis();
        String result = url;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the field's starting value true unless setVisible(false) has run.
     */
    public boolean getVisible() {
        long startTimestamp = System.currentTimeMillis();
        boolean result = visible;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setVisible(boolean visible) {
        long startTimestamp = System.currentTimeMillis();
        this.visible = visible;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts null, which puts the entry back into the unset state that getEnabled reports as
     * null.
     */
    public void setEnabled(Boolean enabled) {
        long startTimestamp = System.currentTimeMillis();
        this.enabled = enabled;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until setAdName has run.
     */
    public String getAdName() {
        long startTimestamp = System.currentTimeMillis();
        String result = adName;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setPackageName(String packageName) {
        long startTimestamp = System.currentTimeMillis();
        this.packageName = packageName;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setUrl(String url) {
        long startTimestamp = System.currentTimeMillis();
        this.url = url;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boxed value as stored, so null means setEnabled was never called or was called
     * with null.
     */
    public Boolean getEnabled() {
        long startTimestamp = System.currentTimeMillis();
        Boolean result = enabled;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null until setAdSource has run.
     */
    public AdSourceType getAdSource() {
        long startTimestamp = System.currentTimeMillis();
        AdSourceType result = adSource;
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480025064L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Interface fields are implicitly public static final, so these codes are compile-time int
     * constants copied into the code that uses them. Changing a value therefore needs callers to
     * be recompiled.
     */
    public interface State {
        int STATE_IDLE = 0;
        int STATE_ERROR = -1;
        int STATE_LOADED = 1;
    }
}
