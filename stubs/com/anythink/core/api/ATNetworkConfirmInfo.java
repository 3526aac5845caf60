// Stand-in for the TopOn SDK (com.anythink), not the vendor's code: download confirm details (none).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
