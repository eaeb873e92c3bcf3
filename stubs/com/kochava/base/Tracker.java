// Stand-in for the Kochava attribution tracker (an outside service): logs what it is given and attributes every install as organic.
package com.kochava.base;

import android.content.Context;
import android.util.Log;

public class Tracker {
    private static final String TAG = "KochavaTracker";

    public interface AttributionUpdateListener {
        void onAttributionUpdated(String attribution);
    }

    public static class Configuration {
        private String appGuid;
        private AttributionUpdateListener listener;

        /**
         * The context is ignored in this stub.
         */
        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public Configuration setAttributionUpdateListener(AttributionUpdateListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public static class Event {
        private final StringBuilder fields;

        public Event(String eventName) {
            fields = new StringBuilder(eventName);
        }

        private Event add(String name, Object value) {
            fields.append(' ').append(name).append('=').append(value);
            return this;
        }

        public Event setPrice(double price) {
            return add("price", price);
        }

        public Event setName(String name) {
            return add("name", name);
        }

        public Event setCurrency(String currency) {
            return add("currency", currency);
        }

        public Event setGooglePlayReceipt(String receiptData, String receiptSignature) {
            return add("receipt", receiptData).add("signature", receiptSignature);
        }

        public Event setUserId(String userId) {
            return add("user_id", userId);
        }
    }

    public static void configure(Configuration configuration) {
        Log.d(TAG, "configure app guid " + configuration.appGuid);
        // Answers at once on the calling thread with a fixed organic result, unlike Kochava, which
        // reports attribution later once its server replies.
        if (configuration.listener != null) {
            // No ad led to this install, so the attribution says so.
            configuration.listener.onAttributionUpdated("{\"attribution\":\"false\"}");
        }
    }

    public static void sendEvent(String eventName, String eventData) {
        Log.d(TAG, "sendEvent " + eventName + " data=" + eventData);
    }

    public static void sendEvent(Event event) {
        Log.d(TAG, "sendEvent " + event.fields);
    }
}
