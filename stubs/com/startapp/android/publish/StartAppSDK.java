/*
 * init only logs, unlike StartApp's SDK.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp ad SDK, which is an outside ad service and is not rebuilt here: it
 * only logs the calls the app makes (tag "StartApp").
 */
public class StartAppSDK {

	public static void init(Context context, String developerId, String appId) {
		Log.i("StartApp", "init " + appId);
	}
}
