package unnamed;

/**
 * Constants of the stat service's event reports.
 */
public class StringConstants6 {
    /**
     * The status codes the stat service knows; {@link ExposureReporter} looks a field up on it by name to learn
     * whether the service takes the behaviour field in an event.
     */
    public interface StatusCodes {
    }
}
