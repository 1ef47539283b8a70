/*
 * Prints the screens a user would reach from the launcher: networks read from stubs/networks.txt
 * become the WifiManager's scan results, the launcher activity starts, and five seconds of looper
 * time let it start the next screen. That screen's network list is then printed one row at a time,
 * SSID first and capabilities second.
 */
package com.TelvaTia.wifi.password.prank.wifiposwordhacker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric as the phone. The wifi stand-in scans the networks of stubs/networks.txt
 * (SSID, a tab, capabilities), the launcher's activity starts, and each screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		List<ScanResult> networks = new ArrayList<ScanResult>();
		for (String line : Files.readAllLines(Paths.get("stubs/networks.txt"))) {
			// A limit of 2 keeps any later tabs inside the capabilities, and a line with no tab
			// gets empty capabilities, so "Home" gives SSID "Home" and "".
			String[] fields = line.split("\t", 2);
			ScanResult network = new ScanResult();
			network.SSID = fields[0];
			network.capabilities = fields.length > 1 ? fields[1] : "";
			networks.add(network);
		}
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(networks);

		Activity screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// The launcher screen starts the next one at five seconds; if nothing has started by then,
		// getNextStartedActivity returns null and start throws on it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		screen = start(shadowOf(app).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) screen.findViewById(R.id.listWifiNetwork);
		ListAdapter rows = list.getAdapter();
		// A list with no adapter prints no rows.
		for (int i = 0; rows != null && i < rows.getCount(); i++) {
			View row = rows.getView(i, null, list);
			System.out.println("  " + ((TextView) row.findViewById(R.id.networName)).getText()
					+ "  " + ((TextView) row.findViewById(R.id.network_capabilities)).getText());
		}
	}

	/**
	 * Builds the activity the intent names, looked up by class name, and runs it through setup
	 * with that intent.
	 */
	private static Activity start(Intent intent) throws ClassNotFoundException {
		System.out.println("Showing: " + intent.getComponent().getShortClassName());
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}
}
