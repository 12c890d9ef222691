package mm.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for the MM billing SDK's listener: the callbacks that Purchase reports to.
 */
public interface OnPurchaseListener {

    void onAfterApply();

    void onAfterDownload();

    void onBeforeApply();

    void onBeforeDownload();

    void onBillingFinish(int statusCode, HashMap paymentInfo);

    void onInitFinish(int statusCode);

    void onQueryFinish(int statusCode, HashMap paymentInfo);

    void onUnsubscribeFinish(int statusCode);
}
