/*
 * Holds two fields bound to the JSON keys beyondPercent and recentTimes, and builds a text form
 * that joins both values.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class BeyondPercentRecord {

    @JSONField(name = "beyondPercent")
    public String beyondPercent;
    @JSONField(name = "recentTimes")
    public int recentTimes;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.recentTimes + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.beyondPercent + '\'' + '}';
    }
}
