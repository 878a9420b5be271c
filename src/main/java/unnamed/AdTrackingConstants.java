/*
 * Joins AdEventListener2 and AdLifecycleListener into one interface and adds a shared tag
 * constant.
 */
package unnamed;

public interface AdTrackingConstants extends AdEventListener2, AdLifecycleListener {

    /**
     * 接口 TAG
     */
    String tag = StringDecoder.decode(new byte[]{},new byte[]{});


}
