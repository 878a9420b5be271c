/*
 * Builds a tiny APK in a temporary folder, reads its channel back through ApkReader and
 * ChannelReader, and checks the fallback and no-block cases; ChannelReader's static channel is
 * reset around each read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ChannelReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetChannel() {
        // Clears the static channel so a value read in one test cannot answer the next.
        ChannelReader.channel = null;
    }

    /** An empty zip whose APK Signing Block carries the channel values under id 0x71777777. */
    private File apkWithChannelBlock(String json) throws Exception {
        byte[] value = json.getBytes(StandardCharsets.UTF_8);
        // One ID-value pair: an 8-byte length counting the 4-byte ID plus the value, then the ID,
        // then the JSON bytes.
        ByteBuffer pair = ByteBuffer.allocate(12 + value.length).order(ByteOrder.LITTLE_ENDIAN);
        pair.putLong(4 + value.length).putInt(0x71777777).put(value);
        // The block size counts everything after the leading size field: the pairs, the trailing
        // 8-byte size copy and the 16-byte magic; a 10-byte JSON gives a 22-byte pair and 46 here.
        long blockSize = pair.capacity() + 24;
        // The 8 extra bytes hold the leading size field, so that example block is 54 bytes.
        ByteBuffer block = ByteBuffer.allocate((int) blockSize + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(blockSize).put(pair.array()).putLong(blockSize);
        block.put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        ByteBuffer eocd = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN);
        // Zip end-of-central-directory record with zero entries; its central-directory offset is
        // the block's length, so the signing block ends exactly where the central directory should
        // start.
        eocd.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putInt(0).putInt(block.capacity()).putShort((short) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(block.array());
        out.write(eocd.array());
        File apk = folder.newFile("app.apk");
        try (FileOutputStream fos = new FileOutputStream(apk)) {
            fos.write(out.toByteArray());
        }
        return apk;
    }

    @Test
    public void channelComesFromTheApkSigningBlock() throws Exception {
        File apk = apkWithChannelBlock("{\"channel\":\"1234\",\"campaign\":\"spring\"}");
        ApkChannelInfo info = ApkReader.readApkChannelInfo(apk);
        assertEquals("1234", info.getChannel());
        assertEquals("spring", info.getExtraInfo().get("campaign"));

        Application app = RuntimeEnvironment.getApplication();
        // Points the app's source path at the built file so getChannel reads this APK.
        app.getApplicationInfo().sourceDir = apk.getPath();
        ChannelReader.channel = null;
        assertEquals("1234", ChannelReader.getChannel(app));
    }

    @Test
    public void apkWithoutChannelFallsBackToTheDefaultChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().sourceDir = apkWithChannelBlock("{\"campaign\":\"spring\"}").getPath();
        ChannelReader.channel = null;
        // JSON without a channel key yields the default from AppConstants6 as a string.
        assertEquals(String.valueOf(AppConstants6.appSetting45), ChannelReader.getChannel(app));
    }

    @Test
    public void apkWithoutSigningBlockHasNoChannel() throws Exception {
        File plain = folder.newFile("plain.apk");
        try (FileOutputStream fos = new FileOutputStream(plain)) {
            // A bare 22-byte end record with every field zero: the central directory starts at
            // offset 0, leaving no room for a signing block before it.
            fos.write(new byte[]{0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        }
        assertNull(ApkReader.readApkChannelInfo(plain));
    }
}
