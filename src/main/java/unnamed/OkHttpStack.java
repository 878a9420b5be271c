/*
 * Adapts Volley's HttpStack interface to OkHttp. performRequest copies headers, method and body
 * into an OkHttp request, then runs it synchronously on a client derived from the shared one with
 * the request's timeout. It then converts the result into an Apache HttpResponse with a status
 * line, an entity and headers. applyMethod picks the verb, buildRequestBody supplies the body,
 * toProtocolVersion maps the negotiated protocol, and toHttpEntity exposes the response body as a
 * stream.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * HttpStack that uses OkHttp as its transport.
 */
public class OkHttpStack implements HttpStack
{

    /**
     * Base client that is never modified. Each request derives a new client from it with its own
     * timeouts, and newBuilder keeps the base client's connection pool and other settings.
     */
    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client)
    {
        this.client = client;

    }

    private static HttpEntity toHttpEntity(Response response) throws IOException
    {
        BasicHttpEntity entity = new BasicHttpEntity();
        ResponseBody body = response.body();
        // The entity wraps the live body stream, so the body is not read into memory here. Whoever
        // reads the entity consumes and closes it.
        entity.setContent(body.byteStream());
        // contentLength is -1 when OkHttp does not know the length, and the entity passes that
        // value on as unknown.
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(response.header(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (body.contentType() != null)
        {
            // Stores only the top-level media type, e.g. application from application/json, and
            // drops the subtype and charset.
            entity.setContentType(body.contentType().type());
        }
        return entity;
    }

    private static RequestBody buildRequestBody(Request request) throws AuthFailureError
    {
        byte[] body = request.getBody();
        if (body == null) {
            // OkHttp needs a non-null body for POST, PUT and PATCH, so a missing Volley body
            // becomes an empty body with no media type.
            return RequestBody.create(null, new byte[0]);
        } else {
            return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
        }
    }

    @SuppressWarnings("deprecation")
    private static void applyMethod(okhttp3.Request.Builder builder, Request<?> request) throws IOException, AuthFailureError
    {
        switch (request.getMethod())
        {
        // Legacy method code that becomes a POST only when a post body exists. Otherwise no method
        // is set and the builder's default GET applies.
        case Request.Method.DEPRECATED_GET_OR_POST:
            byte[] postBody = request.getPostBody();
            if (postBody != null)
            {
                builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
            }
            break;
        case Request.Method.GET:
            builder.get();
            break;
        case Request.Method.DELETE:
            builder.delete();
            break;
        case Request.Method.POST:
            builder.post(buildRequestBody(request));
            break;
        case Request.Method.PUT:
            builder.put(buildRequestBody(request));
            break;
        case Request.Method.HEAD:
            builder.head();
            break;
        case Request.Method.OPTIONS:
            // OPTIONS and TRACE go through method() with a null body, because the builder has no
            // shortcut method for these verbs.
            builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            break;
        case Request.Method.TRACE:
            builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            break;
        case Request.Method.PATCH:
            builder.patch(buildRequestBody(request));
            break;
        default:
            // Any Volley method code not listed above fails the request here, before it is sent.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static ProtocolVersion toProtocolVersion(Protocol protocol)
    {
        switch (protocol)
        {

        case HTTP_1_0:
            return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
        case HTTP_1_1:
            return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 1);
        case SPDY_3:
            // SPDY_3 is reported with version numbers 3 and 1.
            return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 3, 1);
        case HTTP_2:
            return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 0);
        default:
            // Any other protocol constant throws here, after the call has already been executed.
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError
    {
        // For example, a 2500 ms Volley timeout sets the read, connect and write timeouts to 2500
        // ms each on this call's client.
        int timeoutMs = request.getTimeoutMs();
        OkHttpClient client = this.client.newBuilder()
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();

        for(Map.Entry<String, String> entry  : request.getHeaders().entrySet())
        {
            okHttpRequestBuilder.addHeader(entry.getKey(), entry.getValue());
        }



        // Extra headers are added after the request's own headers with addHeader. A name present
        // in both maps is sent twice and is not overridden.
        for (Map.Entry<String, String> entry: additionalHeaders.entrySet())
        {
            okHttpRequestBuilder.addHeader(entry.getKey(), entry.getValue());
        }

        applyMethod(okHttpRequestBuilder, request);

        okhttp3.Request okhRequest = okHttpRequestBuilder
                .url(request.getUrl())
                .build();




        Call okhttpCall = client.newCall(okhRequest);
        // execute blocks the calling thread until the response arrives or a timeout or I/O error
        // throws.
        Response okHttpResponse = okhttpCall.execute();

        StatusLine statusLine = new BasicStatusLine(toProtocolVersion(okHttpResponse.protocol()),
                okHttpResponse.code(), okHttpResponse.message());
        BasicHttpResponse response = new BasicHttpResponse(statusLine);
        response.setEntity(toHttpEntity(okHttpResponse));

        Headers responseHeaders = okHttpResponse.headers();
        // Copies the response headers by index in order, keeping repeated names as separate
        // headers.
        for (int i = 0, len = responseHeaders.size(); i < len; i++)
        {
            final String name = responseHeaders.name(i), value = responseHeaders.value(i);
            if (name != null)
            {
                response.addHeader(new BasicHeader(name, value));
            }
        }

        return response;
    }



}
