/*
 * Tests Diahazard by making the native game's calls through AdPluginJni and checking what follows:
 * return values, log lines under the tags AdPlugin and GamesClient, intents the activity starts,
 * and dialogs. Each test gets a fresh activity from launch(), which first sets the static sign-in
 * and video-watch statuses to 1 so that every test starts from the same values. Before reading a
 * dialog or a for-result start, the helpers run the main looper's queued tasks, because the
 * plugins post work there. Sign-in is answered by handing a result code back for the
 * account-picker request that the sign-in call starts.
 */
package com.zaltevia.diahazard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.appgo.ad.AdPluginJni;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DiahazardTest {

	private ActivityController<Diahazard> controller;
	private Diahazard activity;

	@Before
	public void launch() {
		Diahazard.m_iSignInStatus = 1;
		Diahazard.m_iVideoWatchStatus = 1;
		controller = Robolectric.buildActivity(Diahazard.class).setup();
		activity = controller.get();
	}

	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		// Gives null when the tag has no logs, otherwise the newest message.
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog dialog() {
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	private ShadowActivity.IntentForResult startedForResult() {
		idle();
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	private ShadowActivity.IntentForResult signInRequest() {
		ShadowActivity.IntentForResult picker = startedForResult();
		// 5001 and 5002 are the request codes of the achievements and leaderboard screens (see the
		// test below), so the next for-result start must be the sign-in picker; if nothing was
		// started, the null picker fails the test.
		assertFalse(picker.requestCode == 5001 || picker.requestCode == 5002);
		return picker;
	}

	private void answerSignIn(int resultCode) {
		// Games call 2 starts sign-in; receiveResult then delivers resultCode to the activity
		// under the request code of that picker intent.
		AdPluginJni.HandleGooglePlayMessage(2, 0, 0);
		shadowOf(activity).receiveResult(signInRequest().intent, resultCode, null);
	}

	@Test
	public void launchShowsEngineViewAndLifecycleReachesAdPlugin() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// setup() runs create, start and resume, so the first AdPlugin line is the splash
		// interstitial and the newest is onResume.
		assertEquals("splash interstitial shown", ShadowLog.getLogsForTag("AdPlugin").get(0).msg);
		assertEquals("onResume", lastLog("AdPlugin"));
		controller.pause().stop().destroy();
		assertEquals("onDestroy", lastLog("AdPlugin"));
	}

	@Test
	public void bannerShowsAtItsPositionAndHides() {
		// Operation 0 drives the banner: value 0 shows it at the position the activity set, value
		// 1 hides it.
		AdPluginJni.HandleAdsMessage(0, 0, 0);
		assertEquals("banner shown at 10,11", lastLog("AdPlugin"));
		AdPluginJni.HandleAdsMessage(0, 1, 0);
		assertEquals("banner hidden", lastLog("AdPlugin"));
	}

	@Test
	public void interstitialShowsForEachEnvironmentAndCancels() {
		String[] placements = {"pause", "win", "lose"};
		for (int environment = 0; environment < 3; environment++) {
			// The environment picks the placement: 0 is pause, 1 is win, 2 is lose.
			AdPluginJni.HandleAdsMessage(1, 0, environment);
			assertEquals("interstitial shown: " + placements[environment], lastLog("AdPlugin"));
		}
		AdPluginJni.HandleAdsMessage(1, 1, 0);
		assertEquals("interstitial cancelled", lastLog("AdPlugin"));
	}

	@Test
	public void quitViewOpensClosesAndQuits() {
		// Back toggles the quit view: the first press shows it and the second dismisses it; ads
		// operation 2 opens it as well.
		activity.onBackPressed();
		assertTrue(dialog().isShowing());
		activity.onBackPressed();
		assertFalse(dialog().isShowing());
		AdPluginJni.HandleAdsMessage(2, 0, 0);
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertFalse(dialog().isShowing());
		// Cancel only closes the dialog; only Quit finishes the activity, and that is checked
		// after idling.
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void marketOpensEachNamedPackage() {
		int[] values = {1, 2, 1001, 1002, 1003, 1004};
		String[] packages = {"com.gunrose.fruitshoot2", "com.gunrose.christmaspuzzles", "com.icegame.fruitcrush",
				"com.icegame.crazyfruit", "com.icegame.fruitlink", "com.dreamgroup.fruitsblitz0"};
		for (int i = 0; i < values.length; i++) {
			// The value picks the package, for example 1001 gives com.icegame.fruitcrush; each
			// call starts one ACTION_VIEW market intent.
			AdPluginJni.HandleAdsMessage(3, values[i], 0);
			Intent intent = started();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(Uri.parse("market://details?id=" + packages[i]), intent.getData());
		}
	}

	@Test
	public void shareAndRateNameThisApp() {
		AdPluginJni.HandleAdsMessage(4, 0, 0);
		// Share starts a chooser, so the ACTION_SEND sits inside EXTRA_INTENT and its text is the
		// name, a space, then the market address.
		Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("diahazard market://details?id=com.zaltevia.diahazard", send.getStringExtra(Intent.EXTRA_TEXT));
		AdPluginJni.HandleAdsMessage(5, 0, 0);
		assertEquals(Uri.parse("market://details?id=com.zaltevia.diahazard"), started().getData());
	}

	@Test
	public void rewardedVideoIsStartedThenWatched() {
		assertEquals(0, AdPluginJni.HandleAdsMessage(6, 0, 0));
		// The video callback that AdPlugin posts is still queued here, so the call answers 2;
		// after idle() has run the callback, the same call answers 0.
		assertEquals(2, AdPluginJni.HandleAdsMessage(6, 1, 0));
		idle();
		assertEquals(0, AdPluginJni.HandleAdsMessage(6, 1, 0));
	}

	@Test
	public void moreGamesShowsTheWall() {
		AdPluginJni.HandleAdsMessage(7, 0, 0);
		assertEquals("more apps shown", lastLog("AdPlugin"));
	}

	@Test
	public void signInSucceedsOnAnAccountAndFailsOnCancel() {
		answerSignIn(Activity.RESULT_CANCELED);
		// Games call 3 reports sign-in: 1 after a cancelled picker, 0 once an account is chosen
		// and the client is connected.
		assertEquals(1, AdPluginJni.HandleGooglePlayMessage(3, 0, 0));
		assertEquals(1, Diahazard.m_iSignInStatus);
		answerSignIn(Activity.RESULT_OK);
		assertEquals(0, AdPluginJni.HandleGooglePlayMessage(3, 0, 0));
		assertEquals(0, Diahazard.m_iSignInStatus);
	}

	@Test
	public void autoSignInConnectsAndSignOutDisconnects() {
		// Call 7 connects without the picker, and call 6 disconnects.
		AdPluginJni.HandleGooglePlayMessage(7, 0, 0);
		assertEquals(0, AdPluginJni.HandleGooglePlayMessage(3, 0, 0));
		AdPluginJni.HandleGooglePlayMessage(6, 0, 0);
		assertEquals(1, AdPluginJni.HandleGooglePlayMessage(3, 0, 0));
	}

	@Test
	public void scoreIsSubmittedOnlyWhenSignedIn() {
		AdPluginJni.HandleGooglePlayMessage(1, 120, 0);
		// While signed out, call 1 logs nothing under GamesClient, not even a connect.
		assertTrue(ShadowLog.getLogsForTag("GamesClient").isEmpty());
		AdPluginJni.HandleGooglePlayMessage(7, 0, 0);
		AdPluginJni.HandleGooglePlayMessage(1, 120, 0);
		assertEquals("score 120 submitted to diahazard_high_scores", lastLog("GamesClient"));
	}

	@Test
	public void achievementPushSkipsAchievementsWithoutIds() {
		AdPluginJni.HandleGooglePlayMessage(7, 0, 0);
		// The newest GamesClient line is still "connected", so the push for 120 unlocked nothing.
		assertEquals(0, AdPluginJni.HandleGooglePlayMessage(0, 120, 0));
		assertEquals("connected", lastLog("GamesClient"));
	}

	@Test
	public void gamesScreensAskToSignInFirstThenOpenTheScoredBoard() {
		for (int screen = 4; screen <= 5; screen++) {
			// While signed out, screens 4 and 5 show the sign-in prompt instead, and its OK button
			// starts the account picker.
			AdPluginJni.HandleGooglePlayMessage(screen, 0, 0);
			assertEquals("Sign in with Google to Challenge the Global Players!", shadowOf(dialog()).getMessage());
			dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			signInRequest();
		}
		AdPluginJni.HandleGooglePlayMessage(7, 0, 0);
		AdPluginJni.HandleGooglePlayMessage(4, 0, 0);
		// Once connected, screen 4 opens achievements under request code 5001 and screen 5 opens
		// the leaderboard under 5002, with the high-scores id as an extra.
		ShadowActivity.IntentForResult achievements = startedForResult();
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", achievements.intent.getAction());
		assertEquals(5001, achievements.requestCode);
		AdPluginJni.HandleGooglePlayMessage(5, 0, 0);
		ShadowActivity.IntentForResult board = startedForResult();
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", board.intent.getAction());
		assertEquals(5002, board.requestCode);
		assertEquals(activity.getString(R.string.leaderboard_high_scores),
				board.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
	}

	@Test
	public void unknownGamesCallAnswersMinusOne() {
		// Games operation 9 has no meaning and gets -1.
		assertEquals(-1, AdPluginJni.HandleGooglePlayMessage(9, 0, 0));
	}
}
