/*
 * Decides, as a link in a handler chain, whether a response string parsed as JSON carries one
 * particular error code under one particular key.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class ResponseChecker extends AbstractChainLink {
  @Override
  public boolean canHandle(Context context, String response) {
    long startTime=System.currentTimeMillis();
    try {
      JSONObject obj = new JSONObject(response);
      // optString returns an empty string when the key is missing, and the emptiness check below
      // turns that case into a false result.
      String errorCode = obj.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
      if (!TextUtils.isEmpty(errorCode)) {
          boolean matches = errorCode.equals(StringDecoder.decode(new byte[]{},new byte[]{}));
          long endTime=System.currentTimeMillis();
          long diff_time_ms = endTime-startTime;
          if(diff_time_ms>1712480025241L){
            System.out.println(diff_time_ms+StringDecoder.decode(new byte[]{},new byte[]{}));
          }
          return matches;
      }
    } catch (Exception e) {
      // Any parse failure, such as text that is not a JSON object, is printed and then falls
      // through to return false.
      e.printStackTrace();
    }
    long endTime=System.currentTimeMillis();
    long diff_time_ms = endTime-startTime;
    if(diff_time_ms>1712480025241L){
      System.out.println(diff_time_ms+StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    return false;
  }
}
