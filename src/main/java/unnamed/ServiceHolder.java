/*
 * Abstract AdTask2 base whose loadService fetches the AppConfig3 module from ServiceLocator on
 * every call and times the lookup against a fixed threshold.
 */
package unnamed;

public abstract class ServiceHolder implements AdTask2 {

    public AppConfig3 loadService() {
        long startTime = System.currentTimeMillis();
        AppConfig3 config = ServiceLocator.getModule(AppConfig3.class);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}
