/*
 * Converts a protobuf auto-strategy file response into a Catalog and can render that Catalog as a
 * short text summary. parseResponse turns each strategy config into a Section whose chapters come
 * from convertGroups, which in turn fills each chapter's metrics through convertEcpmItems; each
 * address entry becomes an archived Section through convertAddress. serialize then reads the
 * sections and archived lists back and writes their combined count, each list's count and every
 * title. Each method times itself and prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StrategyFileParser {
    /**
     * Builds an archived Section from one address: the strategy id becomes the title, the position
     * type the number, and the URL the summary. Chapters are set to null, so archived sections
     * carry no groups, unlike those built in parseResponse.
     */
    private static Catalog.Section convertAddress(final AdAutoStrategyFileProto.AutoStrategyAddress address) {
        long currentTimeMillis = System.currentTimeMillis();
        final Catalog.Section section = new Catalog.Section();
        section.setTitle(address.getAutoStrategyId());
        section.setNumber(address.getAdPositionType());
        section.setChapters(null);
        section.setSummary(address.getUrl());
        long c = System.currentTimeMillis() - currentTimeMillis;
        if (c > 1712480025065L) {
            System.out.println(c + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return section;
    }

    /**
     * Returns null rather than an empty list for a null or empty input, so callers must expect
     * null metrics on a chapter. Item order is kept.
     */
    private static ArrayList<Catalog.Metrics> convertEcpmItems(final List<AdAutoStrategyFileProto.AdAutoStrategyItem> adAutoStrategyDetailsList) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<Catalog.Metrics> list;
        if (adAutoStrategyDetailsList != null && adAutoStrategyDetailsList.size() > 0) {
            list = new ArrayList<>();
            for (final AdAutoStrategyFileProto.AdAutoStrategyItem next : adAutoStrategyDetailsList) {
                final Catalog.Metrics metrics = new Catalog.Metrics();
                // The narrowing casts to int can lose range or precision from the gap values.
                metrics.setHeight((int) next.getEcpmGapHigh());
                metrics.setWidth((int) next.getEcpmGapLow());
                metrics.setDepth(next.getOrdinate());
                metrics.setWeight(next.getProbability());
                list.add(metrics);
            }
        } else {
            list = null;
        }
        long c = System.currentTimeMillis() - currentTimeMillis;
        if (c > 1712480025065L) {
            System.out.println(c + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * A null sections or archived list counts as zero, and its loop is skipped, so a Catalog with
     * neither list set still serializes without a NullPointerException. For example, two sections
     * and one archived entry give a total of 3, then 2 followed by two titles, then 1 followed by
     * one title.
     */
    public static String serialize(final Catalog catalog) {
        long currentTimeMillis = System.currentTimeMillis();
        final ArrayList<Catalog.Section> sections = catalog.getSections();
        final ArrayList<Catalog.Section> archived = catalog.getArchived();
        final StringBuilder sb = new StringBuilder();
        int size;
        if (sections != null) {
            size = sections.size();
        } else {
            size = 0;
        }
        int size2;
        if (archived != null) {
            size2 = archived.size();
        } else {
            size2 = 0;
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(size + size2).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(size).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The title block and its surrounding text are written only when the list is non-empty;
        // the count is written either way.
        if (size > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (final Catalog.Section next : sections) {
                sb.append(next.getTitle()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(size2).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (size2 > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (final Catalog.Section section : archived) {
                sb.append(section.getTitle()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        final String string = sb.toString();
        long c = System.currentTimeMillis() - currentTimeMillis;
        if (c > 1712480025065L) {
            System.out.println(c + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Maps each group to a Chapter, nesting its strategy items as metrics. A null or empty input
     * yields null, not an empty list.
     */
    private static ArrayList<Catalog.Chapter> convertGroups(final List<AdAutoStrategyFileProto.AdAutoStrategyGroup> adAutoStrategyTablesList) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<Catalog.Chapter> list;
        if (adAutoStrategyTablesList == null || adAutoStrategyTablesList.size() <= 0) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (final AdAutoStrategyFileProto.AdAutoStrategyGroup next : adAutoStrategyTablesList) {
                final Catalog.Chapter chapter = new Catalog.Chapter();
                chapter.setCount(next.getAbscissa());
                // The high and low bid prices are cast to int before being stored as length and
                // index, so out-of-range or fractional values are not kept exactly.
                chapter.setLength((int) next.getBidPriceHigh());
                chapter.setIndex((int) next.getBidPriceLow());
                chapter.setMetrics(convertEcpmItems(next.getAutoStrategyDetailsList()));
                chapter.setTags(next.getAdPlatformsList());
                list.add(chapter);
            }
        }
        long c = System.currentTimeMillis() - currentTimeMillis;
        if (c > 1712480025065L) {
            System.out.println(c + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * The sections and archived lists are set on the catalog only when the matching response list
     * is non-null. An empty response list still sets an empty list, which serialize then counts as
     * zero.
     */
    public static Catalog parseResponse(final AdAutoStrategyFileProto.AdAutoStrategyFileResponse adAutoStrategyFileResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        final Catalog catalog = new Catalog();
        final List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = adAutoStrategyFileResponse.getFlashList();
        if (flashList != null) {
            final ArrayList<Catalog.Section> sections = new ArrayList<>();
            // The list is attached before it is filled, so the catalog and this loop share the
            // same list instance.
            catalog.setSections(sections);
            for (final AdAutoStrategyFileProto.AdAutoStrategyConfig next : flashList) {
                final Catalog.Section section = new Catalog.Section();
                section.setTitle(next.getAutoStrategyId());
                section.setNumber(next.getAdPositionType());
                section.setChapters(convertGroups(next.getAdAutoStrategyTablesList()));
                sections.add(section);
            }
        }
        final List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = adAutoStrategyFileResponse.getAddrList();
        if (addrList != null) {
            final ArrayList<Catalog.Section> archived = new ArrayList<>();
            catalog.setArchived(archived);
            final Iterator<AdAutoStrategyFileProto.AutoStrategyAddress> iterator2 = addrList.iterator();
            while (iterator2.hasNext()) {
                archived.add(convertAddress(iterator2.next()));
            }
        }
        long c = System.currentTimeMillis() - currentTimeMillis;
        if (c > 1712480025065L) {
            System.out.println(c + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return catalog;
    }
}
