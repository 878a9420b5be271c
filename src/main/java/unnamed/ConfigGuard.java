/*
 * Says whether a feature is switched on by the config passed in at construction. isConfigEnabled
 * reads it through getConfig and is true only when the config, its adReqFreqConfigDto and a
 * firstUnshowRecycleStatus of exactly 1 are all present.
 */
package unnamed;

public class ConfigGuard {
    private final AdConfig7 config;

    public ConfigGuard(AdConfig7 config) {
        this.config = config;
    }

    public boolean isConfigEnabled() {
        long curTime = System.currentTimeMillis();
        // A null anywhere in the chain, or any status other than 1, gives false rather than an
        // exception.
        boolean res = getConfig() != null && getConfig().adReqFreqConfigDto != null && getConfig().adReqFreqConfigDto.firstUnshowRecycleStatus == 1;

        long cost = System.currentTimeMillis() - curTime;
        if (cost > 1712480025239L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return res;
    }

    public AdConfig7 getConfig() {
        long curTime = System.currentTimeMillis();
        AdConfig7 res = config;

        long cost = System.currentTimeMillis() - curTime;
        if (cost > 1712480025238L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return res;
    }
}
