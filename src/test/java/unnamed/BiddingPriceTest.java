package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Second-price results of a bid (AdConfigManager2's default ratio and price factor are 1 yuan): the winner pays the
 * runner-up's price plus the ratio, never more than just under its own; the loser reports the winner's price.
 * The server's ad eCPM entries order consistently across platforms and code ids.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingPriceTest {

    private static CsjRewardVideoAd loader(String codeId, double ecpm) {
        CsjRewardVideoAd loader = new CsjRewardVideoAd(RuntimeEnvironment.getApplication(),
                AdSourceLoadTest.source("CSJ"), AdSourceLoadTest.slot(codeId), new AdListener5() {
                }, new ViewState(), "pos-bid");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        // the price the bid settled on, after the SDK's own
        loader.setEcpm(ecpm);
        return loader;
    }

    @Test
    public void theWinnerPaysTheRunnerUpPlusTheRatio() {
        CsjRewardVideoAd winner = loader("bid-win", 10.0);
        CsjRewardVideoAd runnerUp = loader("bid-second", 5.0);
        winner.notifyBidWon(runnerUp);
        assertEquals(600, winner.finalPrice);
    }

    @Test
    public void aCloseRunnerUpCapsThePriceJustUnderTheWinnersOwn() {
        CsjRewardVideoAd winner = loader("bid-win-2", 10.0);
        CsjRewardVideoAd runnerUp = loader("bid-second-2", 9.5);
        winner.notifyBidWon(runnerUp);
        // own eCPM less 1 to 5 fen
        assertTrue(String.valueOf(winner.finalPrice), winner.finalPrice >= 995 && winner.finalPrice <= 999);
    }

    @Test
    public void theLoserReportsTheWinnersPriceInFen() {
        CsjRewardVideoAd loser = loader("bid-lose", 3.0);
        CsjRewardVideoAd winner = loader("bid-top", 12.34);
        loser.notifyBidLost(winner);
        // (12.34 + 1) yuan in fen, the fen kept
        assertEquals(1334, loser.lostPrice);
    }

    @Test
    public void adEcpmEntriesOfTwoPlatformsOrCodeIdsCompareBothWays() {
        EcpmResponse.AdEcpm csj = ecpm("csj", "a"), gdt = ecpm("gdt", "a"), otherCode = ecpm("csj", "b");
        assertEquals(-Integer.signum(gdt.compareTo(csj)), Integer.signum(csj.compareTo(gdt)));
        assertEquals(-Integer.signum(otherCode.compareTo(csj)), Integer.signum(csj.compareTo(otherCode)));
    }

    private static EcpmResponse.AdEcpm ecpm(String platform, String codeId) {
        EcpmResponse.AdEcpm entry = new EcpmResponse.AdEcpm();
        entry.adPlatform = platform;
        entry.codeId = codeId;
        return entry;
    }

    @Test
    public void aLoaderThatNeverStartedTakesNoPartInTheBid() {
        CsjRewardVideoAd idle = new CsjRewardVideoAd(RuntimeEnvironment.getApplication(),
                AdSourceLoadTest.source("CSJ"), AdSourceLoadTest.slot("bid-idle"), new AdListener5() {
                }, new ViewState(), "pos-bid");
        idle.setEcpm(10.0);
        idle.notifyBidWon(loader("bid-other", 5.0));
        assertEquals(0, idle.finalPrice);
    }
}
