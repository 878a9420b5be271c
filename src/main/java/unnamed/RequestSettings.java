/*
 * Plain data holder for request settings; Lombok's @Data generates its accessors, equals, hashCode
 * and toString.
 */
package unnamed;

import lombok.Data;

/**
 * Request settings
 */
@Data
public class RequestSettings  {
    private long deadline;
    private long timestamp;
    private int retryCount;
    private int maxSize;
    private String label;
    private AdPositionInfo handler;
    /**
     * Volatile makes writes visible to other threads' later reads.
     */
    private volatile boolean enabled;
    private boolean strict;
    private boolean verbose;
    private int priority;
}
