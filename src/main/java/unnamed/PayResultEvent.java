package unnamed;

/**
 * EventBus event with the outcome of a WeChat pay order (codes as in PayCallback).
 */
public class PayResultEvent {
    /**
     * Same codes as PayCallback: 0 paid, 1 cancelled, 2 failed, 3 could not pay.
     */
    public int code;
    public String message;
}
