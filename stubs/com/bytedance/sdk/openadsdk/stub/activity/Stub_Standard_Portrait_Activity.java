// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), not the vendor's code: the activity that plays its ads.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
