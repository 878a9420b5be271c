/*
 * Walks the file from its end. It finds the ZIP end-of-central-directory record, takes the central
 * directory offset from it, checks the signing-block footer just before that offset, and scans the
 * block's id-value pairs for the channel id. The matching value is parsed as JSON, and
 * readApkChannelInfo splits the channel key from the rest. Every failure, from a missing file to
 * malformed JSON, ends as null rather than an exception.
 */
package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel values that the packaging step writes into the APK Signing Block (v2 signature
 * scheme) as a JSON object under the block id 0x71777777; the key "channel" names the channel.
 */
public final class ApkReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private ApkReader() {
    }

    public static ApkChannelInfo readApkChannelInfo(File apk) {
        Map<String, String> values = readMetaDataMap(apk);
        if (values == null) {
            return null;
        }
        // Removing the key leaves only the extra values in the map; channel is null when the JSON
        // has no such key.
        String channel = values.remove(CHANNEL_KEY);
        return new ApkChannelInfo(channel, values);
    }

    public static Map<String, String> readMetaDataMap(File apk) {
        String json = readChannelBlock(apk);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> values = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, object.getString(key));
            }
            return values;
        } catch (Exception e) {
            return null;
        }
    }

    private static String readChannelBlock(File apk) {
        if (apk == null || !apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirOffset = findCentralDirectoryOffset(file);
            // Below 32 there is no room for the 24-byte footer plus the 8-byte leading size field.
            if (centralDirOffset < 32) {
                return null;
            }
            // the block ends with: size (8 bytes), magic (16 bytes), right before the central directory
            ByteBuffer footer = read(file, centralDirOffset - 24, 24);
            long blockSize = footer.getLong(0);
            if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
                return null;
            }
            // blockSize counts everything after the leading 8-byte size field. Example: a central
            // directory at 1000 with blockSize 100 puts the block at 892; the pairs start at 900
            // and span 76 bytes, ending where the footer begins at 976.
            long blockStart = centralDirOffset - blockSize - 8;
            // The Integer.MAX_VALUE bound keeps the int cast of the pairs length from overflowing.
            if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) {
                return null;
            }
            ByteBuffer pairs = read(file, blockStart + 8, (int) (blockSize - 24));
            // Each pair is an 8-byte length, a 4-byte id and the value, so 12 bytes is the
            // smallest header.
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                // The length covers the id and the value, so it must be at least 4 and fit in what
                // is left.
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                int valueLength = (int) (length - 4);
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLength];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + valueLength);
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    private static long findCentralDirectoryOffset(RandomAccessFile file) throws IOException {
        long fileSize = file.length();
        if (fileSize < EOCD_MIN_SIZE) {
            return -1;
        }
        // An EOCD comment is at most 65535 bytes, so one read of that much plus the record covers
        // every possible start.
        int maxCommentSize = (int) Math.min(0xFFFF, fileSize - EOCD_MIN_SIZE);
        ByteBuffer tail = read(file, fileSize - EOCD_MIN_SIZE - maxCommentSize, EOCD_MIN_SIZE + maxCommentSize);
        for (int commentSize = 0; commentSize <= maxCommentSize; commentSize++) {
            int pos = tail.capacity() - EOCD_MIN_SIZE - commentSize;
            // Requiring the comment-length field to equal the bytes that follow rejects signature
            // bytes that appear inside a comment. Size 0 is tried first, so the record nearest the
            // end is checked first.
            if (tail.getInt(pos) == EOCD_SIGNATURE && (tail.getShort(pos + 20) & 0xFFFF) == commentSize) {
                // Masks the offset to an unsigned 32-bit value.
                return tail.getInt(pos + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        // ZIP and the signing block store integers little-endian. A short file makes readFully
        // throw, and readChannelBlock turns that into null.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
