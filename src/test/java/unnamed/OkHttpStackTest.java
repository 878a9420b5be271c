/*
 * Tests OkHttpStack by passing Volley requests straight to performRequest, with no request queue,
 * and checking two things: the HttpResponse it hands back, and what ProductServer recorded for
 * that call. Each test builds one request with no-op listeners. It then reads the server's newest
 * recorded entry through last(), so it depends on the list being emptied before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.cylemex.jbrr.server.ProductServer;

import org.apache.http.HttpResponse;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

/** Volley requests carried by OkHttp: what reaches the server and what comes back to Volley. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpStackTest {

    private ProductServer server;
    private OkHttpStack stack;

    @Before
    public void setUp() {
        server = ProductServer.start();
        // The server is cleared before each test, so the entry last() returns belongs to the
        // current test's request.
        server.clear();
        stack = new OkHttpStack(new OkHttpClient());
    }

    @Test
    public void getRequestReachesServerAndItsAnswerComesBack() throws Exception {
        StringRequest request = new StringRequest(Request.Method.GET, server.address() + "?slot=42", r -> { }, e -> { });

        // The singleton map is passed as the request's additional headers, so X-Trace travels
        // alongside Volley's own headers.
        HttpResponse response = stack.performRequest(request, Collections.singletonMap("X-Trace", "t1"));

        assertEquals(200, response.getStatusLine().getStatusCode());
        assertTrue(read(response.getEntity().getContent()).contains("42"));
        ProductServer.Received received = last();
        assertEquals("GET", received.method);
        // The query parameter reaches the recording as a JSON object whose slot value is the
        // string "42", not the number.
        assertEquals("42", ((JSONObject) received.json).getString("slot"));
        // The lookup spells the name "X-trace" while "X-Trace" was sent, so this expects the
        // recorded header names to match regardless of case.
        assertEquals("t1", received.headers.get("X-trace").get(0));
    }

    @Test
    public void postSendsTheRequestBody() throws Exception {
        JSONObject body = new JSONObject().put("price", 125);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, server.address(), body, r -> { }, e -> { });

        HttpResponse response = stack.performRequest(request, Collections.emptyMap());

        assertEquals(200, response.getStatusLine().getStatusCode());
        ProductServer.Received received = last();
        assertEquals("POST", received.method);
        assertEquals(ProductServer.Kind.JSON, received.kind);
        assertEquals(125, ((JSONObject) received.json).getInt("price"));
    }

    @Test
    public void postWithoutABodyIsSentWithAnEmptyOne() throws Exception {
        StringRequest request = new StringRequest(Request.Method.POST, server.address(), r -> { }, e -> { });

        // A POST StringRequest has no body of its own, so this checks the stack still sends the
        // POST with an empty body.
        HttpResponse response = stack.performRequest(request, Collections.emptyMap());

        assertEquals(200, response.getStatusLine().getStatusCode());
        assertEquals("POST", last().method);
    }

    @Test
    public void serverErrorStatusIsHandedBackNotThrown() throws Exception {
        // a body the server cannot read (not JSON, not a protobuf message) is answered with 400
        Request<String> request = new StringRequest(Request.Method.PUT, server.address(), r -> { }, e -> { }) {
            @Override
            public byte[] getBody() {
                return new byte[]{0x0A, (byte) 0xFF};
            }
        };

        HttpResponse response = stack.performRequest(request, Collections.emptyMap());

        assertEquals(400, response.getStatusLine().getStatusCode());
    }

    private ProductServer.Received last() {
        List<ProductServer.Received> all = server.received();
        // With nothing recorded, size() - 1 is -1 and get throws, failing the test.
        return all.get(all.size() - 1);
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // The loop ends when read returns -1 at end of stream; with a 4096-byte buffer, read does
        // not return 0.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
