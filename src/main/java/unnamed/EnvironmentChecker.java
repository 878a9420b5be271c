/*
 * Answers questions about the app's distribution channel, build setting and device by comparing
 * them with constants decoded through StringDecoder. Most checks read the channel from
 * ChannelReader on every call and test it against a fixed group of decoded values. The build
 * checks instead map AppConstants6.appSetting44 to a decoded answer. isChannelBlocked joins the
 * blocked list and five channel groups into one yes/no answer, and isEnvironmentRisky requires a
 * build match, a preference flag, a group-three channel and a manufacturer match all at once.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentChecker {
    /**
     * Decoded once when the class loads. getChannels and matchesPrimaryChannel compare against it
     * or return it.
     */
    public static final String primaryChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tertiaryChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled once by the static block below and only read afterwards. Despite its name,
     * isChannelBlocked tests the current channel string against its entries, not an installed
     * package.
     */
    private static final List<String> blockedPackages = new ArrayList<>();

    static {
        blockedPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blockedPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * This calls equals on the value ChannelReader returns, so that value must be non-null here.
     * The secondary and tertiary checks put the constant first instead, so a null channel just
     * gives false.
     */
    public static boolean matchesPrimaryChannel(Context context) {
        return ChannelReader.getChannel(context).equals(primaryChannel);
    }

    /**
     * Every condition must hold. The AppPreferences flag is read once into enabled, while the
     * other three checks run again in the return expression. That expression stops at the first
     * false check.
     */
    public static boolean isEnvironmentRisky(Context context) {
        boolean enabled = AppPreferences.getInstance().isEnabledFlag();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + isKnownBuildType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled + StringDecoder.decode(new byte[]{}, new byte[]{}) + isChannelInGroupThree(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + isManufacturerFlagged();
        return isKnownBuildType() && enabled && isChannelInGroupThree(context) && isManufacturerFlagged();
    }

    /**
     * The first of seven decoded values that equals appSetting44 picks the decoded result in the
     * matching branch, and no match falls through to the final default. Each comparison puts the
     * decoded constant first, so a null appSetting44 takes the default instead of throwing.
     */
    public static String getBuildChannel() {
        String appSetting44 = AppConstants6.appSetting44;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The answer comes from the ComponentManager singleton's provider, so it reflects whatever
     * that provider reports at the moment of the call.
     */
    public static boolean isComponentEnabled() {
        return ComponentManager.Companion.getInstance().getComponentProvider().isEnabled();
    }

    /**
     * Has the same shape as getBuildChannel, with seven ordered comparisons and a default. The
     * result depends only on AppConstants6.appSetting44, not on the passed context.
     */
    public static String getChannelId(Context context) {
        String appSetting44 = AppConstants6.appSetting44;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The channel must equal one of eight decoded values. The || chain stops at the first match,
     * and any match returns true.
     */
    public static boolean isChannelInGroupOne(Context context) {
        String channel = ChannelReader.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Four independent equality tests against appSetting44, where any single match returns true.
     * isEnvironmentRisky relies on this as its first condition.
     */
    public static boolean isKnownBuildType() {
        String appSetting44 = AppConstants6.appSetting44;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appSetting44)) {
            return true;
        }
        return false;
    }

    /**
     * With the constant on the left, a null channel yields false rather than an exception.
     */
    public static boolean matchesTertiaryChannel(Context context) {
        return tertiaryChannel.equals(ChannelReader.getChannel(context));
    }

    /**
     * Builds a new two-element list on each call: the channel id computed from the application
     * object first, then primaryChannel. Callers may modify the list without affecting later
     * calls.
     */
    public static List<String> getChannels() {
        List<String> list = new ArrayList<>();
        list.add(getChannelId(AppHelper.getApplication()));
        list.add(primaryChannel);
        return list;
    }

    /**
     * Same pattern as group one, with its own eight decoded values.
     */
    public static boolean isChannelInGroupTwo(Context context) {
        String channel = ChannelReader.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Checks run in a fixed order: the blocked list, then groups two, three, one, five and four.
     * The first hit returns true, so later groups are never evaluated. For example, a channel
     * found in blockedPackages returns before ChannelReader is consulted again. Each group method
     * re-reads the channel itself, so one call can read it up to six times.
     */
    public static boolean isChannelBlocked(Context context) {
        if (blockedPackages.contains(ChannelReader.getChannel(context))) return true;
        if (isChannelInGroupTwo(context)) return true;
        if (isChannelInGroupThree(context)) return true;
        if (isChannelInGroupOne(context)) return true;
        if (isChannelInGroupFive(context)) return true;
        if (isChannelInGroupFour(context)) return true;
        return false;
    }

    /**
     * Group three also feeds isEnvironmentRisky, so changing its values changes both that result
     * and isChannelBlocked.
     */
    public static boolean isChannelInGroupThree(Context context) {
        String channel = ChannelReader.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String tag3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the other groups, with eight decoded values. isChannelBlocked reaches it
     * last.
     */
    public static boolean isChannelInGroupFour(Context context) {
        String channel = ChannelReader.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String tag4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message4 = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Same pattern again. isChannelBlocked consults it just before group four.
     */
    public static boolean isChannelInGroupFive(Context context) {
        String channel = ChannelReader.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String tag5 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message5 = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * String.equals on Build.MANUFACTURER is exact and case-sensitive, so a manufacturer reported
     * with different capitalisation does not match.
     */
    public static boolean isManufacturerFlagged() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MANUFACTURER);
    }

    /**
     * A single decoded value, tested on its own. It is not part of isChannelBlocked.
     */
    public static boolean isSpecialChannel(Context context) {
        String channel = ChannelReader.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Constant-first comparison, so a null channel returns false.
     */
    public static boolean matchesSecondaryChannel(Context context) {
        return secondaryChannel.equals(ChannelReader.getChannel(context));
    }
}
