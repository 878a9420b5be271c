/*
 * Static helpers that show remote Lottie animations and Glide images in views, choosing the loader
 * by the lower-cased path's suffix or by whether an animation URL is given. loadAnimation is the
 * shared Lottie core: it sets the URL, attaches any listeners, loops forever and starts playback.
 * loadWithCallback, loadAnimationOnly and loadAnimationWithFallback all go through it, and
 * loadImage goes through loadImageResized. Apart from three suffix strings decoded once when the
 * class loads, no state is kept between calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

public class MediaLoader {

    /**
     * Suffix that selects disk caching of the raw source data in the image loaders. It is compared
     * against the lower-cased path, so it can only match if it is itself lower case.
     */
    private static final String imageSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Suffix that marks a zipped animation in preload2 and loadAnimationOrImage.
     */
    private static final String zipSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Second animation suffix, which loadAnimationOrImage treats the same way as the zip suffix.
     */
    private static final String jsonSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns early on an empty path or a null view. A path ending in the zip suffix clears the
     * whole Lottie composition cache instead of loading anything. Any other path goes to Glide.
     */
    public static void preload2(Context context, LottieAnimationView animationView, String path) {
        if (TextUtils.isEmpty(path) || animationView == null) {
            return;
        }
        if (path.toLowerCase().endsWith(zipSuffix)) {
            LottieCompositionFactory.clearCache(AppHelper.getApplication());
        } else {
            // Glide's preload fetches into its caches without a target, so a later load of the
            // same path can be served from them.
            Glide.with(context).load(path).preload();
        }
    }

    /**
     * Opens its own connection to the URL and decides from the response content type how to feed
     * Lottie. All of the work runs inside the Runnable handed to HandlerUtils.runOnMainThread, and
     * any IOException is printed and dropped.
     */
    private static void downloadAnimation(final LottieAnimationView animationView, final String imageURLStr){
        HandlerUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL myFileUrl = new URL(imageURLStr);
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    conn.connect();
                    // HttpURLConnection gives a null error stream when the server reported no
                    // error. The code only goes on when that stream is null and the status is 200.
                    InputStream is = conn.getErrorStream();
                    if (is == null) {
                        int result = conn.getResponseCode();
                        if (result == HttpURLConnection.HTTP_OK) {
                            String contentType = conn.getContentType();
                            if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // The zip branch builds the composition from this body stream. The
                                // streams and the connection are closed only in the result
                                // listener, after the composition is applied, because the factory
                                // reads the stream in its task.
                                final InputStream inputStream = conn.getInputStream();
                                final ZipInputStream zipStream = new ZipInputStream(inputStream);
                                LottieCompositionFactory.fromZipStream(zipStream, null).addListener(new LottieListener<LottieComposition>() {
                                    @Override
                                    public void onResult(LottieComposition composition) {
                                        animationView.setComposition(composition);
                                        animationView.setRepeatCount(LottieDrawable.INFINITE);
                                        animationView.playAnimation();
                                        try {
                                            zipStream.close();
                                            inputStream.close();
                                            conn.disconnect();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                animationView.setAnimationFromUrl(imageURLStr);
                                animationView.setRepeatCount(LottieDrawable.INFINITE);
                                animationView.playAnimation();
                                conn.disconnect();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clears every cached composition, whatever path is given.
     */
    public static void removeCachedAnimation(String path) {
        LottieCompositionFactory.clearCache(AppHelper.getApplication());
    }

    /**
     * A non-empty animationUrl goes through loadAnimation, which reports success when the
     * composition loads and error on failure. Otherwise Glide loads coverUrl into the same view at
     * immediate priority and reports the same way. callback may be null. If animationView is null
     * in the Lottie branch, loadAnimation returns without calling either method.
     */
    public static void loadWithCallback(LottieAnimationView animationView, String animationUrl, String coverUrl, final LoadCallback callback) {
        if (!TextUtils.isEmpty(animationUrl)) {
            loadAnimation(animationView, animationUrl, new LottieOnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    if (callback != null) {
                        callback.success();
                    }
                }
            }, new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable throwable) {
                    if (callback != null) {
                        callback.error();
                    }
                }
            });
        } else {
            Glide.with(animationView.getContext())
                    .load(coverUrl)
                    .priority(Priority.IMMEDIATE)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.success();
                            }
                            // Returning false leaves Glide to put the drawable into the view
                            // itself. Returning true would tell it the listener already did so.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.error();
                            }
                            // False lets Glide go on with its normal failure handling for the
                            // target.
                            return false;
                        }
                    })
                    .into(animationView);
        }
    }

    /**
     * Does nothing for an empty URL or a null view. setFailureListener keeps a single failure
     * listener and replaces any earlier one, while addLottieOnCompositionLoadedListener appends.
     * Calling this repeatedly on one view therefore stacks success listeners but keeps only the
     * latest failure listener.
     */
    public static void loadAnimation(LottieAnimationView animationView, String animationUrl, LottieOnCompositionLoadedListener compositionLoadedListener, LottieListener<Throwable> resultListener) {
        if (TextUtils.isEmpty(animationUrl) || animationView == null) {
            return;
        }

        animationView.setAnimationFromUrl(animationUrl);
        if (resultListener != null) {
            animationView.setFailureListener(resultListener);
        }
        if (compositionLoadedListener != null) {
            animationView.addLottieOnCompositionLoadedListener(compositionLoadedListener);
        }
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.playAnimation();
    }

    /**
     * Paths with the image suffix get DATA disk caching and no error drawable. Any other path
     * shows errorResId both when the load fails (error) and when the model is null (fallback). The
     * suffix test ignores case because the path is lower-cased first.
     */
    public static void loadImageWithError(Context context, ImageView imageView, String path, int errorResId) {
        if (TextUtils.isEmpty(path) || imageView == null) {
            return;
        }
        if (path.toLowerCase().endsWith(imageSuffix)) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context).load(path).apply(options).into(imageView);
        } else {
            RequestOptions options = new RequestOptions().error(errorResId).fallback(errorResId);
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

    /**
     * Same as loadWithCallback with no callback, so nothing reports the outcome.
     */
    public static void loadAnimationWithFallback(LottieAnimationView animationView, String animationUrl, String placeholderUrl) {
        loadWithCallback(animationView, animationUrl, placeholderUrl, null);
    }

    /**
     * fromUrlSync blocks the calling thread until the composition is fetched or read from cache.
     * Any exception, whether from the fetch or from applying the result, is printed and swallowed.
     * Unlike loadAnimation, no repeat count is set here.
     */
    public static void setCachedComposition(LottieAnimationView animationView, String path) {
        try {
            LottieComposition compositionResult = LottieCompositionFactory.fromUrlSync(AppHelper.getApplication(),path).getValue();
            animationView.setComposition(compositionResult);
            animationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadAnimationOnly(LottieAnimationView animationView, String animationUrl) {
        loadAnimation(animationView, animationUrl, null, null);
    }

    /**
     * The size override is applied only when both sides are positive. loadImage passes 0, 0, and a
     * call like 200, 0 is also left to Glide's own sizing. The suffix branch adds DATA disk
     * caching, and the other branch uses default options.
     */
    public static void loadImageResized(Context context, ImageView imageView, String path, int width, int height) {
        if (TextUtils.isEmpty(path) || imageView == null) {
            return;
        }
        if (path.toLowerCase().endsWith(imageSuffix)) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            if (width > 0 && height > 0) {
                options = options.override(width, height);
            }
            Glide.with(context).load(path).apply(options).into(imageView);
        } else {
            RequestOptions options = new RequestOptions();
            if (width > 0 && height > 0) {
                options = options.override(width, height);
            }
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

    public static void loadImage(Context context, ImageView imageView, String path) {
        loadImageResized(context, imageView, path, 0, 0);
    }

    /**
     * Paths ending in either animation suffix are played through Lottie without a repeat count.
     * Any other path is loaded by Glide into the same view, which works because
     * LottieAnimationView is an ImageView.
     */
    public static void loadAnimationOrImage(Context context, LottieAnimationView animationView, String path) {
        if (TextUtils.isEmpty(path) || animationView == null) {
            return;
        }
        if (path.toLowerCase().endsWith(zipSuffix)) {
            animationView.setAnimationFromUrl(path);
            animationView.playAnimation();
        } else if (path.toLowerCase().endsWith(jsonSuffix)) {
            animationView.setAnimationFromUrl(path);
            animationView.playAnimation();
        } else {
            loadImage(context, animationView, path);
        }
    }
}
