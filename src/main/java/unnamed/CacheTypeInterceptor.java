/*
 * Sends each request on unchanged, then shapes the response by a request header that holds a
 * cache-type ordinal. NORMAL returns the response as is. GZ_REVIEW_FORCE drops two headers and
 * sets one. Any other value, or no header, yields a rebuilt copy.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheTypeInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The header is read before proceed; it is null when absent, which sends control to the
        // final branch.
        String headCacheType = request.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Response response = chain.proceed(request);
        // The enum ordinal is compared as a decimal string, so an ordinal of 1 matches only the
        // header text "1".
        if (!TextUtils.isEmpty(headCacheType) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(headCacheType)) {
            return response;
        } else if (!TextUtils.isEmpty(headCacheType) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(headCacheType)) {
            // removeHeader clears every value of that name, and header then replaces any remaining
            // value, so exactly one value is left.
            return response.newBuilder()
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();
        } else {
            // newBuilder().build() gives a copy with no changes.
            return response.newBuilder().build();
        }
    }
}
