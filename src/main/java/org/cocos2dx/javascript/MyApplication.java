/*
 * Sets up the app's SDKs when the process starts: Facebook, an install-referrer lookup, billing
 * and Kochava, all from onCreate. The referrer lookup is asynchronous. When the Play referrer
 * service reports OK, the raw referrer and its URL-decoded form are written to GameBridge's static
 * fields and the connection is closed, so those fields stay empty until that callback has run.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.FacebookSdk;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.cocos2dx.javascript.SDK.GameBridge;
import org.cocos2dx.javascript.SDK.GoogleSdk.billing.BillingDataSource;
import org.cocos2dx.javascript.SDK.KochavaSdk.KochavaSdk;

public class MyApplication extends Application {
	private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

	private InstallReferrerClient referrerClient;

	/**
	 * Runs only from the OK setup callback. If the query throws, response stays null and the
	 * GameBridge fields keep their old values, but the connection is still closed.
	 */
	private void getRefferData() {
		ReferrerDetails response = null;
		try {
			response = referrerClient.getInstallReferrer();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		String referrerUrl = "";
		if (response != null) {
			referrerUrl = response.getInstallReferrer();

			String referrer = "";
			try {
				// Percent-escapes and '+' are decoded, so "a%3Db+c" becomes "a=b c". If decoding
				// throws, referrer is stored as an empty string while referrerUrl still gets the
				// raw value.
				referrer = URLDecoder.decode(referrerUrl,"UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			GameBridge.referrer = referrer;
			GameBridge.referrerUrl = referrerUrl;
		}

		referrerClient.endConnection();
	}

	private void startConnectGoogle() {
		Log.d("===========================","start");
		referrerClient.startConnection(new InstallReferrerStateListener() {
			@Override
			public void onInstallReferrerSetupFinished(int responseCode) {
				// Only these three codes are matched; any other code is ignored.
				switch (responseCode) {
					case InstallReferrerClient.InstallReferrerResponse.OK:
						getRefferData();
						break;
					case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
						System.out.println("===========================FEATURE_NOT_SUPPORTED");
						break;
					case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
						System.out.println("===========================SERVICE_UNAVAILABLE");
						break;
				}
			}

			@Override
			public void onInstallReferrerServiceDisconnected() {
				Log.d("===========================","连接失败，重新连接");
				// Reconnects on the same client every time the service drops, with no retry count
				// or delay.
				startConnectGoogle();
			}
		});
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// The id is set before initialising so that initialisation uses it.
		FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
		FacebookSdk.sdkInitialize(getApplicationContext());

		System.out.println("MyApplication 初始化");

		// Must be assigned before startConnectGoogle, which uses referrerClient directly.
		referrerClient = InstallReferrerClient.newBuilder(this).build();
		startConnectGoogle();

		BillingDataSource.getInstance().init(this);

		KochavaSdk.getInstance().initKochvaSdk(getApplicationContext());
	}

}
