/*
 * Static Android image helpers that resolve a content or document Uri to a filesystem path, decode
 * a file with power-of-two subsampling and EXIF rotation, scale, crop and round bitmaps, and draw
 * bitmaps or drawables into a canvas rectangle. getPath sorts a Uri by platform level, authority
 * and scheme, then either builds the path directly or asks getDataColumn to query the content
 * resolver; getDataPath wraps getPath. decodeRotatedBitmap chains getExifOrientation,
 * decodeSampledFile and rotateBitmap, while drawDrawable picks a tiled, stretched or center-inside
 * routine from the MODE constants. Each method times itself and prints the elapsed time only above
 * a fixed threshold; the log tag is the only shared static state.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Image processing utilities.
 */
public class ImageUtils2 {

	/**
	 * Mode values read by drawDrawable; for a bitmap drawable, any other value draws nothing.
	 */
	public static final int MODE_TILE = 0;
	public static final int MODE_STRETCH = 1;
	public static final int MODE_FIT = 2;

	/**
	 * Tag for the log lines written by resizeBitmap.
	 */
	private static final String logTag = StringDecoder
			.decode(new byte[] {}, new byte[] {});

	/**
	 * Resolves a Uri to a filesystem path. On API 19 and later, document Uris branch on authority:
	 * external-storage ids are split into a type and a relative path joined to the external
	 * storage directory; download ids are appended to a parsed base Uri and looked up; media ids
	 * choose the images, video or audio table by type and query with the id. Other Uris are
	 * matched by scheme: one scheme uses the last path segment or a content query, the other
	 * returns the Uri's own path. The result is null when no branch matches.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	/**
	 * get file path
	 */
	public static String getPath(final Context context, final Uri uri) {
		// Start time, read on every return path below to report elapsed time.
		final long begin = System.currentTimeMillis();

		int API = Build.VERSION.SDK_INT;
		// The SDK check comes first so DocumentsContract, which exists only from API 19, is never
		// touched on older platforms.
		if (API >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
			if (isExternalStorageDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId
						.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
				// split[0] is the type prefix and split[1] the remainder; an id with no separator
				// makes split[1] throw ArrayIndexOutOfBoundsException.
				final String type = split[0];
				if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(type)) {
					final String p = Environment.getExternalStorageDirectory()
							+ StringDecoder.decode(new byte[] {}, new byte[] {}) + split[1];
					long deltaTime = System.currentTimeMillis() - begin;
					// Elapsed time is printed only when it passes this fixed threshold; the same
					// check closes every method in the class.
					if (deltaTime > 1712480025253L) {
						System.out.println(deltaTime
								+ StringDecoder.decode(new byte[] {}, new byte[] {}));
					}

					// Returned only for a matching type; any other external-storage type falls
					// through to the final null.
					return p;
				}
			} else if (isDownloadsDocument(uri)) {
				final String id = DocumentsContract.getDocumentId(uri);
				// Long.valueOf throws NumberFormatException when the download document id is not
				// numeric.
				Uri contentUri = ContentUris
						.withAppendedId(
								Uri.parse(StringDecoder
										.decode(new byte[] {}, new byte[] {})),
								Long.valueOf(id));
				String path = getDataColumn(context, contentUri, null, null);
				long deltaTime = System.currentTimeMillis() - begin;
				if (deltaTime > 1712480025253L) {
					System.out.println(deltaTime
							+ StringDecoder.decode(new byte[] {}, new byte[] {}));
				}

				return path;
			} else if (isMediaDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId
						.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
				final String type = split[0];

				// Stays null when the type matches none of the three tables, and getDataColumn
				// then receives a null Uri.
				Uri contentUri = null;
				if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(type)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}

				final String selection = StringDecoder.decode(new byte[] {}, new byte[] {});
				// The part after the separator is the only selection argument passed with the
				// selection.
				final String[] selectionArgs = new String[] { split[1] };

				String path = getDataColumn(context, contentUri, selection,
						selectionArgs);
				long deltaTime = System.currentTimeMillis() - begin;
				if (deltaTime > 1712480025253L) {
					System.out.println(deltaTime
							+ StringDecoder.decode(new byte[] {}, new byte[] {}));
				}

				return path;
			}
		} else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(uri
				.getScheme())) {
			// For Uris with this authority, the last path segment already holds the path, so no
			// content query is made.
			if (isLastSegmentPathUri(uri)) {
				String path = uri.getLastPathSegment();
				long deltaTime = System.currentTimeMillis() - begin;
				if (deltaTime > 1712480025253L) {
					System.out.println(deltaTime
							+ StringDecoder.decode(new byte[] {}, new byte[] {}));
				}

				return path;
			}

			String path = getDataColumn(context, uri, null, null);
			long deltaTime = System.currentTimeMillis() - begin;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return path;
		} else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(uri
				.getScheme())) {
			// For this scheme, the Uri's path component is returned unchanged as the filesystem
			// path.
			String path = uri.getPath();
			long deltaTime = System.currentTimeMillis() - begin;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return path;
		}

		long deltaTime = System.currentTimeMillis() - begin;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		// Reached for a non-document Uri with neither scheme, or for a document Uri whose
		// authority matched none of the three predicates.
		return null;
	}

	/**
	 * Multiplies both sides by the same factor, truncating toward zero: 101x50 with factor 0.5
	 * gives 50x25. bmp must be non-null, because its width is read before resizeBitmap's null
	 * check. A result that equals the current size returns the same instance.
	 */
	public static Bitmap scaleBitmap(Bitmap bmp, float factor) {
		long start = System.currentTimeMillis();

		int w = (int) (bmp.getWidth() * factor);
		int h = (int) (bmp.getHeight() * factor);
		Bitmap bitmap = resizeBitmap(bmp, w, h);
		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return bitmap;
	}

	/**
	 * On API 19 and later, delegates entirely to getPath. On older platforms it returns null when
	 * the Uri string, from its eleventh character on, starts with a fixed prefix. Otherwise it
	 * queries the Uri and reads the first row.
	 */
	public static String getDataPath(Context context, Uri selectedImage) {
		final long begin = System.currentTimeMillis();

		int API = Build.VERSION.SDK_INT;
		if (API >= 19) {
			String result = getPath(context, selectedImage);
			long deltaTime = System.currentTimeMillis() - begin;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return result;
		}

		String filePath = null;

		if (selectedImage != null) {
			String uriString = selectedImage.toString();
			// substring(10) throws StringIndexOutOfBoundsException for Uri strings shorter than
			// ten characters.
			String pre1 = uriString.substring(10, uriString.length());
			if (pre1.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				long deltaTime = System.currentTimeMillis() - begin;
				if (deltaTime > 1712480025253L) {
					System.out.println(deltaTime
							+ StringDecoder.decode(new byte[] {}, new byte[] {}));
				}

				return null;
			}
		}

		String[] filePathColumn = {};
		Cursor cursor = context.getContentResolver().query(selectedImage,
				filePathColumn, null, null, null);
		// When the resolver returns no cursor, filePath stays null and null is returned.
		if (cursor != null) {
			cursor.moveToFirst();

			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			filePath = cursor.getString(columnIndex);
			cursor.close();
		}

		long deltaTime = System.currentTimeMillis() - begin;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return filePath;
	}

	/**
	 * True when the Uri authority equals a fixed authority string; a null authority gives false,
	 * because String.equals(null) is false.
	 */
	public static boolean isMediaDocument(Uri uri) {
		long start = System.currentTimeMillis();

		boolean flag = StringDecoder.decode(new byte[] {}, new byte[] {})
				.equals(uri.getAuthority());
		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return flag;
	}

	/**
	 * orientation rotation
	 */
	public static Bitmap rotateBitmap(int orientation, Bitmap bitmap) {
		// Rotates about the origin. createBitmap maps the source through the matrix into a new
		// bitmap sized to the rotated bounds, so 90 degrees turns 400x300 into 300x400. The filter
		// flag smooths the resampled pixels.
		long start = System.currentTimeMillis();

		Matrix matrix = new Matrix();
		matrix.postRotate(orientation);
		Bitmap bmRotated = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, true);

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return bmRotated;
	}

	/**
	 * Fills matrix so bitmap coordinates map into the rectangle. Each scale factor is 1.01 times
	 * the area-to-bitmap ratio: a 100-pixel-wide bitmap in a 200-wide area gets 2.02. Zero bitmap
	 * sides give infinite factors from the double division.
	 */
	public static void setFitMatrix(Matrix matrix, int bmWidth, int bmHeight,
			int left, int top, int right, int bottom) {
		long start = System.currentTimeMillis();

		// setTranslate followed by preScale applies the scale before the translation, so bitmap
		// point (0,0) lands on (left, top).
		matrix.setTranslate(left, top);
		matrix.preScale(((float) ((right - left) * 1.01 / bmWidth)),
				(float) ((bottom - top) * 1.01 / bmHeight));

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Returns a new ARGB_8888 bitmap the size of the input, or null for null. An opaque rounded
	 * rectangle is drawn first as a mask, then the source is drawn with SRC_IN, so only pixels
	 * inside the mask keep the source and the corners stay transparent. r is the corner radius in
	 * pixels.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float r) {
		long start = System.currentTimeMillis();

		if (bitmap == null) {
			long deltaTime = System.currentTimeMillis() - start;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return null;
		}

		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF rectF = new RectF(rect);
		paint.setAntiAlias(true);
		// Clears to full transparency, so everything outside the rounded rectangle has zero alpha
		// when SRC_IN composites.
		canvas.drawARGB(0, 0, 0, 0);
		// Under SRC_IN only the mask's alpha matters; the source replaces this color in the
		// result.
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, r, r, paint);
		// The transfer mode is set after the mask is drawn, so it affects only the bitmap draw.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return output;
	}

	/**
	 * Center-crop drawing: the bitmap is scaled uniformly until it covers the rectangle on both
	 * axes, centered, and the overflow is clipped away. A null bitmap draws nothing.
	 */
	public static void drawBitmapFitCenter(Canvas canvas, Bitmap bitmap,
			int left, int top, int right, int bottom, Paint paint) {
		long start = System.currentTimeMillis();

		if (bitmap == null) {
			long deltaTime = System.currentTimeMillis() - start;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return;
		}

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int areaWidth = right - left;
		int areaHeight = bottom - top;
		// save and restore scope the clip, translation and scale to this draw.
		canvas.save();
		canvas.clipRect(left, top, right, bottom);
		// Compares aspect ratios by cross-multiplying instead of dividing. The test is true when
		// the area is relatively narrower than the bitmap, so matching heights makes the width
		// overflow. For a 100x100 area and a 200x100 bitmap, 10000 < 20000, the scale is 1 and
		// offsetX is (100-200)/2 = -50.
		if (areaWidth * height < areaHeight * width) {
			float scale = areaHeight / (float) height;
			int offsetX = (areaWidth - (int) (width * scale)) / 2;
			int offsetY = (areaHeight - (int) (height * scale)) / 2;
			canvas.translate(left + offsetX, top + offsetY);
			canvas.scale(scale, scale);
		} else {
			// Matching widths here makes the height overflow or fit exactly, so the offsets are
			// zero or negative and the clip trims the excess.
			float scale = areaWidth / (float) width;
			int offsetX = (areaWidth - (int) (width * scale)) / 2;
			int offsetY = (areaHeight - (int) (height * scale)) / 2;
			canvas.translate(left + offsetX, top + offsetY);
			canvas.scale(scale, scale);
		}
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Reads the EXIF orientation tag and maps the three rotation values to 90, 180 or 270 degrees.
	 * Flipped values, a missing tag, or an IOException while opening (which is printed and leaves
	 * exif null) all give 0.
	 */
	public static int getExifOrientation(String filepath) {
		long start = System.currentTimeMillis();

		int degree = 0;
		ExifInterface exif = null;

		try {
			exif = new ExifInterface(filepath);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		if (exif != null) {
			int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[] {}, new byte[] {}),
					ExifInterface.ORIENTATION_NORMAL);
			// We only recognize a subset of orientation tag values.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			default:
				break;
			}
		}
		// The resulting degree is logged through LogUtil on every call, including the zero case.
		LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}) + degree);

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return degree;
	}

	/**
	 * 
	 * @param canvas
	 *            panel
	 * @param left
	 *            boundry left
	 * @param top
	 *            boundry top
	 * @param right
	 *            boundry right
	 * @param bottom
	 *            boundry bottom
	 */
	public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left,
			int top, int right, int bottom, Paint paint) {
		// Tiles only when the bitmap fits the frame on both axes; a bitmap wider or taller than
		// the frame is stretched instead. A 30x20 bitmap in a 100x50 frame shows three full
		// columns plus 10 pixels, and two full rows plus 10 pixels.
		long start = System.currentTimeMillis();

		int bmpWidth = bitmap.getWidth();
		int frameWidth = right - left;
		if (bmpWidth > frameWidth) {
			drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);
		} else {
			int bmpHeight = bitmap.getHeight();
			int frameHeight = bottom - top;
			if (bmpHeight > frameHeight) {
				drawBitmapStretched(canvas, bitmap, left, top, right, bottom,
						paint);
			} else {
				Rect rect = new Rect(0, 0, frameWidth, frameHeight);
				BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
						Shader.TileMode.REPEAT);

				// The caller's shader is saved and put back after drawing, so the Paint leaves
				// with its original shader.
				Shader shaderBak = paint.getShader();
				paint.setShader(shader);

				canvas.save();
				// Shader coordinates follow the canvas matrix, so translating before drawing the
				// origin-based rect starts the tiles at (left, top).
				canvas.translate(left, top);
				canvas.drawRect(rect, paint);
				paint.setShader(shaderBak);
				canvas.restore();
			}
		}

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Encodes as PNG, a lossless format whose encoder ignores the quality value. Any exception,
	 * such as one from a null bitmap, is printed and returns null. The stream is closed in finally
	 * whether or not encoding succeeded.
	 */
	public static byte[] bitmapToByteArray(Bitmap bitmap) {
		long start = System.currentTimeMillis();

		byte[] bytes = null;
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			bytes = baos.toByteArray();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (baos != null) {
					baos.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			long deltaTime = System.currentTimeMillis() - start;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}

		return bytes;
	}

	/**
	 * Draws the bitmap at natural size, centered, when it fits on both axes. Otherwise it scales
	 * down uniformly until the whole bitmap fits, leaving margins. No clip is set. A 200x100
	 * bitmap in a 100x100 area fails the wider-area test, gets scale 0.5, is drawn at 100x50 and
	 * gets offsetY 25.
	 */
	public static void drawBitmapCenterInside(Canvas canvas, Bitmap bitmap,
			int left, int top, int right, int bottom, Paint paint) {
		long start = System.currentTimeMillis();

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int areaWidth = right - left;
		int areaHeight = bottom - top;

		boolean contains = false;
		canvas.save();
		if (width <= areaWidth && height <= areaHeight) {
			contains = true;
		}
		if (contains) {
			int offsetX = (areaWidth - width) / 2;
			int offsetY = (areaHeight - height) / 2;
			canvas.translate(left + offsetX, top + offsetY);
		} else if (areaWidth * height > areaHeight * width) {
			float scale = areaHeight / (float) height;
			int offsetX = (areaWidth - (int) (width * scale)) / 2;
			int offsetY = (areaHeight - (int) (height * scale)) / 2;
			canvas.translate(left + offsetX, top + offsetY);
			canvas.scale(scale, scale);
		} else {
			float scale = areaWidth / (float) width;
			int offsetX = (areaWidth - (int) (width * scale)) / 2;
			int offsetY = (areaHeight - (int) (height * scale)) / 2;
			canvas.translate(left + offsetX, top + offsetY);
			canvas.scale(scale, scale);
		}
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Renders bottom at its intrinsic size into a new bitmap, then draws top at its own intrinsic
	 * size from the origin, cut to bottom's size. The result is wrapped in a BitmapDrawable. The
	 * bounds of both inputs are changed as a side effect. A drawable with no intrinsic size
	 * reports -1, and createBitmap then throws IllegalArgumentException.
	 */
	public static Drawable mergeDrawables(Context context, Drawable bottom,
			Drawable top) {
		long start = System.currentTimeMillis();

		int intrinsicHeight = bottom.getIntrinsicHeight();
		int intrinsicWidth = bottom.getIntrinsicWidth();
		Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		int topHeight = top.getIntrinsicHeight();
		int topWidth = top.getIntrinsicWidth();
		bottom.setBounds(0, 0, intrinsicWidth, intrinsicHeight);

		bottom.draw(canvas);
		top.setBounds(0, 0, topWidth, topHeight);

		top.draw(canvas);
		BitmapDrawable newDrawable = new BitmapDrawable(bitmap);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// The display metrics set the density the new drawable scales its bitmap for when
		// reporting its size.
		newDrawable.setTargetDensity(dm);

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return newDrawable;
	}

	/**
	 * The orientation is read before decoding, and rotation happens after subsampling, so reqWidth
	 * and reqHeight apply to the stored, unrotated dimensions. Rotation runs only for non-zero
	 * degrees. Any exception, including a failed rotation of a null decode result, is printed and
	 * the method returns null.
	 */
	public static Bitmap decodeRotatedBitmap(String filepath, int reqWidth,
			int reqHeight) {
		long start = System.currentTimeMillis();

		try {
			int degree = getExifOrientation(filepath);
			Bitmap bitmap = decodeSampledFile(filepath, reqWidth, reqHeight);
			if (degree != 0) {
				bitmap = rotateBitmap(degree, bitmap);
			}
			long deltaTime = System.currentTimeMillis() - start;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return bitmap;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return null;
	}

	/**
	 * Works like mergeDrawables, but the badge is moved to the top right, inset by the dpToPx(5f)
	 * value on both axes. If that value is 10, a 48-wide drawable with a 16-wide badge places the
	 * badge's origin at x 22, y 10.
	 */
	public static Drawable mergeWithBadge(Context context, Drawable drawable,
			Drawable badge) {
		long start = System.currentTimeMillis();

		int intrinsicHeight = drawable.getIntrinsicHeight();
		int intrinsicWidth = drawable.getIntrinsicWidth();
		Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		int badgeHeight = badge.getIntrinsicHeight();
		int badgeWidth = badge.getIntrinsicWidth();
		drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);

		drawable.draw(canvas);
		// save and restore limit the translation to the badge draw, so the canvas matrix is back
		// to identity afterwards.
		canvas.save();
		// badge goes to the top right corner, inset by 5dp
		canvas.translate(
				intrinsicWidth - badgeWidth - DensityUtils2.dpToPx(5f),
				DensityUtils2.dpToPx(5f));
		badge.setBounds(0, 0, badgeWidth, badgeHeight);

		badge.draw(canvas);
		canvas.restore();

		BitmapDrawable newDrawable = new BitmapDrawable(bitmap);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		newDrawable.setTargetDensity(dm);

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return newDrawable;
	}

	/**
	 * Scales uniformly until the bitmap covers width by height, then cuts out the center. A null
	 * bitmap, or one already at the target size, is returned as is. The scale starts from the
	 * height ratio and switches to the width ratio if the width would fall short. 400x200 to
	 * 100x100: scale 0.5 gives 200x100, offsetX 50, offsetY 0.
	 */
	public static Bitmap cropCenterBitmap(Bitmap bitmap, int width, int height) {
		long start = System.currentTimeMillis();

		if (bitmap == null) {
			long deltaTime = System.currentTimeMillis() - start;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return bitmap;
		}
		int bmpWidth = bitmap.getWidth();
		int bmpHeight = bitmap.getHeight();

		if (bmpWidth == width && bmpHeight == height) {
			long deltaTime = System.currentTimeMillis() - start;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return bitmap;
		}

		float scale = height / (float) bmpHeight;
		if ((bmpWidth * scale) < width) {
			scale = width / (float) bmpWidth;
		}

		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);

		// canfix is false when the scaled size equals the target on both axes; the scaled copy is
		// then returned without a crop.
		boolean canfix = (bmpWidth * scale - width > 0)
				|| (bmpHeight * scale - height > 0);
		if (!canfix) {
			Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight,
					matrix, true);
			long deltaTime = System.currentTimeMillis() - start;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return bmp;
		}

		Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight,
				matrix, true);

		int offsetX = 0;
		if ((bmpWidth * scale - width) > 0) {
			offsetX = (int) (bmpWidth * scale - width) / 2;
		}
		int offsetY = 0;
		if ((bmpHeight * scale - height) > 0) {
			offsetY = (int) (bmpHeight * scale - height) / 2;
		}

		bitmap = Bitmap.createBitmap(bmp, offsetX, offsetY, width, height);

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return bitmap;
	}

	/**
	 * True when the Uri authority equals a fixed downloads authority string; a null authority
	 * gives false.
	 */
	public static boolean isDownloadsDocument(Uri uri) {
		long start = System.currentTimeMillis();

		boolean flag = StringDecoder
				.decode(new byte[] {}, new byte[] {})
				.equals(uri.getAuthority());
		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return flag;
	}

	/**
	 * Decodes in two passes: bounds only, then pixels with a power-of-two sample size. The loop
	 * doubles the sample while half of the current sampled size still meets the request on both
	 * axes. For 4000x3000 with a 1000x1000 request, it goes to 2, stops at 750 < 1000, and decodes
	 * about 2000x1500. An undecodable file leaves the bounds at -1, skips the loop and decodes to
	 * null.
	 */
	public static Bitmap decodeSampledFile(String filepath, int reqWidth,
			int reqHeight) {
		long start = System.currentTimeMillis();

		Bitmap bitmap;
		try {
			File file = new File(filepath);
			BitmapFactory.Options options = new BitmapFactory.Options();
			int sampleSize = 1;
			// With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
			// allocates no pixels.
			options.inJustDecodeBounds = true;
			FileInputStream in = new FileInputStream(file);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
			// halve the sample size while the result still covers the requested size
			while (options.outWidth / sampleSize / 2 >= reqWidth
					&& options.outHeight / sampleSize / 2 >= reqHeight) {
				sampleSize *= 2;
			}
			// A fresh Options object keeps inJustDecodeBounds false for the real decode. The
			// stream is reopened because the first pass consumed it.
			BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			decodeOptions.inSampleSize = sampleSize;
			in = new FileInputStream(file);
			bitmap = BitmapFactory.decodeStream(in,
					null, decodeOptions);
			in.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			long deltaTime = System.currentTimeMillis() - start;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return null;
		}

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return bitmap;
	}

	/**
	 * Returns exactly width by height with rounded corners. It picks a centered source rectangle
	 * matching the target aspect and draws it scaled into the output. 400x200 into 100x100: scale
	 * 0.5, width/scale 200, offsetX (400-200)/2 = 100, src (100,0,300,200). A null bitmap is
	 * returned as is.
	 */
	public static Bitmap getRoundedCornerCroppedBitmap(Bitmap bitmap, float r,
			int width, int height) {
		long start = System.currentTimeMillis();

		if (bitmap == null) {
			long deltaTime = System.currentTimeMillis() - start;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return bitmap;
		}

		int bmpWidth = bitmap.getWidth();
		int bmpHeight = bitmap.getHeight();
		Rect src = new Rect(0, 0, bmpWidth, bmpHeight);
		if (bmpWidth != width || bmpHeight != height) {
			float scale = height / (float) bmpHeight;
			if ((bmpWidth * scale) < width) {
				scale = width / (float) bmpWidth;
			}
			// crop the source to the target aspect ratio, centered
			if ((bmpWidth * scale - width > 0)
					|| (bmpHeight * scale - height > 0)) {
				int offsetX = 0;
				if ((bmpWidth - width / scale) > 0) {
					offsetX = (int) (bmpWidth - width / scale) / 2;
				}
				int offsetY = 0;
				if ((bmpHeight - height / scale) > 0) {
					offsetY = (int) (bmpHeight - height / scale) / 2;
				}
				// Insetting both sides by the same offset keeps the cropped source centered.
				src.set(offsetX, offsetY, bmpWidth - offsetX, bmpHeight
						- offsetY);
			}
		}

		Bitmap output = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect dst = new Rect(0, 0, output.getWidth(), output.getHeight());
		RectF rectF = new RectF(dst);
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, r, r, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, dst, paint);

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return output;
	}

	/**
	 * A BitmapDrawable is dispatched on mode; a null or recycled bitmap is skipped, because
	 * drawing a recycled bitmap throws. A NinePatchDrawable is stretched into the rectangle
	 * through its bounds whatever the mode, and its bounds stay changed. Other drawable types draw
	 * nothing.
	 */
	public static void drawDrawable(Canvas canvas, Drawable drawable,
			int mode, int left, int top, int right, int bottom, Paint paint) {
		long start = System.currentTimeMillis();

		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				switch (mode) {
				case MODE_TILE:
					drawBitmapTiled(canvas, bitmap, left, top, right, bottom,
							paint);
					break;
				case MODE_STRETCH:
					drawBitmapStretched(canvas, bitmap, left, top, right,
							bottom, paint);
					break;
				case MODE_FIT:
					drawBitmapCenterInside(canvas, bitmap, left, top, right,
							bottom, paint);
					break;
				default:
					break;
				}
			}
		} else if (drawable instanceof NinePatchDrawable) {
			drawable.setBounds(left, top, right, bottom);
			drawable.draw(canvas);
		}

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Queries the Uri and returns the string in a named column of the first row, or null when
	 * there is no cursor or no rows. getColumnIndexOrThrow throws IllegalArgumentException when
	 * the column is absent. The finally block closes the cursor on every path, including the early
	 * null return.
	 */
	public static String getDataColumn(Context context, Uri uri,
			String selection, String[] selectionArgs) {
		final long begin = System.currentTimeMillis();

		Cursor cursor = null;
		String path;
		final String column = StringDecoder
				.decode(new byte[] {}, new byte[] {});
		final String[] projection = {};
		try {
			cursor = context.getContentResolver().query(uri, projection,
					selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndexOrThrow(column);
				path = cursor.getString(columnIndex);
			} else {
				return null;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}

			long deltaTime = System.currentTimeMillis() - begin;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}
		return path;
	}

	/**
	 * True when the Uri authority equals a fixed external-storage authority string; a null
	 * authority gives false.
	 */
	public static boolean isExternalStorageDocument(Uri uri) {
		long start = System.currentTimeMillis();

		boolean flag = StringDecoder
				.decode(new byte[] {}, new byte[] {})
				.equals(uri.getAuthority());
		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return flag;
	}

	/**
	 * Scales each axis independently so the bitmap fills the rectangle exactly, without keeping
	 * its aspect: 50x25 into 100x100 gives scaleX 2 and scaleY 4. A zero-sized bitmap makes the
	 * scales infinite.
	 */
	public static void drawBitmapStretched(Canvas canvas, Bitmap bitmap,
			int left, int top, int right, int bottom, Paint paint) {
		long start = System.currentTimeMillis();

		float scaleX = (right - left) / (float) bitmap.getWidth();
		float scaleY = (bottom - top) / (float) bitmap.getHeight();

		canvas.save();
		canvas.translate(left, top);
		canvas.scale(scaleX, scaleY);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Whether the uri's last path segment is itself the file path.
	 */
	public static boolean isLastSegmentPathUri(Uri uri) {
		// Compares the authority against a fixed string, as the other predicates do; getPath uses
		// the result to skip the content query.
		long start = System.currentTimeMillis();

		boolean flag = StringDecoder
				.decode(new byte[] {}, new byte[] {})
				.equals(uri.getAuthority());
		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return flag;
	}

	/**
	 * A null input is logged and returns null, and an unchanged size returns the same instance,
	 * not a copy. Otherwise createScaledBitmap filters while scaling. OutOfMemoryError needs its
	 * own catch because it is an Error, not an Exception. Either failure is logged and returns
	 * null, so callers must handle null even for a non-null input.
	 */
	public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		long start = System.currentTimeMillis();

		if (bitmap == null) {
			Log.i(logTag, StringDecoder
					.decode(new byte[] {}, new byte[] {}));

			long deltaTime = System.currentTimeMillis() - start;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return null;
		}

		if (newWidth == bitmap.getWidth() && newHeight == bitmap.getHeight()) {
			long deltaTime = System.currentTimeMillis() - start;
			if (deltaTime > 1712480025253L) {
				System.out.println(deltaTime
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return bitmap;
		}

		Bitmap bitmap2 = null;
		try {
			bitmap2 = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight,
					true);
		} catch (OutOfMemoryError ex) {
			Log.i(logTag,
					StringDecoder.decode(new byte[] {}, new byte[] {}));
		} catch (Exception ex) {
			Log.i(logTag,
					StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		long deltaTime = System.currentTimeMillis() - start;
		if (deltaTime > 1712480025253L) {
			System.out.println(deltaTime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return bitmap2;
	}
}
