/*
 * Static helpers for an Android app that read, write, copy, delete and measure files and streams,
 * copy bundled assets, gzip or unzip data, query storage and MediaStore, and split path strings.
 * Most methods record System.currentTimeMillis() on entry and, before each return, print the
 * elapsed milliseconds with a decoded suffix only when that difference exceeds a fixed long
 * threshold. Failures are mostly caught and printed, then reported as null, false, an empty string
 * or a partial result rather than thrown. Several paths chain: writeTextToStorage and
 * appendTextToStorage go through writeTextInternal to writeExternalText, readAppExternalText goes
 * to readExternalDirText, getFileSizeRecursive and getFolderSize call each other, and
 * writeBytesToFile and saveBitmap first call touchFile. The only shared state is the decoded
 * static strings, which are computed once when the class loads.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils2 {
    /**
     * Placed between the external storage root, a decoded folder name and the file name in both
     * writeExternalText and readExternalDirText, so a write and a later read with the same
     * fileName build the same path.
     */
    public static final String folderSeparator = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public static final String primaryFolderName = StringDecoder.decode(new byte[] {  }, new byte[] {  });

    /**
     * Result holder for getStorageInfo; both fields are byte counts computed as a block count
     * multiplied by the block size.
     */
    public static class StorageInfo {
        public long availableBytes;
        public long totalBytes;
    }
    
    /**
     * Returns null for a null or empty path, for a path with no file, and for any exception while
     * opening or decoding. Otherwise the file's full text comes from readStreamAsText, using a
     * charset name decoded at call time.
     */
    public static String readTextFile(String filePath) {
        // The start time is taken first so that each return path, including the early ones below,
        // can compute the same elapsed value for the threshold check.
        long start = System.currentTimeMillis();
        if (filePath == null || "".equals(filePath)) {
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return null;
        }

        InputStream inStream = null;
        try {
            inStream = new FileInputStream(file);
            // readStreamAsText closes its InputStreamReader, and that also closes inStream; the
            // close in finally then runs on a stream that is already closed, which FileInputStream
            // allows without error.
            return readStreamAsText(inStream, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        finally {
            if (inStream != null) {
                try {
                    inStream.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }
    }

    /**
     * Reads the whole file into an array sized from file.length() with one read call. Any
     * exception is caught, including the NullPointerException that new File(null) throws for a
     * null path, so a failure returns null, not an exception.
     */
    public static byte[] readFileBytes(String filePath) {
        byte[] buffer = null;
        long start = System.currentTimeMillis();
        try {
            File file = new File(filePath);
            FileInputStream fin = new FileInputStream(file);
            DataInputStream dis = new DataInputStream(fin);
            BufferedInputStream bis=new BufferedInputStream(dis);
            // The long length is cast to int, so the buffer size is taken from the low 32 bits of
            // the file length.
            buffer = new byte[(int)file.length()];
            bis.read(buffer);
            fin.close();
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (SecurityException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return buffer;
    }

    /**
     * Gzips content in memory and returns the compressed bytes. Because the output stream is
     * created before write, an exception from write is only printed, and the bytes produced so
     * far, such as the header written when the stream was built, are still returned.
     */
    public static byte[] gzipCompress(byte[] content) {
        long start = System.currentTimeMillis();
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gzos = null;
        byte[] compressedBytes = null;
        try {
            baos = new ByteArrayOutputStream();
            gzos = new GZIPOutputStream(baos);
            gzos.write(content);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // GZIPOutputStream writes its trailer (the CRC and the length) only when it is
            // finished or closed, so it must be closed before toByteArray is called or the result
            // would be cut short.
            if (gzos != null) {
                try {
                    gzos.close();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // ByteArrayOutputStream.close has no effect, so its contents can still be read after the
        // finally block; baos stays null only if its constructor failed.
        if (baos != null) {
            compressedBytes = baos.toByteArray();
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }

        return compressedBytes;
    }

    /**
     * Returns true only after write, flush and close all succeed; every exception leaves the flag
     * false.
     */
    public static boolean writeBytesToFile(byte[] data, String filePath) {
        long start = System.currentTimeMillis();
        boolean flag = false;
        File file = null;
        try {
            // touchFile with false deletes any existing file at the path and then creates an empty
            // one along with its missing parent directories, so the bytes replace all previous
            // content.
            file = touchFile(filePath, false);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            fos.close();
            flag = true;
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (SecurityException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return flag;
    }

    /**
     * Creates missing parent directories and the file, then writes content. With append true the
     * text is added at the end, so writing "b" to a file holding "a" gives "ab"; with false the
     * file becomes "b". Only IOException is caught; a null path or content throws to the caller.
     */
    public static void writeTextToFile(String path, String content, boolean append) {
        final long start = System.currentTimeMillis();
        File file = null;
        try {
            file = new File(path);
            // getParentFile is null for a bare name such as "log.txt", and in that case the file
            // is created relative to the working directory.
            final File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            final FileWriter writer = new FileWriter(path, append);
            writer.write(content);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Always replaces the file's content. The text is encoded with the platform default charset
     * through getBytes(), and parent directories are not created, so a missing parent causes an
     * exception that is only printed.
     */
    public static void writeStringToFile(String path, String content) {
        final long start = System.currentTimeMillis();
        FileOutputStream imageOutput;

        try {
            imageOutput = new FileOutputStream(path);
            imageOutput.write(content.getBytes());
            imageOutput.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Chooses a unit step by comparing length with 2^30, 2^20 and 2^10, then divides in float. For
     * example, 1536 is at least 1024 but below 1048576, so temp is 1.5 and the second kilobyte
     * format is used.
     */
    public static String formatFileSize(long length) {
        final long start = System.currentTimeMillis();
        String result = null;
        int sub_string = 0;
        if (length >= 1073741824) {
            sub_string = 1073741824;
            // All values of 1073741824 bytes or more use a single format, whatever the quotient.
            float temp = (float) length / (float) sub_string;
            result = String.format(StringDecoder.decode(new byte[] {  }, new byte[] {  }), temp);
        } else if (length >= 1048576) {
            sub_string = 1048576;
            float temp = (float) length / (float) sub_string;
            // A quotient above 100 picks a different format string. For example, 209715200 bytes
            // gives temp 200.0, which uses the first megabyte format, while 5242880 bytes gives
            // 5.0, which uses the second.
            if (temp > 100) {
                result = String.format(StringDecoder.decode(new byte[] {  }, new byte[] {  }), temp);
            } else {
                result = String.format(StringDecoder.decode(new byte[] {  }, new byte[] {  }), temp);
            }
        } else if (length >= 1024) {
            sub_string = 1024;
            float temp = (float) length / (float) sub_string;
            if (temp > 100) {
                result = String.format(StringDecoder.decode(new byte[] {  }, new byte[] {  }), temp);
            } else {
                result = String.format(StringDecoder.decode(new byte[] {  }, new byte[] {  }), temp);
            }
        } else {
            // Values below 1024 are passed to the format as the raw long, not as a float quotient.
            result = String.format(StringDecoder.decode(new byte[] {  }, new byte[] {  }), length);
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return result;
    }
    /**
     * Decodes the stream with the named charset by copying it through a StringWriter. An
     * unsupported charset name or a read error returns null. Closing the reader in finally also
     * closes the caller's stream, so the caller cannot reuse is afterwards.
     */
    public static String readStreamAsText(InputStream is, String encoding) {
        long start = System.currentTimeMillis();
        InputStreamReader in = null;
        try {
            StringWriter sw = new StringWriter();
            in = new InputStreamReader(is, encoding);
            copyReaderToWriter(in, sw);
            return sw.toString();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }
    }
    /**
     * Copies all characters in 4096-char chunks until read returns -1. The returned total counts
     * chars, not bytes. Neither the reader nor the writer is closed here.
     */
    private static int copyReaderToWriter(Reader in, Writer out) throws IOException {
        long start = System.currentTimeMillis();
        int byteCount = 0;
        char[] buffer = new char[4096];
        int n = 0;
        while (-1 != (n = in.read(buffer))) {
            out.write(buffer, 0, n);
            byteCount += n;
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return byteCount;
    }

    /**
     * Copies until end of stream in 4096-byte chunks and returns the number of bytes copied. For
     * example, 10000 bytes are copied as 4096, 4096 and 1808. The int total overflows past
     * 2147483647 bytes. The caller owns both streams and must close them.
     */
    public static int copyStream(InputStream in, OutputStream out) throws IOException {
        long start = System.currentTimeMillis();
        byte[] buffer = new byte[4096];
        int byteCount = 0;
        int n = 0;
        while (-1 != (n = in.read(buffer))) {
            out.write(buffer, 0, n);
            byteCount += n;
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return byteCount;
    }

    /**
     * 通过传入一个路径建立一个文件
     */
    public static File touchFile(String path, boolean deleteExistFiles) {
        // With deleteExistFiles false, an existing file at the path is deleted so the block below
        // recreates it empty. With true, an existing file is kept as it is.
        final long start = System.currentTimeMillis();
        final File file = new File(path);

        if (!deleteExistFiles) {
            if (file.exists()) {
                file.delete();
            } else {
                // When no file exists at the path, a sibling whose name is the path plus a decoded
                // suffix is deleted instead.
                final File aFile = new File(path + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                if (aFile.exists()) {
                    aFile.delete();
                }
            }
        }
        
        // Parent directories are created only when missing. A failure from mkdirs or createNewFile
        // is printed, and the File is still returned, so callers cannot tell from the result
        // whether the file exists.
        if (!file.exists()) {
            try {
                final File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return file;
    }

    /**
     * Returns false when the file exists and overwrite is false, when the path ends with the
     * separator, or when the parent cannot be made. With overwrite true, an existing file is
     * deleted first and created again empty. The path must have a parent component, because
     * getParentFile() is dereferenced without a null check.
     */
    public static boolean createFile(String path, boolean overwrite) {
        long start = System.currentTimeMillis();
        File file = new File(path);
        if (file.exists()) {
            if (!overwrite) {
                System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }) + path
                        + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                final long end = System.currentTimeMillis();
                if (end - start > 1712480024836L) {
                    System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
                return false;
            }
            file.delete();
        }
        // A trailing separator marks a directory path, so no file is created for it.
        if (path.endsWith(File.separator)) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }) + path
                    + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return false;
        }
        // mkdirs returns false if any directory in the chain cannot be made; the method then gives
        // up before trying to create the file.
        if (!file.getParentFile().exists()) {
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                final long end = System.currentTimeMillis();
                if (end - start > 1712480024836L) {
                    System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
                return false;
            }
        }
        boolean created;
        try {
            // createNewFile returns false if something exists at the path by this point, for
            // example when another process created it after the earlier check.
            if (file.createNewFile()) {
                System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }) + path
                        + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                created = true;
            } else {
                System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }) + path
                        + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                created = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringDecoder.decode(new byte[] {  }, new byte[] {  }) + path
                    + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            created = false;
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return created;
    }

    /**
     * 根据path建立文件夹 path要求必须最后是文件夹路径
     * 
     * @param path
     *            一般的用路径表示
     */
    public static void createDirectory(String path) {
        // mkdirs creates every missing directory in the path. A failure shows up only as an
        // unchanged file system, because mkdirs reports failure by its return value, which is
        // ignored here.
        long start = System.currentTimeMillis();
        File f = new File(path);
        if (!f.exists()) {
            try {
                f.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Returns false for a null path, a blank path (after trim), a path with nothing there, or a
     * failed delete. On a non-empty directory, File.delete fails, so this reports false for it.
     */
    public static boolean deleteFile(String path) {
        long start = System.currentTimeMillis();
        boolean flag = false;
        if (path != null && !"".equals(path.trim())) {
            File file = new File(path);
            if (file.exists()) {
                flag = file.delete();
            }
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return flag;
    }
    /**
     * Deletes depth first. The boolean returned is the result of deleting the top path only.
     * Failures on children are not reported, except that they leave the top directory non-empty,
     * so its delete then fails.
     */
    public static boolean deleteRecursive(String filePath) {
        long start = System.currentTimeMillis();
        if (filePath == null || "".equals(filePath)) {
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return false;
        }
        // Children are removed before the directory itself because File.delete refuses to remove a
        // directory that still has entries.
        if (file.isDirectory()) {
            File[] fileList = file.listFiles();
            for (File element : fileList) {
                deleteRecursive(element.getAbsolutePath());
            }
        }
        final boolean flag = file.delete();
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return flag;
    }

    /**
     * Deletes a directory tree and stops at the first entry that fails. Entries removed before the
     * failure stay deleted, so a false result can leave a partly emptied tree.
     */
    public static boolean deleteDirectory(String dirPath) {
        long start = System.currentTimeMillis();
        String separator = File.separator;
        // A separator is appended when missing, so "/data/x" and "/data/x/" name the same
        // directory.
        String path = !dirPath.endsWith(separator) ? dirPath + separator : dirPath;
        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory()) {
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return false;
        }
        File[] files = dir.listFiles();
        boolean success = true;
        // Regular files go through deleteFile; anything else is treated as a directory and handled
        // by a recursive call.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                success = deleteFile(files[i].getAbsolutePath());
                if (!success) {
                    break;
                }
            } else {
                success = deleteDirectory(files[i].getAbsolutePath());
                if (!success) {
                    break;
                }
            }
        }
        if (!success) {
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return false;
        }
        final boolean flag = dir.delete();
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return flag;
    }


    /**
     * Decoded once when the class loads; isNotSavedValue compares its argument against this value.
     */
    private static String savedValue = StringDecoder.decode(new byte[] {  }, new byte[] {  });

    /**
     * Compares with equals on the argument, so a null b throws a NullPointerException instead of
     * returning a result.
     */
    public static boolean isNotSavedValue(String b) {
        final long start = System.currentTimeMillis();
        boolean newValue = !b.equals(savedValue);
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return newValue;
    }

    /**
     * Opens source and hands the stream to writeStreamToFile, then closes it here because
     * writeStreamToFile does not. An IOException, including a missing source, is swallowed and
     * gives false.
     */
    public static boolean copyFile(File source, File dst) {
        long start = System.currentTimeMillis();
        boolean flag = false;
        try {
            FileInputStream inputStream = new FileInputStream(source) ;
            try {
                flag = writeStreamToFile(inputStream, dst);
            } finally {
                inputStream.close();
            }

        } catch (IOException e) {
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return flag;

    }
    /**
     * Deletes any existing target, copies the stream in 4096-byte chunks, then flushes, syncs to
     * disk and closes. Returns false on IOException and true otherwise. The input stream is left
     * open for the caller to close.
     */
    public static boolean writeStreamToFile(InputStream inputStream, File fileObj) {
        final long start = System.currentTimeMillis();
        try {
            if (fileObj.exists()) {
                fileObj.delete();
            }
            FileOutputStream outputStream = new FileOutputStream(fileObj);
            try {
                byte data[] = new byte[4096];
                int count;
                // A read of a non-empty buffer returns at least one byte or -1, so the >= 0 test
                // ends only at end of stream.
                while ((count = inputStream.read(data)) >= 0) {
                    outputStream.write(data, 0, count);
                }
            } finally {
                outputStream.flush();
                try {
                    // getFD().sync() asks the OS to write the file to the storage device before
                    // close. A sync failure is ignored, so a true result does not prove that the
                    // sync happened.
                    outputStream.getFD().sync();
                } catch (IOException e) {
                }
                outputStream.close();
            }
        } catch (IOException e) {
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return false;
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return true;
    }


    /**
     * Prefers the app-specific external directory for dirName. When getExternalFilesDir returns
     * null, as it does when shared storage is unavailable, it falls back to the internal files
     * directory root, and dirName is not applied to that fallback.
     */
    public static File getExternalOrInternalDir(Context context, String dirName) {
        final long start = System.currentTimeMillis();
        File baseFileDir = context.getExternalFilesDir(dirName);
        if (baseFileDir == null) {
            baseFileDir = context.getFilesDir();
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return baseFileDir;
    }

    /**
     * Combines two bytes big-endian. For example, {0x1f, 0x8b} gives 0x1f00 | 0x8b = 8075. Since &
     * binds tighter than |, only the second byte is masked, and the first keeps its sign. The
     * array must hold at least two elements.
     */
    public static int toUnsignedShort(byte[] data) {
        long start = System.currentTimeMillis();
        int res = ((data[0] << 8) | (data[1] & 0xff) & 0xffff);
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return res;
    }

    /**
     * 递归获取某个文件的大小
     */
    public static long getFileSizeRecursive(File file) {
        // Delegates to getFolderSize with no filter: a plain file gives its length, a directory
        // gives the sum over its tree, and a null or missing file gives 0.
        long start = System.currentTimeMillis();
        long size = getFolderSize(file, null);
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return size;
    }

    /**
     * Copies the asset into an app-private directory prepared by createPrivateFile and returns the
     * file's absolute path. Because the asset is opened before the path is assigned, a missing
     * asset returns null. A failure later in the copy still returns the path of a partly written
     * file.
     */
    public static String copyAssetToSdcard(Context context, String assetName) {
        final long start = System.currentTimeMillis();
        InputStream is = null;
        OutputStream os = null;
        String fileName = null;
        try {
            is = context.getAssets().open(assetName);
            // createPrivateFile empties any existing file of this name, and the FileOutputStream
            // below then creates or overwrites it.
            fileName = createPrivateFile(context, assetName);
            os = new FileOutputStream(new File(fileName));
            byte[] buffer = new byte[1024];
            int length = 0;
            while (true) {
                length = is.read(buffer);
                if (length != -1) {
                    os.write(buffer, 0, length);
                    os.flush();
                } else {
                    break;
                }
            }
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }
        return fileName;
    }

    /**
     * Checks for an asset by trying to open it. The open succeeding means it exists, and any
     * exception means it does not. The stream is closed at once, and the name is logged either
     * way.
     */
    public static boolean assetExists(Context context, String fileName) {
        long start = System.currentTimeMillis();
        boolean binit;
        InputStream is = null;
        try {
            AssetManager am = context.getAssets();
            if (am != null) {
                is = am.open(fileName);
            }
            binit = true;
        } catch (Exception e) {
            e.printStackTrace();
            binit = false;
        }
        if (is != null) {
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.i(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }) + fileName);
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return binit;

    }

    /**
     * Copies the asset into the app's internal files directory under the same name and returns
     * that path. The path is built after the copy whatever its outcome, so a missing asset still
     * yields a path to a file that may not exist.
     */
    public static String copyAssetToFilesDir(Context context, String filename) {
        final long start = System.currentTimeMillis();
        InputStream is = null;
        FileOutputStream os = null;
        try {
            is =context.getAssets().open(filename);
            os = context.openFileOutput(filename, Context.MODE_PRIVATE);
            byte[]buffer = new byte[1024];
            int length = 0;
            while(true) {
                length = is.read(buffer);
                if(length != -1){
                    os.write(buffer,0,length);
                    os.flush();
                } else {
                    break;
                }
            }
            os.close();
        }  catch (IOException e) {
            e.printStackTrace();
        } finally{
            try {
                if(is != null){
                    is.close();
                }
                if(os != null){
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String path = new File(context.getFilesDir(),filename).getPath();
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return path;
    }

    /**
     * Resolves a file inside an app-private directory obtained from getDir with a decoded name and
     * returns its absolute path. An existing file is deleted and created again empty. A missing
     * file is not created here; the caller's output stream creates it.
     */
    private static String createPrivateFile(Context context, String apkFile) {
        long start = System.currentTimeMillis();
        // getDir creates the directory if needed, so the mkdirs below only runs when it has since
        // been removed.
        File filePath = context.getDir(StringDecoder.decode(new byte[] {  }, new byte[] {  }), Context.MODE_PRIVATE);
        String file_path = filePath.getAbsolutePath();
        File file = new File(file_path);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(file_path + File.separator + apkFile);
            if(file.exists()){
                file.delete();
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String filePathStr = file.getAbsolutePath();
        Log.i(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }) + filePathStr);
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return filePathStr;
    }

    /**
     * Ensures the directory exists, then creates an empty file with a decoded name inside it. An
     * existing file is left untouched, and creation errors are only printed.
     */
    public static void getOrCreateDirWithFile(String dirPath) {
        final long start = System.currentTimeMillis();
        File tmpFileDir = new File(dirPath);
        if (!tmpFileDir.exists()) {
            tmpFileDir.mkdirs();
        }
        File file = new File(dirPath, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Removes the file with a decoded name from dirPath if it is there. The directory and any
     * other entries are left as they are.
     */
    public static void deleteFileInFolder(String dirPath) {
        long start = System.currentTimeMillis();
        final File file = new File(dirPath, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Returns null when the external storage state does not equal the decoded expected state, or
     * when StatFs rejects the path. Otherwise both fields are filled from block counts of the
     * external storage root.
     */
    public static StorageInfo getStorageInfo() {
        long start = System.currentTimeMillis();
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
            File sdCardDir = Environment.getExternalStorageDirectory();
            StorageInfo info = null;
            try {
                // StatFs throws IllegalArgumentException for a path it cannot stat; this is the
                // only failure caught here.
                StatFs sf = new StatFs(sdCardDir.getPath());
                long blockCount = sf.getBlockCount();
                long blockSize = sf.getBlockSize();
                long availCount = sf.getAvailableBlocks();
                sf.getFreeBlocks();

                info = new StorageInfo();
                // The int block counts are widened to long on assignment, so the multiplication
                // runs in long. For example, 1000000 blocks of 4096 bytes gives 4096000000, which
                // would overflow int.
                info.totalBytes = blockCount * blockSize;
                info.availableBytes = availCount * blockSize;
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return info;
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return null;
    }

    /**
     * Calls equals on the decoded constant, so a null state from Environment returns false instead
     * of throwing.
     */
    public static boolean checkExternalStorageState() {
        long start = System.currentTimeMillis();
        boolean equals = StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(Environment.getExternalStorageState());
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return equals;
    }

    /**
     * Returns the path of the shared external storage root whether or not it is currently mounted;
     * checkExternalStorageState reports that separately.
     */
    public static String getExternalStoragePath() {
        long start = System.currentTimeMillis();
        String path = Environment.getExternalStorageDirectory().getPath();
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return path;
    }

    /**
     * Overwrites the named file under the external folder through writeTextInternal with append
     * false, so the separator argument is the empty string and goes unused.
     */
    public static boolean writeTextToStorage(Context context, String fileName, String data) {
        long start = System.currentTimeMillis();
        boolean b;

        {
            // The result is whatever writeExternalText returns.
            b = writeTextInternal(context, fileName, data, false, "");
        }

        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return b;
    }

    /**
     * Passes every argument through unchanged to writeExternalText; both writeTextToStorage and
     * appendTextToStorage reach the external file through here.
     */
    private static boolean writeTextInternal(Context context, String fileName,
         String data, boolean append, String separator) {

        long start = System.currentTimeMillis();

        boolean b;
        {
            b = writeExternalText(context, fileName, data, append, separator);
        }

        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return b;
    }

    /**
     * Reads only the first read call's worth of the raw resource, at most 128 bytes, decodes them
     * with the default charset and trims whitespace. Longer content is cut off. A null context, an
     * empty resource or any Throwable gives null.
     */
    public static String readRawResourceText(Context context, int resourceId) {

        long start = System.currentTimeMillis();

        if (context == null) {
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return null;
        }

        String data = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(resourceId);
            if (inputStream != null) {
                int length = 128;
                int count = 0;
                byte[] buffer = new byte[length];
                // A single read may return fewer bytes than are available, so the result can be
                // shorter than 128 bytes even when the resource is longer.
                count = inputStream.read(buffer);
                if (count > 0) {
                    data = new String(buffer, 0, count).trim();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }

        return data;
    }

    /**
     * Looks up a MediaStore Files row matching fileName and returns its content Uri, or inserts a
     * new row when none matches. The collection volume is chosen by whether the SDK is 29 or
     * higher. Any exception returns null, and the cursor is closed in finally even on the early
     * returns.
     */
    public static Uri getOrCreateMediaUri(Context context, String fileName) {
        long start = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        int sdkInt = Build.VERSION.SDK_INT;
        // The volume name for the collection differs between SDK 29 and above and older releases,
        // and the same split is used again when the Uri is built from an id.
        Uri collectionUri = sdkInt >= 29
                ? MediaStore.Files.getContentUri(StringDecoder.decode(new byte[] {  }, new byte[] {  }))
                : MediaStore.Files.getContentUri(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(collectionUri, new String[] {},
                    StringDecoder.decode(new byte[] {  }, new byte[] {  }), new String[] {fileName}, null);
            // reuse an existing entry, otherwise insert a new one
            if (cursor != null && cursor.moveToFirst()) {
                // The row id from the first match is appended to the collection Uri, so a later
                // call with the same name reuses that row instead of creating a duplicate.
                long id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[] {  }, new byte[] {  })));
                if (sdkInt >= 29) {
                    return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[] {  }, new byte[] {  }), id);
                }
                return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[] {  }, new byte[] {  }), id);
            }
            // A new row gets the display name, a decoded fixed value and a location under the
            // Documents directory plus a decoded subfolder. The key used for the location differs
            // on SDK 29 and above.
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), fileName);
            values.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }),
                    StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            if (sdkInt >= 29) {
                values.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }),
                        Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            } else {
                values.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }),
                        Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            // insert returns the new row's Uri, or null if the provider refuses, and that null
            // passes straight through to the caller.
            return contentResolver.insert(collectionUri, values);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024837L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }
    }

    /**
     * Reads one column from the first row for the Uri, or returns null when there is no row.
     * Exceptions from the query are not caught and propagate to the caller after the cursor is
     * closed.
     */
    private static String getDisplayName(Context context, Uri uri) {
        long start = System.currentTimeMillis();
        String name = null;
        Cursor cursor = null;
        try {
            String[] projection = {};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024837L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }
        return name;
    }

    /**
     * Writes into a file under the external storage root, in a decoded folder, creating the folder
     * first. In append mode the separator follows the data: data "a" with separator "," adds "a,".
     * Otherwise the file is replaced by data alone. The path and text written are logged.
     */
    private static boolean writeExternalText(Context context, String fileName, String data,  boolean append, String separator) {

        long start = System.currentTimeMillis();
        FileWriter writer = null;
        // Uses the same composition as readExternalDirText, so the two methods address the same
        // file for a given fileName.
        String filePath = Environment.getExternalStorageDirectory().getPath() + folderSeparator +StringDecoder.decode(new byte[] {  }, new byte[] {  })+
                folderSeparator + fileName;

        try {
            File file = new File(filePath);
            File fileDir = file.getParentFile();
            if (fileDir != null && !fileDir.exists()) {
                fileDir.mkdirs();
            }

            // FileWriter creates the file if it is missing, and in append mode it writes at the
            // end of any existing content.
            writer = new FileWriter(file, append);
            String appendText;

            if (append) {
                appendText = data + separator;
            } else {
                appendText = data;
            }
            
            writer.write(appendText);

            LogUtil.info(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }) + filePath + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + appendText);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024837L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }
        // the result is false whether or not the write succeeded
        return false;
    }

    /**
     * Writes text to the MediaStore entry for fileName that getOrCreateMediaUri finds or creates.
     * Returns false when no Uri can be obtained or when an IOException occurs, and true once the
     * bytes are handed to the channel.
     */
    private static boolean writeTextToMediaStore(Context context, String fileName, String data,  boolean append, String separator) {
        long start = System.currentTimeMillis();
        Uri pathUri = getOrCreateMediaUri(context, fileName);
        if (pathUri == null) {
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024837L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return false;
        }
        if (LogUtil.isLogEnabled()) {
            LogUtil.info(StringDecoder.decode(new byte[] {  }, new byte[] {  }),
                    StringDecoder.decode(new byte[] {  }, new byte[] {  }) + getDisplayName(context, pathUri) + StringDecoder.decode(new byte[] {  }, new byte[] {  })
                    + pathUri.toString());
        }

        boolean b = false;
        OutputStream outputStream = null;
        FileChannel outputChenel = null;

        try {
            String appendText = null;
            // The two modes open the Uri with different decoded mode strings, and only the append
            // mode adds the separator after the data.
            if (append) {
                outputStream = context.getContentResolver().openOutputStream(pathUri,
                    StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                appendText = data + separator;
            } else {
                appendText = data;
                outputStream = context.getContentResolver().openOutputStream(pathUri,
                        StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }

            if (outputStream != null) {
                // The returned stream is cast to FileOutputStream to reach its channel, so the
                // provider must supply a file-backed stream. A different type throws
                // ClassCastException, which the IOException handler does not catch.
                outputChenel = ((FileOutputStream) outputStream).getChannel();

                // Truncating to length 0 clears the previous content, so an overwrite of "abcdef"
                // with "xy" leaves "xy" rather than "xycdef".
                if (!append) {
                    outputChenel.truncate(0);
                }

                // getBytes() encodes with the platform default charset.
                outputChenel.write(ByteBuffer.wrap(appendText.getBytes()));
                b = true;
            }
        } catch (IOException e) {
            b = false;
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (outputChenel != null) {
                try {
                    outputChenel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024837L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }
        return b;
    }

    /**
     * Appends to filePath on the calling thread through writeTextToFile with append true;
     * appendTextAsync runs the same call on an executor.
     */
    public static void appendText(String filePath, String data) {
        long start = System.currentTimeMillis();
        writeTextToFile(filePath, data, true);
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Appends data followed by separator to the named external file, through writeTextInternal and
     * writeExternalText.
     */
    public static boolean appendTextToStorage(Context context, String fileName, String data,
                                              String separator) {
        long start = System.currentTimeMillis();
        boolean b;

        {
            b = writeTextInternal(context, fileName, data, true, separator);
        }

        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return b;
    }

    /**
     * Reads the whole named file from the external folder that writeTextToStorage and
     * appendTextToStorage write to, and returns "" when it cannot be read.
     */
    public static String readAppExternalText(Context context, String fileName) {
        long start = System.currentTimeMillis();

        String text;

        {
            text = readExternalDirText(context, fileName);
        }

        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return text;
    }

    /**
     * Reads the MediaStore entry for fileName line by line. Each line is followed by "\n", so the
     * result always ends with a newline when it is not empty. Returns "" when no Uri is found, and
     * returns the empty text when an IOException occurs. Calling getOrCreateMediaUri inserts an
     * empty entry when none exists.
     */
    private static String readMediaStoreText(Context context, String fileName) {

        long start = System.currentTimeMillis();

        Uri pathUri = getOrCreateMediaUri(context, fileName);
        if (pathUri == null) {
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024837L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return "";
        }
        if (LogUtil.isLogEnabled()) {
            LogUtil.info(StringDecoder.decode(new byte[] {  }, new byte[] {  }),
                    StringDecoder.decode(new byte[] {  }, new byte[] {  }) + getDisplayName(context, pathUri) + StringDecoder.decode(new byte[] {  }, new byte[] {  })
                    + pathUri.toString());
        }

        InputStream ins = null;
        String text = "";
        try {
            ins = context.getContentResolver().openInputStream(pathUri);
            // InputStreamReader without a charset decodes with the platform default.
            BufferedReader reader = new BufferedReader(new InputStreamReader(ins));
            StringBuilder builder = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append("\n");
            }

            text = builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024837L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }

        return text;
    }

    /**
     * Builds the same external path as writeExternalText and returns its whole content as UTF-8,
     * or "" when the file cannot be read or reading fails. The parent folder is created even on
     * this read path.
     */
    private static String readExternalDirText(Context context, String fileName) {
        long start = System.currentTimeMillis();
        String filePath = Environment.getExternalStorageDirectory().getPath() + folderSeparator +StringDecoder.decode(new byte[] {  }, new byte[] {  })+
                folderSeparator + fileName;

        String text = "";
        FileInputStream ins = null;
        try {
            File file = new File(filePath);
            File fileDir = file.getParentFile();
            if (fileDir != null && !fileDir.exists()) {
                fileDir.mkdirs();
            }

            // canRead is false for a missing file, so a missing file returns "" without trying to
            // open it.
            if (file.canRead()) {
                ins = new FileInputStream(file);
                // The buffer is sized from file.length() and filled with one read, and all bytes
                // are then decoded as UTF-8, including any left unfilled.
                byte[] buffer = new byte[(int)file.length()];
                ins.read(buffer);
                text = new String(buffer, StandardCharsets.UTF_8);

                LogUtil.info(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }) + filePath + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + text);
            }
        } catch (IOException e) {
            e.printStackTrace();
            text = "";
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024837L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }

        return text;
    }

    /**
     * Parses the archive at path with PackageManager.getPackageArchiveInfo and loads its
     * application icon. Returns null when the archive cannot be parsed or when loading the icon
     * runs out of memory.
     */
    public static Drawable getApkIcon(Context context, String path) {
        long start = System.currentTimeMillis();
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // An ApplicationInfo parsed from an archive file is not tied to an installed package,
            // so both source paths are set to the archive for loadIcon to find its resources
            // there.
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            try {
                Drawable icon = appInfo.loadIcon(pm);
                final long end = System.currentTimeMillis();
                if (end - start > 1712480024836L) {
                    System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
                return icon;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return null;
    }

    /**
     * Returns false for a null or recycled bitmap. Otherwise it returns the result of
     * Bitmap.compress, with any exception printed and turned into false.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        long start = System.currentTimeMillis();
        boolean saved = false;
        if (bitmap == null || bitmap.isRecycled()) {
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return false;
        }
        try {
            // touchFile with false deletes any existing file and creates parent directories, so
            // the image replaces earlier content at the path.
            touchFile(path, false);
            OutputStream out = new FileOutputStream(path);
            // Quality 100 is the maximum; lossless formats such as PNG ignore the quality value.
            saved = bitmap.compress(format, 100, out);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return saved;
    }

    /**
     * Returns the text after the last '/'. For example, "/sdcard/a.txt" gives "a.txt", but a name
     * without any slash such as "a.txt" gives "". A null argument throws a NullPointerException.
     */
    public static String getFileName(String pathandname) {

        long start = System.currentTimeMillis();
        int start1 = pathandname.lastIndexOf('/');

        final String fileName;
        if (start1 != -1) {
            fileName = pathandname.substring(start1 + 1);
        } else {
            fileName = "";
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return fileName;
    }

    /**
     * Returns the text before the last '.', so "a.tar.gz" gives "a.tar". A name without a dot
     * gives "", not the name itself.
     */
    public static String getBeforeLastDot(String fileNameWithExtension) {

        long start = System.currentTimeMillis();
        int start1 = fileNameWithExtension.lastIndexOf('.');
        final String fileName;
        if (start1 != -1) {
            fileName = fileNameWithExtension.substring(0, start1);
        } else {
            fileName = "";
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return fileName;
    }

    /**
     * Strips the text from the last '.' onward; "a.tar.gz" gives "a.tar" and ".bashrc" gives "". A
     * null, empty or dotless value is returned unchanged.
     */
    public static String removeFileExtension(String fileNameWithExtension) {

        long start = System.currentTimeMillis();
        String fileName;
        if (fileNameWithExtension != null && fileNameWithExtension.length() > 0) {
            int i = fileNameWithExtension.lastIndexOf('.');

            // lastIndexOf never returns a value at or beyond the length, so the second test always
            // holds once a dot is found.
            if (i > -1 && i < fileNameWithExtension.length()) {
                fileName = fileNameWithExtension.substring(0, i);
            } else {
                fileName = fileNameWithExtension;
            }
        } else {
            fileName = fileNameWithExtension;
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return fileName;
    }

    /**
     * Returns the text after the last '.', so "a.txt" gives "txt". A value with no dot, or with a
     * dot only as its last character ("a." stays "a."), comes back whole, and so do null and "".
     */
    public static String getExtensionOrName(String value) {

        long start = System.currentTimeMillis();
        String type = null;
        if (value != null && value.length() > 0) {
            int i = value.lastIndexOf('.');

            if (i > -1 && i < value.length() - 1) {
                type = value.substring(i + 1);
            } else {
                type = value;
            }
        } else {
            type = value;
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return type;
    }

    /**
     * Returns the text before the last '/'. For example, "/a/b" gives "/a", while "/a" gives ""
     * because the slash is at index 0, and a value with no slash also gives "".
     */
    public static String getParentPath(String path) {
        long start = System.currentTimeMillis();

        String parentPath = "";
        int endIndex = path.lastIndexOf('/');
        if (endIndex != -1) {
            parentPath = path.substring(0, endIndex);
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return parentPath;
    }

    /**
     * Takes everything after the last '.' anywhere in the string, even in a directory name. For
     * example, "dir.v2/file" gives "v2/file", "a.txt" gives "txt", and a value with no dot gives
     * "".
     */
    public static String getFileExtension(String pathandname) {

        long start = System.currentTimeMillis();
        int start1 = pathandname.lastIndexOf('.');
        final String extension;
        if (start1 != -1) {
            extension = pathandname.substring(start1 + 1, pathandname.length());
        } else {
            extension = "";
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return extension;

    }

    /**
     * Any exception, such as the NullPointerException from a null path, is swallowed and reported
     * as false.
     */
    public static boolean fileExists(String filePath) {
        long start = System.currentTimeMillis();
        boolean exists = false;
        try {
            File file = new File(filePath);
            exists = file.exists();
        } catch (Exception e) {

        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return exists;
    }

    /**
     * Lists absolute paths of the regular files directly inside dirPath; subdirectories are
     * neither listed nor searched. A missing path or a non-directory returns null, while a later
     * exception returns the list as built so far.
     */
    public static ArrayList<String> listFilePaths(String dirPath) {
        long start = System.currentTimeMillis();
        ArrayList<String> list = new ArrayList<>();
        try {
            File dir = new File(dirPath);
            if (!dir.exists() || !dir.isDirectory()) {
                final long end = System.currentTimeMillis();
                if (end - start > 1712480024836L) {
                    System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
                return null;
            }
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    list.add(files[i].getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return list;
    }

    /**
     * Opens the file and hands the stream to readStreamDetectingCharset. A missing file gives "".
     * The stream is closed here as well, after the reader there has already closed it.
     */
    public static String readFileDetectingCharset(String filePath) {
        long start = System.currentTimeMillis();
        FileInputStream inStream = null;
        String text;
        try {
            inStream = new FileInputStream(filePath);
            text = readStreamDetectingCharset(inStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            text = "";
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024837L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }
        return text;
    }

    /**
     * Peeks at the first three bytes to choose a charset, then reads all lines. Each line is
     * followed by "\n", so "a\r\nb" becomes "a\nb\n". An IOException leaves the lines read so far.
     */
    public static String readStreamDetectingCharset(InputStream inputStream) {
        long start = System.currentTimeMillis();
        String text = "";
        BufferedReader reader = null;
        try {
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            // The mark with a read limit of 4 lets reset rewind after the three-byte peek, so the
            // reader sees the stream from its first byte. A stream shorter than three bytes leaves
            // the unread slots at 0, which falls through to the last branch.
            bis.mark(4);
            byte[] head = new byte[3];
            bis.read(head);
            bis.reset();
            // choose the charset from the byte order mark at the start of the stream
            if (head[0] == -17 && head[1] == -69 && head[2] == -65) {
                // These signed bytes are 0xEF 0xBB 0xBF, the UTF-8 byte order mark.
                reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            } else if (head[0] == -1 && head[1] == -2) {
                // 0xFF 0xFE is the UTF-16 little-endian byte order mark; only the first two bytes
                // are checked.
                reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            } else if (head[0] == -2 && head[1] == -1) {
                // 0xFE 0xFF is the UTF-16 big-endian byte order mark.
                reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            } else if (head[0] == -1 && head[1] == -1) {
                reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            } else {
                reader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            }
            // Concatenating strings makes a new String for every line, so time grows with the
            // square of the text size for long inputs.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                text = text + line + "\n";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024837L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }
        return text;
    }

    /**
     * 复制文件
     */
    public static void copyFileByPath(String from, String target) {
        // Copies from to target byte for byte. A missing source returns without creating anything.
        // Failures during the copy are swallowed, and the target can be left partly written, with
        // nothing returned to tell the caller.
        long start = System.currentTimeMillis();
        File inFile = new File(from);

        if (!inFile.exists()) {
            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return;
        }

        File parentfile = new File(target);
        if (!parentfile.exists()) {
            // The target must have a parent component, because getParentFile() is used without a
            // null check before mkdirs.
            File folderfile = parentfile.getParentFile();
            folderfile.mkdirs();
            try {
                parentfile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                final long end = System.currentTimeMillis();
                if (end - start > 1712480024836L) {
                    System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
                return;
            }
        }

        InputStream inStream = null;
        OutputStream outStream = null;

        try {
            int read;
            inStream = new FileInputStream(inFile);
            outStream = new FileOutputStream(parentfile);
            byte[] data = new byte[4096];
            // read returns 0 only for an empty buffer, so with a 4096-byte buffer the > 0 test
            // ends the loop only at end of stream.
            while ((read = inStream.read(data)) > 0) {
                outStream.write(data, 0, read);
            }
        }
        catch (Exception e) {
        }
        finally {
            if (inStream != null) {
                try {
                    inStream.close();
                }
                catch (Exception e) {}
            }
            if (outStream != null) {
                try {
                    outStream.flush();
                    outStream.close();
                }
                catch (Exception e) {}
            }

            final long end = System.currentTimeMillis();
            if (end - start > 1712480024836L) {
                System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        }
    }

    /**
     * Queues an append of data to filePath on TaskExecutor.sharedInstance() and returns at once.
     * The timing around the call measures only the submission, and write errors surface only
     * inside the task.
     */
    public static void appendTextAsync(String filePath, String data) {
        long start = System.currentTimeMillis();
        // filePath and data are captured by the anonymous Runnable, which needs them to be
        // effectively final; the write happens when the executor runs the task.
        TaskExecutor.sharedInstance().execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                FileUtils2.writeTextToFile(filePath, data, true);
                final long end = System.currentTimeMillis();
                if (end - start > 1712480024835L) {
                    System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
            }
        });
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * 计算文件夹大小
     */
    public static long getFolderSize(File file, FilenameFilter filter) {
        // A plain file gives its length, a directory gives the sum of its children, and null or
        // missing gives 0. The filter applies only to this directory's own listing, because each
        // child is measured through getFileSizeRecursive with no filter. For example, a directory
        // with files of 100 and 250 bytes and a subdirectory holding 50 bytes gives 400 when
        // nothing is filtered out.
        long start = System.currentTimeMillis();
        long size = 0;
        if (file != null && file.exists()) {
            if (!file.isDirectory()) {
                size = file.length();
            } else {
                File[] subFiles = file.listFiles(filter);
                // listFiles returns null when the directory cannot be read, and that case counts
                // as 0.
                if (subFiles != null) {
                    for (File f : subFiles) {
                        size += getFileSizeRecursive(f);
                    }
                }
            }
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }

        return size;
    }

    /**
     * Formats timeMillis with the device's locale and user date and time settings, then joins the
     * date and time with a single space.
     */
    public static String formatDateTime(Context ctx,long timeMillis) {
        final long start = System.currentTimeMillis();
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(ctx);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(ctx);
        final Date date = new Date(timeMillis);
        String dateStr = dateFormat.format(date)+" "+timeFormat.format(date);
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024836L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return dateStr;
    }

    /**
     * Extracts each entry of the archive under targetDir, creating directories for directory
     * entries and for each file's parent. Names that are empty or contain a decoded substring are
     * skipped. Exceptions propagate to the caller.
     */
    public static void unzipFile(String zipPath, String targetDir) throws Exception {
        long start = System.currentTimeMillis();
        ZipFile zf = new ZipFile(zipPath);
        Enumeration<? extends ZipEntry> files = zf.entries();
        ZipEntry ze;

        while (files.hasMoreElements()) {
            ze = files.nextElement();
            String name = ze.getName();
            if (TextUtils.isEmpty(name) || name.contains(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
                continue;
            }
            String fileName = targetDir + File.separator + name;
            if (ze.isDirectory()) {
                File fileDir = new File(fileName);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                continue;
            }
            // The text after the last separator is cut off to get the entry's parent directory.
            // For example, entry "a/b.txt" under "/t" gives "/t/a", which is created before the
            // file is opened.
            fileName = fileName.substring(0, fileName.lastIndexOf(File.separator));
            File file = new File(fileName);
            if (!file.exists()) {
                file.mkdirs();
            }

            // FileOutputStream replaces any existing file at the destination.
            BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(targetDir + File.separator + name));
            BufferedInputStream bis = new BufferedInputStream(zf.getInputStream(ze));
            byte[] readContent = new byte[1024];
            int readCount = bis.read(readContent);
            while (readCount != -1) {
                bos.write(readContent, 0, readCount);
                readCount = bis.read(readContent);
            }
            bos.close();
        }
        zf.close();
        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Decodes bytes to text with a decoded charset name, gunzipping first when the first two bytes
     * match the gzip magic value. Lines are joined without separators, so "a\nb" becomes "ab". The
     * input must hold at least two bytes, because that check runs outside the try block.
     */
    public static String gunzipToString(byte[] bytes) {
        long start = System.currentTimeMillis();

        boolean isGzip = false;
        int modByte = toUnsignedShort(new byte[]{bytes[0], bytes[1]});
        // 8075 == 0x1f8b, the first two bytes of a gzip stream
        if (modByte == 8075) {
            isGzip = true;
        }

        StringBuilder sb = new StringBuilder();
        try {
            InputStream inputStream = new ByteArrayInputStream(bytes);

            if (isGzip) {
                // When the magic check fails, the bytes are read as plain text, so data that is
                // not gzipped passes through unchanged apart from the lost line breaks.
                inputStream = new GZIPInputStream(inputStream);
            }

            // The 1000 sets the BufferedReader's buffer size in chars.
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream, StringDecoder.decode(new byte[] {  }, new byte[] {  })), 1000);
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String value = sb.toString();

        final long end = System.currentTimeMillis();
        if (end - start > 1712480024837L) {
            System.out.println(end-start+StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }

        return value;
    }
}
