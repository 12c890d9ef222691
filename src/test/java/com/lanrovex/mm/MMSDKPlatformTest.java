/*
 * Tests MMSDKPlatform's billing glue against the Purchase stub: buy places an order, and the
 * static listener turns billing, query, unsubscribe and init codes into printed lines and, for
 * billing, toasts. Each test opens the game first so the platform's statics exist.
 */
package com.lanrovex.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrovex.game.AppLauncher;

import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MMSDKPlatformTest {

    @Before
    public void startGame() throws Exception {
        AppLauncher.game();
    }

    /**
     * Idling the main looper inside the capture runs any tasks posted there, so their prints and
     * toasts are seen.
     */
    private static String onMainLooper(Runnable action) {
        return AppLauncher.output(() -> {
            action.run();
            shadowOf(Looper.getMainLooper()).idle();
        });
    }

    @Test
    public void buyOrdersThePaycodeAndReportsTheUnpaidAnswer() {
        // The stub answers 401 with no info; the trade id it prints begins with the first argument
        // and '#'.
        String output = onMainLooper(() -> MMSDKPlatform.buy("abc", "P1"));
        assertTrue(output.startsWith("Purchase order P1 x1 abc#YOUR_MM_APPKEY\n"));
        // The unpaid reason is both toasted and printed, with the same text.
        String reason = ShadowToast.getTextOfLatestToast();
        assertTrue(output.contains("processTransactionFail: " + reason + "\n"));
    }

    @Test
    public void successCodesSendTheComposedResultToTheGame() {
        HashMap<String, String> info = new HashMap<>();
        info.put("LeftDay", " ");
        info.put("OrderId", "A1");
        info.put("Paycode", "P2");
        info.put("TradeID", "T3");
        info.put("OrderType", "1");
        // Code 102 appends OrderID, Paycode, tradeID and ORDERTYPE in that order; the blank
        // LeftDay does not appear.
        String output = onMainLooper(() -> MMSDKPlatform.mListener.onBillingFinish(102, info));
        assertTrue(output.contains("processTransactionSuccess: 订购结果：订购成功,OrderID ： A1,Paycode:P2,tradeID:T3,ORDERTYPE:1\n"));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());

        // Code 104 with a null map still gives the bare success line.
        output = onMainLooper(() -> MMSDKPlatform.mListener.onBillingFinish(104, null));
        assertTrue(output.contains("processTransactionSuccess: 订购结果：订购成功\n"));
    }

    @Test
    public void queryUnsubscribeAndInitResultsArePrintedNotToasted() {
        HashMap<String, String> info = new HashMap<>();
        info.put("LeftDay", "3");
        info.put("OrderId", "A1");
        info.put("Paycode", "");
        String output = onMainLooper(() -> {
            MMSDKPlatform.mListener.onQueryFinish(101, info);
            MMSDKPlatform.mListener.onQueryFinish(7, null);
            MMSDKPlatform.mListener.onUnsubscribeFinish(8);
            MMSDKPlatform.mListener.onInitFinish(9);
        });
        // Query 101 prints LeftDay and OrderID, skipping the empty Paycode; other codes print the
        // stub's reason; init prints nothing.
        assertEquals("查询成功,该商品已购买,剩余时间 ： 3,OrderID ： A1\n查询结果：" + Purchase.getReason(7)
                + "\n退订结果：" + Purchase.getReason(8) + "\n", output);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void channelIdComesFromMmiapXmlOnceFound() {
        // assertSame shows the second call returns the very same String, so the channel is read
        // once and kept.
        String channel = MMSDKPlatform.LoadChannelID(MMSDKPlatform.mmContext);
        assertEquals("0000000000", channel);
        assertSame(channel, MMSDKPlatform.LoadChannelID(MMSDKPlatform.mmContext));
        assertNull(MMSDKPlatform.getResFileContent(MMSDKPlatform.mmContext, "missing.xml"));
    }
}
