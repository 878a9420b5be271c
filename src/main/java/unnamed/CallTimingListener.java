/*
 * Forwards OkHttp call lifecycle events to static TaskRegistry methods, each keyed by the call's
 * request URL. The static get() hands out a Factory that OkHttp asks for one listener per Call, so
 * the requestUrl field belongs to a single call and is not shared between calls. callStart has to
 * come first, because it is the only place requestUrl is set; every later callback passes that
 * stored string. Most overrides call super and then exactly one TaskRegistry method;
 * connectFailed, connectionAcquired and connectionReleased report nothing.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports each phase of an OkHttp call, keyed by the request URL, to TaskRegistry.
 */
public class CallTimingListener extends EventListener {

    /**
     * URL of the one call this listener serves; it stays null until callStart runs, so any
     * TaskRegistry call made before that would receive null.
     */
    private String requestUrl;

    /**
     * Returns a new anonymous Factory each time it is called; the factory keeps no state of its
     * own.
     */
    public static Factory get() {
        long startTime = System.currentTimeMillis();

        Factory factory = new Factory() {
            @Override
            public EventListener create(Call call) {
                // OkHttp calls create once per Call, and handing back a new instance here keeps
                // concurrent calls from overwriting each other's requestUrl.
                long startTime = System.currentTimeMillis();

                CallTimingListener listener= new CallTimingListener();

                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return listener;
            }
        };

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return factory;
    }

    /**
     * Called when the call completes; reports through TaskRegistry.startTask. OkHttp ends a call
     * with either callEnd or callFailed, not both, so each call reaches only one of startTask and
     * closeTask.
     */
    @Override
    public void callEnd(Call call) {
        long startTime = System.currentTimeMillis();

        super.callEnd(call);
        TaskRegistry.startTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024825l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Terminal failure event; reports through TaskRegistry.closeTask instead of startTask.
     */
    @Override
    public void callFailed(Call call, IOException ioe) {
        long startTime = System.currentTimeMillis();

        super.callFailed(call, ioe);
        TaskRegistry.closeTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024825l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void callStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.callStart(call);
        // Stores the full URL string, query included, before reloadTask, so this and every later
        // callback of the listener use the same key.
        requestUrl = call.request().url().toString();
        TaskRegistry.reloadTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through resetTask. With several routes, connectStart and connectEnd can fire more
     * than once for one call, so cancelTask and resetTask may repeat.
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long startTime = System.currentTimeMillis();

        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        TaskRegistry.resetTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports nothing; a failed route attempt is followed either by another connectStart or, in
     * the end, by callFailed.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        long startTime = System.currentTimeMillis();

        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through cancelTask at the start of each connection attempt.
     */
    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long startTime = System.currentTimeMillis();

        super.connectStart(call, inetSocketAddress, proxy);
        TaskRegistry.cancelTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only calls super. When a pooled connection is reused, OkHttp skips the DNS and connect
     * events, so for such calls TaskRegistry receives no pauseAllTask, releaseTask, cancelTask or
     * resetTask.
     */
    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();

        super.connectionAcquired(call, connection);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();

        super.connectionReleased(call, connection);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through releaseTask; the resolved address list is ignored.
     */
    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        long startTime = System.currentTimeMillis();

        super.dnsEnd(call, domainName, inetAddressList);
        TaskRegistry.releaseTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through pauseAllTask with the stored URL, not with the domainName argument.
     */
    @Override
    public void dnsStart(Call call, String domainName) {
        long startTime = System.currentTimeMillis();

        super.dnsStart(call, domainName);
        TaskRegistry.pauseAllTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through renewTask; byteCount is ignored.
     */
    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();

        super.requestBodyEnd(call, byteCount);
        TaskRegistry.renewTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Body events fire only for requests that have a body, so calls without one never reach
     * flushTask or renewTask.
     */
    @Override
    public void requestBodyStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.requestBodyStart(call);
        TaskRegistry.flushTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through pauseTask; the request argument is ignored and the URL captured in callStart
     * is used.
     */
    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long startTime = System.currentTimeMillis();

        super.requestHeadersEnd(call, request);
        TaskRegistry.pauseTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through finishTask at the start of the request headers.
     */
    @Override
    public void requestHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.requestHeadersStart(call);
        TaskRegistry.finishTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through resumeTask; the received byte count is not passed on.
     */
    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();

        super.responseBodyEnd(call, byteCount);
        TaskRegistry.resumeTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through stopTask when the response body starts.
     */
    @Override
    public void responseBodyStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.responseBodyStart(call);
        TaskRegistry.stopTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through holdTask; the response is not inspected, so the status code does not change
     * what is reported.
     */
    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long startTime = System.currentTimeMillis();

        super.responseHeadersEnd(call, response);
        TaskRegistry.holdTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through skipTask when the response headers start.
     */
    @Override
    public void responseHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.responseHeadersStart(call);
        TaskRegistry.skipTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through expireTask; like secureConnectStart, it fires only for TLS connections.
     */
    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long startTime = System.currentTimeMillis();

        super.secureConnectEnd(call, handshake);
        TaskRegistry.expireTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through retryTask. Plain-HTTP connections skip both secure-connect events.
     */
    @Override
    public void secureConnectStart(Call call) {
        long startTime = System.currentTimeMillis();

        super.secureConnectStart(call);
        TaskRegistry.retryTask(requestUrl);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480024824l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
