package unnamed;

import java.io.File;

/**
 * Follows one download: progress, the finished file, the end of the transfer, or its failure.
 */
public interface DownloadListener {

    /**
     * Progress in bytes: downloadedSize so far, out of totalSize.
     */
    void onProgress(long downloadedSize, long totalSize);

    void onSuccess(File file);

    void onComplete();

    void onError(Throwable e);
}
