package unnamed;

import android.content.Context;

/**
 * Base of the business API clients: keeps the context the requests are built with; each client names
 * the service its requests go to.
 */
public abstract class BaseApiClient {

    /**
     * Protected so subclasses can build requests with it; set in the constructor.
     */
    protected Context context;

    public BaseApiClient(Context context) {
        this.context = context;
    }

    public abstract String getServiceName();
}
