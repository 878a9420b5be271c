/*
 * Holds the data for one ad: a numeric type plus text for category, title, description, image,
 * landing, icon, package, click, tracking and deep-link values, each with its own getter and
 * setter. Every accessor follows the same three steps: read the clock, read or write its field,
 * then compare the elapsed milliseconds with a fixed threshold and print the time with a decoded
 * suffix when it is larger. The fields are independent, and no setter validates or derives
 * anything. The class is abstract, so only subclasses can be instantiated.
 */
package unnamed;

public abstract class AdInfo6 {
    /**
     * Stays 0 until setAdType is called; the String fields stay null until their setters run.
     */
    private int adType;
    private String category;
    private String title;
    private String description;
    private String imageUrl;
    private String landingUrl;
    private String iconUrl;
    private String packageName;
    private String clickUrl;
    private String trackUrl;
    private String deepLink;

    /**
     * Sets nothing, so a new instance is filled through the setters one field at a time.
     */
    public AdInfo6() {
    }

    /**
     * The field is assigned before the timing check, so the new title is stored whether or not the
     * print branch runs.
     */
    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        this.title = title;
        long late = System.currentTimeMillis() - start;
        // late is the difference between two wall-clock reads around a single assignment, so this
        // branch depends only on how far the clock moved between those reads.
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null and empty values are stored as given; the description is not trimmed or checked.
     */
    public void setDescription(String description) {
        long start = System.currentTimeMillis();
        this.description = description;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The value is captured before the timing check, so the print branch cannot change what the
     * caller receives.
     */
    public String getDescription() {
        long start = System.currentTimeMillis();
        String ret = this.description;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * The string is stored exactly as passed; no URL parsing or format check happens here.
     */
    public void setImageUrl(String imageUrl) {
        long start = System.currentTimeMillis();
        this.imageUrl = imageUrl;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The icon address is stored without checks, and getIconUrl reads it back unchanged.
     */
    public void setIconUrl(String iconUrl) {
        long start = System.currentTimeMillis();
        this.iconUrl = iconUrl;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getImageUrl() {
        long start = System.currentTimeMillis();
        String ret = this.imageUrl;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Any int is accepted, negative values included; nothing here gives the number a meaning.
     */
    public void setAdType(int adType) {
        long start = System.currentTimeMillis();
        this.adType = adType;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until setCategory has been called.
     */
    public String getCategory() {
        long start = System.currentTimeMillis();
        String ret = this.category;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void setPackageName(String packageName) {
        long start = System.currentTimeMillis();
        this.packageName = packageName;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever setLandingUrl stored last, or null if it was never called.
     */
    public String getLandingUrl() {
        long start = System.currentTimeMillis();
        String ret = this.landingUrl;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String ret = this.title;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns null unless setDeepLink has run, so callers must handle that case.
     */
    public String getDeepLink() {
        long start = System.currentTimeMillis();
        String ret = this.deepLink;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public String getClickUrl() {
        long start = System.currentTimeMillis();
        String ret = this.clickUrl;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void setLandingUrl(String landingUrl) {
        long start = System.currentTimeMillis();
        this.landingUrl = landingUrl;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getIconUrl() {
        long start = System.currentTimeMillis();
        String ret = this.iconUrl;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Overwrites any earlier click value; only the latest assignment is kept.
     */
    public void setClickUrl(String clickUrl) {
        long start = System.currentTimeMillis();
        this.clickUrl = clickUrl;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDeepLink(String deepLink) {
        long start = System.currentTimeMillis();
        this.deepLink = deepLink;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the tracking value read before the timing check.
     */
    public String getTrackUrl() {
        long start = System.currentTimeMillis();
        String ret = this.trackUrl;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * A later call replaces the earlier value, as with every setter here.
     */
    public void setTrackUrl(String trackUrl) {
        long start = System.currentTimeMillis();
        this.trackUrl = trackUrl;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCategory(String category) {
        long start = System.currentTimeMillis();
        this.category = category;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until setPackageName runs.
     */
    public String getPackageName() {
        long start = System.currentTimeMillis();
        String ret = this.packageName;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns 0 for an instance whose type was never set, because the int field defaults to zero.
     */
    public int getAdType() {
        long start = System.currentTimeMillis();
        int ret = this.adType;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025213L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
