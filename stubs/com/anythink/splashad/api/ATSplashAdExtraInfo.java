// Stand-in for the TopOn SDK (com.anythink), not the vendor's code: details of a dismissed splash (none).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
