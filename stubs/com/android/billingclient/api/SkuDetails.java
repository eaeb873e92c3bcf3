// Stand-in for Play Billing's product details: the formatted price, currency and description.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String title;
    private final String price;
    private final String priceCurrencyCode;
    private final String description;

    /**
     * Takes the fields directly, unlike the real SkuDetails, which is built from the store's JSON
     * string.
     */
    public SkuDetails(String sku, String title, String price, String priceCurrencyCode, String description) {
        this.sku = sku;
        this.title = title;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
        this.description = description;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getDescription() {
        return description;
    }
}
