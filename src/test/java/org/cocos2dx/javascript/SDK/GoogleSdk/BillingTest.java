/*
 * Drives purchases through GoogleSdk against a catalog of two products, checking the JS lines sent
 * to the game and the events logged for Kochava and Firebase. Each @Before registers three skus,
 * including gems_xl, which has no store product, so it exercises the missing-details path.
 */
package org.cocos2dx.javascript.SDK.GoogleSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import org.cocos2dx.javascript.AppTestBase;
import org.cocos2dx.javascript.SDK.GameBridge;
import org.junit.Before;
import org.junit.Test;

public class BillingTest extends AppTestBase {
    /**
     * Prefix shared by the pay and consume responses; each JS line ends with );.
     */
    private static final String PAY = "NativeBridge.GoogleSdk.payResponse(";

    @Before
    public void catalog() {
        BillingClient.addProduct(new SkuDetails("gems_s", "Small gems", "$4.99", "USD", "A bag of gems"));
        BillingClient.addProduct(new SkuDetails("gems_l", "Large gems", "€12.50", "EUR", "A chest of gems"));
        GoogleSdk.addSku("gems_s|gems_l|gems_xl");
    }

    private void buyPaid(String sku) {
        // Without this call the next purchase fails, as the unpaid gems_s in the failure test
        // shows.
        BillingClient.allowNextPurchase();
        GoogleSdk.openPay(sku);
    }

    @Test
    public void catalogGivesTheStoresPriceAndTitle() {
        assertEquals("$4.99", GoogleSdk.getPrice("gems_s"));
        assertEquals("Large gems", GoogleSdk.getTitle("gems_l"));
        assertEquals("", GoogleSdk.getPrice("gems_xl"));
        assertEquals("", GoogleSdk.getTitle("gems_xl"));
    }

    @Test
    public void payWithoutASkuUnpaidOrUnknownFails() {
        GoogleSdk.openPay("");
        GoogleSdk.openPay("gems_s");
        GoogleSdk.openPay("gems_xl");
        // An empty sku answers "null" with -1777, and gems_s without allowNextPurchase fails with
        // code 1. gems_xl has no details, so launchBillingFlow reports ITEM_UNAVAILABLE, 4.
        assertEquals("[" + PAY + "\"0\",\"null\",-1777);, " + PAY + "\"0\",\"gems_s\",1);, "
                + PAY + "\"0\",\"gems_xl\",4);]", js().toString());
    }

    @Test
    public void aPaidPurchaseIsReportedAndKept() {
        buyPaid("gems_s");
        // Success is "1" with code 0, BillingResponseCode.OK.
        assertEquals("[" + PAY + "\"1\",\"gems_s\",0);]", js().toString());
        assertEquals("gems_s", GoogleSdk.getInstance().purchase.getSku());
        assertEquals(GoogleSdk.getInstance().purchase.getOrderId(), GoogleSdk.orderId);
        assertTrue(GoogleSdk.orderId.startsWith("GPA."));
    }

    @Test
    public void consumeReportsWhetherThePurchaseWasOwned() {
        buyPaid("gems_l");
        GoogleSdk.consumSku("gems_l");
        GoogleSdk.consumSku("gems_l");
        List<String> lines = js();
        // Entry 0 is the pay response. The first consume succeeds and removes the purchase, so the
        // second finds nothing and fails.
        assertEquals(PAY + "\"1\",\"gems_l\");", lines.get(1));
        assertEquals(PAY + "\"0\",\"gems_l\");", lines.get(2));
    }

    @Test
    public void ownedUnconsumedPurchasesAreReportedAsNotRewarded() {
        buyPaid("gems_s");
        String orderId = GoogleSdk.orderId;
        GoogleSdk.isHaveNoSentRewardSku();
        List<String> lines = js();
        // buyButNoReward passes the owned, unconsumed gems_s with its order id, and the summary
        // call comes last.
        assertTrue(lines.contains("NativeBridge.GoogleSdk.addAnomalyOrder(\"gems_s\",\"" + orderId + "\");"));
        assertEquals("NativeBridge.GoogleSdk.buyButNoRewardResponse();", lines.get(lines.size() - 1));
        GoogleSdk.consumSku("gems_s");
    }

    @Test
    public void aPurchaseIsReportedToKochavaAndFirebase() {
        buyPaid("gems_l");
        GameBridge.userLogin("u9");
        GameBridge.userBuyGoods("gems_l");
        String receipt = GoogleSdk.getInstance().purchase.getOriginalJson();
        String signature = GoogleSdk.getInstance().purchase.getSignature();
        List<String> kochava = logs("KochavaTracker");
        // 12.5 comes from the stored price €12.50 with currency EUR. The purchase's JSON and
        // signature go along as receipt and signature.
        assertEquals("sendEvent purchase_complete price=12.5 name=null currency=EUR receipt=" + receipt
                + " signature=" + signature + " user_id=u9", kochava.get(kochava.size() - 1));
        List<String> firebase = logs("FirebaseAnalytics");
        String purchase = firebase.get(firebase.size() - 1);
        assertTrue(purchase, purchase.startsWith("purchase affiliation=Google Store currency=EUR items=["));
        assertTrue(purchase, purchase.endsWith("transaction_id=" + GoogleSdk.orderId + " user_id=u9 value=12.5"));
    }

    @Test
    public void aPriceWithSeparatorsIsReportedInFull() {
        BillingClient.addProduct(new SkuDetails("gems_m", "Gems", "1.234,56 €", "EUR", "Gems"));
        GoogleSdk.addSku("gems_m");
        buyPaid("gems_m");
        GameBridge.userBuyGoods("gems_m");
        List<String> kochava = logs("KochavaTracker");
        // The dot groups thousands and the comma marks decimals, so 1.234,56 € must become
        // 1234.56.
        assertTrue(kochava.get(kochava.size() - 1).startsWith("sendEvent purchase_complete price=1234.56 "));
    }
}
