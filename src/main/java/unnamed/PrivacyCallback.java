package unnamed;

/**
 * 隐私同意流程的回调：记录弹窗进行到哪一步，流程结束后继续
 */
public interface PrivacyCallback {

    /** 弹窗步骤：0 已显示，1 已点同意，2 已点不同意 */
    void setStep(int step);

    /** 隐私流程结束，继续后续操作 */
    void onFinish();
}
