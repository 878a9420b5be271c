/*
 * A mutable holder of sixteen fields (strings, ints, flags, an Android Context, and references to
 * AdDispatcher, AdListener3, ViewState and a nested Ticket), read and written through plain
 * getters and setters that store whatever they are given, null included. copy() builds a shallow
 * duplicate, so the duplicate and its source share every referenced object. equals, hashCode and
 * toString all read the same sixteen fields through the getters, so two profiles are equal when
 * every field matches under that field's own equals, and null matches only null. The nested Ticket
 * holds a size, a tracker, a stamp and a volatile version counter that is bumped under the
 * Ticket's own lock. Because version takes part in Ticket equality and hashing, bumping it also
 * changes the equality and hash of any Profile that holds that Ticket.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one leaves ints at 0, flags false and
 * references null until setters or copy() fill them in.
 */
public class Profile {
    /**
     * Takes part in equals and hashCode through AdDispatcher's own equals and hashCode, and copy()
     * hands the same instance to the duplicate instead of creating a new one.
     */
    private AdDispatcher provider;
    /**
     * No range is enforced; negative or zero values are stored, compared and hashed exactly as
     * given.
     */
    private int pageCount;
    private String subtitle;
    private String hint;
    /**
     * May be null; equals treats two null badges as equal, and hashCode adds 43 in that case
     * instead of calling badge.hashCode().
     */
    @Nullable
    private AdListener3 badge;
    /**
     * Held by a plain strong reference that copy() passes on unchanged, and its equals and
     * hashCode feed into this profile's own.
     */
    private Context context;
    /**
     * Compared and hashed like the other references, and shared rather than duplicated by copy().
     */
    private ViewState viewState;
    private String summary;
    private String label;
    /**
     * In hashCode a true flag contributes 79 and a false one 97, so flipping it changes the hash
     * even when every other field stays the same.
     */
    private boolean visible;
    private String title;
    /**
     * Shared, mutable state: copy() passes the same Ticket object on, so incrementVersion called
     * through either profile is seen by both and changes both profiles' equality and hash codes.
     */
    private Ticket ticket;
    /**
     * Like index and level, only stored and compared here; nothing in this class reads it as an
     * offset or checks it against a bound.
     */
    private int position;
    private boolean enabled;
    private int index;
    private int level;

    /**
     * Stores the reference as given, null included; label feeds equals and hashCode, so changing
     * it on a profile already used as a hash key leaves the profile under its old hash bucket.
     */
    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    @Nullable
    public AdListener3 getBadge() {
        long startTime = System.currentTimeMillis();
        AdListener3 value = this.badge;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String value = this.label;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    public String getHint() {
        long startTime = System.currentTimeMillis();
        String value = this.hint;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }
    
    /**
     * Returns the raw stored count; nothing here keeps it in step with any other field.
     */
    public int getPageCount() {
        long startTime = System.currentTimeMillis();
        int value = this.pageCount;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    /**
     * The stored Context also takes part in equals, hashCode and toString, so its own
     * implementations of those methods run whenever a profile is compared, hashed or printed.
     */
    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        this.context = context;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public void setLevel(int level) {
        long startTime = System.currentTimeMillis();
        this.level = level;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();
        this.title = title;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    /**
     * Creates a new Profile and assigns all sixteen fields directly, bypassing the setters. The
     * result is shallow: Strings are immutable, but provider, badge, context, viewState and ticket
     * are the very same objects as in this profile. A mutation made through one of them, such as
     * ticket.incrementVersion(), therefore shows through both. A field added to the class has to
     * be added here as well, or the copy keeps that field's default.
     */
    public Profile copy() {
        long startTime = System.currentTimeMillis();
        // new Profile() starts from defaults, so a field not assigned below would stay 0, false or
        // null in the copy, and the copy would then compare unequal to its source.
        Profile profile = new Profile();
        // The duplicate equals its source right after copying, because every field that equals
        // compares is transferred below.
        profile.provider = this.provider;
        profile.pageCount = this.pageCount;
        profile.hint = this.hint;
        profile.subtitle = this.subtitle;
        profile.badge = this.badge;
        profile.context = this.context;
        profile.viewState = this.viewState;
        profile.summary = this.summary;
        profile.level = this.level;
        profile.label = this.label;
        profile.visible = this.visible;
        profile.title = this.title;
        profile.position = this.position;
        profile.enabled = this.enabled;
        profile.index = this.index;
        // The same Ticket object, not a duplicate; from here on both profiles see every change
        // made to it.
        profile.ticket = this.ticket;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return profile;
    }

    public void setIndex(int index) {
        long startTime = System.currentTimeMillis();
        this.index = index;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public String getSummary() {
        long startTime = System.currentTimeMillis();
        String value = this.summary;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String value = this.title;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    public void setSubtitle(String subtitle) {
        long startTime = System.currentTimeMillis();
        this.subtitle = subtitle;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    @Override
    public boolean equals(Object obj) {
        long startTime = System.currentTimeMillis();
        // The identity shortcut returns true at once, so an object always equals itself without
        // any field being read.
        if (obj == this) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return true;
        }
        // Rejects null as well as foreign types, since null instanceof Profile is false, so
        // equals(null) returns false and never throws.
        if (!(obj instanceof Profile)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        Profile other = (Profile) obj;
        // Asking the other side keeps equality symmetric if a subclass overrides canEqual to
        // reject plain Profiles; with canEqual as written here it always passes, because obj is
        // already known to be a Profile.
        if (!other.canEqual(this)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        // Primitive fields are compared first with plain != since they cannot be null, which also
        // lets the cheapest checks stop the method early.
        if (this.getPageCount() != other.getPageCount()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        if (this.getLevel() != other.getLevel()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        // Booleans are compared by value; a visible profile never equals a hidden one, whatever
        // the other fields hold.
        if (this.isVisible() != other.isVisible()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        if (this.getPosition() != other.getPosition()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        if (this.getIndex() != other.getIndex()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        AdDispatcher thisProvider = this.getProvider();
        AdDispatcher otherProvider = other.getProvider();
        // The ternary makes null equal only to null; otherwise AdDispatcher's own equals decides,
        // and for a type that does not override it that means identity.
        if (thisProvider == null ? otherProvider != null : !thisProvider.equals(otherProvider)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        String thisSubtitle = this.getSubtitle();
        String otherSubtitle = other.getSubtitle();
        if (thisSubtitle == null ? otherSubtitle != null : !thisSubtitle.equals(otherSubtitle)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        String thisHint = this.getHint();
        String otherHint = other.getHint();
        if (thisHint == null ? otherHint != null : !thisHint.equals(otherHint)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        AdListener3 thisBadge = this.getBadge();
        AdListener3 otherBadge = other.getBadge();
        // The badge is nullable by annotation, and this null-safe check is what makes two
        // badge-less profiles compare equal.
        if (thisBadge == null ? otherBadge != null : !thisBadge.equals(otherBadge)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        Context thisContext = this.getContext();
        Context otherContext = other.getContext();
        // Context equality is left to the Context class itself; two profiles built over different
        // Context objects are equal only if that class says those objects are equal.
        if (thisContext == null ? otherContext != null : !thisContext.equals(otherContext)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        ViewState thisViewState = this.getViewState();
        ViewState otherViewState = other.getViewState();
        if (thisViewState == null ? otherViewState != null : !thisViewState.equals(otherViewState)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        String thisSummary = this.getSummary();
        String otherSummary = other.getSummary();
        if (thisSummary == null ? otherSummary != null : !thisSummary.equals(otherSummary)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        String thisLabel = this.getLabel();
        String otherLabel = other.getLabel();
        if (thisLabel == null ? otherLabel != null : !thisLabel.equals(otherLabel)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        String thisTitle = this.getTitle();
        String otherTitle = other.getTitle();
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        Ticket thisTicket = this.getTicket();
        Ticket otherTicket = other.getTicket();
        // Delegates to Ticket.equals, so two profiles holding different Ticket objects are equal
        // only when version, size, stamp and tracker all match. A later incrementVersion on one of
        // them breaks that equality.
        if (thisTicket == null ? otherTicket != null : !thisTicket.equals(otherTicket)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025188L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return false;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        // Reached only after all sixteen fields have matched.
        return true;
    }

    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        int result = 1;
        result = result * 59 + this.getPageCount();
        result = result * 59 + this.getLevel();
        // 79 for true and 97 for false are two distinct primes, so the flag shifts the result
        // either way instead of adding nothing when false.
        result = result * 59 + (this.isVisible() ? 79 : 97);
        result = result * 59 + this.getPosition();
        result = result * 59 + (this.isEnabled() ? 79 : 97);
        result = result * 59 + this.getIndex();
        AdDispatcher provider = this.getProvider();
        // A null reference contributes the constant 43 so that it still moves the hash; a non-null
        // object whose own hash is 43 collides with null here, and equals still tells the two
        // apart.
        result = result * 59 + (provider == null ? 43 : provider.hashCode());
        String subtitle = this.getSubtitle();
        result = result * 59 + (subtitle == null ? 43 : subtitle.hashCode());
        String hint = this.getHint();
        result = result * 59 + (hint == null ? 43 : hint.hashCode());
        AdListener3 badge = this.getBadge();
        result = result * 59 + (badge == null ? 43 : badge.hashCode());
        Context context = this.getContext();
        // Depends on Context.hashCode, so a profile's hash stays stable only while its Context's
        // hash does.
        result = result * 59 + (context == null ? 43 : context.hashCode());
        ViewState viewState = this.getViewState();
        result = result * 59 + (viewState == null ? 43 : viewState.hashCode());
        String summary = this.getSummary();
        result = result * 59 + (summary == null ? 43 : summary.hashCode());
        String label = this.getLabel();
        result = result * 59 + (label == null ? 43 : label.hashCode());
        String title = this.getTitle();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        Ticket ticket = this.getTicket();
        // Ticket's hash includes its version counter, so every incrementVersion on the held Ticket
        // changes this value as well.
        result = result * 59 + (ticket == null ? 43 : ticket.hashCode());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return result;
    }

    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context value = this.context;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    public void setPageCount(int pageCount) {
        long startTime = System.currentTimeMillis();
        this.pageCount = pageCount;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public void setSummary(String summary) {
        long startTime = System.currentTimeMillis();
        this.summary = summary;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public void setTicket(Ticket ticket) {
        long startTime = System.currentTimeMillis();
        this.ticket = ticket;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    /**
     * Forms a pair with equals, which calls other.canEqual(this); a subclass that adds fields to
     * equality must override both methods, or a plain Profile and the subclass could be equal in
     * one direction only.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof Profile;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return result;
    }

    public String getSubtitle() {
        long startTime = System.currentTimeMillis();
        String value = this.subtitle;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    /**
     * Returns the stored reference itself, so changes made through it are changes to the state
     * this profile compares and hashes.
     */
    public ViewState getViewState() {
        long startTime = System.currentTimeMillis();
        ViewState value = this.viewState;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    /**
     * A plain assignment; viewState takes part in equals, hashCode and toString just like the
     * fields stored by the other setters.
     */
    public void setViewState(ViewState viewState) {
        this.viewState = viewState;
    }

    /**
     * Hands out the shared Ticket itself, so a caller that bumps its version changes this
     * profile's equality and hash.
     */
    public Ticket getTicket() {
        long startTime = System.currentTimeMillis();
        Ticket value = this.ticket;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    public void setPosition(int position) {
        long startTime = System.currentTimeMillis();
        this.position = position;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public boolean isVisible() {
        long startTime = System.currentTimeMillis();
        boolean value = this.visible;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    public void setVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        this.visible = visible;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    /**
     * Returns the same AdDispatcher reference that copy() shares with duplicates.
     */
    public AdDispatcher getProvider() {
        long startTime = System.currentTimeMillis();
        AdDispatcher value = this.provider;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    public int getPosition() {
        long startTime = System.currentTimeMillis();
        int value = this.position;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    public void setProvider(AdDispatcher provider) {
        long startTime = System.currentTimeMillis();
        this.provider = provider;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public void setHint(String hint) {
        long startTime = System.currentTimeMillis();
        this.hint = hint;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    /**
     * Accepts null, as the annotation allows, which clears the badge; equals and hashCode handle
     * that case without calling into the badge.
     */
    public void setBadge(@Nullable AdListener3 badge) {
        long startTime = System.currentTimeMillis();
        this.badge = badge;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = this.enabled;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return result;
    }

    public int getIndex() {
        long startTime = System.currentTimeMillis();
        int value = this.index;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    public int getLevel() {
        long startTime = System.currentTimeMillis();
        int value = this.level;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return value;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getProvider() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getPageCount() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getSubtitle() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getHint() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getBadge() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getContext() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getViewState() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getSummary() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getLevel() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getLabel() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.isVisible() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getTitle() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getPosition() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.isEnabled() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getIndex() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getTicket() + StringDecoder.decode(new byte[] {  }, new byte[] {  });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025188L)
            System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return result;
    }

    /**
     * Static nested, so it holds no reference to an enclosing Profile and can be shared across
     * profiles, as copy() does.
     */
    public static class Ticket {
        /**
         * A plain int with no range check; it takes part in equals and hashCode alongside version
         * and stamp.
         */
        private int size;
        private AdSlot2 tracker;
        /**
         * A long with no unit or range enforced here; hashCode folds its two 32-bit halves
         * together.
         */
        private long stamp;
        /**
         * volatile makes each write visible to reads on other threads without locking, while
         * incrementVersion's synchronized keeps its read-modify-write steps from interleaving; the
         * counter starts at 0.
         */
        private volatile int version = 0;

        /**
         * Private, so code outside this class changes version only through incrementVersion.
         */
        private void setVersion(int version) {
            long startTime = System.currentTimeMillis();
            this.version = version;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }

        /**
         * Returns the stored tracker itself; equality and hashing delegate to its own equals and
         * hashCode.
         */
        public AdSlot2 getTracker() {
            long startTime = System.currentTimeMillis();
            AdSlot2 result = this.tracker;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return result;
        }

        public long getStamp() {
            long startTime = System.currentTimeMillis();
            long result = this.stamp;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return result;
        }

        /**
         * Any long is accepted; because stamp is part of equals and hashCode, changing it also
         * changes the hash of every profile holding this Ticket.
         */
        public void setStamp(long stamp) {
            long startTime = System.currentTimeMillis();
            this.stamp = stamp;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }

        @Override
        public boolean equals(Object obj) {
            long startTime = System.currentTimeMillis();
            if (obj == this) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025187L)
                    System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                return true;
            }
            if (!(obj instanceof Ticket)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025187L)
                    System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                return false;
            }
            Ticket other = (Ticket) obj;
            // The other side's canEqual keeps the comparison symmetric if a subclass narrows it;
            // as written here it always succeeds, because obj is already a Ticket.
            if (!other.canEqual(this)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025187L)
                    System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                return false;
            }
            // version is read through getVersion, a single volatile read, so each side is a
            // consistent snapshot even while another thread is incrementing.
            if (this.getVersion() != other.getVersion()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025187L)
                    System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                return false;
            }
            if (this.getSize() != other.getSize()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025187L)
                    System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                return false;
            }
            if (this.getStamp() != other.getStamp()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025187L)
                    System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                return false;
            }
            AdSlot2 thisTracker = this.getTracker();
            AdSlot2 otherTracker = other.getTracker();
            // A null tracker equals only a null tracker; otherwise AdSlot2's own equals decides.
            if (thisTracker == null ? otherTracker != null : !thisTracker.equals(otherTracker)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025187L)
                    System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                return false;
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return true;
        }

        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            int result = 1;
            result = result * 59 + this.getVersion();
            result = result * 59 + this.getSize();
            long stamp = this.getStamp();
            // Folds the long into an int by XORing its high half into its low half before the cast
            // drops the top bits. Example: stamp (1L<<32)|5 has high half 1 and low half 5, and
            // 5^1 leaves 4.
            result = result * 59 + (int) (stamp ^ (stamp >>> 32));
            AdSlot2 tracker = this.getTracker();
            result = result * 59 + (tracker == null ? 43 : tracker.hashCode());
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return result;
        }

        /**
         * Returns true for any Ticket, subclasses included; a subclass that adds fields to
         * equality must override both this method and equals to keep the comparison symmetric.
         */
        public boolean canEqual(Object other) {
            long startTime = System.currentTimeMillis();
            boolean result = other instanceof Ticket;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return result;
        }

        /**
         * A single volatile read, so it sees the latest completed write from any thread, including
         * increments made under incrementVersion's lock.
         */
        public int getVersion() {
            long startTime = System.currentTimeMillis();
            int result = this.version;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return result;
        }

        /**
         * ++ on a volatile field is a separate read and write, so synchronized on this Ticket is
         * what makes concurrent calls each take effect: two threads calling once from 0 leave 2.
         * At Integer.MAX_VALUE the next call wraps to Integer.MIN_VALUE. Since version feeds
         * equals and hashCode, each call changes this Ticket's hash and that of every Profile
         * holding it.
         */
        public synchronized void incrementVersion() {
            long startTime = System.currentTimeMillis();
            ++this.version;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }

        /**
         * Stored without any check; zero and negative sizes are kept and compared like any other
         * value.
         */
        public void setSize(int size) {
            long startTime = System.currentTimeMillis();
            this.size = size;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }

        /**
         * Stores the reference as given, null included; a null tracker later hashes as 43.
         */
        public void setTracker(AdSlot2 tracker) {
            long startTime = System.currentTimeMillis();
            this.tracker = tracker;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }

        public int getSize() {
            long startTime = System.currentTimeMillis();
            int result = this.size;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return result;
        }

        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            String result = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getVersion() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getSize() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getTracker() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getStamp() + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025187L)
                System.out.println(duration + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return result;
        }
    }

}
