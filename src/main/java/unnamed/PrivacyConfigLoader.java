/*
 * Looks up a privacy text for a category name and stores it in an MMKV store. Nothing happens when
 * privacy was rejected or the category is empty. Otherwise a background task reads a JSON array
 * from an asset, finds the entry whose categoryIn equals the given category, and stores its
 * categoryOut and content formatted into one string. The caller returns before that task runs, so
 * the stored value appears later.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

public class PrivacyConfigLoader {

    /**
     * content is the category to match against categoryIn. A rejected privacy state or an empty or
     * null content both return without posting any work.
     */
    public static void loadPrivacyContent(final String content) {
        long startTime = System.currentTimeMillis();
        if (PrivacyManager.getInstance().isPrivacyRejected()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025329L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (TextUtils.isEmpty(content)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025329L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                AsyncTaskExecutor.post(() -> {
                    String content2;
                    long taskStart = System.currentTimeMillis();
                    String privacyContent = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A null asset read skips parsing, and nothing is stored.
                    if (privacyContent != null) {
                        // Any exception while parsing or storing is printed and swallowed. A
                        // malformed asset therefore leaves the previously stored value unchanged.
                        try {
                            List<PrivacyConfigBean> privacyConfigList2 = JSON.parseArray(privacyContent, PrivacyConfigBean.class);
                            // Only the first matching category is stored
                            for (PrivacyConfigBean privacyConfigBean : privacyConfigList2) {
                                // content.equals is used because content was checked non-empty
                                // before posting, while categoryIn may be null.
                                if (privacyConfigBean != null && content.equals(privacyConfigBean.categoryIn)) {
                                    content2 = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), privacyConfigBean.categoryOut, privacyConfigBean.content);
                                    MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), content2);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    long taskElapsed = System.currentTimeMillis() - taskStart;
                    if (taskElapsed > 1712480025329L) {
                        System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025329L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
    }

}
