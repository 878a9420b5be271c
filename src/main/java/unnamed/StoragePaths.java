package unnamed;

import android.os.Environment;

/**
 * Where the app keeps files that outlive a reinstall: the shared storage root and the media folder under it.
 */
public class StoragePaths {
    /**
     * Read once, when the class loads.
     */
    public static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * A folder name, not a full path; it is joined under storageRoot.
     */
    public static final String mediaDirectory = Environment.DIRECTORY_DOCUMENTS;
}
