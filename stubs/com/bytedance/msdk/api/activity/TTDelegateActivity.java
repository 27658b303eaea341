// Stand-in for GroMore (msdk) class com.bytedance.msdk.api.activity.TTDelegateActivity: the SDK's delegate activity, an Activity here.
package com.bytedance.msdk.api.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
