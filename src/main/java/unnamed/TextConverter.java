/*
 * Wraps StringCodec.encodeString in a static helper that times the call and returns the encoded
 * result unchanged.
 */
package unnamed;

public class TextConverter {

    /**
     * 将文本交由StringCodec转换
     *
     * @param text 原文本字符串
     * @return 转换后的字符串
     */
    public static String convertText(String text) {
        long startTime = System.currentTimeMillis();
        String result = StringCodec.encodeString(text);
        long endTime = System.currentTimeMillis();

        // The difference covers only the encodeString call; it is printed before returning only
        // when it exceeds the constant.
        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480024769L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
        return result;
    }
}
