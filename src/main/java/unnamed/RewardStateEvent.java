/*
 * Immutable event whose single flag is fixed at construction.
 */
package unnamed;

/**
 * 奖励流程的状态（粘性事件）：success 为奖励已发放。
 */
public class RewardStateEvent {

    private final boolean success;

    public RewardStateEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
