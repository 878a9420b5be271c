package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.android.volley.ClientError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;
import com.cylemex.jbrr.server.ProductServer;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The product's JSON requests on the app's Volley queue (RequestQueueFactory), answered by the
 * stand-in server at the base address setting (jbrr.server.url, ApiEnvironment.getBaseUrl()), a model
 * request's answer to a server error (RequestHelper), and the models' JSON field filter.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallTest {

    private ProductServer server;

    @Before
    public void startServer() {
        server = ProductServer.start();
        server.clear();
    }

    static void waitFor(AtomicReference<?>... refs) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            for (AtomicReference<?> r : refs) {
                if (r.get() != null) {
                    return;
                }
            }
            Thread.sleep(20);
        }
    }

    private static JSONObject payload(String value) throws Exception {
        // the field names are hidden (empty), as the client's own requests carry them
        return new JSONObject().put("", new JSONObject().put("", value));
    }

    /**
     * A JSON call reaches the server, which reads its body and answers with the gzip-compressed envelope;
     * the client reads that answer through FileUtils2.gunzipToString, whose charset name is hidden
     * (empty), so the call ends in a ParseError (see README).
     */
    @Test
    public void jsonCallIsReadByTheServerAndItsAnswerStopsAtTheHiddenCharset() throws Exception {
        AtomicReference<JSONObject> result = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        VolleyJsonRequest request = new VolleyJsonRequest(Request.Method.POST, ApiEnvironment.getBaseUrl(),
                payload("hello"), "", result::set, failure::set);
        RequestQueueFactory.getBackgroundRequestQueue(RuntimeEnvironment.getApplication()).add(request);
        waitFor(result, failure);

        ProductServer.Received received = server.received().get(0);
        assertEquals(ProductServer.Kind.JSON, received.kind);
        assertEquals("POST", received.method);
        assertEquals("hello", ((JSONObject) received.json).getJSONObject("").getString(""));
        assertNull(result.get());
        assertTrue(String.valueOf(failure.get()), failure.get() instanceof ParseError);
    }

    /**
     * A signed call carries its signed device form in a header whose name is hidden (empty); no HTTP
     * header is without a name, so the server refuses the request (see README).
     */
    @Test
    public void signedHeaderWithoutANameIsRefused() throws Exception {
        AtomicReference<JSONObject> result = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        VolleyJsonRequest request = new VolleyJsonRequest(Request.Method.POST, ApiEnvironment.getBaseUrl(),
                payload("x"), new JSONObject().put("", "form").toString(), result::set, failure::set);
        RequestQueueFactory.getBackgroundRequestQueue(RuntimeEnvironment.getApplication()).add(request);
        waitFor(result, failure);

        assertNull(result.get());
        assertTrue(String.valueOf(failure.get()), failure.get() instanceof ClientError);
        assertEquals(400, failure.get().networkResponse.statusCode);
        assertTrue(server.received().isEmpty());
    }

    /**
     * The business API's request (GZEncodeUtils body) reaches the server decoded; reading the answer
     * stops at the hidden charset name of FileUtils3.decompressToString (see README).
     */
    @Test
    public void businessRequestIsReadByTheServerAndItsAnswerUnreadable() throws Exception {
        AtomicReference<JSONObject> result = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        JsonPostRequest request = new JsonPostRequest(Request.Method.POST, ApiEnvironment.getBaseUrl(),
                payload("user-1"), result::set, failure::set);
        RequestQueueFactory.getBackgroundRequestQueue(RuntimeEnvironment.getApplication()).add(request);
        waitFor(result, failure);

        ProductServer.Received received = server.received().get(0);
        assertEquals(ProductServer.Kind.GZENCODE, received.kind);
        assertEquals("user-1", ((JSONObject) received.json).getJSONObject("").getString(""));
        assertNull(result.get());
        assertNotNull(failure.get());
        assertTrue(String.valueOf(failure.get()), failure.get() instanceof ParseError);
    }

    /** A model request answered with the server's own error gets it once, as the typed model. */
    @Test
    public void serverErrorReachesAModelRequestOnceAsItsModel() throws Exception {
        VolleyRequestBase api = new VolleyRequestBase(RuntimeEnvironment.getApplication()) {
            @Override
            public String getAppKey() {
                return "";
            }
        };
        api.requestQueue = new RequestQueue(new NoCache(), request -> { throw new YGServerError(); });
        api.requestQueue.start();
        AtomicReference<Result<PricedModel>> first = new AtomicReference<>();
        AtomicInteger calls = new AtomicInteger();
        api.postRequest(null, "", PricedModel.class, null, r -> {
            first.compareAndSet(null, r);
            calls.incrementAndGet();
        });
        waitFor(first);
        api.requestQueue.stop();

        assertEquals(1, calls.get());
        assertTrue(first.get().isSuccess());
    }

    public static class PricedModel extends BaseModel {
        @JSONField(ordinal = 1)
        public int price = 3;
        @JSONField(name = "ad_id", ordinal = 2)
        public String adId = "a1";
        public String note = "n";
    }

    /** The model filter keeps the annotated fields, under the field's own name where the annotation sets none. */
    @Test
    public void fieldFilterKeepsAnnotatedFieldsWithAndWithoutAName() {
        assertEquals("{\"price\":3,\"ad_id\":\"a1\"}",
                JSON.toJSONString(new PricedModel(), new AnnotatedFieldFilter(PricedModel.class)));
    }
}
