package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.volley.ClientError;
import com.android.volley.VolleyError;
import com.cylemex.jbrr.server.ProductServer;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.base.net.YGServerError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The global ad config: ApiRepository.loadResult -> GlobalConfigRequester.requestGlobalConfig (a protobuf
 * GlobalConfigBeanPb.Req over Volley, ProtoRequest) -> the stand-in server -> NetProtobuf.Response ->
 * AdConfigConverter.toGlobalConfig -> AdConfig7.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalConfigTest {

    /**
     * Sent as supportGroupPackages; with no app-source config of its own the server answers it
     * back as appSourceConfig.
     */
    private static final String GROUP_PACKAGES = "com.example.group";

    private ProductServer server;
    private AppConfig2 savedConfig;

    @Before
    public void setUp() {
        server = ProductServer.start();
        // The server is shared across tests, so its received list and held config are reset on
        // both sides of each test.
        server.clear();
        server.setGlobalConfig(GlobalConfigBeanPb.Resp.getDefaultInstance());
        Application app = RuntimeEnvironment.getApplication();
        ClassPairRegistry.registerAllPairs();
        ServiceLocator.initAll(app);
        // Saved so restore can put back the global config that later tests read.
        savedConfig = AppBootstrap.getConfig();
        AppBootstrap.init(AppConfig2.builder().productId("p1").supportGroupPackages(GROUP_PACKAGES).build());
    }

    @After
    public void restore() {
        AppBootstrap.init(savedConfig);
        server.clear();
        server.setGlobalConfig(GlobalConfigBeanPb.Resp.getDefaultInstance());
    }

    /** The request as GlobalConfigRequester builds it, sent by plain HTTP (without the client's signed header). */
    private byte[] postConfigRequest() throws Exception {
        // The fields mirror what GlobalConfigRequester sends; the counter is narrowed to int for
        // the request field.
        return postConfigRequest(GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) SyncState.getInstance().getCounter())
                .setSupportGroupPackages(AppBootstrap.getConfig().getSupportGroupPackages())
                .build());
    }

    private byte[] postConfigRequest(GlobalConfigBeanPb.Req req) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.address()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(req.toByteArray());
        }
        // Only a 200 is read; any other status fails here before the body is parsed.
        assertEquals(200, connection.getResponseCode());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 at the end of the stream; with a non-empty buffer it never returns
            // 0, so > 0 ends only at the end.
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    /** Reads a server answer the way the client's ProtoRequest does and converts it as GlobalConfigRequester does. */
    private static void readAnswer(byte[] answer, AtomicReference<AdConfig7> ok, AtomicReference<VolleyError> failed) {
        // The request is used only to parse an answer through handleResponse, so its URL and body
        // stay empty; success converts with AdConfigConverter, failure stores the VolleyError.
        ProtoRequest.ProtobufRequest<GlobalConfigBeanPb.Resp> request = new ProtoRequest.ProtobufRequest<>(1, "", "", null,
                GlobalConfigBeanPb.Resp.getDefaultInstance(), false,
                response -> ok.set(AdConfigConverter.toGlobalConfig(response)), failed::set);
        request.handleResponse(answer);
    }

    /**
     * The job through the program: the config request is signed with a header whose name is hidden (empty); no
     * HTTP header is without a name, so the server refuses it and the caller hears the failure (see README).
     */
    @Test
    public void globalConfigFetchStopsAtTheNamelessSignedHeader() throws Exception {
        AtomicReference<AdConfig7> ok = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        ApiRepository.getInstance(RuntimeEnvironment.getApplication()).loadResult(new ResultCallback3<AdConfig7>() {
            @Override
            public void onSuccess(AdConfig7 result) {
                ok.set(result);
            }

            @Override
            public void onFailure(String message) {
                failed.set(String.valueOf(message));
            }
        });
        ServerCallTest.waitFor(ok, failed);

        // Nothing was answered and nothing reached the server's received list: the refusal comes
        // before the config handler.
        assertNull(ok.get());
        assertNotNull(failed.get());
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void configRequesterHearsTheRefusalAsAClientError() throws Exception {
        AtomicReference<AdConfig7> ok = new AtomicReference<>();
        AtomicReference<VolleyError> failed = new AtomicReference<>();
        new GlobalConfigRequester(RuntimeEnvironment.getApplication()).requestGlobalConfig(ok::set, failed::set);
        ServerCallTest.waitFor(ok, failed);

        assertNull(ok.get());
        assertTrue(String.valueOf(failed.get()), failed.get() instanceof ClientError);
        // The refusal arrives as HTTP 400, which Volley reports as a ClientError.
        assertEquals(400, failed.get().networkResponse.statusCode);
    }

    /** The server answers the config it holds; the client unwraps the envelope and converts it to AdConfig7. */
    @Test
    public void heldConfigIsAnsweredUnwrappedAndConverted() throws Exception {
        server.setGlobalConfig(GlobalConfigBeanPb.Resp.newBuilder().setIp("10.0.0.7").setWaterfallDropNum(4).build());
        AtomicReference<AdConfig7> ok = new AtomicReference<>();
        AtomicReference<VolleyError> failed = new AtomicReference<>();
        // Plain HTTP without the signed header, so this request reaches the config handler where
        // the app's own request is refused.
        readAnswer(postConfigRequest(), ok, failed);

        assertNull(failed.get());
        assertEquals("10.0.0.7", ok.get().ip);
        // The answer's waterfall drop number arrives in AdConfig7 as maxAdCount.
        assertEquals(4, ok.get().maxAdCount);
        ProductServer.Received received = server.received().get(0);
        assertEquals(ProductServer.Kind.PROTOBUF, received.kind);
        assertEquals(GROUP_PACKAGES, received.configRequest.getSupportGroupPackages());
        assertEquals(SyncState.getInstance().getCounter(), received.configRequest.getOperationCount());
    }

    /**
     * The app's own request before any operation is counted, with no source name registered (the names are hidden,
     * so AdSourceManager.getSupportGroupPackages is ""), carries only defaults: its body is empty; it still gets the
     * global config answer.
     */
    @Test
    public void emptyConfigRequestGetsTheConfigAnswer() throws Exception {
        server.setGlobalConfig(GlobalConfigBeanPb.Resp.newBuilder().setIp("10.0.0.7").build());
        AtomicReference<AdConfig7> ok = new AtomicReference<>();
        AtomicReference<VolleyError> failed = new AtomicReference<>();
        readAnswer(postConfigRequest(GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount(0).setSupportGroupPackages("").build()), ok, failed);

        assertEquals("10.0.0.7", ok.get().ip);
        assertEquals(ProductServer.Kind.PROTOBUF, server.received().get(0).kind);
    }

    /** Without an app-source config of its own, the server answers the group packages the client says it supports. */
    @Test
    public void appSourceConfigFollowsTheSupportedGroupPackages() throws Exception {
        AtomicReference<AdConfig7> ok = new AtomicReference<>();
        AtomicReference<VolleyError> failed = new AtomicReference<>();
        readAnswer(postConfigRequest(), ok, failed);

        assertEquals(GROUP_PACKAGES, ok.get().appSourceConfig);
    }

    /** A non-zero envelope code is a YGServerError carrying the server's code; nothing is converted. */
    @Test
    public void serverErrorCodeBecomesYGServerError() throws Exception {
        // Any non-zero code takes the error path; the same 7 must come back in the YGServerError.
        server.setErrorCode(7);
        AtomicReference<AdConfig7> ok = new AtomicReference<>();
        AtomicReference<VolleyError> failed = new AtomicReference<>();
        readAnswer(postConfigRequest(), ok, failed);

        assertNull(ok.get());
        assertTrue(String.valueOf(failed.get()), failed.get() instanceof YGServerError);
        assertEquals(7, ((YGServerError) failed.get()).getErrorCode());
    }
}
