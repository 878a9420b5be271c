/*
 * One-method contract for sending a named event with its JSON parameters.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 事件上报的提供者（AdProviderHolder 持有的实例）：把一个事件和它的参数报出去。
 */
public interface AdTask2 {

    void reportEvent(Context context, String event, JSONObject params);
}
