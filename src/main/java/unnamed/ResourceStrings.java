/*
 * Groups shared string constants; Labels holds one decoded label value.
 */
package unnamed;

/**
 * 字符串常量集合
 */
public interface ResourceStrings {
    
    /**
     * 标识符常量
     */
    interface Labels {

        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
