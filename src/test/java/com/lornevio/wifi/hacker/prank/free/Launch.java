/*
 * Drives the app by hand under Robolectric. start gives the Wi-Fi shadow a list of fake scan
 * results and launches the app's launcher activity, row reads one list row back, and run prints
 * every row and the latest toast. When a tap index is set, run clicks that row and opens the
 * activity it started. It then moves the main looper 9.5 s forward so the console text and the
 * password dialog appear, presses the dialog's positive button and prints the clipboard.
 * WifiPrankTest reuses start, open, row and click, so their output format is what its assertions
 * compare against.
 */
package com.lornevio.wifi.hacker.prank.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app with Robolectric as its Android host and prints what it shows; it asserts
 * nothing. mvn -q test -Dtest=Launch -Dnetworks="Home:-45,Cafe:-80" [-Dtap=N]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/** Gives the Wi-Fi shadow "SSID:level,..." (null: no scan) and starts the launcher activity. */
	static Activity start(String networks) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		if (networks != null) {
			List<ScanResult> results = new ArrayList<ScanResult>();
			for (String network : networks.split(",")) {
				// lastIndexOf keeps any colons inside the SSID: "a:b:-45" gives SSID "a:b" and
				// level -45, and ":-45" gives an empty SSID. An entry with no colon makes
				// substring throw.
				int colon = network.lastIndexOf(':');
				// BSSID and capabilities stay empty and the frequency is always 2412 MHz, so only
				// the SSID and the level vary between rows.
				results.add(ShadowScanResult.newInstance(network.substring(0, colon), "", "",
						Integer.parseInt(network.substring(colon + 1)), 2412));
			}
			// Skipped for null, so the app then sees no scan results at all.
			shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
		}
		// Resolves the launcher activity from the app's own launch intent instead of naming a
		// class.
		return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	/** Starts the activity that an intent names, as Android would. */
	static Activity open(Intent intent) throws Exception {
		Class<?> activity = Class.forName(intent.getComponent().getClassName());
		// setup() takes the activity through create, start, postCreate, resume and visible, so its
		// views and list are ready on return. asSubclass fails at once if the named class is not
		// an Activity.
		return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
	}

	/** One row as the list shows it: "SSID [icon drawable's name]". */
	static String row(ListView list, int position) {
		// A null convertView asks the adapter for a newly built row, not a recycled one.
		View row = list.getAdapter().getView(position, null, list);
		// The drawable's shadow records the resource id it was created from, and its entry name
		// (for example single4) is what the tests compare.
		int icon = shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
		return ((TextView) row.findViewById(R.id.nameOfWifi)).getText() + " ["
				+ list.getResources().getResourceEntryName(icon) + "]";
	}

	/** Presses a dialog button and lets the dialog handle the press. */
	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling runs any work the click handler posted to the main looper before the caller
		// inspects the clipboard or the dialog.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void run() throws Exception {
		Activity list = start(System.getProperty("networks"));
		ListView listView = list.findViewById(R.id.listView1);
		for (int i = 0; i < listView.getCount(); i++) {
			System.out.println(i + ": " + row(listView, i));
		}
		// Prints null when no toast has been shown.
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		if (System.getProperty("tap") == null) {
			return;
		}
		// The tap property is a zero-based list position: with networks "Home:-45,Cafe:-80",
		// -Dtap=1 picks Cafe.
		shadowOf(listView).performItemClick(Integer.parseInt(System.getProperty("tap")));
		// The click only records the intent it started, so open has to launch that activity
		// explicitly.
		Activity console = open(shadowOf(list).getNextStartedActivity());
		// The password dialog exists by 9500 ms, as WifiPrankTest checks, and every timed text
		// block is filled before then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9500));
		for (int id : new int[] {R.id.animation1, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4}) {
			System.out.println(((TextView) console.findViewById(id)).getText());
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println(shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		ClipboardManager clipboard = (ClipboardManager) console.getSystemService(Context.CLIPBOARD_SERVICE);
		System.out.println("Clipboard: " + clipboard.getPrimaryClip().getItemAt(0).getText());
	}
}
