/*
 * Sends analytics events to Firebase through one FirebaseAnalytics instance that init obtains from
 * the wrapper's context, so init must run before either send method. sendEvent logs any named
 * event with a user_id parameter. sendBuyEvent logs the standard purchase event, adding a one-item
 * list built from the SKU, price and name.
 */
package org.cocos2dx.javascript.SDK.GoogleSdk;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.javascript.SDKWrapper;

public class GoogleFirebaseAnalytics {
    private FirebaseAnalytics mFirebaseAnalytics;

    public void init() {
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(SDKWrapper.getInstance().getContext());
    }

    public void sendEvent(String eventName,String uid) {
        System.out.println("===========test login");

        Bundle bundle = new Bundle();
        bundle.putString("user_id", uid);

        // The event name goes to Firebase unchanged; only user_id is attached.
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    public void sendBuyEvent(String uid,Double price,String currency,String transactionId,String item_id,String item_name) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, item_id);
        // The Double is unboxed here, so a null price throws.
        params.putDouble(FirebaseAnalytics.Param.PRICE, price);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
        // The item bundle is copied from params and becomes the only element of the ITEMS array.
        Bundle itemBundle = new Bundle(params);

        Bundle bundle = new Bundle();
        bundle.putString("user_id", uid);
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        bundle.putString(FirebaseAnalytics.Param.AFFILIATION, "Google Store");
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        // A custom "sku" parameter repeats the item id alongside the standard ones.
        bundle.putString("sku", item_id);
        // VALUE and the item's PRICE are the same amount, since each event holds exactly one item.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[] { itemBundle });
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }
}
