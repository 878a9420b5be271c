/*
 * Pulls a title, content and image URL out of a string map of custom data by matching its keys
 * against strings from StringDecoder. Unmatched keys are ignored, and a key that never appears
 * leaves its field null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AdMetaInfo {
    private String imageUrl;
    private String title;
    private String content;

    public AdMetaInfo(Map<String, String> customData) {
        if (customData == null) {
            return;
        }

        // The checks run in order, so a key equal to the first string sets title even if it would
        // also match a later one.
        for (Map.Entry<String, String> entry : customData.entrySet()) {
            if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                title = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                content = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                imageUrl = entry.getValue();
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        // Joins the three fields between StringDecoder strings; string concatenation renders any
        // unset field as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder
                .decode(new byte[]{}, new byte[]{}) + imageUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + content
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
