/* Stand-in for the ad plugin: no ad network is reached, so what it would show or hide is written
 * to the log (tag AdPlugin). The quit view, the market, share and rate do their Android work for real. */
package com.zaltevia.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdPlugin {

	public interface VideoPlayListener {
		void onPlay(double watchedSeconds, double totalAdSeconds);
	}

	private static final String TAG = "AdPlugin";
	private static final double VIDEO_SECONDS = 30;
	private final Activity mActivity;
	private int mBannerX, mBannerY;
	private AlertDialog mQuitView;

	/** The two flags are the plugin's options; the stand-in has no use for them. */
	public AdPlugin(Activity activity, boolean option1, boolean option2) {
		mActivity = activity;
	}

	public void setBannerPos(int x, int y) {
		mBannerX = x;
		mBannerY = y;
	}

	public void showBanner() {
		Log.i(TAG, "banner shown at " + mBannerX + "," + mBannerY);
	}

	public void hideBanner() {
		Log.i(TAG, "banner hidden");
	}

	public void showSplashInterstitial() {
		Log.i(TAG, "splash interstitial shown");
	}

	public void showInterstitial(String placement) {
		Log.i(TAG, "interstitial shown: " + placement);
	}

	public void cancelInterstitial() {
		Log.i(TAG, "interstitial cancelled");
	}

	public void showMoreApps() {
		Log.i(TAG, "more apps shown");
	}

	public boolean showVideoAd(final VideoPlayListener listener) {
		Log.i(TAG, "video ad shown");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onPlay(VIDEO_SECONDS, VIDEO_SECONDS);
			}
		});
		return true;
	}

	public void switchQuitViewInUIThread() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				if (mQuitView != null && mQuitView.isShowing()) {
					mQuitView.dismiss();
					return;
				}
				mQuitView = new AlertDialog.Builder(mActivity).setMessage("Quit the game?")
						.setPositiveButton("Quit", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								mActivity.finish();
							}
						})
						.setNegativeButton("Cancel", null)
						.setNeutralButton("More", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								showMoreApps();
							}
						})
						.show();
			}
		});
	}

	public void viewAppInMarket(String packageName) {
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketAddress(packageName))));
	}

	public void rate() {
		viewAppInMarket(mActivity.getPackageName());
	}

	public void share(String name) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, name + " " + marketAddress(mActivity.getPackageName()));
		mActivity.startActivity(Intent.createChooser(send, name));
	}

	private static String marketAddress(String packageName) {
		return "market://details?id=" + packageName;
	}

	public void onStart() {
		Log.i(TAG, "onStart");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onStop() {
		Log.i(TAG, "onStop");
	}

	public void onDestroy() {
		if (mQuitView != null) {
			mQuitView.dismiss();
		}
		Log.i(TAG, "onDestroy");
	}
}
