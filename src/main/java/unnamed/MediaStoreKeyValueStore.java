/*
 * Persists string key/value pairs as a java.util.Properties text file, with put and get gated by a
 * debug flag and a runtime permission check. On API 29 and above the file is an entry in the
 * external images collection. ensureUriExists creates a new entry when the one recorded in MMKV
 * cannot be found, seeding it from the last row of a query, and reads check an in-memory cache
 * before opening a stream. Below API 29 the same format is read and written at a fixed absolute
 * path. Callers reach everything through the lazily built singleton.
 */
package unnamed;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.saf.SAFTransActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Keeps key/value properties in a file stored through MediaStore on API 29+,
 * or in a plain file on older versions.
 */
public class MediaStoreKeyValueStore {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed instance.
     */
    private static volatile MediaStoreKeyValueStore instance;
    private static final String tagName = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String valueKey = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Holds, under valueKey, the millisecond suffix that ensureUriExists writes once a new entry
     * has content; an empty or missing value means no entry is recorded.
     */
    private final MMKV mmkv;
    /**
     * Used only on the MediaStore path and never cleared; put overwrites a key's entry, and get
     * fills it from the file on a miss.
     */
    private final Map<String, String> valueCache = new HashMap<>();

    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final String displayNamePrefix = StringDecoder.decode(new byte[]{},new byte[]{})+AppConstants6.appSetting44;
    private static final String relativeDirectory = StoragePaths.mediaDirectory+ File.separator+StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Path used below API 29: storage root, relative directory, display-name prefix and a fixed
     * suffix, so unlike MediaStore entries it carries no timestamp.
     */
    private static final String absoluteFilePath = StoragePaths.storageRoot+File.separator+relativeDirectory+File.separator+displayNamePrefix+StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Set on the first non-null lookup and never reset, so later calls skip the query even if that
     * row is later removed.
     */
    private Uri cachedUri;

    private MediaStoreKeyValueStore() {
        this.mmkv = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Returns the cached URI when set; otherwise builds a content URI from column 0 of the first
     * row the query returns. A null result is not cached, so the query repeats on every call until
     * a row appears.
     */
    private Uri queryStoredUri() {
        if (cachedUri != null) {
            return cachedUri;
        }

        String displayName = mmkv.decodeString(valueKey);
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        String selection = StringDecoder.decode(new byte[]{},new byte[]{});
        String[] selectionArgs = new String[]{};

        Uri filePathUri = null;
        Cursor cursor = contentResolver.query(imagesUri, new String[]{}, selection, selectionArgs, null);
        // An empty cursor makes moveToFirst return false, leaving filePathUri null.
        if (cursor != null && cursor.moveToFirst()) {
            filePathUri = ContentUris.withAppendedId(imagesUri, cursor.getLong(0));
            String tag = StringDecoder.decode(new byte[]{},new byte[]{}) + filePathUri;
        }

        // Closed outside the row check so that a cursor with no rows is also released.
        if (cursor != null) {
            cursor.close();
        }

        if (filePathUri != null) {
            cachedUri = filePathUri;
        }

        return filePathUri;
    }

    /**
     * The first null check avoids taking the lock after initialisation; the second, under the
     * class lock, stops two threads that both saw null from each constructing an instance.
     */
    public static MediaStoreKeyValueStore getInstance() {
        if (instance == null) {
            synchronized (MediaStoreKeyValueStore.class) {
                if (instance == null) {
                    instance = new MediaStoreKeyValueStore();
                }
            }
        }
        return instance;
    }

    /**
     * Same query shape as queryStoredUri, but takes the last row and never caches it;
     * ensureUriExists uses it to find an existing entry to copy from.
     */
    private Uri queryLatestUri() {
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        String selection = StringDecoder.decode(new byte[]{},new byte[]{});
        String[] selectionArgs = new String[]{};

        Uri filePathUri = null;
        Cursor cursor = contentResolver.query(imagesUri, new String[]{}, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToLast()) {
            filePathUri = ContentUris.withAppendedId(imagesUri, cursor.getLong(0));
            String tag = StringDecoder.decode(new byte[]{},new byte[]{}) + filePathUri;
        }

        if (cursor != null) {
            cursor.close();
        }
        return filePathUri;
    }

    /**
     * Makes sure an entry exists, loads the whole properties file, replaces one key and writes
     * everything back, so other keys survive. If the input cannot be opened the properties start
     * empty and only this key is written; if the output cannot be opened nothing is written and
     * the cache is left unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized void putToMediaStore(String key, String value) {
        ensureUriExists();
        Uri uri = queryStoredUri();
        if (uri == null) return;

        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            try {
                inputStream = contentResolver.openInputStream(uri);
            } catch (Exception e) {
                String tag = StringDecoder.decode(new byte[]{},new byte[]{});
            }
            try {
                outputStream = contentResolver.openOutputStream(uri);
            } catch (Exception e) {
            }
            if (outputStream != null) {
                Properties properties = new Properties();
                if (inputStream != null) {
                    properties.load(inputStream);
                }
                // The cache is updated before store, so if store throws, the cache holds the new
                // value while the entry may not.
                valueCache.put(key, value);
                properties.remove(key);
                properties.setProperty(key, value);
                String tag = StringDecoder.decode(new byte[]{},new byte[]{}) + key + StringDecoder.decode(new byte[]{},new byte[]{});
                properties.store(outputStream, tag);
            }
        } catch (IOException e) {
            // write failures are ignored
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Same read-modify-write on the fixed path, with put's checks repeated. createOrExistsFile
     * lets the FileInputStream open on the first write, when loading the empty file yields no
     * keys.
     */
    private synchronized void putToFile(String key, String value) {
        if (DebugFlags.isEnabled() && PermissionUtils.isGranted(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            String filePath = absoluteFilePath;
            FileUtils.createOrExistsFile(filePath);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                Properties properties = new Properties();
                inputStream = new FileInputStream(filePath);
                properties.load(inputStream);
                // Opened only after load finishes, because FileOutputStream truncates on open;
                // opening it first would make load see an empty file and drop every other key.
                outputStream = new FileOutputStream(filePath);
                properties.remove(key);
                properties.setProperty(key, value);
                String tag = StringDecoder.decode(new byte[]{},new byte[]{}) + key + StringDecoder.decode(new byte[]{},new byte[]{});
                properties.store(outputStream, tag);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A cached non-null value is returned without any I/O. Otherwise the file is read and the
     * result is cached even when it is the default. For example, get("a","x") on a missing key
     * caches "x", so a later get("a","y") returns "x".
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized String getFromMediaStore(String key, String defaultValue) {
        ensureUriExists();
        if (valueCache.containsKey(key)) {
            String v = valueCache.get(key);
            if (v != null) return v;
        }
        Uri uri = queryStoredUri();
        // Still null after ensureUriExists, for example when the insert failed, so the caller gets
        // the default.
        if (uri == null) return defaultValue;

        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        InputStream inputStream = null;
        try {
            inputStream = contentResolver.openInputStream(uri);
            Properties properties = new Properties();
            properties.load(inputStream);
            String value = properties.getProperty(key, defaultValue);
            valueCache.put(key, value);
            return value;
        } catch (Exception e) {
            String tag = StringDecoder.decode(new byte[]{},new byte[]{});
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return defaultValue;
    }

    /**
     * Callback after the user grants access: deletes one row, then reruns the sweep so the
     * remaining rows are handled; any exception ends it quietly.
     */
    private void deleteUri(ContentResolver contentResolver, Uri imageUri) {
        try {
            contentResolver.delete(imageUri, null, null);
            deleteOtherEntries();
        } catch (Exception e1) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void handleRecoverableException(RecoverableSecurityException e) {
    }

    /**
     * Any failure, including a missing file, yields the default; this path has no cache.
     */
    private synchronized String getFromFile(String key, String defaultValue) {
        Properties properties = new Properties();
        try (FileInputStream inputStream = new FileInputStream(absoluteFilePath)) {
            properties.load(inputStream);
            return properties.getProperty(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * If either gate fails the write is dropped without notice; otherwise the API level picks
     * MediaStore or plain file storage.
     */
    public synchronized void put(String key, String value) {
        if (!DebugFlags.isEnabled()) return;
        if (!PermissionUtils.isGranted(StringDecoder.decode(new byte[]{},new byte[]{}))) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            putToMediaStore(key, value);
        } else {
            putToFile(key, value);
        }
    }

    /**
     * Keeps the entry returned by queryStoredUri and deletes every other row the query matches,
     * comparing URIs by their string form. Nothing is deleted when no entry is found.
     */
    public synchronized void deleteOtherEntries() {
        Uri uri = queryStoredUri();
        if (uri == null) return;
        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        String selection = StringDecoder.decode(new byte[]{},new byte[]{});
        Cursor cursor = contentResolver.query(imagesUri, new String[]{}, selection, new String[]{}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String fileName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));
                Uri imageUri = ContentUris.withAppendedId(imagesUri, cursor.getLong(0));
                if (uri.toString().equals(imageUri.toString())){
                    continue;
                }

                try {
                    String tag = StringDecoder.decode(new byte[]{},new byte[]{}) + imageUri;
                    contentResolver.delete(imageUri, null, null);
                }catch (Exception e){
                    String tag = StringDecoder.decode(new byte[]{},new byte[]{});
                    // On API 29+ deleting a row this app does not own can raise
                    // RecoverableSecurityException; the user is asked through SAFTransActivity,
                    // and the callback retries that row through deleteUri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (e instanceof RecoverableSecurityException) {
                            RecoverableSecurityException recoverableSecurityException = (RecoverableSecurityException) e;
                            // ask the user for permission, then retry the deletion
                            SAFTransActivity.startIntentSenderForResult(AppHelper.getApplication(),recoverableSecurityException,()->{
                                deleteUri(contentResolver,imageUri);
                            });
                            // Stops at the first prompt so only one request is pending; the sweep
                            // that deleteUri starts afterwards handles the remaining rows. The
                            // cursor is still closed after the break.
                            break;
                        }
                    }
                }
            }
            cursor.close();
        }
    }

    /**
     * Returns early when MMKV holds a non-empty record and the entry can be found. Otherwise it
     * clears the record and inserts a new entry named with the prefix and the current
     * milliseconds. The new entry is seeded with the contents of the query's last row, or with
     * empty properties.
     */
    public void ensureUriExists() {
        if (!TextUtils.isEmpty(mmkv.decodeString(valueKey,""))){
            Uri uri = queryStoredUri();
            if (uri != null) return;
            // The cleared record is set again only after content is written below, so a failed
            // insert leaves it empty and the next call tries again.
            mmkv.encode(valueKey,"");
        }
        // Looked up before the insert so the new, still empty row cannot be chosen as the source.
        Uri oldestImageUri = queryLatestUri();
        ContentValues contentValues = new ContentValues();
        // For example, 1234567890123 gives the display name prefix + "1234567890123"; the same
        // digits become the MMKV record.
        String milliseconds =String.valueOf(System.currentTimeMillis());
        contentValues.put(StringDecoder.decode(new byte[]{},new byte[]{}), displayNamePrefix+milliseconds);
        contentValues.put(StringDecoder.decode(new byte[]{},new byte[]{}), displayNamePrefix+milliseconds);
        contentValues.put(StringDecoder.decode(new byte[]{},new byte[]{}), relativeDirectory);
        contentValues.put(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));

        ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
        // insert may return null; then nothing is written and the record stays empty.
        Uri imageUri = contentResolver.insert(imagesUri, contentValues);

        if (imageUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = contentResolver.openOutputStream(imageUri);
                if (outputStream != null) {
                    // With no earlier entry, a properties file holding only its header comment is
                    // written.
                    if (oldestImageUri == null) {
                        Properties newProperties = new Properties();
                        String emRecordTag = StringDecoder.decode(new byte[]{},new byte[]{});
                        newProperties.store(outputStream, emRecordTag);
                        String tag = StringDecoder.decode(new byte[]{},new byte[]{});
                        mmkv.encode(valueKey,milliseconds);
                    }  else {
                        // copy the properties of the previous entry into the new one
                        String emRecordTag = StringDecoder.decode(new byte[]{},new byte[]{});
                        InputStream inputStream= null;
                        try {
                            try {
                                inputStream = contentResolver.openInputStream(oldestImageUri);
                            } catch (Exception e) {
                                StringDecoder.decode(new byte[]{},new byte[]{});
                            }
                            Properties properties = new Properties();
                            // If the source could not be opened, empty properties are still stored
                            // and the record is still set, so the new entry starts with no keys.
                            if (inputStream != null) {
                                properties.load(inputStream);
                            }
                            String tag = StringDecoder.decode(new byte[]{},new byte[]{}) + properties.stringPropertyNames();
                            StringDecoder.decode(new byte[]{},new byte[]{});
                            emRecordTag = StringDecoder.decode(new byte[]{},new byte[]{});
                            properties.store(outputStream, emRecordTag);
                            mmkv.encode(valueKey,milliseconds);
                        } catch (IOException e) {
                            // copy failures are ignored
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // creation failures are ignored
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Mirrors put: if either gate fails, defaultValue is returned without touching storage.
     */
    public synchronized String get(String key, String defaultValue) {
        if (!DebugFlags.isEnabled()) return defaultValue;
        if (!PermissionUtils.isGranted(StringDecoder.decode(new byte[]{},new byte[]{}))) return defaultValue;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getFromMediaStore(key, defaultValue);
        } else {
            return getFromFile(key, defaultValue);
        }
    }
}
