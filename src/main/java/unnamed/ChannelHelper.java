/*
 * Finds the installed APK's file path through the app's ApplicationInfo and passes that file to
 * ApkReader, which reads either channel info or a key-value meta-data map. Calls chain as
 * getChannelName → getChannelOrDefault → getApkChannelInfo → getApkPath, and getMetaValue →
 * getMetaDataMap → getApkPath. Every failure along either chain comes back as null or the caller's
 * default, never as an exception. The class keeps no state, so the methods can be called in any
 * order. Each method times itself and prints the elapsed milliseconds to standard output only when
 * a fixed threshold is exceeded.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * 从apk中获取渠道包信息的帮助类
 *
 */
public final class ChannelHelper {

    /**
     * The private constructor stops instances from being made; every member is static.
     */
    private ChannelHelper() {
    }

    /**
     * 获取当前APK的渠道信息
     *
     * @param context Context
     * @return 渠道名称
     */
    @Nullable
    public static String getChannelName(@NonNull Context context) {
        long beginTimestamp = System.currentTimeMillis();
        // Passing null as the default makes the result null whenever the APK path or its channel
        // info cannot be read.
        String var = getChannelOrDefault(context, null);
        long endTimestamp1 = System.currentTimeMillis();
        long dt1 = endTimestamp1-beginTimestamp;
        // The constant expression reduces to 1712480026453, so the elapsed time is printed only
        // when the call takes longer than that many milliseconds; every exit of every method here
        // repeats this check with the same threshold.
        if (dt1 > 1712480025373L-1712480025373L+1712480026453L){
            System.out.println(dt1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return var;
    }

    /**
     * 获取Apk路径
     *
     * @param context Context
     * @return 路径，null表示失败
     */
    @Nullable
    private static String getApkPath(@NonNull Context context) {
        long beginTimestamp = System.currentTimeMillis();
        // Any Throwable from getApplicationInfo is swallowed, so a lookup failure reaches callers
        // only as a null path.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                long endTimestamp2 = System.currentTimeMillis();
                long dt2 = endTimestamp2-beginTimestamp;
                if (dt2 > 1712480025373L-1712480025373L+1712480026453L){
                    System.out.println(dt2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // sourceDir can itself be null or empty, which is why callers test the result with
                // TextUtils.isEmpty rather than only against null.
                return applicationInfo.sourceDir;
            }
        } catch (Throwable ignored) {
        }
        long endTimestamp3 = System.currentTimeMillis();
        long dt3 = endTimestamp3-beginTimestamp;
        if (dt3 > 1712480025373L-1712480025373L+1712480026453L){
            System.out.println(dt3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // This is reached when ApplicationInfo is null or the lookup threw.
        return null;
    }

    /**
     * 获取指定key的值
     *
     * @param context Context
     * @param key     Key
     * @return Value
     */
    @Nullable
    public static String getMetaValue(@NonNull Context context, @NonNull String key) {
        long beginTimestamp = System.currentTimeMillis();
        Map<String, String> channelValueMap = getMetaDataMap(context);
        // A null map means the APK path was empty or ApkReader returned null, and the key is then
        // never consulted.
        if (channelValueMap == null) {
            long endTimestamp4 = System.currentTimeMillis();
            long dt4 = endTimestamp4-beginTimestamp;
            if (dt4 > 1712480025373L-1712480025373L+1712480026453L){
                System.out.println(dt4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }else{
            // A missing key also yields null, so callers cannot tell an absent key from an
            // unreadable APK.
            String var=channelValueMap.get(key);
            long endTimestamp5 = System.currentTimeMillis();
            long dt5 = endTimestamp5-beginTimestamp;
            if (dt5 > 1712480025373L-1712480025373L+1712480026453L){
                System.out.println(dt5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return var;
        }
    }

    /**
     * 获取APK渠道信息
     *
     * @param context Context
     * @return APK渠道信息，见 {@link ApkChannelInfo}
     */
    @Nullable
    public static ApkChannelInfo getApkChannelInfo(@NonNull Context context) {
        long beginTimestamp = System.currentTimeMillis();
        String apkPath = getApkPath(context);
        // TextUtils.isEmpty is true for both null and an empty string, so a failed path lookup
        // returns before any File is built.
        if (TextUtils.isEmpty(apkPath)) {
            long endTimestamp6 = System.currentTimeMillis();
            long dt6 = endTimestamp6-beginTimestamp;
            if (dt6 > 1712480025373L-1712480025373L+1712480026453L){
                System.out.println(dt6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else{
            // ApkReader's result is passed through unchanged, including null.
            ApkChannelInfo var=ApkReader.readApkChannelInfo(new File(apkPath));
            long endTimestamp7 = System.currentTimeMillis();
            long dt7 = endTimestamp7-beginTimestamp;
            if (dt7 > 1712480025373L-1712480025373L+1712480026453L){
                System.out.println(dt7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return var;
        }
    }

    /**
     * 获取Meta List
     *
     * @param context Context
     * @return Key-Value Map
     */
    @Nullable
    public static Map<String, String> getMetaDataMap(@NonNull Context context) {
        long beginTimestamp = System.currentTimeMillis();
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            long endTimestamp8 = System.currentTimeMillis();
            long dt8 = endTimestamp8-beginTimestamp;
            if (dt8 > 1712480025373L-1712480025373L+1712480026453L){
                System.out.println(dt8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else{
            // The map from ApkReader is returned as-is, so a null or empty map reaches
            // getMetaValue unchanged.
            Map<String, String> var=ApkReader.readMetaDataMap(new File(apkPath));
            long endTimestamp9 = System.currentTimeMillis();
            long dt9 = endTimestamp9-beginTimestamp;
            if (dt9 > 1712480025373L-1712480025373L+1712480026453L){
                System.out.println(dt9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return var;
        }
    }

    /**
     * 获取当前APK的渠道信息，默认值可以自定义
     *
     * @param context        Context
     * @param defaultChannel 默认值
     * @return 渠道名称
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannel) {
        long beginTimestamp = System.currentTimeMillis();
        ApkChannelInfo apkChannelInfo = getApkChannelInfo(context);
        // The default is used only when the info object itself is missing, that is, when the path
        // was empty or ApkReader returned null.
        if (apkChannelInfo == null) {
            long endTimestamp10 = System.currentTimeMillis();
            long dt10 = endTimestamp10-beginTimestamp;
            if (dt10 > 1712480025373L-1712480025373L+1712480026453L){
                System.out.println(dt10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return defaultChannel;
        } else{
            // The channel string is returned as-is, even when it is null or empty; defaultChannel
            // does not replace it in that case.
            String var=apkChannelInfo.getChannel();
            long endTimestamp11 = System.currentTimeMillis();
            long dt11 = endTimestamp11-beginTimestamp;
            if (dt11 > 1712480025373L-1712480025373L+1712480026453L){
                System.out.println(dt11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return var;
        }
    }
}
