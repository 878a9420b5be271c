/*
 * Keeps screen measurements in static fields shared across the process, and offers size
 * conversions and bitmap helpers. initDisplayMetrics, called directly or through initIfNeeded,
 * fills density, visible screen size, touch slop and ratios against an 800x480 reference, then
 * reads the real display size reflectively to derive offsets and orientation. Design and scale
 * sizes come only from setDesignSize and setScaleSize, which must run before scaleByWidth,
 * scaleByHeight and their getters give meaningful values. The bitmap helpers convert drawables,
 * crop and mask images and encode JPEG as Base64, and several return null rather than throwing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ScreenScaleUtils {
    public static final int defaultScaleMode = 2;
    public static final int scaleModeOne = 1;
    /**
     * Starts at 1.0, so conversions called before initDisplayMetrics treat dp and pixels as equal.
     */
    public static float density = 1.0f;
    public static float scaledDensity;
    /**
     * Fallback until initDisplayMetrics copies the scaled touch slop from ViewConfiguration.
     */
    public static int touchSlop = 15;
    public static int screenHeight;
    public static int screenWidth;
    /**
     * -1 means unset; setDesignSize and setScaleSize are the only writers of these four fields.
     */
    private static int designWidth = -1;
    private static int designHeight = -1;
    private static int scaleHeight = -1;
    private static int scaleWidth = -1;
    private static int realWidth;
    private static int realHeight;
    private static Method getRealSizeMethod;
    private static Method getSizeMethod;
    public static int densityDpi;
    /**
     * Visible size divided by an 800x480 reference; both stay 1.0 until initDisplayMetrics runs.
     */
    private static float widthScale = 1.0f, heightScale = 1.0f;
    private static boolean initialized = false;
    private static Class displayClass;

    /**
     * Pixels by which the real display exceeds the visible area, e.g. a real height of 2400 with
     * heightPixels 2280 gives 120.
     */
    private static int heightOffset;
    private static int widthOffset;
    public static int extraHeight;
    public static int baseScaleWidth;
    public static int orientation;

    public static void applyBoldOutline(TextView textView) {
        applyOutlineWidth(textView, 4);
    }

    public static int getOrientation() {
        // Returns 1 only when the real width is greater than the visible width, e.g. 2400 against
        // 2280; equal widths, including the fallback after a failed reflective read, give 2.
        return realWidth > screenWidth ? 1 : 2;
    }

    public static int getScaleHeight() {
        return scaleHeight;
    }

    public static void applyMediumOutline(TextView textView) {
        applyOutlineWidth(textView, 3);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable hands back its own bitmap, so the caller shares it with the drawable.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, and createBitmap rejects non-positive
        // sizes with an exception that is not caught here.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = null;
        try {
            // Only fully opaque drawables get RGB_565, which stores no alpha and uses half the
            // memory of ARGB_8888.
            bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            // bitmap is still null at this point, so an out-of-memory failure returns null.
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds match the bitmap so the drawable is drawn across all of it.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void setDesignSize(int w, int h) {
        designHeight = h;
        designWidth = w;
    }

    public static int getRealWidth() {
        return realWidth;
    }

    /**
     * Divides by density, so it converts pixels to dp, rounding to nearest for positive input: 32
     * at density 3.0 gives 10.67 + 0.5, truncated to 11.
     */
    public static int dpToPx(float f) {
        return (int) ((f / density) + 0.5f);
    }

    public static String bitmapToBase64(Bitmap bit) {
        String result = null;
        if (bit != null) {
            ByteArrayOutputStream stream = null;
            try {
                stream = new ByteArrayOutputStream();
                // JPEG keeps no alpha, so transparent areas lose their transparency; quality 100
                // is the least lossy setting.
                bit.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                byte[] bytes = stream.toByteArray();
                // Base64.DEFAULT adds line breaks to long output; base64ToBitmap decodes with the
                // same mode, which accepts them.
                result = Base64.encodeToString(bytes, Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.flush();
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    private static void readRealDisplaySize(final Context context) {
        if (context != null) {
            // The decoded strings name the system service, the class and the Point-filling method
            // used below.
            WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            try {
                if (displayClass == null) {
                    displayClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                Method getDisplaySize = displayClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class);
                Point point = new Point();
                getDisplaySize.invoke(display, point);
                realWidth = point.x;
                realHeight = point.y;
                // Relies on screenWidth and screenHeight, which initDisplayMetrics sets before
                // calling this method.
                widthOffset = realWidth - screenWidth;
                heightOffset = realHeight - screenHeight;
            } catch (Exception e) {
                realWidth = screenWidth;
                realHeight = screenHeight;
                heightOffset = 0;
            }
        }
        orientation = getOrientation();
    }

    public static int getBaseScaleWidth() {
        return scaleWidth;
    }

    public static Bitmap base64ToBitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray
        // returns null for bytes that are not an image.
        byte[] decode = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    public static float dipToPxFloat(float dip) {
        return dip * density;
    }

    public static int scaleByWidth(float value) {
        // scaleWidth is -1 until setScaleSize runs, so earlier calls give negative results; the
        // product is truncated toward zero.
        return (int) (scaleWidth * value);
    }

    public static BitmapDrawable makeMaskedBitmapDrawable(Context context, Bitmap srcBitmap, Bitmap maskBitmap) {
        // A null mask returns null even when a source bitmap is given.
        if (maskBitmap != null) {
            try {
                int width = maskBitmap.getWidth();
                int height = maskBitmap.getHeight();
                Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmp);
                if (srcBitmap != null) {
                    int bw = srcBitmap.getWidth();
                    int bh = srcBitmap.getHeight();
                    if (bw == 0 || bh == 0) {
                        return null;
                    }
                    int startX = 0, startY = 0;
                    float scale = 1.0f;
                    Matrix matrix = new Matrix();
                    // Crops the centred square of the source and scales it to the mask's height
                    // for a wide source or its width for a tall one: a 300x200 source with a
                    // 100x100 mask gives startX 50, scale 0.5 and a 100x100 image drawn at 0,0.
                    if (bw > bh) {
                        startX = (bw - bh) / 2;
                        scale = height / (float) bh;
                    } else {
                        startY = (bh - bw) / 2;
                        scale = width / (float) bw;
                    }
                    matrix.postScale(scale, scale);
                    Bitmap dstbmp = Bitmap.createBitmap(srcBitmap, startX, startY, bw - (startX * 2), bh - (startY * 2), matrix, true);
                    int dh = Math.max(0, height - dstbmp.getHeight());
                    int dw = Math.max(0, width - dstbmp.getWidth()) / 2;
                    if (!dstbmp.isRecycled()) {
                        canvas.drawBitmap(dstbmp, dw, dh, (Paint) null);
                    }
                }
                Paint paint = new Paint();
                // DST_IN keeps what is already on the canvas only where the mask has alpha; with
                // no source bitmap the result stays transparent.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                if (!maskBitmap.isRecycled()) {
                    canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, paint);
                }
                return new BitmapDrawable(context.getResources(), bmp);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static boolean isScaleWidthSmaller() {
        return scaleWidth < scaleHeight;
    }

    public static int getDesignWidth() {
        return designWidth;
    }

    public static void applyOutlineWidth(TextView textView, int width) {
        if (width < 0) {
            width = 0;
        }
        // Changes this TextView's own paint, so the thicker glyphs persist for later draws of that
        // view.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(width);
    }

    public static void applyThinOutline(TextView textView) {
        applyOutlineWidth(textView, 2);
    }

    public static void initIfNeeded(Context context) {
        // initialized becomes true only when context and its resources are non-null, so a call
        // with a null context leaves later calls free to retry.
        if (!initialized) {
            initDisplayMetrics(context);
        }
    }

    public static float easeOutCubic(float start, float end, float percent) {
        // Gives start when percent is 0 and end when it is 1; start 0, end 100 and percent 0.5
        // give (1 - 0.125) * 100 = 87.5, and percent is not clamped.
        float dur = end - start;
        return (1 - (1 - percent) * (1 - percent) * (1 - percent)) * dur + start;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static Bitmap toCircleBitmap(Bitmap bmp) {
        Bitmap result;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int radius;
        int x, y, w, h;
        int left, top, right, bottom;
        // When width is not greater than height, takes the top square rather than a centred one,
        // e.g. a 100x300 image uses rows 0 to 100.
        if (width <= height) {
            radius = width / 2;
            left = 0;
            top = 0;
            right = width;
            bottom = width;
            h = width;
            w = width;
            x = y = 0;
        } else {
            // Wider images take the horizontally centred square: 200x100 gives left 50, right 150
            // and radius 50.
            radius = height / 2;
            left = (width - height) / 2;
            top = 0;
            right = width - left;
            bottom = height;
            w = height;
            h = height;
            x = 0;
            y = 0;
        }
        result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int color;
        final Paint paint = new Paint();
        Rect src = new Rect(left, top, right, bottom);
        Rect dst = new Rect(x, y, w, h);
        RectF rectF = new RectF(dst);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Any opaque colour works here, since SRC_IN uses only the circle's alpha.
        color = 0xff424242;
        paint.setColor(color);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, src, dst, paint);
        return result;
    }

    public static BitmapDrawable makeCircleDrawable(Context context, Bitmap srcBitmap, Drawable drawableMask) {
        try {
            // The shape comes from the mask drawable's alpha; the source is cropped and scaled as
            // in makeMaskedBitmapDrawable.
            Bitmap mask = drawableMask == null ? null : drawableMask instanceof BitmapDrawable ? ((BitmapDrawable) drawableMask).getBitmap() : drawableToBitmap(drawableMask);
            return makeMaskedBitmapDrawable(context, srcBitmap, mask);
        } catch (Exception e) {
            return null;
        }
    }

    public static void applyHairlineOutline(TextView textView) {
        applyOutlineWidth(textView, 1);
    }

    public static int getRealHeight() {
        return realHeight;
    }

    public static void initDisplayMetrics(Context context) {
        if (context != null && context.getResources() != null) {
            // Set before anything below runs, so a later exception still stops initIfNeeded from
            // retrying.
            initialized = true;
            final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            density = displayMetrics.density;
            scaledDensity = displayMetrics.scaledDensity;
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            densityDpi = displayMetrics.densityDpi;
            boolean isHorizontal = screenWidth > screenHeight;
            // The 800x480 reference turns with the screen: a 1080x2340 portrait screen gives
            // widthScale 1080/480 = 2.25 and heightScale 2340/800 = 2.925.
            int screenHeightTemp = isHorizontal ? 480 : 800;
            int screenWidthTemp = isHorizontal ? 800 : 480;

            widthScale = (float) screenWidth / screenWidthTemp;
            heightScale = (float) screenHeight / screenHeightTemp;
            // An Error thrown here is swallowed, leaving touchSlop at its previous value.
            try {
                ViewConfiguration configuration = ViewConfiguration.get(context);
                if (configuration != null) {
                    touchSlop = configuration.getScaledTouchSlop();
                }
            } catch (Error unused) {
            }
            // Must come after screenWidth and screenHeight are set, since the offsets subtract
            // them.
            readRealDisplaySize(context);
        }
    }

    public static int dipToPixel(float dip) {
        // Truncates: 1.7 dp at density 2.75 is 4.675, giving 4, while dpToPxRounded gives 5.
        return (int) (density * dip);
    }

    public static int scaleProportion(float value, float from, float to) {
        // With from at 0, the cast turns infinity into Integer.MAX_VALUE or MIN_VALUE and NaN into
        // 0; otherwise 50 from 480 to 1080 gives 112.
        return (int) (value * (to / from));
    }

    public static void setScaleSize(int w, int h) {
        scaleWidth = w;
        scaleHeight = h;
    }

    public static int scaleByHeightRatio(int height) {
        // Ratios of 0 or 1 skip the multiply; 100 at heightScale 2.925 gives 292.
        if (heightScale != 0.0f && heightScale != 1.0f) {
            height = (int) (height * heightScale);
        }
        return height;
    }

    public static int scaleByWidthRatio(int width) {
        if (widthScale != 0.0f && widthScale != 1.0f) {
            width = (int) (width * widthScale);
        }
        return width;
    }

    public static int getWidthOffset() {
        return widthOffset;
    }

    public static int getDesignHeight() {
        return designHeight;
    }

    public static int dpToPxRounded(float dp) {
        return (int) ((dp * density) + 0.5f);
    }

    public static BitmapDrawable makeMaskedDrawable(Context context, Drawable srcDrawable, Drawable maskDrawable) {
        try {
            Bitmap bmp = srcDrawable == null ? null : srcDrawable instanceof BitmapDrawable ? ((BitmapDrawable) srcDrawable).getBitmap() : drawableToBitmap(srcDrawable);
            Bitmap mask = maskDrawable == null ? null : maskDrawable instanceof BitmapDrawable ? ((BitmapDrawable) maskDrawable).getBitmap() : drawableToBitmap(maskDrawable);
            return makeMaskedBitmapDrawable(context, bmp, mask);
        } catch (Exception e) {
            return null;
        }
    }

    public static int pxToDp(float px) {
        // Truncates, unlike the rounding in dpToPx, though both divide by density.
        return (int) (px / density);
    }

    public static int getHeightOffset() {
        return heightOffset;
    }

    public static int scaleByHeight(float value) {
        return (int) (scaleHeight * value);
    }
}
