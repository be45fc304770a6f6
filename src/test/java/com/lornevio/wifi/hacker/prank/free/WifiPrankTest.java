/*
 * Checks the app under Robolectric: the launcher list built from fake scan results, the icon
 * chosen for each signal level, the tap that opens the console, the console's timed text and
 * password dialog, and the password generator. Launcher tests go through Launch's helpers. Console
 * tests build the console activity directly with a Value extra of Cafe and move the main looper's
 * clock with at, relative to the moment that console was built. Each console() call overwrites
 * created, so at always measures from the most recent console.
 */
package com.lornevio.wifi.hacker.prank.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.ActionBarActivity;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WifiPrankTest {

	/**
	 * Uptime in ms taken just before the latest console's setup, which stands in for its creation
	 * time.
	 */
	private long created;

	private static ListView list(Activity activity) {
		return activity.findViewById(R.id.listView1);
	}

	private ActivityController<Animation_lornevio> console() {
		created = SystemClock.uptimeMillis();
		// The Value extra carries the SSID the console names, the same way a list tap sends it.
		return Robolectric.buildActivity(Animation_lornevio.class, new Intent().putExtra("Value", "Cafe")).setup();
	}

	/** Moves the clock to ms after the console's onCreate. */
	private void at(long ms) {
		// Idles by the gap between the target time and now, so at(1000) followed by at(2000) ends
		// 2000 ms after creation, not 3000. Targets are absolute times, so calls go in rising
		// order.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + ms - SystemClock.uptimeMillis()));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private AlertDialog passwordDialog() {
		console();
		// 9500 ms is the first moment the dialog exists, as
		// passwordDialogAppearsAt9500AndIgnoresBack shows.
		at(9500);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void startsLauncherWithActionBarListAndBanner() throws Exception {
		Activity activity = Launch.start("Home:-45");
		assertTrue(activity instanceof WifiConnection);
		assertNotNull(((ActionBarActivity) activity).getSupportActionBar());
		assertNotNull(activity.findViewById(R.id.adView));
		assertEquals(1, list(activity).getCount());
	}

	@Test
	public void listsEveryScanResultInOrderWithEmptyAndRepeatedSsids() throws Exception {
		// An empty SSID and a repeated Home must each keep their own row, in scan order. Every
		// level is -45, so every row has the same icon.
		ListView list = list(Launch.start("Home:-45,:-45,Home:-45,Cafe:-45"));
		String[] expected = {"Home", "", "Home", "Cafe"};
		assertEquals(expected.length, list.getCount());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i] + " [single4]", Launch.row(list, i));
		}
	}

	@Test
	public void signalIconFollowsLevelBucketsAndKeepsDefaultOutsideThem() throws Exception {
		// Two levels sit on each bucket edge: 0..-20 gives single6, -21..-40 single5, -41..-60
		// single4, -61..-75 single3, -76..-90 single1 and -91..-100 single. Levels above 0 or
		// below -100 keep ic_menu_help.
		ListView list = list(Launch.start(
				"a:0,a:-20,a:-21,a:-40,a:-41,a:-60,a:-61,a:-75,a:-76,a:-90,a:-91,a:-100,a:1,a:-101"));
		String[] expected = {"single6", "single6", "single5", "single5", "single4", "single4", "single3",
				"single3", "single1", "single1", "single", "single", "ic_menu_help", "ic_menu_help"};
		for (int i = 0; i < expected.length; i++) {
			assertEquals("a [" + expected[i] + "]", Launch.row(list, i));
		}
	}

	@Test
	public void failedScanWithWifiOffShowsToastAndEmptyList() throws Exception {
		// null leaves the Wi-Fi shadow without any scan results.
		Activity activity = Launch.start(null);
		assertEquals("Turn On Your Wi-Fi. . .!!!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list(activity).getCount());
	}

	@Test
	public void tapOpensConsoleWithThatSsid() throws Exception {
		Activity activity = Launch.start("Home:-45,Cafe:-80");
		// Position 1 is Cafe, so the started intent's Value extra must be Cafe.
		shadowOf(list(activity)).performItemClick(1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Animation_lornevio.class.getName(), intent.getComponent().getClassName());
		assertEquals("Cafe", intent.getStringExtra("Value"));
	}

	@Test
	public void consoleShowsEachBlockAtItsTimeNamingTheSsid() {
		Activity console = console().get();
		assertNotNull(console.findViewById(R.id.adView));
		int[] ids = {R.id.animation1, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4};
		// Each block must be empty 1 ms before its time and filled exactly at it.
		long[] times = {1000, 2000, 3500, 5500, 8000};
		for (int i = 0; i < ids.length; i++) {
			at(times[i] - 1);
			assertEquals("", text(console, ids[i]));
			at(times[i]);
			// Only animation1 and textView2 name the SSID; the other blocks must not contain Cafe.
			assertEquals(i == 0 || i == 2, text(console, ids[i]).contains("Cafe"));
		}
	}

	@Test
	public void passwordDialogAppearsAt9500AndIgnoresBack() {
		console();
		at(9499);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		at(9500);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Password", shadowOf(dialog).getTitle().toString());
		// The generator's base-32 output uses only the digits 0-9 and the letters a-v.
		assertTrue(shadowOf(dialog).getMessage().toString().matches("Password is : [0-9a-v]+"));
		// The dialog must stay open when back is pressed.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
	}

	@Test
	public void copyPutsPasswordOnClipboardAndCloseDismisses() {
		AlertDialog dialog = passwordDialog();
		Launch.click(dialog, AlertDialog.BUTTON_POSITIVE);
		ClipboardManager clipboard = (ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip must be plain text and equal the message with its "Password is : " prefix
		// removed.
		assertTrue(clipboard.getPrimaryClipDescription().hasMimeType("text/plain"));
		assertEquals(shadowOf(dialog).getMessage().toString(),
				"Password is : " + clipboard.getPrimaryClip().getItemAt(0).getText());
		// A second console restarts the clock from its own creation, and getLatestAlertDialog now
		// returns that console's dialog.
		dialog = passwordDialog();
		Launch.click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backOnConsoleFinishesItAndDropsPendingSteps() {
		ActivityController<Animation_lornevio> controller = console();
		Activity console = controller.get();
		console.onBackPressed();
		assertTrue(console.isFinishing());
		// After back and destroy, every pending step must be cancelled: even at 9500 ms the first
		// block stays empty and no dialog exists.
		controller.pause().stop().destroy();
		at(9500);
		assertEquals("", text(console, R.id.animation1));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void nextSessionIdGivesANewNonEmptyValueEachCall() {
		SecondScreen_lornevio generator = new SecondScreen_lornevio();
		String first = generator.nextSessionId();
		// Only digits and lower-case letters may appear. A repeat on the next call is possible in
		// principle, but with 130 random bits it is vanishingly unlikely.
		assertTrue(first.matches("[0-9a-z]+"));
		assertNotEquals(first, generator.nextSessionId());
	}
}
