/*
 * Data model for a drama, with each field mapped to a JSON key through fastjson's JSONField names,
 * plus a copy helper and a string form. FLAG_SET and FLAG_CLEAR give the defaults for current and
 * status.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo {

    public static final int FLAG_SET = 1;

    public static final int FLAG_CLEAR = 0;

    /** 剧id */
    @JSONField(name = "id")
    public long dramaId;

    @JSONField(name = "title")
    public String title;

    //封面url
    @JSONField(name = "coverImage")
    public String coverImage;

    //剧状态
    @JSONField(name = "status")
    public int status = FLAG_CLEAR;

    //总集数
    @JSONField(name = "total")
    public int total;

    //当前集数
    @JSONField(name = "current")
    public int current = FLAG_SET;

    //剧情类型
    @JSONField(name = "type")
    public String type;

    //剧简介
    @JSONField(name = "desc")
    public String desc;

    //编剧
    @JSONField(name = "scriptName")
    public String scriptName;

    //原着
    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;


    /**
     * Holds an untyped object under the key csjDPDrama, and copy passes on the same reference.
     */
    @JSONField(name = "csjDPDrama")
    public Object csjDrama;


    /**
     * Makes a shallow copy, except that current is always reset to FLAG_SET instead of copied; a
     * source with current 5 gives a copy with current 1. A null info throws NullPointerException.
     */
    public static DramaInfo copy(DramaInfo info) {
        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaId = info.dramaId;
        dramaInfo.title = info.title;
        dramaInfo.coverImage = info.coverImage;
        dramaInfo.status = info.status;
        dramaInfo.total = info.total;
        dramaInfo.current = FLAG_SET;
        dramaInfo.type = info.type;
        dramaInfo.desc = info.desc;
        dramaInfo.scriptName = info.scriptName;
        dramaInfo.scriptAuthor = info.scriptAuthor;
        dramaInfo.csjDrama = info.csjDrama;
        return dramaInfo;
    }

    @Override
    public String toString() {
        // Built by concatenation, with a closing quote appended after each string field and a
        // brace at the end.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + dramaId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + coverImage + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + total +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + current +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + desc + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptAuthor + "\'}";
    }
}
