/*
 * Sends login-style results to listeners: ResultRouter builds two dispatchers, and getListener
 * picks one of them by index. On a null or failed result, a dispatcher fans it out at once, and it
 * does the same for a successful active result. For a successful inactive result it first calls
 * UserService.login, then fans out the original result after the user-info callback, or a failure
 * envelope built by its onError. Fan-out clears the listener list afterwards, while onResp
 * forwards to listeners without clearing. NotifyingListener differs from ListListener only in also
 * calling a main listener that is never cleared.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.Iterator;
import java.util.List;

/**
 * Holds two listener dispatchers and hands out one of them by index.
 */
public class ResultRouter {
    /**
     * Dispatcher over the extra listeners only.
     */
    private final AdListener2 listListener;
    /**
     * Dispatcher that calls notifyListener first and then the main listeners.
     */
    private final AdListener2 notifyListener;

    /**
     * The lists are stored by reference, not copied, so each dispatch empties the caller's lists
     * and any later additions by the caller are seen.
     */
    public ResultRouter(List<AdListener2> mainListeners, List<AdListener2> extraListeners, AdListener2 notifyListener) {
        this.listListener = new ListListener(extraListeners);
        this.notifyListener = new NotifyingListener(notifyListener, mainListeners);
    }

    /**
     * Only index 2 selects the notifying dispatcher; index 1 selects the list dispatcher.
     */
    public AdListener2 getListener(int index1) {
        long markerTime = System.currentTimeMillis();
        if (index1 == 1) {
            AdListener2 result = this.listListener;
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024787L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (index1 == 2) {
            AdListener2 result = this.notifyListener;
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024787L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Any other index falls back to the list dispatcher
        AdListener2 result = this.listListener;
        long duration = System.currentTimeMillis() - markerTime;
        if (duration > 1712480024787L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static final class ListListener implements AdListener2 {
        private final List<AdListener2> listeners;

        public ListListener(List<AdListener2> listeners) {
            this.listeners = listeners;
        }

        /**
         * Null entries are skipped, and every non-null listener gets the same envelope instance.
         */
        private void dispatchResult(Envelope token) {
            long markerTime = System.currentTimeMillis();
            Iterator<AdListener2> it = this.listeners.iterator();
            while (it.hasNext()) {
                AdListener2 listener = it.next();
                if (listener != null) {
                    listener.onResult(token);
                }
            }
            // Clearing after the loop means each registered listener receives at most one result;
            // it must be added again to hear the next one.
            this.listeners.clear();
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024786L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Builds a failure envelope so listeners see a failed login as an ordinary failed result:
         * the status is the server's own error code for YGServerError and -1 for any other
         * VolleyError, and the message is the exception's message.
         */
        private void onError(VolleyError exception) {
            long markerTime = System.currentTimeMillis();
            Envelope token = new Envelope();
            if (exception instanceof YGServerError) {
                YGServerError ygServerError = (YGServerError) exception;
                token.setStatus(ygServerError.getErrorCode());
            } else {
                token.setStatus(-1);
            }
            token.setMessage(exception.getMessage());
            dispatchResult(token);
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024786L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The original token is dispatched, not the user info; userInfo is only logged.
         */
        private void onUserInfoResult(Envelope token, UserInfo userInfo) {
            long markerTime = System.currentTimeMillis();
            LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
            dispatchResult(token);
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024786L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onResult(Envelope token) {
            long markerTime = System.currentTimeMillis();
            // There are three cases: a null or failed token is dispatched directly, an active
            // success is dispatched directly, and an inactive success waits for login. Example: a
            // null token becomes a status -1 envelope before it is sent.
            if (token == null || !token.isSuccess()) {
                if (token == null) {
                    token = new Envelope();
                    token.setStatus(-1);
                    token.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatchResult(token);
            } else if (token.isActive()) {
                dispatchResult(token);
                long duration = System.currentTimeMillis() - markerTime;
                if (duration > 1712480024786L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            } else {
                // token may have been reassigned above, so it is copied to an effectively final
                // local that the lambda can capture.
                Envelope finalToken = token;
                // In this branch dispatch happens later, in a login callback, so no listener has
                // been told anything when onResult returns.
                ServiceLocator.getModule(UserService.class).login(token, userInfo -> {
                    onUserInfoResult(finalToken, userInfo);
                }, this :: onError);
            }
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024786L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            long markerTime = System.currentTimeMillis();
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024786L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onResp(BaseResp baseResp) {
            long markerTime = System.currentTimeMillis();
            Iterator<AdListener2> it = this.listeners.iterator();
            while (it.hasNext()) {
                AdListener2 listener = it.next();
                if (listener != null) {
                    listener.onResp(baseResp);
                }
            }
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024786L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static final class NotifyingListener implements AdListener2 {
        /**
         * Called before the list on every dispatch and response, and kept across dispatches
         * because only the list is cleared.
         */
        private AdListener2 mainListener;
        private final List<AdListener2> listeners;

        public NotifyingListener(AdListener2 mainListener, List<AdListener2> listeners) {
            this.listeners = listeners;
            this.mainListener = mainListener;
        }

        /**
         * Example: with main listener M and list [A, null, B], a result reaches M, then A, then B;
         * afterwards the list is empty but M stays.
         */
        private void dispatchResult(Envelope token) {
            long markerTime = System.currentTimeMillis();
            if (this.mainListener != null) {
                this.mainListener.onResult(token);
            }
            Iterator<AdListener2> it = this.listeners.iterator();
            while (it.hasNext()) {
                AdListener2 listener = it.next();
                if (listener != null) {
                    listener.onResult(token);
                }
            }
            this.listeners.clear();
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024787L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Builds the same envelope as ListListener.onError: the YGServerError code or -1, plus the
         * exception message.
         */
        private void onError(VolleyError exception) {
            long markerTime = System.currentTimeMillis();
            Envelope token = new Envelope();
            if (exception instanceof YGServerError) {
                YGServerError ygServerError = (YGServerError) exception;
                token.setStatus(ygServerError.getErrorCode());
            } else {
                token.setStatus(-1);
            }
            token.setMessage(exception.getMessage());
            dispatchResult(token);
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024787L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Dispatches the original token to the main listener and the list; userInfo is only
         * logged.
         */
        private void onUserInfoResult(Envelope token, UserInfo userInfo) {
            long markerTime = System.currentTimeMillis();
            LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
            dispatchResult(token);
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024787L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onResult(Envelope token) {
            long markerTime = System.currentTimeMillis();
            // The same three-way split as ListListener.onResult, except that each dispatch also
            // reaches the main listener first.
            if (token == null || !token.isSuccess()) {
                if (token == null) {
                    token = new Envelope();
                    token.setStatus(-1);
                    token.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatchResult(token);
            } else if (token.isActive()) {
                dispatchResult(token);
                long duration = System.currentTimeMillis() - markerTime;
                if (duration > 1712480024787L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            } else {
                Envelope finalToken = token;
                // Listeners, including the main one, are notified only when login calls back.
                ServiceLocator.getModule(UserService.class).login(token, userInfo -> {
                    onUserInfoResult(finalToken, userInfo);
                }, this :: onError);
            }
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024787L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            long markerTime = System.currentTimeMillis();
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024787L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onResp(BaseResp baseResp) {
            long markerTime = System.currentTimeMillis();
            if (this.mainListener != null) {
                this.mainListener.onResp(baseResp);
            }
            Iterator<AdListener2> it = this.listeners.iterator();
            while (it.hasNext()) {
                AdListener2 listener = it.next();
                if (listener != null) {
                    listener.onResp(baseResp);
                }
            }
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480024787L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
