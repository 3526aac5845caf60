// Stand-in for the GroMore SDK (com.bytedance.msdk), not the vendor's code: what a shown ad reports about itself.
// The stand-in serves every ad as the mediation's own network ("pangle"), under the ad unit id
// the app asked for, with a new request id per ad and an eCPM of "0".
package com.bytedance.msdk.api;

import java.util.UUID;

public class GMAdEcpmInfo {
    private final String ritId;
    private final String requestId = UUID.randomUUID().toString();

    public GMAdEcpmInfo(String ritId) {
        this.ritId = ritId;
    }

    public String getAdNetworkPlatformName() {
        return "pangle";
    }

    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
