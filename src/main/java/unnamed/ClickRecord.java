/*
 * Holds one ad click record: when the click happened, the advertised app's package name and a
 * session id. Gson maps clickTime and appPackageName to the JSON keys given in their annotations.
 * sessionId has no annotation, so Gson's default uses its field name. The record counts as expired
 * three days after the click time.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ClickRecord {

    @SerializedName("clickTime")
    private long clickTime;

    @SerializedName("adAppPackageName")
    private String appPackageName;

    /**
     * Has no SerializedName, unlike the two fields above, so its JSON key is the field name
     * itself.
     */
    private String sessionId;

    public String getSessionId() {
        long functionStartTime = System.currentTimeMillis();
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025146L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        return sessionId;
    }

    public long getClickTime() {
        long functionStartTime = System.currentTimeMillis();
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025146L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        return clickTime;
    }

    public void setSessionId(String sessionId) {
        long functionStartTime = System.currentTimeMillis();
        this.sessionId = sessionId;
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025146L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public String getAppPackageName() {
        long functionStartTime = System.currentTimeMillis();
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025146L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        long functionStartTime = System.currentTimeMillis();
        this.appPackageName = appPackageName;
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025146L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public void setClickTime(long clickTime) {
        long functionStartTime = System.currentTimeMillis();
        this.clickTime = clickTime;
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025146L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * 判断记录是否过期（点击后三天）
     * @return true 已过期
     */
    public boolean isExpired(){
        // A clickTime of 0, meaning it was never set, is always expired. A click time in the
        // future gives a negative difference and is never expired.
        long functionStartTime = System.currentTimeMillis();
        // 259200000 ms = 3 × 24 × 60 × 60 × 1000. The >= makes a record exactly three days old
        // already expired.
        boolean expired = System.currentTimeMillis() - clickTime >= 259200000L;
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025146L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        return expired;
    }


    /**
     * Builds a text form from the package name and click time only; sessionId is left out.
     */
    @Override
    public String toString() {
        long functionStartTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{},new byte[]{}) +
                appPackageName + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) +
                clickTime +
                '}';
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025146L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        return result;
    }
}
