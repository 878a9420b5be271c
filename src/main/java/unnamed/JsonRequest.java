/*
 * Builds and sends signed Volley POST requests carrying a JSON body, using the client builder and
 * URL transform inherited from VolleyRequestBase, and supplies the app key that base asks for
 * through getAppKey. submit resolves its URL with transformWithKey from two decoded strings, then
 * configures and fires the request in one chain. Each method times itself and prints only when the
 * elapsed time exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * json请求
 */
public class JsonRequest extends VolleyRequestBase {
  /**
   * Decoded once per instance, when the object is constructed.
   */
  private final String apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});

  public JsonRequest(Context context) {
    super(context);
  }

  public void requestData(int uid,
      String accountName,
      String target,
      String startTime,
      String endTime,
      Response.Listener<JSONObject> listener1,
      Response.ErrorListener listener2) {
    long __ = System.currentTimeMillis();
    long l = System.currentTimeMillis() - __;
    if (l > 1712480024767L){
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public String getAppKey() {
    long __ = System.currentTimeMillis();
    String s = StringDecoder.decode(new byte[]{}, new byte[]{});
    long l = System.currentTimeMillis() - __;
    if (l > 1712480024767L){
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return s;
  }

  /**
   * Returns nothing; the outcome reaches the caller only through listener1 on success or listener2
   * on failure.
   */
  public void submit(@NonNull JSONObject jsonObject,
      Response.Listener<JSONObject> listener1,
      Response.ErrorListener listener2) {
    long __ = System.currentTimeMillis();
    String uri = transformWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    // build() must close the chain because sendSigned is called on the object it returns, so every
    // setter must come before it.
    buildClient().setUrl(uri)
        .setParams(jsonObject)
        .setSuccessListener(listener1)
        .setErrorListener(listener2)
        .setMethod(POST)
        .build()
        .sendSigned();
    long l = System.currentTimeMillis() - __;
    if (l > 1712480024767L){
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
