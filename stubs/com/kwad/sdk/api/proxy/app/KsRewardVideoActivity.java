// Stand-in for the Kuaishou SDK (com.kwad.sdk), not the vendor's code: the activity that plays its reward videos.
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class KsRewardVideoActivity extends Activity {
}
