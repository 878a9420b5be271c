/*
 * Static file helpers that delete trees, create a file with its parent folders, read text from a
 * file, an asset or a possibly GZIP byte array, and write bytes, strings or a Bitmap. Readers and
 * writers share closeQuietly and catch their own exceptions, printing the stack trace. Readers
 * then return the text gathered so far, and writers return false. Writers call ensureFile first so
 * that the folders and the file exist before a stream opens. deleteDirectoryContents and
 * deleteRecursively call each other to walk down the tree.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils3 {

  /**
   * 删除指定目录下面的文件和子目录.
   *
   * @param directory 目标文件夹的绝对地址
   * @return true if at least one subdirectory was found and deleted.
   */
  public static boolean deleteDirectoryContents(String directory) {
    File dir = new File(directory); // 目录
    if (!dir.exists()) return false; // 不存在
    if (!dir.isDirectory()) return false;// 路径不正确
    String[] tempList = dir.list();//获取目录下面的一级子文件名
    boolean result = false; // 最终结果
    // Files are deleted in place, and subdirectories are emptied and removed. result turns true
    // only when a subdirectory is met, so a folder holding only files returns false even though
    // its files were deleted.
    for (String f : tempList) {
      File temp; // 将file 整理成绝对路径
      // This check avoids a doubled separator: "/a/" plus "b" gives "/a/b" directly, while "/a"
      // gets File.separator added first.
      if (directory.endsWith(File.separator)) {
        temp = new File(directory + f); // 既可以是文件又可以是文件夹
      } else {
        temp = new File(directory + File.separator + f);
      }
      if (temp.isFile()) { // 是文件就进行删除
        temp.delete();
      }
      if (temp.isDirectory()) {
        // The child path for recursion is built with a decoded string, not with the separator
        // check used for temp. deleteRecursively then calls deleteDirectoryContents on that path
        // once more before deleting it.
        deleteDirectoryContents(directory + StringDecoder.decode(new byte[]{}, new byte[]{}) + f); // 删除子目录
        deleteRecursively(directory + StringDecoder.decode(new byte[]{}, new byte[]{}) + f); // 删除空目录
        result = true;
      }
    }
    return result;
  }

  /**
   * <p>对传进来的地址具有容错能力.</br> <p/> 1. 该函数不针对已经是文件夹的资源做处理. 缺省为文件</br> 2. 如果父类文件不存在,
   * 将进行创建</br> 3. 如果该文件不存在, 也会进行创建</br> <p/> 出错时该函数将会返回null</br>
   */
  public static File ensureFile(String filePath) {
    // A path with no parent, such as "a.txt", makes getParentFile return null. The resulting
    // NullPointerException is caught and null is returned, as for any IOException from
    // createNewFile. An existing directory is returned unchanged.
    if (TextUtils.isEmpty(filePath)) return null;
    File file = null;
    try {
      file = new File(filePath);
      File parent = file.getParentFile();
      if (!parent.exists()) {
        parent.mkdirs();
      }
      if (!file.exists()) {
        file.createNewFile();
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return file;
  }

  /**
   * Reads the whole file as text; lines are joined without separators.
   */
  public static String readTextFile(final String filePath) {
    String result = null;
    // Null comes back only for an empty path or a missing file. A read error returns the lines
    // read before it, and the reader uses the platform default charset.
    if (TextUtils.isEmpty(filePath)) return result;
    File file = new File(filePath);
    if (!file.exists()) return result;
    StringBuilder sb = new StringBuilder();
    String line = null;
    InputStreamReader fr = null;
    BufferedReader bufferedReader = null;
    try {
      fr = new InputStreamReader(new FileInputStream(file));
      bufferedReader = new BufferedReader(fr);
      while ((line = bufferedReader.readLine()) != null) {
        sb.append(line);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      closeQuietly(fr);
      closeQuietly(bufferedReader);
    }
    result = sb.toString();
    sb = null;
    return result;
  }

  /**
   * Null is skipped and a failing close is only printed, so callers can close twice in their
   * finally blocks.
   */
  private static void closeQuietly(Closeable close) {
    if (null != close)
      try {
        close.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
  }

  public static String decompressToString(byte[] bytes) {
    boolean flag = true;
    byte byte0 = 0;
    // Needs at least two bytes; a shorter array throws before the try and is not caught.
    byte intArray[] = {bytes[byte0], bytes[byte0 + 1]};
    // the first two bytes are compared against the GZIP magic number
    flag = ((((intArray[0]) << 8) | intArray[1] & 0xff) == 8075) ? true : false;
    StringBuilder stringBuilder = new StringBuilder();
    InputStream is = null;
    try {
      InputStream inputstream = new ByteArrayInputStream(bytes);
      is = flag ? new GZIPInputStream(inputstream) : inputstream;
      BufferedReader bufferedreader = new BufferedReader(
          new InputStreamReader(is, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
      String s = null;
      do {
        if ((s = bufferedreader.readLine()) == null)
          break;
        stringBuilder.append(s);
      } while (true);
      is.close();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      closeQuietly(is);
    }
    return stringBuilder.toString();
  }

  public static String readAsset(Context context, String fileName) {
    String result = null;
    if (context == null || TextUtils.isEmpty(fileName))
      return result;
    StringBuilder sb = new StringBuilder();
    String line = null;
    InputStreamReader fr = null;
    BufferedReader bufferedReader = null;
    try {
      // A missing asset throws inside the try, so the method returns the text of the empty builder
      // rather than null.
      fr = new InputStreamReader(context.getResources().getAssets().open(fileName));
      bufferedReader = new BufferedReader(fr);
      while ((line = bufferedReader.readLine()) != null) {
        sb.append(line);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      closeQuietly(fr);
      closeQuietly(bufferedReader);
    }
    result = sb.toString();
    sb = null;
    return result;
  }

  public static boolean writeBytes(byte[] bytes, String filePath, boolean append) {
    boolean result = false;
    if (null == bytes || TextUtils.isEmpty(filePath))
      return result;
    FileOutputStream fs = null;
    try {
      // If ensureFile returns null, the FileOutputStream constructor throws and the method returns
      // false.
      File file = FileUtils3.ensureFile(filePath);
      fs = new FileOutputStream(file, append);
      fs.write(bytes);
      fs.flush();
      result = true;
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      closeQuietly(fs);
    }
    return result;
  }

  /**
   * 功能是: 保存得到的图片.
   */
  public static boolean saveBitmap(Bitmap bitmap, String fullFileName, Bitmap.CompressFormat compressFormat) {
    boolean result = false;
    if (null == bitmap || bitmap.isRecycled() || TextUtils.isEmpty(fullFileName) || null == compressFormat) return result;
    FileOutputStream fos = null;
    try {
      ensureFile(fullFileName);
      fos = new FileOutputStream(fullFileName);
      // The result is the return value of compress; 100 is the highest quality, which lossless
      // formats such as PNG ignore.
      result = bitmap.compress(compressFormat, 100, fos);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      closeQuietly(fos);
    }
    return result;
  }

  /**
   * 如果append是true的话, 会把内容追加到文件末尾. 反之则删除原来所有内容
   */
  public static boolean writeString(String filePath, final String content, boolean append) {
    boolean result = false;
    // Empty content returns false without touching the file, so this method cannot be used to
    // clear a file.
    if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(content)) return result;
    FileWriter fw = null;
    try {
      ensureFile(filePath);
      fw = new FileWriter(filePath, append);
      fw.write(content);
      result = true;
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      closeQuietly(fw);
    }
    return result;
  }

  /**
   * Deletes the contents of the given path, then the path itself.
   *
   * @param localPath the path to delete
   */
  public static void deleteRecursively(String localPath) {
    try {
      // For a plain file, deleteDirectoryContents returns false at once, and the file itself is
      // then deleted.
      FileUtils3.deleteDirectoryContents(localPath);
      File localFile = new File(localPath);
      localFile.delete();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
