/*
 * Keeps the store's details for the skus the game registers and the purchases the user owns but
 * has not consumed, both keyed by sku. init connects the Play Billing client and, once the
 * connection is OK, loads details and owned purchases; until then every lookup finds nothing.
 * Purchase results arrive in onPurchasesUpdated, which stores each purchase and reports it through
 * GoogleSdk. consumeInappPurchase and buyButNoReward then work from that same purchases map.
 */
package org.cocos2dx.javascript.SDK.GoogleSdk.billing;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.javascript.SDK.GoogleSdk.GoogleSdk;

/**
 * The game's products and purchases over the Play Billing client; purchase and consume results go
 * to GoogleSdk, which reports them to JS.
 */
public class BillingDataSource {
    private static final String TAG = "BillingDataSource";
    private static BillingDataSource mInstace = null;

    private BillingClient billingClient;
    /**
     * A duplicate sku is kept once, and insertion order is the order queried.
     */
    private final Set<String> consumSkus = new LinkedHashSet<>();
    /**
     * Filled only by successful detail queries, so a sku the store doesn't return never gets an
     * entry.
     */
    private final Map<String, SkuDetails> skuDetails = new HashMap<>();
    /** Owned purchases not yet consumed, by sku. */
    private final Map<String, Purchase> purchases = new LinkedHashMap<>();

    public static BillingDataSource getInstance() {
        if (mInstace == null) mInstace = new BillingDataSource();
        return mInstace;
    }

    public void init(Application application) {
        billingClient = BillingClient.newBuilder(application).setListener(this::onPurchasesUpdated).build();
        // On any code other than OK nothing is loaded, so prices and titles stay empty and
        // launchBillingFlow reports ITEM_UNAVAILABLE.
        billingClient.startConnection(responseCode -> {
            Log.d(TAG, "billing setup finished: " + responseCode);
            if (responseCode == BillingResponseCode.OK) {
                updateDetaels();
                refreshPurchasesAsync();
            }
        });
    }

    public void addConsumSku(String sku) {
        consumSkus.add(sku);
    }

    public void updateDetaels() {
        // Queries a snapshot of the skus registered so far; a sku added later is covered only by a
        // later call.
        billingClient.querySkuDetailsAsync(new ArrayList<>(consumSkus), (responseCode, detailsList) -> {
            if (responseCode != BillingResponseCode.OK) return;
            for (SkuDetails details : detailsList) {
                skuDetails.put(details.getSku(), details);
            }
        });
    }

    public SkuDetails getSkuDetails(String sku) {
        return skuDetails.get(sku);
    }

    public String getNowSkuPrice(String sku) {
        SkuDetails details = skuDetails.get(sku);
        return details == null ? "" : details.getPrice();
    }

    public String getNowSkuTitle(String sku) {
        SkuDetails details = skuDetails.get(sku);
        return details == null ? "" : details.getTitle();
    }

    public void launchBillingFlow(Activity activity, String sku) {
        SkuDetails details = skuDetails.get(sku);
        // Without loaded details the store is never asked and ITEM_UNAVAILABLE (4) is reported, as
        // for gems_xl in the tests. Any other failure code from the launch is also reported, while
        // success waits for onPurchasesUpdated.
        int responseCode = details == null ? BillingResponseCode.ITEM_UNAVAILABLE
                : billingClient.launchBillingFlow(activity, details);
        if (responseCode != BillingResponseCode.OK) {
            GoogleSdk.isPaySuccesse(false, responseCode);
        }
    }

    private void onPurchasesUpdated(int responseCode, List<Purchase> purchaseList) {
        if (responseCode != BillingResponseCode.OK || purchaseList == null) {
            GoogleSdk.isPaySuccesse(false, responseCode);
            return;
        }
        // Each purchase overwrites an earlier one with the same sku. GoogleSdk's purchase and
        // orderId are set before each success report, so every report is made while they hold that
        // purchase.
        for (Purchase purchase : purchaseList) {
            purchases.put(purchase.getSku(), purchase);
            GoogleSdk.getInstance().purchase = purchase;
            GoogleSdk.orderId = purchase.getOrderId();
            GoogleSdk.isPaySuccesse(true, responseCode);
        }
    }

    public void consumeInappPurchase(String sku) {
        Purchase purchase = purchases.get(sku);
        // With nothing owned for the sku, failure is reported at once without calling the client;
        // a second consume after a successful one lands here.
        if (purchase == null) {
            GoogleSdk.consumSkuState(false);
            return;
        }
        billingClient.consumeAsync(purchase.getPurchaseToken(), (responseCode, purchaseToken) -> {
            boolean consumed = responseCode == BillingResponseCode.OK;
            // Only a successful consume removes the purchase, so after a failure the purchase
            // stays in the map for a later consume.
            if (consumed) purchases.remove(sku);
            GoogleSdk.consumSkuState(consumed);
        });
    }

    public void refreshPurchasesAsync() {
        billingClient.queryPurchasesAsync((responseCode, purchaseList) -> {
            if (responseCode != BillingResponseCode.OK) return;
            // The map is replaced only on OK; a failed query leaves the previous purchases in
            // place.
            purchases.clear();
            for (Purchase purchase : purchaseList) {
                purchases.put(purchase.getSku(), purchase);
            }
        });
    }

    /** Hands GoogleSdk each owned, unconsumed purchase's sku with its order id. */
    public void buyButNoReward() {
        Map<String, String> skuOrders = new LinkedHashMap<>();
        for (Purchase purchase : purchases.values()) {
            skuOrders.put(purchase.getSku(), purchase.getOrderId());
        }
        GoogleSdk.setTargetSkus(skuOrders);
    }
}
