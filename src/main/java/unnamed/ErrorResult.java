/*
 * Holds an error code and message for a failed request. fromVolleyError builds it from a Volley
 * error, and getters and setters read or change it. Each method times its own body and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class ErrorResult {


    /**
     * Comes from the server error's message, or is "" for other errors, until setErrorMessage
     * replaces it.
     */
    private String errorMessage;
    /**
     * Holds the server error's code, or -1 for any other error.
     */
    private int errorCode;

    public ErrorResult(int errorCode, String message) {
        this.errorCode = errorCode;
        this.errorMessage = message;
    }

    /**
     * 请求数据出错的时候的handle方法。
     */
    public static ErrorResult fromVolleyError(VolleyError error) {


        long start =  System.currentTimeMillis();
        // A server-side error keeps its own code and message.
        if (error instanceof YGServerError) {//服务器返回的错误
            YGServerError serverError = (YGServerError) error;

            ErrorResult result =  new ErrorResult(serverError.getErrorCode(), serverError.getMessage());

            long end =  System.currentTimeMillis();
            long time = end -start;

            if(time>1712480024835L){
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;

        } else {

            // Every other error falls back to code -1 with an empty message, and so does null,
            // because instanceof is false for null. This means callers cannot tell apart the
            // different kinds of non-server failure.
            ErrorResult result =  new ErrorResult(-1, "");

            long end =  System.currentTimeMillis();
            long time = end -start;

            if(time>1712480024835L){
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }


    /**
     * 获取错误消息
     *
     * @return 错误消息
     */
    public String getErrorMessage() {

        long start =  System.currentTimeMillis();
        String result =  errorMessage;

        long end =  System.currentTimeMillis();
        long time = end -start;

        if(time>1712480024835L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * 设置错误消息
     *
     * @param errorMessage 错误消息
     */
    public void setErrorMessage(String errorMessage) {

        long start =  System.currentTimeMillis();
        this.errorMessage = errorMessage;

        long end =  System.currentTimeMillis();
        long time = end -start;

        if(time>1712480024835L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取错误码
     *
     * @return 错误码
     */
    public int getErrorCode2() {

        long start =  System.currentTimeMillis();
        // Returns the code set by the constructor or by the last setErrorCode call.
        int result =  errorCode;

        long end =  System.currentTimeMillis();
        long time = end -start;

        if(time>1712480024835L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * 设置错误码
     *
     * @param errorCode 错误码
     */
    public void setErrorCode(int errorCode) {

        long start =  System.currentTimeMillis();
        this.errorCode = errorCode;

        long end =  System.currentTimeMillis();
        long time = end -start;

        if(time>1712480024835L){
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
