/*
 * Converts ad auto-strategy protobuf responses into Catalog objects and renders a Catalog back
 * into a summary string. parseResponse fills the catalog's sections from the first strategy list
 * and its archived list from the V2 list. Each strategy becomes a Section, with convertTables
 * turning its tables into Chapters and convertDetails turning each table's details into Metrics.
 * serializeConfig reads those two lists back out. Every method times itself in wall-clock
 * milliseconds and prints the elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdAutoStrategyConverter {

    /**
     * Writes a header, the combined count of both lists, and then each listed entry's title
     * followed by a separator. The count always covers sections plus archived, but when the
     * sections header is non-empty only the sections are listed. For example, 2 sections and 3
     * archived print a total of 5 but list just the 2 section titles.
     */
    public static String serializeConfig(Catalog catalog) {
        long startTime = System.currentTimeMillis();
        ArrayList sections = catalog.getSections();
        ArrayList archived = catalog.getArchived();
        StringBuilder builder = new StringBuilder();
        List entries = new ArrayList();
        int sectionCount = 0;
        if (sections != null) {
            sectionCount = sections.size();
        }
        String header;
        if (sectionCount > 0) {
            header = StringDecoder.decode(new byte[]{}, new byte[]{});
            entries.addAll(sections);
        } else {
            header = "";
        }
        // A null archived list adds nothing to the total, and a null sections list counts as 0.
        int total = sectionCount;
        if (archived != null) {
            total = sectionCount + archived.size();
        }
        // Falls back to the archived list when there are no sections
        if (TextUtils.isEmpty(header)) {
            header = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (archived != null) {
                entries.addAll(archived);
            }
        }
        builder.append(header);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(total);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A total of 0 writes no list block at all, only the header and the count. Every title,
        // including the last, is followed by the same separator.
        if (total > 0) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
                // Both lists must hold only Catalog.Section objects, because any other element
                // makes this cast throw ClassCastException.
                Catalog.Section section = (Catalog.Section)iterator.next();
                builder.append(section.getTitle());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = builder.toString();

        long endTime = System.currentTimeMillis();
        // The elapsed time is printed only if it exceeds this constant; otherwise the timing has
        // no effect.
        if (endTime - startTime > 1712480025066L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Maps one strategy to a Section: its id becomes the title, its position type the number, and
     * its tables the chapters. parseResponse uses this mapping for the V2 list and repeats the
     * same steps inline for the first list.
     */
    public static Catalog.Section convertStrategy(AdAutoStrategyProto.AdAutoStrategy strategy) {
        long startTime = System.currentTimeMillis();
        Catalog.Section section = new Catalog.Section();
        section.setTitle(strategy.getAutoStrategyId());
        section.setNumber(strategy.getAdPositionType());
        section.setChapters(convertTables(strategy.getAdAutoStrategyTablesList()));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025066L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return section;
    }

    /**
     * Each list is attached to the catalog before it is filled, so the catalog holds the same list
     * that the loop adds to. If a response list is null, that catalog field is never set, and
     * serializeConfig then treats it as empty.
     */
    public static Catalog parseResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        Catalog catalog = new Catalog();
        Object strategies = response.getAutoStrategiesList();
        if (strategies != null) {
            ArrayList sections = new ArrayList();
            catalog.setSections(sections);
            Iterator iterator = ((List)strategies).iterator();

            while(iterator.hasNext()) {
                AdAutoStrategyProto.AdAutoStrategy strategy = (AdAutoStrategyProto.AdAutoStrategy)iterator.next();
                Catalog.Section section = new Catalog.Section();
                section.setTitle(strategy.getAutoStrategyId());
                section.setNumber(strategy.getAdPositionType());
                section.setChapters(convertTables(strategy.getAdAutoStrategyTablesList()));
                sections.add(section);
            }
        }

        List v2Strategies = response.getAutoV2StrategiesList();
        if (v2Strategies != null) {
            ArrayList archived = new ArrayList();
            catalog.setArchived(archived);
            Iterator iterator = v2Strategies.iterator();

            while(iterator.hasNext()) {
                AdAutoStrategyProto.AdAutoStrategy strategy = (AdAutoStrategyProto.AdAutoStrategy)iterator.next();
                archived.add(convertStrategy(strategy));
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025066L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return catalog;
    }

    /**
     * Returns null, not an empty list, for null or empty input, so a Chapter can carry null
     * metrics. Each detail's two gap values are narrowed to int by the casts, which drops any
     * fraction, while ordinate and probability are copied unchanged.
     */
    private static ArrayList<Catalog.Metrics> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> details) {
        long startTime = System.currentTimeMillis();
        Object result;
        if (details != null && details.size() > 0) {
            result = new ArrayList();
            Iterator iterator = details.iterator();

            while(iterator.hasNext()) {
                AdAutoStrategyProto.AdAutoStrategyDetail detail = (AdAutoStrategyProto.AdAutoStrategyDetail)iterator.next();
                Catalog.Metrics metrics = new Catalog.Metrics();
                metrics.setHeight((int)detail.getEcpmGapHigh());
                metrics.setWidth((int)detail.getEcpmGapLow());
                metrics.setDepth(detail.getOrdinate());
                metrics.setWeight(detail.getProbability());
                ((List)result).add(metrics);
            }
        } else {
            result = null;
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025066L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return (ArrayList<Catalog.Metrics>) result;
    }

    /**
     * Also returns null for null or empty input, so a Section can end up with null chapters. The
     * high bid price is stored as length and the low bid price as index, both narrowed to int.
     * Each table's platform list is passed to setTags as it is.
     */
    private static ArrayList<Catalog.Chapter> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> tables) {
        long startTime = System.currentTimeMillis();
        Object result;
        if (tables != null && tables.size() > 0) {
            result = new ArrayList();
            Iterator iterator = tables.iterator();

            while(iterator.hasNext()) {
                AdAutoStrategyProto.AdAutoStrategyTable table = (AdAutoStrategyProto.AdAutoStrategyTable)iterator.next();
                Catalog.Chapter chapter = new Catalog.Chapter();
                chapter.setCount(table.getAbscissa());
                chapter.setLength((int)table.getBidPriceHigh());
                chapter.setIndex((int)table.getBidPriceLow());
                chapter.setMetrics(convertDetails(table.getAutoStrategyDetailsList()));
                chapter.setTags(table.getAdPlatformsList());
                ((List)result).add(chapter);
            }
        } else {
            result = null;
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025066L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return (ArrayList<Catalog.Chapter>) result;
    }
}
