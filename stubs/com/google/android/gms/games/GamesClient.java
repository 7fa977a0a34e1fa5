/* Stand-in for Google Play services' games client: no games service is reached. It keeps whether
 * it is connected, writes what it is sent to the log (tag GamesClient), and makes the games screens' intents. */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

public class GamesClient {

	private static final String TAG = "GamesClient";
	private final Runnable mOnConnected;
	private boolean mConnected;

	/** onConnected runs at every connection. */
	public GamesClient(Runnable onConnected) {
		mOnConnected = onConnected;
	}

	public void connect() {
		// Connects at once, unlike Play services, where connect() completes asynchronously.
		mConnected = true;
		Log.i(TAG, "connected");
		mOnConnected.run();
	}

	public void disconnect() {
		mConnected = false;
		Log.i(TAG, "disconnected");
	}

	public boolean isConnected() {
		return mConnected;
	}

	public void unlockAchievement(String id) {
		Log.i(TAG, "achievement unlocked: " + id);
	}

	public void submitScore(String leaderboardId, long score) {
		Log.i(TAG, "score " + score + " submitted to " + leaderboardId);
	}

	public Intent getAchievementsIntent() {
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
				.putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
	}
}
