/*
 * Walks the app through Robolectric, building each activity from the intent that the previous
 * screen started, so the tests reach the splash, the network list and the log screen in that
 * order. Time moves only when runFor idles the main looper, and that is how tests reach the splash
 * delay, the lines the log adds over time and the ad callbacks. The scan results set on the
 * WifiManager shadow before the splash opens decide the list's rows. Dialogs are read back as the
 * latest one shown and are matched by title.
 */
package com.TelvaTia.wifi.password.prank.wifiposwordhacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** What a user does on each screen, each screen built from the intent that the one before started. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

	/**
	 * Advances the main looper's clock by millis and runs every task due by then, so runFor(0)
	 * runs only tasks that are already due.
	 */
	private static void runFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static ScanResult network(String ssid, String capabilities) {
		ScanResult result = new ScanResult();
		result.SSID = ssid;
		result.capabilities = capabilities;
		return result;
	}

	/**
	 * Scan results must be set before the splash opens, and 5000 ms of idling lets the splash
	 * start the list; runFor(0) then runs whatever the list posted while it was set up.
	 */
	private WifiListAct openList(ScanResult... found) {
		shadowOf(wifi).setScanResults(Arrays.asList(found));
		Robolectric.buildActivity(HomeAct.class).setup();
		runFor(5000);
		WifiListAct list = Robolectric.buildActivity(WifiListAct.class,
				shadowOf(app).getNextStartedActivity()).setup().get();
		runFor(0);
		return list;
	}

	private ActivityController<HackingAct> openLog() {
		WifiListAct list = openList(network("Home", "[ESS]"), network("Cafe", "[WPA2-PSK-CCMP]"));
		ListView rows = (ListView) list.findViewById(R.id.listWifiNetwork);
		// Row 1 is "Cafe", so the log screen opens for "Cafe"; the position and id are both 1.
		rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
		return Robolectric.buildActivity(HackingAct.class, shadowOf(app).getNextStartedActivity())
				.setup();
	}

	private static String[] lines(TextView text) {
		// split drops trailing empty strings, so the newline after the last line does not add a
		// line: "A\n" gives one element.
		return text.getText().toString().split("\n");
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		runFor(0);
	}

	/**
	 * Fails unless the latest dialog has exactly this title, so a missing or different dialog
	 * fails here rather than later.
	 */
	private static AlertDialog dialog(String title) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	@Test
	public void splashStartsTheListAfterFiveSecondsAndFinishes() {
		HomeAct splash = Robolectric.buildActivity(HomeAct.class).setup().get();
		// Splitting the wait into 4900 and 100 ms checks that the list starts at 5000 ms and not
		// earlier.
		runFor(4900);
		assertNull(shadowOf(app).getNextStartedActivity());
		runFor(100);
		assertEquals(WifiListAct.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void scanGivesOneRowPerNetwork() {
		WifiListAct list = openList(network("Home", "[ESS]"), network("Cafe", "[WPA2-PSK-CCMP]"));
		ListView rows = (ListView) list.findViewById(R.id.listWifiNetwork);
		assertEquals(2, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(1, null, rows);
		assertEquals("Cafe", ((TextView) row.findViewById(R.id.networName)).getText().toString());
		assertEquals("[WPA2-PSK-CCMP]",
				((TextView) row.findViewById(R.id.network_capabilities)).getText().toString());
	}

	@Test
	public void resumeTurnsWifiOnWhenItIsOff() {
		wifi.setWifiEnabled(false);
		// No networks are needed; the test only checks that wifi is on once the list has resumed.
		openList();
		assertTrue(wifi.isWifiEnabled());
	}

	@Test
	public void withoutWifiTheScanShowsADialogAndKeepsTheList() {
		WifiListAct list = openList(network("Home", "[ESS]"));
		ListAdapter before = ((ListView) list.findViewById(R.id.listWifiNetwork)).getAdapter();
		// With no wifi NetworkInfo, a new scan of two networks must not replace the list's
		// adapter; assertSame checks that the adapter is the same object.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		shadowOf(wifi).setScanResults(Arrays.asList(network("Home", "[ESS]"), network("Cafe", "[ESS]")));
		wifi.startScan();
		runFor(0);
		dialog("No wifi Network Available ??");
		assertSame(before, ((ListView) list.findViewById(R.id.listWifiNetwork)).getAdapter());
	}

	@Test
	public void tappingARowStartsTheLogWithItsSsid() {
		WifiListAct list = openList(network("Home", "[ESS]"), network("Cafe", "[ESS]"));
		ListView rows = (ListView) list.findViewById(R.id.listWifiNetwork);
		rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(HackingAct.class.getName(), started.getComponent().getClassName());
		assertEquals("Cafe", started.getStringExtra("wifi"));
	}

	@Test
	public void backOnTheListAsksBeforeExiting() {
		WifiListAct list = openList();
		list.onBackPressed();
		// The negative button must leave the list open, and only the positive button finishes it,
		// so the same dialog is raised twice.
		click(dialog("Are You Sure to Exit ??"), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(list.isFinishing());
		list.onBackPressed();
		click(dialog("Are You Sure to Exit ??"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(list.isFinishing());
	}

	@Test
	public void logShowsALineEveryOneAndAHalfSecondsScrolledToTheLast() {
		TextView text = (TextView) openLog().get().findViewById(R.id.txt_hackwifi);
		// The first line appears as soon as the screen is set up.
		assertEquals("Start Processing on Cafe\n", text.getText().toString());
		// No second line at 1400 ms but one by 1600 ms, so the next line arrives 1500 ms after the
		// first.
		runFor(1400);
		assertEquals(1, lines(text).length);
		runFor(200);
		assertEquals(2, lines(text).length);
		// The clock is now at 48000 ms, and lines at 0, 1500, …, 45000 ms make 31 lines.
		runFor(29 * 1600);
		assertEquals(31, lines(text).length);
		// Index 18 is the nineteenth line, which ends with the SSID that was tapped.
		assertEquals("Airplay -1 0 -b rto- Cafe", lines(text)[18]);
		// The text must be scrolled so the bottom of its last line meets the bottom edge of the
		// view.
		assertTrue(text.getScrollY() > 0);
		assertEquals(text.getLayout().getLineBottom(text.getLineCount() - 1),
				text.getScrollY() + text.getHeight());
	}

	@Test
	public void afterTheLastLineTheDialogOffersAPasswordToCopy() {
		openLog();
		// 48000 ms covers all 31 lines at 1500 ms apart and then the dialog.
		runFor(32 * 1500);
		AlertDialog dialog = dialog("Congrats!!!  Password Hacked Successfully!");
		String shown = ((TextView) shadowOf(dialog).getView()).getText().toString();
		// The message must be one entry of R.array.poswords in parentheses, and the copied clip
		// must equal that text with the parentheses included.
		assertTrue(shown, shown.startsWith("(") && shown.endsWith(")") && Arrays.asList(app
				.getResources().getStringArray(R.array.poswords)).contains(shown.substring(1, shown.length() - 1)));
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Posword Copied", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOnTheLogStopsIt() {
		HackingAct log = openLog().get();
		TextView text = (TextView) log.findViewById(R.id.txt_hackwifi);
		// After 3000 ms a few lines are shown; Back must stop any more lines and any dialog, even
		// 60 seconds later.
		runFor(3000);
		log.onBackPressed();
		String shown = text.getText().toString();
		runFor(60000);
		assertEquals(shown, text.getText().toString());
		assertNull(ShadowAlertDialog.getLatestDialog());
		assertTrue(log.isFinishing());

		// Destroyed without Back, as on rotation: the dead screen gets no more lines and no dialog.
		ActivityController<HackingAct> destroyed = openLog();
		text = (TextView) destroyed.get().findViewById(R.id.txt_hackwifi);
		destroyed.pause().stop().destroy();
		shown = text.getText().toString();
		runFor(60000);
		assertEquals(shown, text.getText().toString());
		assertNull(ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void interstitialsShowWhenTheListOpensFiveSecondsIntoTheLogAndOnBack() {
		HackingAct log = openLog().get();
		// The ad's loaded callback is posted to the looper, so runFor(0) is what lets the list's
		// ad log its first entry; each entry under this tag is one show() call.
		runFor(0);
		assertEquals(1, ShadowLog.getLogsForTag("PublisherInterstitialAd").size());
		// Five seconds into the log a second interstitial shows, and Back shows a third.
		runFor(5000);
		assertEquals(2, ShadowLog.getLogsForTag("PublisherInterstitialAd").size());
		log.onBackPressed();
		runFor(0);
		assertEquals(3, ShadowLog.getLogsForTag("PublisherInterstitialAd").size());
	}
}
