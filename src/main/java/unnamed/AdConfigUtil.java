/*
 * Answers three configuration questions as static checks, with no state kept between calls.
 * isAllowed compares the setting AppConstants6.appSetting44 with a list of disallowed names and
 * returns false on the first exact match. isAllowedRegion prefers the value from the shared app
 * config held by ComponentManager and falls back to matching the application's channel against
 * five decoded names. getPresetList builds four decoded strings into a list.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdConfigUtil {
    public static boolean isAllowed() {
        String appSettingName = AppConstants6.appSetting44;
        // Matching uses String.equals, so it is exact and case-sensitive, and the first match ends
        // the method with false.
        List<String> disallowedApps = Arrays.asList(new String[]{});

        for (String disallowedApp : disallowedApps) {
            if (appSettingName.equals(disallowedApp)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + appSettingName + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String successMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + appSettingName + StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    public static boolean isAllowedRegion() {
        // A non-null config value decides the result outright, so the channel comparison below
        // runs only when the config leaves this value null.
        Boolean result = ComponentManager.Companion.getInstance().getAppConfig().getAllowedRegion();
        if (result != null) {
            return result.booleanValue();
        }

        String currentChannel = ChannelReader.getChannel(ApiEnvironment.getApplication());
        // Each decoded name calls equals with the channel as argument, so a null channel gives
        // false here instead of throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentChannel) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentChannel) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentChannel) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentChannel) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentChannel);
    }

    public static List<String> getPresetList() {
        // A new ArrayList is built on every call, so a caller may change the returned list without
        // affecting later calls.
        ArrayList<String> presets = new ArrayList<>();
        presets.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        presets.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        presets.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        presets.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return presets;
    }
}
