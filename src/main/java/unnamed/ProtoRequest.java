/*
 * Builds Volley requests that send a protobuf message as the HTTP body and decode the reply into a
 * caller-chosen protobuf type. A caller starts with newBuilder, whose message argument becomes the
 * response prototype. It then sets the url, optionally sets a body with setMessage and calls
 * enableFlag, and build creates a ProtoRequest from the builder's fields. createRequest wraps
 * those fields in a ProtobufRequest, whose listeners route back through this class's
 * deliverResponse and deliverError for logging before reaching the inherited listeners. Replies
 * are either parsed directly as the prototype's type or unwrapped from a NetProtobuf.Response
 * envelope whose code decides between success and a YGServerError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @param <T> Response Model
 */
public class ProtoRequest<T extends Message> extends ApiRequest2<ProtoRequest<T>, T> {

    /**
     * Request body copied from the builder's bodyMessage, which only setMessage assigns; it stays
     * null when setMessage is never called, and getBody then sends no bytes.
     */
    private final Message message;
    /**
     * Response prototype taken from the message given to newBuilder; only its type matters,
     * because parseBody asks it for a fresh builder for each reply.
     */
    private final T prototype;
    /**
     * Copied from the builder's flag and passed to ProtobufRequest in the parseRaw position, so
     * true means the reply bytes are decoded as the prototype's type with no envelope.
     */
    private boolean cacheEnabled;

    public ProtoRequest(final Builder<T> builder) {
        super(builder);
        this.message = Builder.getBody(builder);
        this.prototype = (T) Builder.getPrototype(builder);
        this.cacheEnabled = Builder.getFlag(builder);

        // Runs after super(builder), so every ProtoRequest ends up with the inherited maxRetries
        // set to zero, whatever the builder held.
        maxRetries = 0;
    }

    /**
     * Target of the error lambda built in createRequest; its url parameter receives that lambda's
     * token. When logging is on it writes the request details first, then forwards the error
     * unchanged to the inherited errorListener if one is set. A null error is tolerated in the log
     * line.
     */
    private void deliverError(final String url, final VolleyError error) {
        long deliverErrorStart = System.currentTimeMillis();

        if (LogUtil.isLogEnabled()) {
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            // The request message is turned into JSON only inside this logging block, so the
            // JsonFormat cost is paid only when logging is enabled.
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (message != null ? new JsonFormat().printToString(message) : ""));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }

        // Each method here times itself with the wall clock and prints the elapsed milliseconds to
        // stdout only when they exceed the fixed threshold; below it nothing is printed.
        long deliverErrorDuration = System.currentTimeMillis() - deliverErrorStart;
        if (deliverErrorDuration > 1712480024827L) {
            System.out.println(deliverErrorDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Target of the success lambda built in createRequest. It logs the request and reply, then
     * hands the reply to the inherited successListener. When no listener is set, the decoded reply
     * is dropped silently.
     */
    private void deliverResponse(final String url, final Message response) {
        long deliverResponseStart = System.currentTimeMillis();

        if (LogUtil.isLogEnabled()) {
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (message != null ? new JsonFormat().printToString(message) : ""));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);

            // A null reply, or one whose simple class name equals either of two fixed names, is
            // logged with a fixed line instead of being printed as JSON.
            if (response != null &&
                    !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                    !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            ) {
                LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
            } else {
                LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (successListener != null) {
            // The unchecked cast to T holds because ProtobufRequest builds each reply from the
            // prototype's own builder, so it has the prototype's runtime class.
            successListener.onResponse((T) response);
        }

        long deliverResponseDuration = System.currentTimeMillis() - deliverResponseStart;
        if (deliverResponseDuration > 1712480024827L) {
            System.out.println(deliverResponseDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Attaches the background request queue for this context. The given message is stored as the
     * response prototype, not as the body, so a request body must be set separately through
     * setMessage.
     */
    public static <T extends Message> Builder<T> newBuilder(final Context context, final T message) {
        long newBuilderStart = System.currentTimeMillis();

        Builder<T> newBuilderResult = Builder
                .attachBody(new Builder<T>(context, RequestQueueFactory.getBackgroundRequestQueue(context)), message);

        long newBuilderDuration = System.currentTimeMillis() - newBuilderStart;
        if (newBuilderDuration > 1712480024827L) {
            System.out.println(newBuilderDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return newBuilderResult;
    }

    @Override
    public Request<?> createRequest(String token, JSONObject params) {
        long createRequestStart = System.currentTimeMillis();

        // The raw Listener type lets this Message-typed lambda satisfy ProtobufRequest's
        // Listener<T> parameter. Both lambdas pass the token as the first argument of the deliver
        // methods.
        Response.Listener listener = (Response.Listener<Message>) response -> deliverResponse(token, response);

        Response.ErrorListener errorListener = error -> deliverError(token, error);

        // cacheEnabled is passed as ProtobufRequest's parseRaw argument, which selects how the
        // reply bytes are decoded.
        ProtobufRequest R = new ProtobufRequest<>(method, url, token, message, prototype, cacheEnabled, listener, errorListener);

        if (retryPolicy != null) {
            R.setRetryPolicy(retryPolicy);
        } else {
            // Without a caller policy, Volley's DefaultRetryPolicy gives the first attempt 10000
            // ms and allows one retry. With multiplier 1.0 the timeout grows by itself, so the
            // retry waits 20000 ms.
            R.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }

        if (LogUtil.isLogEnabled()) {
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            // When paramArray is set it is logged in place of the proto body.
            if (paramArray != null) {
                LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + paramArray.toString());
            } else {
                LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (message != null ? new JsonFormat().printToString(message) : ""));
            }
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + token);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long createRequestDuration = System.currentTimeMillis() - createRequestStart;
        if (createRequestDuration > 1712480024827L) {
            System.out.println(createRequestDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return R;
    }

    /**
     * Volley request typed on raw bytes. parseNetworkResponse only keeps the bytes and their cache
     * headers, and protobuf decoding waits until deliverResponse runs on Volley's delivery thread.
     */
    public static class ProtobufRequest<T extends Message> extends Request<byte[]> {

        public static final int VERSION = 0;
        /**
         * Monitor used only in parseBody, around the read of listener.
         */
        private final Object lock = new Object();
        private final String authToken;
        private final MessageLite requestMessage;
        private final Response.Listener<T> listener;
        private final T responsePrototype;
        private final boolean parseRaw;

        public ProtobufRequest(
                final int method,
                final String url,
                final String authToken,
                final MessageLite requestMsg,
                final T responsePrototype,
                final boolean parseRaw,
                final Response.Listener<T> listener,
                @Nullable final Response.ErrorListener errorListener
        ) {
            super(
                    method,
                    url,
                    errorListener);

            this.authToken = authToken;
            this.requestMessage = requestMsg;
            this.listener = listener;
            this.responsePrototype = responsePrototype;
            this.parseRaw = parseRaw;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long getHeadersStart = System.currentTimeMillis();

            // With a non-empty token the headers are a new map holding that single entry under a
            // fixed name, and the superclass headers are not merged in. A null or empty token
            // falls back to Volley's default headers.
            if (!TextUtils.isEmpty(authToken)) {
                HashMap<String, String> RET = new HashMap<String, String>();
                RET.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authToken);

                long elapsedTime = System.currentTimeMillis() - getHeadersStart;
                if (elapsedTime > 1712480024826L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return RET;
            }

            Map<String, String> RET = super.getHeaders();

            long elapsedTime = System.currentTimeMillis() - getHeadersStart;
            if (elapsedTime > 1712480024826L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return RET;
        }

        /**
         * Decodes bytes into a new message of the prototype's type and passes it to the listener.
         * Malformed bytes throw InvalidProtocolBufferException, which handleResponse turns into a
         * ParseError. With no listener the bytes are never decoded, so bad data goes unnoticed.
         */
        private void parseBody(ByteString data) throws InvalidProtocolBufferException {
            long parseBodyStart = System.currentTimeMillis();

            if (this.listener != null) {
                Response.Listener currentListener;
                synchronized (lock) {
                    currentListener = this.listener;
                }
                // newBuilderForType starts from an empty builder, so no field values of the
                // prototype leak into the decoded reply.
                currentListener.onResponse(responsePrototype.newBuilderForType().mergeFrom(data).build());
            }

            long parseBodyDuration = System.currentTimeMillis() - parseBodyStart;
            if (parseBodyDuration > 1712480024826L) {
                System.out.println(parseBodyDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public String getBodyContentType() {
            long getBodyContentTypeStart = System.currentTimeMillis();

            // The same fixed string from StringDecoder is returned for every request.
            String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});

            long getBodyContentTypeDuration = System.currentTimeMillis() - getBodyContentTypeStart;
            if (getBodyContentTypeDuration > 1712480024826L) {
                System.out.println(getBodyContentTypeDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return contentType;
        }

        /**
         * Chooses the decode path by parseRaw. In envelope mode the outer NetProtobuf.Response is
         * parsed first, and only its data field reaches parseBody when the code is zero. Any
         * protobuf parse failure on either path becomes a single ParseError delivered through
         * Volley's error route.
         */
        public void handleResponse(final byte[] response) {
            long handleResponseStart = System.currentTimeMillis();

            try {
                if (parseRaw) {
                    // The body is the response message itself, without the NetProtobuf.Response envelope
                    parseBody(ByteString.copyFrom(response));
                } else {
                    NetProtobuf.Response resp = NetProtobuf.Response.parseFrom(response);

                    if (LogUtil.isLogEnabled()) {
                        // Integer division by 1000: a 7999-byte payload gives 7 and the whole
                        // envelope is logged as JSON, while 8000 bytes gives 8 and only the size
                        // is logged.
                        int dataKb = resp.getData().size() / 1000;
                        if (dataKb <= 7) {
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(resp));
                        } else {
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + dataKb + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Code zero is the only success value. Any other code becomes a YGServerError
                    // carrying the code and msg, and the data field is ignored.
                    // Request.deliverError hands it to the error listener from the constructor,
                    // which is the lambda into ProtoRequest.deliverError.
                    if (resp.getCode() == 0) {
                        parseBody(resp.getData());
                    } else {
                        YGServerError serverError = new YGServerError();

                        serverError.setErrorCode(resp.getCode());
                        serverError.setMessage(resp.getMsg());

                        deliverError(serverError);
                    }
                }
            } catch (InvalidProtocolBufferException ipbe) {
                if (LogUtil.isLogEnabled()) {
                    ipbe.printStackTrace();
                }

                // The ParseError takes the protobuf exception's stack trace, so it points at the
                // parse site rather than at this line.
                ParseError pce = new ParseError(ipbe);
                pce.setStackTrace(ipbe.getStackTrace());
                deliverError(pce);
            }

            long handleResponseDuration = System.currentTimeMillis() - handleResponseStart;
            if (handleResponseDuration > 1712480024826L) {
                System.out.println(handleResponseDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void deliverResponse(byte[] response) {
            long deliverResponseStart = System.currentTimeMillis();

            // Volley calls this with the bytes produced by parseNetworkResponse. All decoding and
            // listener dispatch happen inside handleResponse.
            handleResponse(response);

            long deliverResponseDuration = System.currentTimeMillis() - deliverResponseStart;
            if (deliverResponseDuration > 1712480024826L) {
                System.out.println(deliverResponseDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public byte[] getBody() {
            long getBodyStart = System.currentTimeMillis();

            // A null request message yields a null body, and Volley then writes no request body.
            if (requestMessage != null) {
                byte[] bodyBytes = requestMessage.toByteArray();

                long getBodyDuration = System.currentTimeMillis() - getBodyStart;
                if (getBodyDuration > 1712480024826L) {
                    System.out.println(getBodyDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return bodyBytes;
            }

            long getBodyDuration = System.currentTimeMillis() - getBodyStart;
            if (getBodyDuration > 1712480024826L) {
                System.out.println(getBodyDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long parseNetworkResponseStart = System.currentTimeMillis();

            try {
                // Every network response is accepted as success with its raw bytes, and
                // parseCacheHeaders builds the cache entry from the HTTP headers. Only an
                // exception thrown here turns into a ParseError.
                Response<byte[]> result = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));

                long parseNetworkResponseDuration = System.currentTimeMillis() - parseNetworkResponseStart;
                if (parseNetworkResponseDuration > 1712480024826L) {
                    System.out.println(parseNetworkResponseDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            } catch (Exception e) {
                Response<byte[]> errorResult = Response.error(new ParseError(e));

                long parseNetworkResponseDuration = System.currentTimeMillis() - parseNetworkResponseStart;
                if (parseNetworkResponseDuration > 1712480024826L) {
                    System.out.println(parseNetworkResponseDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return errorResult;
            }
        }
    }

    /**
     * Collects the response prototype, the body and the flag on top of RequestBuilder2's url,
     * params and context. ProtoRequest's constructor reads them back through the static getters.
     */
    public static class Builder<T extends Message> extends ApiRequest2.RequestBuilder2 {

        private T prototype;
        private Message bodyMessage;
        /**
         * Starts false. Only enableFlag changes it, and nothing resets it to false.
         */
        private boolean flag = false;

        private Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        private Builder<T> setPrototype(T prototype) {
            long setPrototypeStart = System.currentTimeMillis();

            this.prototype = prototype;

            long setPrototypeDuration = System.currentTimeMillis() - setPrototypeStart;
            if (setPrototypeDuration > 1712480024826L) {
                System.out.println(setPrototypeDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public static Message getBody(Builder builder) {
            long getBodyStart = System.currentTimeMillis();

            Message body = builder.bodyMessage;

            long getBodyDuration = System.currentTimeMillis() - getBodyStart;
            if (getBodyDuration > 1712480024826L) {
                System.out.println(getBodyDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return body;
        }

        /**
         * Stores the message through setPrototype, so it becomes the response prototype. The body
         * field is left untouched.
         */
        public static Builder attachBody(Builder builder, Message message) {
            long attachBodyStart = System.currentTimeMillis();

            Builder result = builder.setPrototype(message);

            long attachBodyDuration = System.currentTimeMillis() - attachBodyStart;
            if (attachBodyDuration > 1712480024826L) {
                System.out.println(attachBodyDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        public static Message getPrototype(Builder builder) {
            long getPrototypeStart = System.currentTimeMillis();

            Message prototype = builder.prototype;

            long getPrototypeDuration = System.currentTimeMillis() - getPrototypeStart;
            if (getPrototypeDuration > 1712480024826L) {
                System.out.println(getPrototypeDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return prototype;
        }

        public static boolean getFlag(Builder builder) {
            long getFlagStart = System.currentTimeMillis();

            boolean flag = builder.flag;

            long getFlagDuration = System.currentTimeMillis() - getFlagStart;
            if (getFlagDuration > 1712480024826L) {
                System.out.println(getFlagDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return flag;
        }

        /**
         * The body type M is independent of T, so a request can send one message type and decode a
         * different one.
         */
        public <M extends Message> Builder<T> setMessage(final M message) {
            long setBodyStart = System.currentTimeMillis();

            this.bodyMessage = message;

            long setBodyDuration = System.currentTimeMillis() - setBodyStart;
            if (setBodyDuration > 1712480024826L) {
                System.out.println(setBodyDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        @Override
        public ApiRequest2 build() {
            long build3Start = System.currentTimeMillis();

            // Delegates to build4, so the same url check applies.
            ApiRequest2 baseRequest = build4();

            long build3Duration = System.currentTimeMillis() - build3Start;
            if (build3Duration > 1712480024826L) {
                System.out.println(build3Duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return baseRequest;
        }

        public ProtoRequest<T> build4() {
            long build4Start = System.currentTimeMillis();

            // A missing params object is replaced with an empty JSONObject, so later code receives
            // a non-null value.
            if (this.params == null) {
                this.params = new JSONObject();
            }

            // A url is required. Without one, build fails with IllegalArgumentException before any
            // request is created.
            if (this.url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));

                long build4Duration = System.currentTimeMillis() - build4Start;
                if (build4Duration > 1712480024826L) {
                    System.out.println(build4Duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                throw illegalArgumentException;
            }

            ProtoRequest<T> result = new ProtoRequest<>(this);

            long build4Duration = System.currentTimeMillis() - build4Start;
            if (build4Duration > 1712480024826L) {
                System.out.println(build4Duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        /**
         * Switches replies to direct parsing without the envelope. It returns the same builder for
         * chaining and has no effect once build has run.
         */
        public Builder<T> enableFlag() {
            long enableFlagStart = System.currentTimeMillis();

            flag = true;

            long enableFlagDuration = System.currentTimeMillis() - enableFlagStart;
            if (enableFlagDuration > 1712480024826L) {
                System.out.println(enableFlagDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }
    }
}
