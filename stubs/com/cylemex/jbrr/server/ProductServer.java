package com.cylemex.jbrr.server;

import com.android.encode.encode24.GZEncodeUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;
import com.talratra.guang.convert.Convert;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Stand-in for the product's server, on com.sun.net.httpserver at 127.0.0.1 on a free port.
 * {@link #start()} publishes its address in the system property {@value #ADDRESS_PROPERTY}, which the
 * client reads as its base address (unnamed.ApiEnvironment.getBaseUrl()).
 *
 * <p>The client's paths, header names and JSON field names are hidden (empty in this build), so every
 * call reaches the same path with a one-field body. The server therefore routes by what the body is:
 * <ul>
 *   <li>plain JSON (Volley JSON requests: VolleyJsonRequest, TimedJsonRequest): answered with a
 *   gzip-compressed JSON envelope;</li>
 *   <li>Convert-encoded JSON (JsonApiRequest2 / ApiRequest2, HttpUtil): answered with a plain JSON envelope;</li>
 *   <li>GZEncodeUtils-encoded JSON (the business API's JsonPostRequest): answered with the envelope
 *   encoded the same way and gzip-compressed;</li>
 *   <li>a protobuf bid request (CSJS2SBiddingBean.Req, GDTS2SBiddingBean.Req, KuaiShouS2SBiddingBean.Req, told apart
 *   by their fields): answered in the NetProtobuf envelope with the bid the server holds for the slot the request
 *   names ({@link #setBid}), with win/loss notice addresses on this server, or with no bid;</li>
 *   <li>anything else is read as a protobuf GlobalConfigBeanPb.Req (ProtoRequest, the global ad config; a request
 *   of only default fields has an empty body): answered with a NetProtobuf.Response carrying a GlobalConfigBeanPb.Resp;</li>
 *   <li>a GET request (VolleyStringFactory, the bid win/loss notices): answered with a JSON envelope of its query.</li>
 * </ul>
 * The envelope's fields are the client's hidden names, so the server writes under the same (empty) name:
 * the result object on success, the error code when the server's state for the call is an error.
 * Every request is kept, decoded, in {@link #received()}.
 */
public final class ProductServer {

    public static final String ADDRESS_PROPERTY = "jbrr.server.url";

    /** The envelope's field name as the client reads it (hidden, so empty in this build). */
    static final String FIELD = "";

    public enum Kind { JSON, CONVERT, GZENCODE, PROTOBUF, QUERY }

    /** One request as the server read it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Kind kind;
        /** The decoded JSON body (null for protobuf and bodiless requests). */
        public final Object json;
        /** The global config request of a protobuf call. */
        public final GlobalConfigBeanPb.Req configRequest;
        public final Map<String, List<String>> headers;

        Received(String method, String path, Kind kind, Object json, GlobalConfigBeanPb.Req configRequest,
                 Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.kind = kind;
            this.json = json;
            this.configRequest = configRequest;
            this.headers = headers;
        }
    }

    private static ProductServer running;

    private final HttpServer server;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private volatile int errorCode;
    private volatile GlobalConfigBeanPb.Resp globalConfig = GlobalConfigBeanPb.Resp.getDefaultInstance();

    private ProductServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "product-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server (once per JVM) and points the client's base address at it. */
    public static synchronized ProductServer start() {
        if (running == null) {
            try {
                running = new ProductServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(ADDRESS_PROPERTY, running.address());
        }
        return running;
    }

    /** The base address, ending in '/': the client appends the (hidden, empty) service and path to it. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void clear() {
        received.clear();
        errorCode = 0;
    }

    /** The server's state for the calls that follow: a non-zero code answers them with that error. */
    public void setErrorCode(int code) {
        errorCode = code;
    }

    /** The global ad config the server holds (its own data, answered to each config request). */
    public void setGlobalConfig(GlobalConfigBeanPb.Resp config) {
        globalConfig = config;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, List<String>> headers = exchange.getRequestHeaders();
            if ("GET".equals(method)) {
                JSONObject query = new JSONObject();
                String raw = exchange.getRequestURI().getRawQuery();
                if (raw != null) {
                    for (String pair : raw.split("&")) {
                        int eq = pair.indexOf('=');
                        query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
                    }
                }
                received.add(new Received(method, path, Kind.QUERY, query, null, headers));
                reply(exchange, envelope(query).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            String text = new String(body, StandardCharsets.UTF_8);
            Object json = parseJson(text);
            if (json != null) {
                received.add(new Received(method, path, Kind.JSON, json, null, headers));
                reply(exchange, gzip(envelope(json).toString().getBytes(StandardCharsets.UTF_8)));
                return;
            }
            json = parseJson(tryDecode(text, false));
            if (json != null) {
                received.add(new Received(method, path, Kind.CONVERT, json, null, headers));
                reply(exchange, envelope(json).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            json = parseJson(tryDecode(text, true));
            if (json != null) {
                received.add(new Received(method, path, Kind.GZENCODE, json, null, headers));
                reply(exchange, gzip(GZEncodeUtils.aEn3(envelope(json).toString()).getBytes(StandardCharsets.UTF_8)));
                return;
            }
            byte[] bid = bidAnswer(body);
            if (bid != null) {
                reply(exchange, bid);
                return;
            }
            GlobalConfigBeanPb.Req req = GlobalConfigBeanPb.Req.parseFrom(body);
            received.add(new Received(method, path, Kind.PROTOBUF, null, req, headers));
            reply(exchange, configResponse(req).toByteArray());
        } catch (Exception e) {
            System.err.println("product server: cannot answer: " + e);
            byte[] msg = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, msg.length);
            exchange.getResponseBody().write(msg);
        } finally {
            exchange.close();
        }
    }

    /** The answer to a JSON call: the data it carried as the result, or the error code the server is set to. */
    private JSONObject envelope(Object data) throws Exception {
        JSONObject envelope = new JSONObject();
        if (errorCode != 0) {
            envelope.put(FIELD, errorCode);
        } else {
            envelope.put(FIELD, resultOf(data));
        }
        return envelope;
    }

    /** The result object of a call: the object the request carried under the one (hidden) field, as received. */
    private static JSONObject resultOf(Object data) throws Exception {
        if (data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            Object inner = object.opt(FIELD);
            if (inner instanceof JSONObject) {
                return (JSONObject) inner;
            }
            return object;
        }
        JSONObject wrap = new JSONObject();
        wrap.put(FIELD, data);
        return wrap;
    }

    /**
     * The answer to a global config request: the config the server holds, its app-source config set to
     * the group packages the client says it supports when the server holds none, in the NetProtobuf
     * envelope (code 0), or the error code the server is set to.
     */
    private NetProtobuf.Response configResponse(GlobalConfigBeanPb.Req req) {
        if (errorCode != 0) {
            return NetProtobuf.Response.newBuilder().setCode(errorCode).setMsg(String.valueOf(errorCode)).build();
        }
        GlobalConfigBeanPb.Resp.Builder resp = globalConfig.toBuilder();
        if (resp.getAppSourceConfig().isEmpty()) {
            resp.setAppSourceConfig(req.getSupportGroupPackages());
        }
        return NetProtobuf.Response.newBuilder().setCode(0).setData(ByteString.copyFrom(resp.build().toByteArray())).build();
    }

    // ---- server-to-server bidding (the CSJ, GDT and Kuaishou bid requests of BidRequester, GdtBiddingRequest and
    // KuaiShouBidder; protobuf bodies on the same path as the global config request, told apart by their fields) ----

    /** The bid prices (fen) the server holds, by the slot a bid request names: CSJ its SDK token, GDT its imp tag id,
     *  Kuaishou its pos id. A request for a slot without a price is answered with no bid. */
    private final Map<String, Long> bids = new ConcurrentHashMap<>();
    private final List<Message> bidRequests = Collections.synchronizedList(new ArrayList<>());

    /** The server's bid for a slot (its own data, like the global config). */
    public void setBid(String slot, long priceFen) {
        bids.put(slot, priceFen);
    }

    public void clearBids() {
        bids.clear();
        bidRequests.clear();
    }

    /** The bid requests the server read, decoded. */
    public List<Message> bidRequests() {
        synchronized (bidRequests) {
            return new ArrayList<>(bidRequests);
        }
    }

    /** The NetProtobuf answer to a bid request, or null when the body is no bid request. */
    private byte[] bidAnswer(byte[] body) {
        Message answer;
        try {
            UnknownFieldSet fields = UnknownFieldSet.parseFrom(body);
            if (fields.hasField(3) || fields.hasField(4)) {
                // GDTS2SBiddingBean.Req: imp (3) and device (4); no other request has these fields
                GDTS2SBiddingBean.Req req = GDTS2SBiddingBean.Req.parseFrom(body);
                bidRequests.add(req);
                answer = gdtBid(req);
            } else if (isText(fields, 1) && isText(fields, 2)) {
                // both carry a token (1); Kuaishou's second field is an AdImpInfo message, CSJ's a slot string
                if (isPosId(fields.getField(2).getLengthDelimitedList().get(0))) {
                    KuaiShouS2SBiddingBean.Req req = KuaiShouS2SBiddingBean.Req.parseFrom(body);
                    bidRequests.add(req);
                    answer = ksBid(req);
                } else {
                    CSJS2SBiddingBean.Req req = CSJS2SBiddingBean.Req.parseFrom(body);
                    bidRequests.add(req);
                    answer = csjBid(req);
                }
            } else {
                return null;
            }
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        if (errorCode != 0) {
            return NetProtobuf.Response.newBuilder().setCode(errorCode).setMsg(String.valueOf(errorCode)).build().toByteArray();
        }
        return NetProtobuf.Response.newBuilder().setCode(0).setData(answer.toByteString()).build().toByteArray();
    }

    private static boolean isText(UnknownFieldSet fields, int number) {
        return fields.hasField(number) && !fields.getField(number).getLengthDelimitedList().isEmpty();
    }

    /** An AdImpInfo: only field 1, as a varint. */
    private static boolean isPosId(ByteString bytes) {
        try {
            UnknownFieldSet inner = UnknownFieldSet.parseFrom(bytes);
            return inner.asMap().size() == 1 && inner.hasField(1) && inner.getField(1).getVarintList().size() == 1
                    && inner.getField(1).getLengthDelimitedList().isEmpty();
        } catch (InvalidProtocolBufferException e) {
            return false;
        }
    }

    /** A win or loss notice address on this server for a slot; the notices come back as GET requests. */
    private String notice(String source, String kind, String slot) {
        try {
            return address() + source + "/" + kind + "/" + URLEncoder.encode(slot, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private CSJS2SBiddingBean.Resp csjBid(CSJS2SBiddingBean.Req req) {
        String slot = req.getToken();
        Long price = bids.get(slot);
        if (price == null) {
            return CSJS2SBiddingBean.Resp.newBuilder().setStatusCode(204).setReason(204).setDesc("no bid for " + slot).build();
        }
        return CSJS2SBiddingBean.Resp.newBuilder()
                .setStatusCode(0)
                .setPrice(price / 100.0)
                .setAdm("adm:" + slot + ":" + String.join(",", req.getAdsLotsList()))
                .addWinNoticeUrl(notice("csj", "win", slot))
                .addLossNoticeUrl(notice("csj", "loss", slot))
                .build();
    }

    private GDTS2SBiddingBean.Resp gdtBid(GDTS2SBiddingBean.Req req) {
        GDTS2SBiddingBean.Imp imp = req.getImpCount() > 0 ? req.getImp(0) : GDTS2SBiddingBean.Imp.getDefaultInstance();
        String slot = imp.getTagid();
        Long price = bids.get(slot);
        GDTS2SBiddingBean.Resp.Builder resp = GDTS2SBiddingBean.Resp.newBuilder().setId(slot).setCur(imp.getBidfloorcur());
        if (price == null) {
            return resp.setNbr("204").build();
        }
        return resp.setBidid(req.getExt().getBuyerId() + ":" + slot)
                .setToken(req.getExt().getBuyerId() + ":" + slot)
                .addSeatbid(GDTS2SBiddingBean.SeatBid.newBuilder()
                        .setSeat(req.getApp().getId())
                        .addBid(GDTS2SBiddingBean.Bid.newBuilder()
                                .setPrice(price)
                                .setNurl(notice("gdt", "win", slot))
                                .setLurl(notice("gdt", "loss", slot))
                                .setId(slot)
                                .setImpid(slot)
                                .setBundle(req.getApp().getBundle())
                                .setH(imp.getVideo().getH())
                                .setW(imp.getVideo().getW())))
                .build();
    }

    private KuaiShouS2SBiddingBean.Resp ksBid(KuaiShouS2SBiddingBean.Req req) {
        long posId = req.getAdImpInfoCount() > 0 ? req.getAdImpInfo(0).getPosId() : 0;
        String slot = String.valueOf(posId);
        Long price = bids.get(slot);
        KuaiShouS2SBiddingBean.KsOriginResponse.Builder origin = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                .setLlsid(posId);
        if (price == null) {
            origin.setResult(0).setErrorMsg("no bid for " + slot);
        } else {
            origin.setResult(1).addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                    .setCreativeId(posId)
                    .setEcpm(price)
                    .setBidEcpm(price)
                    .setWinNoticeUrl(notice("ks", "win", slot))
                    .setLossNoticeUrl(notice("ks", "loss", slot)));
        }
        return KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId(req.getSdkToken()).setKsOriginResponse(origin).build();
    }

    private static String tryDecode(String text, boolean gzEncode) {
        try {
            return gzEncode ? GZEncodeUtils.aDe3(text) : Convert.decode(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Object parseJson(String text) {
        if (text == null) {
            return null;
        }
        String t = text.trim();
        if (!(t.startsWith("{") || t.startsWith("["))) {
            return null;
        }
        try {
            Object value = new JSONTokener(t).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray ? value : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static void reply(HttpExchange exchange, byte[] data) throws IOException {
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write(data);
        }
        return bytes.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
