package unnamed;

import java.io.File;

/**
 * File checks of the media cache.
 */
public class FileUtils4 {

    /**
     * A null path counts as missing.
     */
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** True when the directory exists (or can be made) and can be written. */
    public static boolean isDirectoryUsable(File directory) {
        if (directory == null) {
            return false;
        }
        // A directory made here must still pass the writability check below.
        if (!directory.exists() && !directory.mkdirs()) {
            return false;
        }
        return directory.isDirectory() && directory.canWrite();
    }
}
