/*
 * Converts between strings and compressed bytes with java.util.zip, encoding and decoding text
 * through CHARSET. deflateToBytes and inflateToString handle Deflate data, raw when the nowrap
 * flag is true and zlib-wrapped otherwise. zipString and unzipToString handle a ZIP archive with
 * one entry. A round trip needs the matching partner and, for Deflate, the same nowrap value on
 * both sides. Null input, empty text for the two compressors, and caught I/O failures all give
 * null.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class CompressUtils {
    public static final String CHARSET = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 解压Deflate压缩的字符串数据
     *
     * @param data   压缩过的数据
     * @param offset 未使用
     * @param nowrap 为true时按不带zlib头尾的原始Deflate数据解压
     * @return 解压后的字符串，失败时返回null
     */
    public static String inflateToString(byte[] data, int offset, boolean nowrap) {
        String outputString = null;
        if (data == null) {
            return null;
        }
        try {
            Inflater decompresser = new Inflater(nowrap);
            decompresser.setInput(data);
            // 按固定大小的缓冲区分段解压，直到数据解压完
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] result = new byte[2955];
            int resultLength;
            // inflate returns 0 once the stream is finished and also when it needs more input, so
            // truncated data ends the loop and returns the text decoded so far.
            while ((resultLength = decompresser.inflate(result)) > 0) {
                baos.write(result, 0, resultLength);
            }
            decompresser.end();
            // An unsupported charset name throws here and is caught, giving null.
            return baos.toString(CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputString;
    }

    public static byte[] zipString(String text) {
        if (TextUtils.isEmpty(text))
            return null;
        ByteArrayOutputStream baos = null;
        ZipOutputStream zos = null;
        //可以将多个归档文件放入一个zip文件里
        try {
            baos = new ByteArrayOutputStream();
            zos = new ZipOutputStream(baos);
            //表示归档的文本名称，即压缩包中的可以被压缩的名称
            zos.putNextEntry(new ZipEntry(StringDecoder.decode(new byte[]{}, new byte[]{})));
            zos.write(text.getBytes(CHARSET));
            zos.closeEntry();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (zos != null) {
                try {
                    // Closing zos finishes the archive by writing its trailing directory into
                    // baos, which is why toByteArray runs only after this finally block.
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return baos.toByteArray();
    }

    public static byte[] deflateToBytes(String text, int level, boolean noWrap) {
        if (TextUtils.isEmpty(text))
            return null;
        try {
            byte[] input = text.getBytes(CHARSET);
            int len = input.length;
            // The output buffer is the input length plus 10 plus a quarter of it rounded up; for
            // 100 input bytes that is 100 + 10 + 25 = 135.
            byte[] out = new byte[len + 10 + new Double(Math.ceil(len * 0.25F)).intValue()];
            // The level goes straight to Deflater, which accepts 0 to 9 or -1. Other values throw
            // IllegalArgumentException, which the IOException handler does not catch.
            Deflater compressor = new Deflater(level, noWrap);
            compressor.setInput(text.getBytes(CHARSET));
            compressor.finish();
            // A single deflate call after finish() writes into out, and copyOf then trims it to
            // the deflateLen bytes actually produced.
            int deflateLen = compressor.deflate(out);
            compressor.end();
            return Arrays.copyOf(out, deflateLen);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String unzipToString(byte[] data) {
        if (data == null)
            return null;
        ByteArrayOutputStream baos = null;
        ByteArrayInputStream bais = null;
        ZipInputStream zis = null;
        String unzipStr = null;
        try {
            baos = new ByteArrayOutputStream();
            bais = new ByteArrayInputStream(data);
            zis = new ZipInputStream(bais);
            //读取下一个ZipEntry
            zis.getNextEntry();
            byte[] buffer = new byte[1024];
            int offset = -1;
            while ((offset = zis.read(buffer)) != -1) {
                baos.write(buffer, 0, offset);
            }
            unzipStr = baos.toString(CHARSET);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return unzipStr;
    }
}
