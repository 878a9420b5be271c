/*
 * Holder of one error's fields, which EventReporter5.report writes into a JSON event.
 */
package unnamed;

/**
 * 一条错误记录：出错处的标签、键与值、说明与细节，交给 EventReporter5 上报。
 */
public class ErrorEvent {
    public String tag;
    public String key;
    public String value;
    public String message;
    public String detail;
}
