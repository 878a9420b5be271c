package unnamed;

/**
 * 网页事件（EventBus 上发出）：事件类型和它所在的网址。
 */
public class WebEvent {

    /**
     * An event type code; the set of codes is not defined here.
     */
    public final int event;

    public final String url;

    public WebEvent(int event, String url) {
        this.event = event;
        this.url = url;
    }
}
