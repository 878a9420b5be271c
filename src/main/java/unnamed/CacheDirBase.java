package unnamed;

import java.io.File;

/**
 * Where a download ({@link AdInfo4}) is kept on disk: the target it is written to and its file.
 */
public abstract class CacheDirBase {

    /**
     * The directory a download is written to; getFile gives the file inside it.
     */
    public abstract File getDir(AdInfo4 adInfo);

    public abstract File getFile(AdInfo4 adInfo);
}
