/*
 * Opens MMKV stores whose IDs carry a per-process prefix, so the same name can map to different
 * stores in different processes. initProcessPrefix computes the prefix once from the current
 * process name and caches it in a static field. The prefix is empty when the name lacks a decoded
 * marker; otherwise it is the name after a pattern replacement, plus a decoded suffix.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvStore2 {
    private static String processPrefix;
    /**
     * The store ID is the cached prefix followed by name, so with an empty prefix the plain name
     * is used.
     */
    public static MMKV openMmkv(String name) {
        long l = System.currentTimeMillis();
        initProcessPrefix();
        final MMKV mmkv = MMKV.mmkvWithID(processPrefix + name);
        final long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480024839L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return mmkv;
    }
    /**
     * Runs the lookup only while processPrefix is null, and both later branches set it, so every
     * later call returns early.
     */
    private static void initProcessPrefix() {
        final long l = System.currentTimeMillis();
        if (processPrefix != null) {
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1712480024839L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final String currentProcessName = ProcessUtils.getCurrentProcessName();
        if (!currentProcessName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            processPrefix = "";
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1712480024839L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // replaceAll treats its first argument as a regular expression, not as literal text.
        String suffix = currentProcessName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        processPrefix = suffix + StringDecoder.decode(new byte[]{}, new byte[]{});
        final long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480024839L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
