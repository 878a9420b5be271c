/*
 * Finds, creates and deletes entries in MediaStore's external images and downloads collections
 * through the application's ContentResolver, and needs API 29 (Q) or later as the RequiresApi
 * annotation states. The find-or-insert methods query first and return the first matching row's
 * URI, treating column 0 as the row id. Only when no row matches do they insert a new row built
 * from the arguments. deleteDownload uses queryDownloadUri to locate the row it removes.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

	/**
	 * These collection URIs serve both as the query targets and as the base for
	 * ContentUris.withAppendedId.
	 */
	private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

	/**
	 * 查询或插入图片
	 */
	@Nullable
	public static Uri findOrInsertImage(String fileName, String folderPath, String mimeType) {
		Context context = AppHelper.getApplication();
		ContentResolver cr = context.getContentResolver();
		Uri uri = null;
		Cursor c = cr.query(imagesUri, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
		// Only the first row is used, and its column 0 is read as the id that is appended to the
		// collection URI.
		if (c != null && c.moveToFirst()) {
			uri = ContentUris.withAppendedId(imagesUri, c.getLong(0));
			StringDecoder.decode(new byte[]{}, new byte[]{});
			String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
		}
		// The cursor is closed whether or not a row matched.
		if (c != null) {
			c.close();
		}
		// An existing entry is returned as it is, without updating its values.
		if (uri != null) {

			return uri;
		}

		ContentValues cv = new ContentValues();
		cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
		cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), folderPath);
		cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mimeType);
		cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		// insert can return null, which is why the method is marked Nullable.
		uri = cr.insert(imagesUri, cv);

		return uri;
	}

	/**
	 * 查询或插入文件
	 */
	@Nullable
	public static Uri findOrInsertDownload(String fileName, String folderPath, String mimeType, String title) {
		Context context = AppHelper.getApplication();
		ContentResolver cr = context.getContentResolver();
		Uri uri = null;
		Cursor c = cr.query(downloadsUri, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
		if (c != null && c.moveToFirst()) {
			uri = ContentUris.withAppendedId(downloadsUri, c.getLong(0));
			StringDecoder.decode(new byte[]{}, new byte[]{});
			String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
		}
		if (c != null) {
			c.close();
		}
		if (uri != null) {

			return uri;
		}

		ContentValues cv = new ContentValues();
		cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
		cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), folderPath);
		cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mimeType);
		// Unlike the image insert, whose fourth value is a fixed decoded string, the downloads row
		// stores the caller's title.
		cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
		uri = cr.insert(downloadsUri, cv);

		return uri;
	}

	/**
	 * 删除文件
	 */
	public static void deleteDownload(String fileName) {
		Context context = AppHelper.getApplication();
		ContentResolver cr = context.getContentResolver();
		Uri uri = queryDownloadUri(fileName);
		// When no row matches, nothing is deleted and no error is raised.
		if(uri != null) {
			cr.delete(uri, null, null);
		}
	}

	/**
	 * 查询图片
	 */
	@Nullable
	public static Uri queryImageUri(String fileName) {
		Context context = AppHelper.getApplication();
		ContentResolver cr = context.getContentResolver();
		Uri uri = null;
		Cursor c = cr.query(imagesUri, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
		if (c != null && c.moveToFirst()) {
			uri = ContentUris.withAppendedId(imagesUri, c.getLong(0));
			StringDecoder.decode(new byte[]{}, new byte[]{});
			String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
		}
		if (c != null) {
			c.close();
		}
		// Null when the cursor is null or has no rows.
		return uri;
	}

	/**
	 * 查询文件
	 */
	@Nullable
	public static Uri queryDownloadUri(String fileName) {
		Context context = AppHelper.getApplication();
		ContentResolver cr = context.getContentResolver();
		Uri uri = null;
		Cursor c = cr.query(downloadsUri, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
		if (c != null && c.moveToFirst()) {
			uri = ContentUris.withAppendedId(downloadsUri, c.getLong(0));
			StringDecoder.decode(new byte[]{}, new byte[]{});
			String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
		}
		if (c != null) {
			c.close();
		}

		return uri;
	}
}
