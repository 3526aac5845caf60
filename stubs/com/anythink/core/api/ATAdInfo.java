// Stand-in for the TopOn SDK (com.anythink), not the vendor's code: what a shown ad reports about itself.
// The stand-in serves every ad as network 15 (the id the app maps to Pangle), under the
// placement id the app asked for, with a new show id per ad and an eCPM of 0.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 15;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }
}
