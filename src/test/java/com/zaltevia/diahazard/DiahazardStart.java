/*
 * Drives the Diahazard activity under Robolectric from a script of calls and prints what follows
 * each one. run() sets the activity up and then handles each call in turn: it invokes the ads or
 * games bridge, presses back, clicks a button on the latest dialog, or answers the latest
 * for-result start. A RuntimeException from a call is printed and the script goes on. After setup
 * and after every call, report() runs queued main-looper work and prints the intents started, the
 * message of a dialog that is showing, and whether the activity is finishing.
 */
package com.zaltevia.diahazard;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.appgo.ad.AdPluginJni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the Diahazard activity as the host does, then plays the native game's part
 * for each call in -Dcalls, separated by ';' (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class DiahazardStart {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		ActivityController<Diahazard> controller = Robolectric.buildActivity(Diahazard.class).setup();
		Diahazard activity = controller.get();
		ShadowActivity shadow = shadowOf(activity);
		ShadowActivity.IntentForResult forResult = null;
		report(activity);
		// Without the property the script is one empty call, which only prints "> " and reports.
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] w = call.trim().split("\\s+");
			System.out.println("> " + call.trim());
			try {
				if (w[0].equals("ads")) {
					System.out.println("returns " + AdPluginJni.HandleAdsMessage(
							Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])));
				} else if (w[0].equals("play")) {
					System.out.println("returns " + AdPluginJni.HandleGooglePlayMessage(
							Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])));
				} else if (w[0].equals("back")) {
					activity.onBackPressed();
				} else if (w[0].equals("press")) {
					// positive, negative and neutral map to -1, -2 and -3, the DialogInterface
					// button constants; an unknown name gives -1 - (-1) = 0, which is no button.
					int which = -1 - java.util.Arrays.asList("positive", "negative", "neutral").indexOf(w[1]);
					ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
				} else if (w[0].equals("result")) {
					// Drains the queue so the newest request is answered; forResult is kept across
					// calls, so with no new request the previous one is answered again, and with
					// none ever started the null failure is printed.
					for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
						forResult = next;
					}
					activity.onActivityResult(forResult.requestCode,
							w[1].equals("ok") ? Diahazard.RESULT_OK : Diahazard.RESULT_CANCELED, null);
				} else if (!w[0].isEmpty()) {
					System.out.println("unknown call: " + w[0]);
				}
			} catch (RuntimeException e) {
				System.out.println("failed: " + e);
			}
			report(activity);
		}
		controller.pause().stop().destroy();
	}

	private static void report(Diahazard activity) {
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
			print(intent);
		}
		// The latest dialog is still returned after it is dismissed, so only one that is showing
		// is printed.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog: " + shadowOf(dialog).getMessage());
		}
		if (activity.isFinishing()) {
			System.out.println("activity finishing");
		}
	}

	private static void print(Intent intent) {
		StringBuilder text = new StringBuilder();
		Bundle extras = intent.getExtras();
		for (String key : extras == null ? java.util.Set.<String>of() : extras.keySet()) {
			if (extras.get(key) instanceof CharSequence) {
				text.append(' ').append(key).append('=').append(extras.get(key));
			}
		}
		System.out.println("started: " + (intent.getAction() != null ? intent.getAction() : intent.getComponent())
				+ (intent.getData() != null ? " " + intent.getData() : "") + text);
		// A chooser holds its target under EXTRA_INTENT, so for share the ACTION_SEND and its text
		// are printed on the next line.
		Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
		if (inner != null) {
			print(inner);
		}
	}
}
