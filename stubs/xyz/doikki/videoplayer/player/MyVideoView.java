package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the app's DKPlayer fork's MyVideoView (an obfuscated subclass of DKPlayer's BaseVideoView that
 * no registry serves). It is DKPlayer 3.3.7's BaseVideoView (xyz.doikki.android.dkplayer:dkplayer-java) with the
 * fork's member names, each mapped onto the DKPlayer call that its callers' use implies:
 * I1IlII = setScreenScaleType, lliIIliliI = setEnableAudioFocus, i1IIIill = add a state listener,
 * II11Il1 = set the prepared/completion listener, li1i1li = play a (cached) file for an url, liIil1lI1 = the url
 * playing, iiIlil = replay from the start, lilI1II1I = start or resume, lli1lI1l = release.
 */
public class MyVideoView<P extends AbstractPlayer> extends BaseVideoView<P> {

    /** Play state listener: onPlayStateChanged = DKPlayer's, ii1l1 = onPlayerStateChanged. */
    public interface Il1l {
        void onPlayStateChanged(int playState);

        void ii1l1(int playerState);
    }

    /** Player events: iiI1lIllI when prepared, iiIl when playback completes. */
    public interface iIiil1 {
        void iiI1lIllI();

        void iiIl();
    }

    private String playingUrl;
    private iIiil1 eventListener;

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void I1IlII(int screenScaleType) {
        setScreenScaleType(screenScaleType);
    }

    public void lliIIliliI(boolean enable) {
        setEnableAudioFocus(enable);
    }

    public void i1IIIill(final Il1l listener) {
        addOnStateChangeListener(new OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                listener.ii1l1(playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                listener.onPlayStateChanged(playState);
            }
        });
    }

    public void II11Il1(iIiil1 listener) {
        eventListener = listener;
    }

    /** Plays {@code path} (the cached file of {@code url}, or the url itself) from the start. */
    public void li1i1li(String path, String url) {
        release();
        playingUrl = url;
        setUrl(path);
        start();
    }

    public String liIil1lI1() {
        return playingUrl;
    }

    public void iiIlil() {
        replay(true);
    }

    public void lilI1II1I() {
        start();
    }

    public void lli1lI1l() {
        release();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (eventListener != null) {
            eventListener.iiI1lIllI();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        if (eventListener != null) {
            eventListener.iiIl();
        }
    }
}
