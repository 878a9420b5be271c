/*
 * Joins AdEventListener2 and FunctionInnerBuy into one interface, with a constant name.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyConfig extends AdEventListener2, FunctionInnerBuy {
    String name = StringDecoder.decode(new byte[]{}, new byte[]{});
}
