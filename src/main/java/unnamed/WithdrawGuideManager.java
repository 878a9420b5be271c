package unnamed;

/**
 * The withdraw guide of the quiz (videoInit's withdrawGuide): when on, the first exam shows the guide.
 */
public class WithdrawGuideManager {

    private static int withdrawGuide;

    public static void setWithdrawGuide(int value) {
        withdrawGuide = value;
    }

    public static boolean isGuideEnabled() {
        // Any positive value turns the guide on; zero and negatives turn it off.
        return withdrawGuide > 0;
    }
}
