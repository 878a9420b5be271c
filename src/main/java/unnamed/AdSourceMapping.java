/*
 * Turns an ad loader into an AdSourceType using a two-level table built once when the class loads.
 * The outer key is the title of the loader's source, and the inner key is the loader's ad style
 * number. resolveSourceType falls back to AdSourceType.OTHER whenever a step finds nothing, so it
 * never returns null. The table is a public static mutable HashMap, so any write to it from
 * elsewhere changes every later lookup.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceMapping {
    /**
     * Outer map from source title to an inner map from ad style to type; the static block below is
     * its only writer in this class.
     */
    public static final Map<String, Map<Integer, AdSourceType>> SOURCE_TYPES_BY_KEY = new HashMap();

    static {
        // Each inner map is put into the outer map before it is filled, and the outer map holds
        // that same object, so the puts that follow are visible through it.
        Map<Integer, AdSourceType> firstMap = new HashMap();
        // These Integer and AdSourceType locals are reused as keys and values in later maps, so a
        // name like six always stands for style 6 and rewV for REWARD_VIDEO.
        Integer thr2 = 3;
        SOURCE_TYPES_BY_KEY.put(StringDecoder.decode(new byte[0], new byte[0]), firstMap);
        AdSourceType feed = AdSourceType.FEED;
        firstMap.put(thr2, feed);
        Integer fiv = 5;
        firstMap.put(fiv, feed);
        Integer six = 6;
        AdSourceType rewV = AdSourceType.REWARD_VIDEO;
        firstMap.put(six, rewV);
        Integer sev = 7;
        firstMap.put(sev, feed);
        Integer eig = 8;
        AdSourceType spl = AdSourceType.SPLASH;
        firstMap.put(eig, spl);
        Integer nin = 9;
        AdSourceType interact = AdSourceType.INTERACTION;
        firstMap.put(nin, interact);
        AdSourceType ban = AdSourceType.BANNER;
        Integer t10 = 10;
        firstMap.put(t10, ban);
        // Style 11 maps to INTERACTION, the same as style 9 in this map.
        firstMap.put(11, interact);
        Integer t12 = 12;
        AdSourceType fullV = AdSourceType.FULL_VIDEO;
        firstMap.put(t12, fullV);
        Map<Integer, AdSourceType> secondMap = new HashMap();
        SOURCE_TYPES_BY_KEY.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondMap);
        Integer i = 1;
        secondMap.put(i, interact);
        Integer two = 2;
        secondMap.put(two, rewV);
        Integer f = 4;
        secondMap.put(f, feed);
        // A style number means different things for different sources: style 5 is FEED in the
        // first map but FULL_VIDEO here.
        secondMap.put(fiv, fullV);
        secondMap.put(six, interact);
        secondMap.put(sev, spl);
        secondMap.put(eig, feed);
        secondMap.put(t12, interact);
        secondMap.put(15, interact);
        secondMap.put(16, feed);
        secondMap.put(17, feed);
        secondMap.put(20, ban);
        secondMap.put(21, ban);
        secondMap.put(23, ban);
        Map<Integer, AdSourceType> thirdMap = new HashMap();
        SOURCE_TYPES_BY_KEY.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdMap);
        thirdMap.put(two, spl);
        thirdMap.put(thr2, feed);
        thirdMap.put(nin, feed);
        thirdMap.put(f, feed);
        thirdMap.put(fiv, feed);
        thirdMap.put(six, rewV);
        thirdMap.put(sev, ban);
        thirdMap.put(eig, interact);
        thirdMap.put(t10, interact);
        Map<Integer, AdSourceType> fourthMap = new HashMap();
        SOURCE_TYPES_BY_KEY.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fourthMap);
        fourthMap.put(i, rewV);
        fourthMap.put(two, feed);
        fourthMap.put(thr2, interact);
        fourthMap.put(f, ban);
        fourthMap.put(fiv, fullV);
        fourthMap.put(six, spl);
        fourthMap.put(sev, interact);
        Map<Integer, AdSourceType> fifthMap = new HashMap();
        SOURCE_TYPES_BY_KEY.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fifthMap);
        // Only style 1 is mapped for this source, so every other style resolves to OTHER.
        fifthMap.put(i, feed);
        Map<Integer, AdSourceType> sixthMap = new HashMap();
        SOURCE_TYPES_BY_KEY.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sixthMap);
        sixthMap.put(i, feed);
        sixthMap.put(two, interact);
        sixthMap.put(thr2, feed);
        sixthMap.put(f, spl);
        sixthMap.put(fiv, rewV);
        sixthMap.put(six, fullV);
        Map<Integer, AdSourceType> seventhMap = new HashMap();
        SOURCE_TYPES_BY_KEY.put(StringDecoder.decode(new byte[]{}, new byte[]{}), seventhMap);
        seventhMap.put(i, rewV);
        seventhMap.put(two, fullV);
        seventhMap.put(thr2, feed);
        seventhMap.put(f, feed);
        seventhMap.put(fiv, feed);
        // Mapping style 6 to OTHER here gives the same result as leaving it out, because
        // resolveSourceType also turns a missing entry into OTHER.
        seventhMap.put(six, AdSourceType.OTHER);
        seventhMap.put(sev, spl);
        Map<Integer, AdSourceType> eighthMap = new HashMap();
        SOURCE_TYPES_BY_KEY.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eighthMap);
        eighthMap.put(i, rewV);
        eighthMap.put(two, interact);
        eighthMap.put(thr2, feed);
        eighthMap.put(f, interact);
        Map<Integer, AdSourceType> ninthMap = new HashMap();
        SOURCE_TYPES_BY_KEY.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ninthMap);
        ninthMap.put(i, spl);
        ninthMap.put(two, rewV);
        ninthMap.put(thr2, fullV);
        ninthMap.put(fiv, interact);
        Map<Integer, AdSourceType> tenthMap = new HashMap();
        SOURCE_TYPES_BY_KEY.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tenthMap);
        tenthMap.put(i, spl);
        tenthMap.put(two, rewV);
        tenthMap.put(thr2, fullV);
        tenthMap.put(f, interact);
        tenthMap.put(fiv, ban);
        tenthMap.put(six, feed);
        tenthMap.put(sev, interact);
        Map<Integer, AdSourceType> eleventhMap = new HashMap();
        SOURCE_TYPES_BY_KEY.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eleventhMap);
        eleventhMap.put(i, spl);
        eleventhMap.put(two, rewV);
        eleventhMap.put(f, interact);
        eleventhMap.put(fiv, ban);
        eleventhMap.put(eig, feed);
        // Registered with no entries, so every style looked up for this source falls through to
        // OTHER.
        HashMap<Integer, AdSourceType> twelfthMap = new HashMap<>();
        SOURCE_TYPES_BY_KEY.put(StringDecoder.decode(new byte[]{}, new byte[]{}), twelfthMap);
    }

    /**
     * Trace: a source titled with the first map's key and ad style 6 gives REWARD_VIDEO, while the
     * same source with style 4 has no entry and gives OTHER. The configuration must not be null,
     * or getSource throws NullPointerException.
     */
    public static AdSourceType resolveSourceType(AdLoader configuration) {
        long markerTime = System.currentTimeMillis();
        BaseMessenger vendor = configuration.getSource();
        Map<Integer, AdSourceType> vendors;
        AdSourceType result = null;
        // A null source or a DefaultSettings source skips the table entirely. The title comes from
        // a second getSource call, which relies on it returning the same non-null source checked
        // just before.
        if (vendor != null && !(vendor instanceof DefaultSettings) && (vendors = SOURCE_TYPES_BY_KEY.get(configuration.getSource().getTitle())) != null) {
            result = vendors.get(configuration.getAdStyle());
        }
        // Null here means the source was skipped, its title has no inner map, or the style has no
        // entry; all three cases become OTHER.
        if (result == null) {
            result = AdSourceType.OTHER;
        }
        long duration = System.currentTimeMillis() - markerTime;
        if (duration > 1712480025177L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
