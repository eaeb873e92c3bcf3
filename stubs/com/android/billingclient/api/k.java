// Stand-in for Play Billing's purchase: c() its JSON, f() its signature.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class k {
    private final String originalJson;
    private final String signature;
    private final JSONObject parsed;

    public k(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.parsed = new JSONObject(originalJson);
    }

    public String c() {
        return originalJson;
    }

    public String f() {
        return signature;
    }

    public String getSku() {
        return parsed.optString("productId");
    }

    public String getOrderId() {
        return parsed.optString("orderId");
    }

    public String getPurchaseToken() {
        return parsed.optString("purchaseToken");
    }
}
