/*
 * Holds one item's price, name, code, timestamp and url as a mutable record with a getter and a
 * setter for each field. equals and hashCode both read all five fields through the getters, and
 * canEqual lets a subclass refuse equality. toString joins the five values with decoded separator
 * text. hashCode depends on mutable fields, so a record changed after it was added to a hash set,
 * or used as a map key, can no longer be found there.
 */
package unnamed;

public class ItemRecord {

    /**
     * equals compares this with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    private double price;
    private String name;
    private String code;
    private long timestamp;
    private String url;

    public String getCode() {
        long b = System.currentTimeMillis();
        {String a = this.code;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return a;}
    }

    public double getPrice() {
        long b = System.currentTimeMillis();
        {double a = this.price;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return a;}
    }

    public void setPrice(double price) {
        long b = System.currentTimeMillis();
        {this.price = price;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks run from cheapest to costliest: identity, type, canEqual, the two primitive fields,
     * then the three object fields. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        long b = System.currentTimeMillis();
        if (o == this) {{b = System.currentTimeMillis() - b; if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})); return true; }}
        if (!(o instanceof ItemRecord)) {{b = System.currentTimeMillis() - b; if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})); return false; }}
        final ItemRecord other = (ItemRecord) o;
        // Calls canEqual on the other object, not on this one. A subclass that overrides canEqual
        // to demand its own type therefore refuses equality with a plain ItemRecord from either
        // side.
        if (!other.canEqual(this)) {{b = System.currentTimeMillis() - b; if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})); return false; }}
        // Double.compare is used instead of ==, so the result agrees with the bit-based price hash
        // in hashCode.
        if (Double.compare(this.getPrice(), other.getPrice()) != 0) {{b = System.currentTimeMillis() - b; if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})); return false; }}
        if (this.getTimestamp() != other.getTimestamp()) {{b = System.currentTimeMillis() - b; if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})); return false; }}
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        // Null-safe comparison: two nulls are equal, while null against a non-null value is
        // unequal. The name and url checks below follow the same rule.
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {{b = System.currentTimeMillis() - b; if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})); return false; }}
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {{b = System.currentTimeMillis() - b; if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})); return false; }}
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {{b = System.currentTimeMillis() - b; if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})); return false; }}
        {b = System.currentTimeMillis() - b; if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})); return true;}
    }

    /**
     * Folds the five fields into the running result in the same order equals compares them. For
     * example, price 0.0, timestamp 0 and three null fields give 1*59+0=59, then 59*59+0=3481,
     * then 3481*59+43=205422, then 12119941, and finally 715076562.
     */
    @Override
    public int hashCode() {
        long b = System.currentTimeMillis();
        {final int PRIME = 59;
        int result = 1;
        // Hashing the raw bits keeps hashCode consistent with equals, which also compares prices
        // bit by bit through Double.compare.
        final long $price = Double.doubleToLongBits(this.getPrice());
        // Folds the 64-bit value into 32 bits by XORing its high and low halves. The timestamp
        // below is folded the same way.
        result = result * PRIME + (int) ($price ^ ($price >>> 32));
        final long $timestamp = this.getTimestamp();
        result = result * PRIME + (int) ($timestamp ^ ($timestamp >>> 32));
        final Object $code = this.getCode();
        // 43 is added for a null field, so null still moves the hash. The name and url steps below
        // do the same.
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        b = System.currentTimeMillis() - b; if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})); return result;}
    }

    public void setTimestamp(long timestamp) {
        long b = System.currentTimeMillis();
        {this.timestamp = timestamp;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    /**
     * Returns true for any ItemRecord, including subclasses. A subclass that adds fields to equals
     * would override this so that mixed comparisons fail.
     */
    public boolean canEqual(Object other) {
        long b = System.currentTimeMillis();
        {boolean result = other instanceof ItemRecord;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;}
    }

    public String getName() {
        long b = System.currentTimeMillis();
        {String a = this.name;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return a;}
    }

    public long getTimestamp() {
        long b = System.currentTimeMillis();
        {long a = this.timestamp;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return a;}
    }

    public void setUrl(String url) {
        long b = System.currentTimeMillis();
        {this.url = url;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCode(String code) {
        long b = System.currentTimeMillis();
        {this.code = code;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setName(String name) {
        long b = System.currentTimeMillis();
        {this.name = name;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public String getUrl() {
        long b = System.currentTimeMillis();
        {String a = this.url;
        b = System.currentTimeMillis() - b;
        if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return a;}
    }

    @Override
    public String toString() {
        // Values appear in the order code, name, price, url, timestamp, each between decoded
        // literal pieces. String concatenation prints a null field as the text null.
        long b = System.currentTimeMillis();
        {String a = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCode() + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getName() + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPrice() + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getUrl() + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTimestamp() + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        b = System.currentTimeMillis() - b;
        if (b > 1712480025235L) System.out.println(b + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return a;}
    }


}
