package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Downloads the body of one URL on an executor thread in 8 KiB chunks and stops at end of stream,
 * cancellation or 2 MiB received; the bytes are not kept. start submits the task once per running
 * cycle, and cancel sets a flag the read loop checks between chunks. run clears both flags at the
 * end so the same object can be started again. A URL whose download throws goes into the shared
 * static list, and every instance skips it afterwards.
 */
public class ResourceDownloader implements Runnable {
    private boolean cancelled;
    /**
     * download calls resolve on this to get the address actually opened, so it must be set before
     * start.
     */
    public CachePathHelper urlResolver;
    private boolean running;
    public int slotIndex;
    public String url;
    private final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    // URLs whose download failed once; they are not tried again
    private static final List<String> pendingUrls = new ArrayList<>();

    private void download() {
        if (pendingUrls.contains(this.url)) {
            return;
        }
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotIndex;
        HttpURLConnection httpURLConnectionOpenConnection = null;
        try {
            try {
                httpURLConnectionOpenConnection = (HttpURLConnection) new URL(this.urlResolver.resolve(this.url)).openConnection();
                // A connect or read timeout throws, which puts the URL into pendingUrls.
                httpURLConnectionOpenConnection.setConnectTimeout(5000);
                httpURLConnectionOpenConnection.setReadTimeout(5000);
                InputStream bufferedInputStream = new BufferedInputStream(httpURLConnectionOpenConnection.getInputStream());
                byte[] bArr = new byte[8192];
                // The count starts at -1, so after one full 8192-byte chunk received is 8191.
                int received = -1;
                while (true) {
                    int count = bufferedInputStream.read(bArr);
                    if (count == -1) {
                        break;
                    }
                    received += count;
                    // While not cancelled and under 2097152 the loop continues; reaching the limit
                    // or a cancel falls through to one of the two breaks below.
                    if (!this.cancelled) {
                        Objects.requireNonNull(ResourceCacheManager.getInstance());
                        // keep reading until 2 MiB have been received
                        if (received < 2097152) {
                            continue;
                        }
                    }
                    if (this.cancelled) {
                        String cancelMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + received + StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    }
                    String limitMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + received + StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                }
            } catch (Exception e) {
                String strDecode = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
                pendingUrls.add(this.url);
            }
        } finally {
            // Runs after the loop ends, after a break or after an exception, so an opened
            // connection is always disconnected.
            if (httpURLConnectionOpenConnection != null) {
                httpURLConnectionOpenConnection.disconnect();
            }
            String finishMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotIndex;
        }
    }

    public void start(ExecutorService executor) {
        // A start call made before run finishes submits nothing extra.
        if (this.running) {
            return;
        }
        this.running = true;
        executor.submit(this);
    }

    public void cancel() {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.running;
        // A cancel while not running is dropped, so it cannot pre-cancel a later start.
        if (this.running) {
            this.cancelled = true;
        }
    }

    @Override
    public void run() {
        // A cancel that arrived between submit and execution means no connection is opened.
        if (!this.cancelled) {
            download();
        }
        // Resetting both flags allows a fresh start and clears a cancel that came too late to stop
        // anything.
        this.running = false;
        this.cancelled = false;
    }
}
