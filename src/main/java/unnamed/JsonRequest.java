package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * json请求
 */
public class JsonRequest extends VolleyRequestBase {
  private final String apiPath = StringCipher.decode(new byte[]{}, new byte[]{});

  public JsonRequest(Context context) {
    super(context);
  }

  public void requestData(int uid,
      String accountName,
      String target,
      String startTime,
      String endTime,
      Listeners.SuccessListener<JSONObject> listener1,
      Listeners.ErrorListener listener2) {
    long __ = System.currentTimeMillis();
    long l = System.currentTimeMillis() - __;
    if (l > 1712480024767L){
      System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public String getAppKey() {
    long __ = System.currentTimeMillis();
    String s = StringCipher.decode(new byte[]{}, new byte[]{});
    long l = System.currentTimeMillis() - __;
    if (l > 1712480024767L){
      System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
    }
    return s;
  }

  public void submit(@NonNull JSONObject jsonObject,
      Listeners.SuccessListener<JSONObject> listener1,
      Listeners.ErrorListener listener2) {
    long __ = System.currentTimeMillis();
    String uri = transformWithKey(StringCipher.decode(new byte[]{}, new byte[]{}),
        StringCipher.decode(new byte[]{}, new byte[]{}));
    buildClient().encryptWithFirstKey(uri)
        .setJsonBody(jsonObject)
        .setSuccessListener(listener1)
        .setErrorListener(listener2)
        .setRequestMethod(1)
        .build()
        .enqueue();
    long l = System.currentTimeMillis() - __;
    if (l > 1712480024767L){
      System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
    }
  }
}
