// Stand-in for Play Billing's owned purchases listener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(int responseCode, List<Purchase> purchases);
}
