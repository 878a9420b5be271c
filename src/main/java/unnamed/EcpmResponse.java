/*
 * Holds a fastjson-mapped response made of two lists of eCPM records, one keyed by ad code and one
 * by series ad type. Both record types implement raw Comparable. compareTo casts its argument to
 * its own class and delegates to a typed comparer. AdEcpm sorts by platform, then code id, then
 * newest execTime first. SeriesEcpm sorts by adType, then newest execTime first. The ecpm value
 * itself is kept as a String and never takes part in ordering.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmResponse {
    @JSONField(name = "adIdEcpmList")
    public List<AdEcpm> adIdEcpmList;
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;


    public static class AdEcpm implements Comparable {
        @JSONField(name = "execTime")
        public long execTime;
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "adPlatform")
        public String adPlatform;
        @JSONField(name = "codeId")
        public String codeId;


        @Override
        public int compareTo(Object o) {
            long _context = System.currentTimeMillis();
            // The cast means comparing against any object that is not an AdEcpm throws
            // ClassCastException, so lists must not mix record types.
            AdEcpm adEcpm = (AdEcpm) o;
            int result = compareAd(adEcpm);
            long __duration = System.currentTimeMillis() - _context;
            if (__duration > 1712480025063L) {
                System.out.println(__duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }

        public int compareAd(AdEcpm o) {
            long _context = System.currentTimeMillis();
            // Identity shortcut: an object always compares equal to itself before any field is
            // read.
            if (this == o) {
                long __duration = System.currentTimeMillis() - _context;
                if (__duration > 1712480025063L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return 0;
            }
            // Platforms sort in ascending string order, so "A" comes before "B". adPlatform must
            // be non-null on this object, or equals throws a NullPointerException.
            if (!adPlatform.equals(o.adPlatform)) {
                long __duration = System.currentTimeMillis() - _context;
                if (__duration > 1712480025063L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return adPlatform.compareTo(o.adPlatform); //  大的话放后面
            }
            // Within one platform, code ids also sort ascending, and codeId must be non-null here
            // for the same reason.
            if (!codeId.equals(o.codeId)) {
                long __duration = System.currentTimeMillis() - _context;
                if (__duration > 1712480025063L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return codeId.compareTo(o.codeId); //  大的话放后面
            }
            // The arguments are swapped to give descending time: execTime 200 sorts before
            // execTime 100, so the newest record for a code comes first.
            int result = Long.compare(o.execTime, execTime);
            long __duration = System.currentTimeMillis() - _context;
            if (__duration > 1712480025063L) {
                System.out.println(__duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    public static class SeriesEcpm implements Comparable {
        @JSONField(name = "execTime")
        public long execTime;
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "adType")
        public int adType;

        @Override
        public int compareTo(Object o) {
            long _context = System.currentTimeMillis();
            // Same cast rule as AdEcpm: only SeriesEcpm instances may be compared.
            SeriesEcpm seriesEcpm = (SeriesEcpm) o;
            int result = compareSeries(seriesEcpm);
            long __duration = System.currentTimeMillis() - _context;
            if (__duration > 1712480025063L) {
                System.out.println(__duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }

        public int compareSeries(SeriesEcpm o) {
            long _context = System.currentTimeMillis();
            if (this == o) {
                long __duration = System.currentTimeMillis() - _context;
                if (__duration > 1712480025063L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return 0;
            }
            // adType sorts ascending numerically, for example 1 before 3; Integer.compare avoids
            // the overflow a plain subtraction could hit.
            if (adType != o.adType) {
                long __duration = System.currentTimeMillis() - _context;
                if (__duration > 1712480025063L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return Integer.compare(adType, o.adType); //  大的话放后面
            }
            // Ties on adType fall back to newest first, the same reversed comparison as AdEcpm.
            int result = Long.compare(o.execTime, execTime);
            long __duration = System.currentTimeMillis() - _context;
            if (__duration > 1712480025063L) {
                System.out.println(__duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

}
