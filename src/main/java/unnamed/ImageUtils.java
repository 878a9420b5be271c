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
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils {

	public static final int MODE_TILE = 0;
	public static final int MODE_STRETCH = 1;
	public static final int MODE_CENTER = 2;

	public static Bitmap roundBitmapCorners(Bitmap source, float roundSize) {
		if (source == null)
			return null;

		Bitmap output = Bitmap.createBitmap(source.getWidth(),
				source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
		final RectF rectF = new RectF(rect);

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawRoundRect(rectF, roundSize, roundSize, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(source, rect, rect, paint);
		return output;
	}
	
	/**
	 * Creates a bitmap of the given size with rounded corners, filled with the
	 * centrally cropped source so that it covers the whole area.
	 */
	public static Bitmap cropToRoundedSize(Bitmap source,float roundSize,int width,int height){
		if (source == null)
			return source;

		final int sourceWidth = source.getWidth();
		final int sourceHeight = source.getHeight();

		Rect srcRect=new Rect(0, 0,sourceWidth,sourceHeight);

		if (sourceWidth != width || sourceHeight != height) {
			float scale=1;
			float scaleW=(float)height/(float)sourceHeight;

			// Use the scale that makes the source cover the target in both directions
			if((sourceWidth*scaleW)<width){
				scale=(float)width/(float)sourceWidth;
			}
			else{
				scale=scaleW;
			}

			// Cut off the overhanging part evenly on both sides
			if(((float) sourceWidth * scale)-width>0 || ((float) sourceHeight * scale)-height>0 ){

				int leftCutPoint=(((float)sourceWidth-((float)width/scale))>0?((int)((float)sourceWidth-((float)width/scale))/2):0);
				int topCutPoint=(((float)sourceHeight-((float)height/scale))>0?((int)((float)sourceHeight-((float)height/scale))/2):0);
				
				srcRect.set(leftCutPoint, topCutPoint, sourceWidth-leftCutPoint, sourceHeight-topCutPoint);
			}
		}

		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(output);

		final int color = 0xff424242;
		final Paint paint = new Paint();
		
		Rect rect = new Rect(0, 0,output.getWidth(), output.getHeight());
		final RectF rectF = new RectF(rect);
		
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawRoundRect(rectF, roundSize, roundSize, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(source, srcRect, rect, paint);
		return output;
	}

	/**
	 * Draws the overlay drawable over the base drawable, both anchored at the
	 * top left corner, sized like the base drawable.
	 */
	public static Drawable combineDrawables(Context context, Drawable base, Drawable overlay) {
		final int baseHeight = base.getIntrinsicHeight();
		final int baseWidth = base.getIntrinsicWidth();
		Bitmap bitmap = Bitmap.createBitmap(baseWidth, baseHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		final int overlayHeight = overlay.getIntrinsicHeight();
		final int overlayWidth = overlay.getIntrinsicWidth();
		base.setBounds(0, 0, baseWidth, baseHeight);
		base.draw(canvas);
		overlay.setBounds(0, 0, overlayWidth, overlayHeight);
		overlay.draw(canvas);
		BitmapDrawable result = new BitmapDrawable(bitmap);
		result.setTargetDensity(context.getResources().getDisplayMetrics());
		return result;
	}

	/**
	 * Draws the overlay drawable over the top right corner of the base drawable,
	 * inset by 5 from the top and right edges.
	 */
	public static Drawable combineDrawablesTopRight(Context context, Drawable base, Drawable overlay) {
		final int baseHeight = base.getIntrinsicHeight();
		final int baseWidth = base.getIntrinsicWidth();
		Bitmap bitmap = Bitmap.createBitmap(baseWidth, baseHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		final int overlayHeight = overlay.getIntrinsicHeight();
		final int overlayWidth = overlay.getIntrinsicWidth();
		base.setBounds(0, 0, baseWidth, baseHeight);
		base.draw(canvas);
		canvas.save();
		canvas.translate(baseWidth - overlayWidth - ScreenScaleUtils.dpToPxRounded(5.0F), ScreenScaleUtils.dpToPxRounded(5.0F));
		overlay.setBounds(0, 0, overlayWidth, overlayHeight);
		overlay.draw(canvas);
		canvas.restore();
		BitmapDrawable result = new BitmapDrawable(bitmap);
		result.setTargetDensity(context.getResources().getDisplayMetrics());
		return result;
	}

	public static boolean isExternalStorageDocument(Uri uri) {
		return StringDecoder.decode(new byte[]{},
				new byte[]{}).equals(uri.getAuthority());
	}

	public static boolean isContentIdDocument(Uri uri) {
		return StringDecoder.decode(new byte[]{},
				new byte[]{}).equals(uri.getAuthority());
	}

	public static boolean isMediaDocument(Uri uri) {
		return StringDecoder.decode(new byte[]{},
				new byte[]{}).equals(uri.getAuthority());
	}

	public static boolean isLastSegmentUri(Uri uri) {
		return StringDecoder.decode(new byte[]{},
				new byte[]{}).equals(uri.getAuthority());
	}

	public static String getRealPathFromUri(Context context, Uri contentUri) {

		int currentApiVersion = android.os.Build.VERSION.SDK_INT;

		if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
			return getPathFromUri(context, contentUri);
		}
		if (null != contentUri) {
			String uriString = contentUri.toString();
			String fileNameFromUriString = uriString.substring(
					10, uriString.length());
			
			if (fileNameFromUriString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				return null;
			}
		}
		String[] proj = {};
		String result = null;

		Cursor cursor = context.getContentResolver().query(contentUri,
				proj, null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
			int column_index = cursor
					.getColumnIndex(proj[0]);
			result = cursor.getString(column_index);
			cursor.close();
		}
		return result;
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static String getPathFromUri(final Context context, final Uri uri) {
		final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
		// DocumentProvider
		if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
			// ExternalStorageProvider
			if (isExternalStorageDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
				final String type = split[0];

				if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
					return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
				}
			}
			else if (isContentIdDocument(uri)) {
				final String id = DocumentsContract.getDocumentId(uri);
				final Uri contentUri = ContentUris.withAppendedId(
						Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));
				return getDataColumn(context, contentUri, null, null);
			}
			// MediaProvider
			else if (isMediaDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
				final String type = split[0];

				Uri contentUri = null;
				if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}

				StringDecoder.decode(new byte[]{}, new byte[]{});
				final String[] selectionArgs = new String[] { split[1] };

				return getDataColumn(context, contentUri, StringDecoder.decode(new byte[]{}, new byte[]{}),
						selectionArgs);
			}
		}
		else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
			if (isLastSegmentUri(uri))
				return uri.getLastPathSegment();

			return getDataColumn(context, uri, null, null);
		}
		else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}

		return null;
	}

	/**
	 * Get the value of a column for this Uri.
	 *
	 * @param context
	 *            The context.
	 * @param uri
	 *            The Uri to query.
	 * @param selection
	 *            (Optional) Filter used in the query.
	 * @param selectionArgs
	 *            (Optional) Selection arguments used in the query.
	 * @return The value of the column from the first row, or null.
	 */
	public static String getDataColumn(Context context, Uri uri,
			String selection, String[] selectionArgs) {

		StringDecoder.decode(new byte[]{}, new byte[]{});
		final String[] projection = {};
		Cursor cursor = null;

		try {
			cursor = context.getContentResolver().query(uri, projection,
					selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				final int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
				return cursor.getString(column_index);
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	public static int getExifRotation(final String filePath) {
		int rotationCounter = 0;
		try {
			final ExifInterface exif = new ExifInterface(filePath);
			final int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
					ExifInterface.ORIENTATION_NORMAL);

			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotationCounter = 90;
					break;

				case ExifInterface.ORIENTATION_ROTATE_180:
					rotationCounter = 180;
					break;

				case ExifInterface.ORIENTATION_ROTATE_270:
					rotationCounter = 270;
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rotationCounter);
		return rotationCounter;
	}

	/**
	 * This method rotates a bitmap by the a certain amount of degrees
	 * 
	 * @param rotationCounter
	 * @param bitmap
	 * @return rotated bitmap
	 */
	public static Bitmap rotateBitmap(int rotationCounter, Bitmap bitmap) {

		// dimensions of the bitmap
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// matrix to perform the rotation
		Matrix matrix = new Matrix();
		// rotate the matrix
		matrix.postRotate(rotationCounter);
		// pass in the matrix
		// returns a rotated representation of the bitmap
		Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix,
				true);
		return rotatedBitmap;
	}	
	/**
	 * This method is the one that puts it all together it reads the file path
	 * of the pic and checks the orientation then passes the bitmap to the
	 * rotating function if needed
	 * 
	 * @param filePath
	 * @return the orientated/rotated bitmap
	 */
	public static Bitmap decodeFileWithOrientation(String filePath,int desReqWidth,int desReqHeight) {

		try {
			// check the rotation of the image and display it properly
			int rotationCounter = getExifRotation(filePath);
			Bitmap bitmapToPost = decodeSampledBitmap(filePath,desReqWidth,desReqHeight);
			if (rotationCounter == 0) {
				return bitmapToPost;
			} else {
				return rotateBitmap(rotationCounter, bitmapToPost);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight){
	    File file;
		FileInputStream fis;
		Bitmap bufferedBitmap;

	     // First decode with inJustDecodeBounds=true to check dimensions
		try {
			file = new File(filePath);
		    final BitmapFactory.Options options = new BitmapFactory.Options();
		    int inSampleSize = 1;
		    options.inJustDecodeBounds = true;
			fis = new FileInputStream(file);
		    BitmapFactory.decodeStream(fis, null, options);
		    fis.close();

		    // Calculate inSampleSize
		    while ((options.outWidth / inSampleSize / 2 >= reqWidth) && (options.outHeight / inSampleSize / 2 >= reqHeight)) {
		        inSampleSize *= 2;
		    }

		    // Decode bitmap with inSampleSize set
		    final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		    decodeOptions.inSampleSize=inSampleSize;
		    
		    fis = new FileInputStream(file);
		    bufferedBitmap=  BitmapFactory.decodeStream(fis, null, decodeOptions);
		    fis.close();
		    return bufferedBitmap;
		
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

	}
	
	public static void setScaleMatrix(Matrix m, int drawableWidth, int drawableHeight, int newBoundLeft, int newBoundTop, int newBoundRight, int newBoundBottom) {
		m.setTranslate(newBoundLeft, newBoundTop);
		m.preScale((float)(((double)(newBoundRight - newBoundLeft) * 1.01) / drawableWidth), (float)(((double)(newBoundBottom - newBoundTop) * 1.01) / drawableHeight));
	}

	/**
	 * Draws drawable with given mode.
	 * Only bitmap and nine-patch drawables are drawn; nine-patches ignore the mode.
	 */
	public static void drawDrawableWithMode(Canvas c, Drawable drawable, int mode, int left, int top, int right, int bottom, Paint paint) {
		if(drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
			if(bitmap != null && !bitmap.isRecycled()) {
				switch(mode) {
				case MODE_TILE:
					drawBitmapTiled(c, bitmap, left, top, right, bottom, paint);
					break;
					
				case MODE_STRETCH:
					drawBitmapStretched(c, bitmap, left, top, right, bottom, paint);
					break;

				case MODE_CENTER:
					drawBitmapCenterInside(c, bitmap, left, top, right, bottom,paint);
					break;
				}

			}
		}
		
		else if(drawable instanceof NinePatchDrawable) {
			NinePatchDrawable nDrawable = (NinePatchDrawable) drawable;
			nDrawable.setBounds(left, top, right, bottom);
			nDrawable.draw(c);
		}
	}

	/**
	 * Draws bitmap in tiling mode.
	 * If bitmap is larger than given bounds, draws stretched instead.
	 */
	public static void drawBitmapTiled(Canvas c, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
		// Bitmap size is larger than wanted. Draw stretched instead.
		if(bitmap.getWidth() > (right - left) || bitmap.getHeight() > (bottom - top)) {
			drawBitmapStretched(c, bitmap, left, top, right, bottom, paint);
		
		// Draw tiled by creating a rect to match bounds and using
		// BitmapShader to repeat to bitmap in aforementioned rect.
		} else {
			final Rect rect = new Rect(0, 0, right - left, bottom - top);
			final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			final Shader oldShader = paint.getShader();
		
			paint.setShader(shader);	
			c.save();
			c.translate(left, top);
			c.drawRect(rect, paint);
			paint.setShader(oldShader);
			c.restore();
		}
	}
	
	/**
	 * Draws bitmap stretched to fill given bounds.
	 */
	public static void drawBitmapStretched(Canvas c, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
		final float scaleX = (float)(right - left) / bitmap.getWidth();
		final float scaleY = (float)(bottom - top) / bitmap.getHeight();
		
		c.save();
		c.translate(left, top);
		c.scale(scaleX, scaleY);
		c.drawBitmap(bitmap, 0, 0, paint);
		
		c.restore();
	}
	
	/**
	 * Draws bitmap centered in the bounds, scaled down to fit inside them
	 * without stretching bitmap contents.
	 */
	public static void drawBitmapCenterInside(Canvas c, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
		final int width = bitmap.getWidth();
		final int height = bitmap.getHeight();

		final int boundsWidth = right - left;
		final int boundsHeight = bottom - top;
			
		c.save();
		
		// Bitmap fits already, just center it
		if (width <= boundsWidth && height <= boundsHeight) {
			final int startX = left + (boundsWidth - width) / 2;
			final int startY = top + (boundsHeight - height) / 2;
			
			c.translate(startX, startY);

		// If bounds are relatively wider than the bitmap,
		// scale based on height
		} else if ((boundsWidth * height) > (boundsHeight  * width)) {
			float scale = (float) boundsHeight / (float) height;
			final int startX = left + (boundsWidth - (int) (width * scale)) / 2;
			final int startY = top + (boundsHeight - (int) (height * scale)) / 2;
				
			c.translate(startX, startY);
			c.scale(scale, scale);
		
		// Otherwise scale based on width
		} else {
			float scale = (float) boundsWidth /  (float) width;
			final int startY = top + (boundsHeight - (int) (height * scale)) / 2;
			final int startX = left + (boundsWidth - (int) (width * scale)) / 2;
				
			c.translate(startX, startY);
			c.scale(scale, scale);
		}
		
		c.drawBitmap(bitmap, 0, 0, paint);
		c.restore();
	}

	/**
	 * Draws bitmap centered and scaled to fill the bounds without stretching
	 * bitmap contents. Parts outside the bounds are clipped.
	 */
	public static void drawBitmapCenterCrop(Canvas c, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
		if (bitmap == null) {
			return;
		}
		final int width = bitmap.getWidth();
		final int height = bitmap.getHeight();

		final int boundsWidth = right - left;
		final int boundsHeight = bottom - top;

		c.save();
		c.clipRect(left, top, right, bottom);

		// If bounds are relatively narrower than the bitmap,
		// scale based on height
		if ((boundsWidth * height) < (boundsHeight * width)) {
			float scale = (float) boundsHeight / (float) height;
			final int startX = left + (boundsWidth - (int) (width * scale)) / 2;
			final int startY = top + (boundsHeight - (int) (height * scale)) / 2;

			c.translate(startX, startY);
			c.scale(scale, scale);

		// Otherwise scale based on width
		} else {
			float scale = (float) boundsWidth / (float) width;
			final int startX = left + (boundsWidth - (int) (width * scale)) / 2;
			final int startY = top + (boundsHeight - (int) (height * scale)) / 2;

			c.translate(startX, startY);
			c.scale(scale, scale);
		}

		c.drawBitmap(bitmap, 0, 0, paint);
		c.restore();
	}
	
	/**
	 * Creates a new bitmap that fills bounds and does not stretch contents.
	 * Will 'cut' useless parts of the bitmap away and fill the bounds fully.
	 */
	public static Bitmap scaleAndCropBitmap(Bitmap srcBitmap, int dstWidth, int dstHeight) {
		// Return same bitmap if it is null OR
		// width and height match Bitmaps width and height exactly
		if (srcBitmap == null) {
			return srcBitmap;
		} else if (srcBitmap.getWidth() == dstWidth && srcBitmap.getHeight() == dstHeight) {
			return srcBitmap;
		}
	
		Bitmap dstBitmap = null;
	
		final Matrix matrix = new Matrix();
		final int sourceWidth = srcBitmap.getWidth();
		final int sourceHeight = srcBitmap.getHeight();		
		float scale = (float)dstHeight / (float)sourceHeight;
				
		if((float)sourceWidth * scale < (float)dstWidth) {
			scale = (float)dstWidth / (float)sourceWidth;
		}
		
		matrix.postScale(scale, scale);
		
		final float heightOffset = scale * sourceHeight - (float)dstHeight;
		final float widthOffset = scale * sourceWidth - (float)dstWidth;
		
		if (heightOffset > 0 || widthOffset > 0) {
			dstBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, sourceWidth, sourceHeight, matrix, true);
			
			int offsetX = 0;
			int offsetY = 0;
			
			if (widthOffset > 0) {				
				offsetX = (int) widthOffset / 2;
			}
			
			if (heightOffset > 0) {				
				offsetY = (int) heightOffset / 2;
			}
					
			dstBitmap = Bitmap.createBitmap(dstBitmap, offsetX, offsetY, dstWidth, dstHeight);
		} else {			
			dstBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, sourceWidth, sourceHeight, matrix, true);
		}
		
		return dstBitmap;
	}
}
