/* Stand-in for BaseGameUtils' GameHelper: the sign-in service is not rebuilt. Sign-in picks an
 * account with Android's own account picker; choosing one connects the stand-in GamesClient. */
package com.google.example.games.basegameutils;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.games.GamesClient;

public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	static final int RC_SIGN_IN = 9001;
	private final Activity mActivity;
	private GameHelperListener mListener;
	private GamesClient mGamesClient;

	public GameHelper(Activity activity) {
		mActivity = activity;
	}

	/**
	 * clientsToUse and additionalScopes are ignored in this stub, unlike BaseGameUtils, where they
	 * choose which Google clients and scopes are built.
	 */
	public void setup(GameHelperListener listener, int clientsToUse, String... additionalScopes) {
		mListener = listener;
		mGamesClient = new GamesClient(new Runnable() {
			public void run() {
				mListener.onSignInSucceeded();
			}
		});
	}

	public GamesClient getGamesClient() {
		return mGamesClient;
	}

	public boolean isSignedIn() {
		return mGamesClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		mActivity.startActivityForResult(AccountManager.newChooseAccountIntent(null, null,
				new String[] {"com.google"}, null, null, null, null), RC_SIGN_IN);
	}

	public void onActivityResult(int request, int response, Intent data) {
		if (request != RC_SIGN_IN) {
			return;
		}
		if (response == Activity.RESULT_OK) {
			mGamesClient.connect();
		} else {
			mListener.onSignInFailed();
		}
	}

	public void signOut() {
		mGamesClient.disconnect();
	}

	public Dialog makeSimpleDialog(String text) {
		return makeSimpleDialog(text, null);
	}

	public Dialog makeSimpleDialog(String text, DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(mActivity).setMessage(text)
				.setPositiveButton(android.R.string.ok, listener).create();
	}
}
