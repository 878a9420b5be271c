/*
 * Sends a map of parameters as a URL-encoded form body to a URL and logs each line of the
 * response. openConnection sets the SSL socket factory on HTTPS connections and applies 3-second
 * connect and read timeouts before postForm writes the body and reads the reply.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpFormPoster
{
    private final static String LOG_TAG               = StringDecoder.decode(new byte[] {}, new byte[] {});

    private final static int    TIMEOUT_MS            = 3000;

    /**
     * Keys and values must be Strings because of the casts; an empty map sends an empty body.
     */
    public static void postForm(final Map<?, ?> params, final URL target) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException
    {
        final URLConnection conn = openConnection(target);
        final StringBuilder requestBody = new StringBuilder();
        for (final Iterator<?> i = params.keySet().iterator(); i.hasNext();)
        {
            // Puts '&' only before the second and later pairs, so {a:1, b:2} becomes a=1&b=2 in
            // the map's iteration order.
            if (requestBody.length() != 0)
            {
                requestBody.append('&');
            }

            final String key = (String) i.next();
            requestBody.append(URLEncoder.encode(key, StringDecoder.decode(new byte[] {}, new byte[] {})));
            requestBody.append('=');
            requestBody.append(URLEncoder.encode((String) params.get(key), StringDecoder.decode(new byte[] {}, new byte[] {})));
        }

        // Must be set before getOutputStream; on an HTTP connection this makes the request a POST.
        conn.setDoOutput(true);

        final OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream());
        LogUtil.debug(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        out.write(requestBody.toString());
        out.flush();
        out.close();

        LogUtil.debug(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Reading the input stream completes the exchange; an HTTP error status makes
        // getInputStream throw IOException.
        final BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        for (String line; (line = in.readLine()) != null;)
        {
            LogUtil.debug(LOG_TAG, line);
        }
        in.close();
    }

    private static URLConnection openConnection(final URL target) throws IOException, NoSuchAlgorithmException, KeyManagementException
    {
        final URLConnection conn = target.openConnection();

        if (conn instanceof HttpsURLConnection)
        {
            final SSLContext sslcontext = SSLContext.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // default trust managers and hostname verification
            sslcontext.init(new KeyManager[0], null, new SecureRandom());
            final SSLSocketFactory NoSSLv3SocketFactory = sslcontext.getSocketFactory();

            ((HttpsURLConnection) conn).setSSLSocketFactory(NoSSLv3SocketFactory);
        }

        // Both limits are 3000 ms, so a slow server fails with a timeout exception rather than
        // blocking.
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);

        return conn;
    }
}
