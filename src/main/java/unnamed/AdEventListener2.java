package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * A module that ServiceLocator creates at start and hands the Application.
 */
public interface AdEventListener2 {
    Application getApplication();

    /**
     * Called by ServiceLocator at creation; getApplication and getContext depend on it.
     */
    void attachApplication(Application application);

    Context getContext();
}
