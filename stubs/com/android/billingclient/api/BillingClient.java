// Stand-in for the Play Billing client (a billing service, not rebuilt): its catalog is empty and every purchase answers unpaid, unless a test's own call adds products or lets the next purchase through.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    private static final String TAG = "BillingClient";
    private static final Map<String, SkuDetails> catalog = new LinkedHashMap<>();
    /** Owned purchases, by purchase token. */
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static boolean nextPurchasePaid = false;
    private static int orderCount = 0;

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds with no check in this stub; the real builder throws IllegalArgumentException when
         * no purchases-updated listener was set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests: the store offers this product. */
    public static void addProduct(SkuDetails details) {
        catalog.put(details.getSku(), details);
    }

    /** For tests: the next purchase is paid. */
    public static void allowNextPurchase() {
        nextPurchasePaid = true;
    }

    /**
     * Answers OK at once on the calling thread, whereas the real client binds to the Play Store
     * service and reports later.
     */
    public void startConnection(BillingClientStateListener listener) {
        Log.d(TAG, "connected");
        listener.onBillingSetupFinished(BillingResponseCode.OK);
    }

    public void querySkuDetailsAsync(List<String> skus, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : skus) {
            if (catalog.containsKey(sku)) found.add(catalog.get(sku));
        }
        Log.d(TAG, "details for " + skus + ": " + found.size());
        listener.onSkuDetailsResponse(BillingResponseCode.OK, found);
    }

    public int launchBillingFlow(Activity activity, SkuDetails details) {
        Log.d(TAG, "billing flow for " + details.getSku() + (nextPurchasePaid ? ": paid" : ": not paid"));
        // Unpaid here, the listener gets USER_CANCELED before this returns; the real client first
        // opens the Play purchase screen.
        if (!nextPurchasePaid) {
            purchasesUpdatedListener.onPurchasesUpdated(BillingResponseCode.USER_CANCELED, null);
            return BillingResponseCode.OK;
        }
        nextPurchasePaid = false;
        Purchase purchase;
        try {
            String json = new JSONObject()
                    .put("orderId", String.format("GPA.%04d", ++orderCount))
                    .put("productId", details.getSku())
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("purchaseTime", System.currentTimeMillis())
                    .toString();
            purchase = new Purchase(json, sign(json));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        owned.put(purchase.getPurchaseToken(), purchase);
        purchasesUpdatedListener.onPurchasesUpdated(BillingResponseCode.OK, Collections.singletonList(purchase));
        return BillingResponseCode.OK;
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        boolean consumed = owned.remove(purchaseToken) != null;
        Log.d(TAG, "consume " + purchaseToken + ": " + consumed);
        listener.onConsumeResponse(consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, purchaseToken);
    }

    public void queryPurchasesAsync(PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(BillingResponseCode.OK, new ArrayList<>(owned.values()));
    }

    /** The store's signature over the purchase JSON: here a SHA-256 digest, as no store key exists. */
    private static String sign(String json) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(json.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
