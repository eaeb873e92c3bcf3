// Stand-in for the TopOn (AnyThink) ad SDK's ad info: the eCPM and currency of the ad shown.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final double ecpm;
    private final String currency;

    public ATAdInfo(String placementId, double ecpm, String currency) {
        this.placementId = placementId;
        this.ecpm = ecpm;
        this.currency = currency;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", ecpm=" + ecpm + ", currency=" + currency + "}";
    }
}
