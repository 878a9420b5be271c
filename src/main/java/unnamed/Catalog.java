/*
 * Models a catalog as a tree of mutable beans: a Catalog holds two lists of Section, each Section
 * holds a list of Chapter, and each Chapter holds a list of Metrics plus a list of string tags.
 * Every method takes System.currentTimeMillis before and after its work. If the difference exceeds
 * a fixed constant, it prints that difference joined with a StringDecoder.decode result, and then
 * returns its normal value. Because equals, hashCode and toString reach the lists through
 * ArrayList, one call on a Catalog recurses down through Section, Chapter and Metrics, and each
 * level runs its own clock check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Catalog {
    public static final int VERSION = 2;
    public static final int LIMIT = 5;

    /**
     * Null until setSections is called; equals and hashCode give null its own case, and toString
     * prints it through string concatenation.
     */
    private ArrayList<Section> sections;

    /**
     * A second list of the same element type, kept apart from sections; it takes part in equals
     * and hashCode after sections, and can be null in the same way.
     */
    private ArrayList<Section> archived;

    /**
     * Returns the stored list itself, so adding to or removing from it changes this catalog's
     * state and its hashCode.
     */
    public ArrayList<Section> getArchived() {
        // Start mark for the clock check. The elapsed value l below is the difference in
        // milliseconds across a single field read, so it is zero or small in ordinary runs.
        long l_ = System.currentTimeMillis();

        ArrayList<Section> value = this.archived;

        long l = System.currentTimeMillis() - l_;

        // The print only happens when the elapsed milliseconds are above the constant; either way
        // the field value read before the check is what gets returned.
        if (l > 1712480025065L)
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return value;
    }

    /**
     * Hands back the live list reference with the same clock check around it as getArchived.
     */
    public ArrayList<Section> getSections() {
        long l_ = System.currentTimeMillis();

        ArrayList<Section> value = this.sections;

        long l = System.currentTimeMillis() - l_;

        if (l > 1712480025065L)
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return value;
    }

    /**
     * Follows the usual pattern for a non-final class: identity first, then a type test, then
     * canEqual on the other object, then field by field. Each early exit repeats the clock check
     * before it returns.
     */
    @Override
    public boolean equals(Object o) {
        long l_ = System.currentTimeMillis();

        if (o == this) {
            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return true;
        }

        // Rejects null as well, since instanceof is false for null, so equals(null) returns false
        // without dereferencing anything.
        if (!(o instanceof Catalog)) {
            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return false;
        }

        final Catalog other = (Catalog) o;

        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can refuse to match a plain Catalog, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual((Object) this)) {
            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return false;
        }

        // Reads through the getters rather than the fields, so a subclass that overrides a getter
        // changes what equality compares.
        final Object this$sections = this.getSections();
        final Object other$sections = other.getSections();

        // Null-safe comparison: two null lists count as equal, but a null list and an empty list
        // do not. Non-null lists are compared element by element in order through Section.equals.
        if (this$sections == null ? other$sections != null : !this$sections.equals(other$sections)) {
            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return false;
        }

        // Checked only after sections has matched; the order affects which early exit runs, not
        // the final answer.
        final Object this$archived = this.getArchived();
        final Object other$archived = other.getArchived();

        if (this$archived == null ? other$archived != null : !this$archived.equals(other$archived)) {
            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return false;
        }

        long l = System.currentTimeMillis() - l_;

        if (l > 1712480025065L)
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return true;
    }

    /**
     * Combines the same two fields that equals compares, so equal catalogs get equal hashes. A
     * null field adds 43; with both lists null the result is (1*59+43)*59+43 = 6061. Int
     * arithmetic wraps on overflow without error.
     */
    @Override
    public int hashCode() {
        long l_ = System.currentTimeMillis();

        final int PRIME = 59;
        int result = 1;

        final Object $sections = this.getSections();
        // ArrayList.hashCode folds in each Section's hashCode, so changing any nested element
        // after storing the catalog in a hash-based collection changes the hash it would be found
        // under.
        result = result * PRIME + ($sections == null ? 43 : $sections.hashCode());

        final Object $archived = this.getArchived();
        result = result * PRIME + ($archived == null ? 43 : $archived.hashCode());

        long l = System.currentTimeMillis() - l_;

        if (l > 1712480025065L)
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return result;
    }

    /**
     * Used by equals on the other side of a comparison; it returns true for Catalog and any
     * subclass.
     */
    public boolean canEqual(Object other) {
        long l_ = System.currentTimeMillis();

        boolean value = other instanceof Catalog;

        long l = System.currentTimeMillis() - l_;

        if (l > 1712480025065L)
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return value;
    }

    /**
     * Stores the caller's list by reference with no copy or null check, so later changes the
     * caller makes to that list show through this catalog.
     */
    public void setArchived(ArrayList<Section> archived) {
        long l_ = System.currentTimeMillis();

        this.archived = archived;

        long l = System.currentTimeMillis() - l_;

        if (l > 1712480025065L)
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same as setArchived: a null argument is kept as null, and the caller and this object share
     * the list afterwards.
     */
    public void setSections(ArrayList<Section> sections) {
        long l_ = System.currentTimeMillis();

        this.sections = sections;

        long l = System.currentTimeMillis() - l_;

        if (l > 1712480025065L)
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String toString() {
        long l_ = System.currentTimeMillis();

        // Builds the text from decoded pieces placed around the two lists. Each list's toString
        // calls Section.toString on its elements, so the whole tree is rendered, and a null list
        // appears as the text null.
        String value = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSections() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getArchived()
                + StringDecoder.decode(new byte[]{}, new byte[]{});

        long l = System.currentTimeMillis() - l_;

        if (l > 1712480025065L)
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return value;
    }

    /**
     * A static nested class that is not final, so its equals also goes through canEqual to stay
     * symmetric with possible subclasses.
     */
    public static class Metrics {
        /**
         * Compared in equals with Double.compare rather than ==. As a result, two NaN weights
         * count as equal, while 0.0 and -0.0 do not.
         */
        private double weight;

        private int width;

        private int height;

        private int depth;

        /**
         * Plain read of width inside the same elapsed-time check as every other accessor.
         */
        public int getWidth() {
            long l_ = System.currentTimeMillis();

            int value = this.width;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        public int getHeight() {
            long l_ = System.currentTimeMillis();

            int value = this.height;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        public void setWidth(int width) {
            long l_ = System.currentTimeMillis();

            this.width = width;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Compares in the order height, width, weight, depth after the identity, type and canEqual
         * checks; the first mismatch returns false.
         */
        @Override
        public boolean equals(Object o) {
            long l_ = System.currentTimeMillis();

            if (o == this) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025065L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return true;
            }

            if (!(o instanceof Metrics)) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025065L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            final Metrics other = (Metrics) o;

            // The argument is called with this, so a subclass can turn down equality with a plain
            // Metrics, as in Catalog.equals.
            if (!other.canEqual((Object) this)) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025065L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            if (this.getHeight() != other.getHeight()) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025065L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            if (this.getWidth() != other.getWidth()) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025065L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            // Double.compare returns 0 only when both values have the same numeric ordering under
            // its rules, which keeps equals consistent with the bit-based hash below.
            if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025065L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            if (this.getDepth() != other.getDepth()) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025065L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return true;
        }

        /**
         * Mixes the fields in the same order as equals. With all four fields zero, each step
         * multiplies by 59 and adds 0, giving 59^4 = 12117361.
         */
        @Override
        public int hashCode() {
            long l_ = System.currentTimeMillis();

            final int PRIME = 59;
            int result = 1;

            result = result * PRIME + this.getHeight();

            result = result * PRIME + this.getWidth();

            // Takes the raw IEEE 754 bit pattern, so values that Double.compare treats as equal
            // produce the same bits and therefore the same hash.
            final long $weight = Double.doubleToLongBits(this.getWeight());

            // Folds the 64-bit pattern into 32 bits by XORing the high half into the low half. The
            // unsigned shift fills with zeros, so the sign bit is not copied down. A weight of 0.0
            // has all-zero bits and adds 0.
            result = result * PRIME + (int) ($weight >>> 32 ^ $weight);

            result = result * PRIME + this.getDepth();

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return result;
        }

        /**
         * Accepts Metrics and any subclass; equals calls it on the other object rather than on
         * this one.
         */
        public boolean canEqual(Object other) {
            long l_ = System.currentTimeMillis();

            boolean value = other instanceof Metrics;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        /**
         * Returns the stored primitive; the caller gets a copy of the value, not shared state.
         */
        public double getWeight() {
            long l_ = System.currentTimeMillis();

            double value = this.weight;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        public void setHeight(int height) {
            long l_ = System.currentTimeMillis();

            this.height = height;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Stores any double, including NaN or infinities; equals and hashCode still handle these
         * in agreement with each other.
         */
        public void setWeight(double weight) {
            long l_ = System.currentTimeMillis();

            this.weight = weight;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public void setDepth(int depth) {
            long l_ = System.currentTimeMillis();

            this.depth = depth;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public int getDepth() {
            long l_ = System.currentTimeMillis();

            int value = this.depth;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        @Override
        public String toString() {
            long l_ = System.currentTimeMillis();

            // Joins decoded separators with height, width, weight and depth in that order; the
            // weight uses Java's default double-to-text conversion.
            String value = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getHeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getWidth()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getDepth() + StringDecoder.decode(new byte[]{}, new byte[]{});

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025065L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }
    }

    /**
     * A final class, so equals can skip a canEqual step: no subclass can exist to break symmetry.
     * Its clock checks compare against a constant one lower than the one used in Catalog and
     * Metrics.
     */
    public static final class Chapter {
        private int count;

        private int length;

        private int index;

        /**
         * Compared element by element through Metrics.equals, so two chapters match only if their
         * metrics lists have the same length and equal entries in the same order.
         */
        private ArrayList<Metrics> metrics;

        /**
         * Declared as the List interface, so any list implementation may be stored. List.equals
         * compares contents in order whatever the implementation, so an ArrayList and another List
         * with the same strings count as equal.
         */
        private List<String> tags;

        /**
         * Returns the shared list reference without a copy; editing it changes this chapter's
         * equality and hash.
         */
        public ArrayList<Metrics> getMetrics() {
            long l_ = System.currentTimeMillis();

            ArrayList<Metrics> value = this.metrics;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        public List<String> getTags() {
            long l_ = System.currentTimeMillis();

            List<String> value = this.tags;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        public void setTags(List<String> tags) {
            long l_ = System.currentTimeMillis();

            this.tags = tags;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Checks count, length and index first, then the metrics and tags lists with null-safe
         * comparisons; a null list matches only another null.
         */
        @Override
        public boolean equals(Object o) {
            long l_ = System.currentTimeMillis();

            if (o == this) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return true;
            }

            // Covers null and other types in one test. Since the class is final, a successful
            // instanceof means the object is exactly a Chapter.
            if (!(o instanceof Chapter)) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            final Chapter other = (Chapter) o;

            if (this.getCount() != other.getCount()) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            if (this.getLength() != other.getLength()) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            if (this.getIndex() != other.getIndex()) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            final Object this$metrics = this.getMetrics();
            final Object other$metrics = other.getMetrics();

            // Both null is equal, one null is not; otherwise ArrayList.equals walks both lists
            // calling Metrics.equals on each pair.
            if (this$metrics == null ? other$metrics != null : !this$metrics.equals(other$metrics)) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            final Object this$tags = this.getTags();
            final Object other$tags = other.getTags();

            if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return true;
        }

        /**
         * Uses the same five fields as equals. For count 1, length 2, index 3 and both lists null:
         * 1*59+1 = 60, then 60*59+2 = 3542, then 3542*59+3 = 208981, then 208981*59+43 = 12329922,
         * then 12329922*59+43 = 727465441.
         */
        @Override
        public int hashCode() {
            long l_ = System.currentTimeMillis();

            final int PRIME = 59;
            int result = 1;

            result = result * PRIME + this.getCount();

            result = result * PRIME + this.getLength();

            result = result * PRIME + this.getIndex();

            final Object $metrics = this.getMetrics();

            // A null list adds 43 instead of a list hash, so a null list and an empty list hash
            // differently, just as equals tells them apart.
            result = result * PRIME + ($metrics == null ? 43 : $metrics.hashCode());

            final Object $tags = this.getTags();

            result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return result;
        }

        public int getCount() {
            long l_ = System.currentTimeMillis();

            int value = this.count;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        public int getIndex() {
            long l_ = System.currentTimeMillis();

            int value = this.index;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        /**
         * Accepts any int, negative or zero included; nothing here checks a range.
         */
        public void setCount(int count) {
            long l_ = System.currentTimeMillis();

            this.count = count;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public void setLength(int length) {
            long l_ = System.currentTimeMillis();

            this.length = length;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Keeps the caller's list by reference; a null argument is stored as null and handled by
         * equals, hashCode and toString.
         */
        public void setMetrics(ArrayList<Metrics> metrics) {
            long l_ = System.currentTimeMillis();

            this.metrics = metrics;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public void setIndex(int index) {
            long l_ = System.currentTimeMillis();

            this.index = index;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public int getLength() {
            long l_ = System.currentTimeMillis();

            int value = this.length;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        @Override
        public String toString() {
            long l_ = System.currentTimeMillis();

            // Renders count, length, index, metrics and tags in that order between decoded
            // separators. The metrics list prints each Metrics through its own toString.
            String value = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLength()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getMetrics() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.getTags() + StringDecoder.decode(new byte[]{}, new byte[]{});

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }
    }

    /**
     * A final class whose equals compares number first, then chapters, title and summary, with
     * every reference field allowed to be null.
     */
    public static final class Section {
        private int number;

        /**
         * Compared with String.equals, so the match is exact and case-sensitive; a null title
         * matches only another null title.
         */
        private String title;

        /**
         * A deep structure: comparing or hashing it visits every Chapter and, through them, every
         * Metrics.
         */
        private ArrayList<Chapter> chapters;

        private String summary;

        public String getTitle() {
            long l_ = System.currentTimeMillis();

            String value = this.title;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        public int getNumber() {
            long l_ = System.currentTimeMillis();

            int value = this.number;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        public void setTitle(String title) {
            long l_ = System.currentTimeMillis();

            this.title = title;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Returns at the first field that differs. Because the chapters list is compared before
         * title and summary, two sections with different titles still have their chapter lists
         * walked when number and chapters match.
         */
        @Override
        public boolean equals(Object o) {
            long l_ = System.currentTimeMillis();

            if (o == this) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return true;
            }

            // Also rejects null. The class is final, so this type test is all that is needed
            // before the cast.
            if (!(o instanceof Section)) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            final Section other = (Section) o;

            if (this.getNumber() != other.getNumber()) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            final Object this$chapters = this.getChapters();
            final Object other$chapters = other.getChapters();

            // Null-safe list comparison; ArrayList.equals calls Chapter.equals on each pair in
            // order.
            if (this$chapters == null ? other$chapters != null : !this$chapters.equals(other$chapters)) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();

            if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            final Object this$summary = this.getSummary();
            final Object other$summary = other.getSummary();

            if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
                long l = System.currentTimeMillis() - l_;

                if (l > 1712480025064L)
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return false;
            }

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return true;
        }

        /**
         * Folds number, chapters, title and summary in the same order that equals checks them.
         * Each null reference adds 43, which keeps the hash consistent with the null rules in
         * equals.
         */
        @Override
        public int hashCode() {
            long l_ = System.currentTimeMillis();

            final int PRIME = 59;
            int result = 1;

            result = result * PRIME + this.getNumber();

            final Object $chapters = this.getChapters();

            result = result * PRIME + ($chapters == null ? 43 : $chapters.hashCode());

            final Object $title = this.getTitle();

            result = result * PRIME + ($title == null ? 43 : $title.hashCode());

            final Object $summary = this.getSummary();

            result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return result;
        }

        public ArrayList<Chapter> getChapters() {
            long l_ = System.currentTimeMillis();

            ArrayList<Chapter> value = this.chapters;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        /**
         * Stores the given list as is, without a copy or null check, so the caller and this
         * section share it.
         */
        public void setChapters(ArrayList<Chapter> chapters) {
            long l_ = System.currentTimeMillis();

            this.chapters = chapters;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public void setNumber(int number) {
            long l_ = System.currentTimeMillis();

            this.number = number;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Any string, including null or empty, is stored unchanged; equals and hashCode treat null
         * separately from an empty string.
         */
        public void setSummary(String summary) {
            long l_ = System.currentTimeMillis();

            this.summary = summary;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Plain read of summary wrapped in the same elapsed-time check as the other Section
         * accessors.
         */
        public String getSummary() {
            long l_ = System.currentTimeMillis();

            String value = this.summary;

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }

        @Override
        public String toString() {
            long l_ = System.currentTimeMillis();

            // Prints chapters before title, number and summary, which is a different order from
            // equals. Each Chapter in the list is rendered through its own toString, so large
            // trees produce long strings.
            String value = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getChapters() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTitle()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getNumber() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSummary() + StringDecoder.decode(new byte[]{}, new byte[]{});

            long l = System.currentTimeMillis() - l_;

            if (l > 1712480025064L)
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return value;
        }
    }
}
