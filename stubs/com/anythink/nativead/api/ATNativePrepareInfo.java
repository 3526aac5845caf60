// Stand-in for the TopOn SDK (com.anythink), not the vendor's code: which views of a native ad react (none).
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
