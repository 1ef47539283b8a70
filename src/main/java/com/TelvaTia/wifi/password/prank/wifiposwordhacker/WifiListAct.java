/*
 * Lists nearby Wi-Fi networks and hands the tapped one to HackingAct. onResume registers
 * WifiReceiver for scan-result broadcasts, turns Wi-Fi on if it is off and starts a scan; onPause
 * unregisters it, so results are handled only while the screen is in front. Each broadcast
 * rebuilds the Connection list, a new CustomAdaptor and the click handler. Back asks for
 * confirmation through a dialog, and an interstitial is requested on create and on back.
 */
package com.TelvaTia.wifi.password.prank.wifiposwordhacker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class WifiListAct extends Activity {
	WifiManager mainWifi;
	/**
	 * Registered in onResume and unregistered in onPause; these calls must stay paired, since
	 * unregistering a receiver that is not registered throws.
	 */
	WifiReceiver receiverWifi;
	ListAdapter adapter;
	CustomAdaptor adopter;
	ListView Listview;
	PublisherInterstitialAd mInterstitial;
	private final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_wifilist);
		AdView adview = (AdView) findViewById(R.id.adView);
		adview.loadAd(new AdRequest.Builder().build());
		mainWifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		registerReceiver(receiverWifi, new IntentFilter(
				WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		mainWifi.startScan();
		mInterstitial = new PublisherInterstitialAd(this);
		mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mainWifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		receiverWifi = new WifiReceiver();
		mInterstitial.loadAd(new PublisherAdRequest.Builder().build());
		mInterstitial.setAdListener(new AdListener() {
		public void onAdLoaded() {
		mInterstitial.show();
		}
		});
		}
	@Override
	protected void onPause() {
		this.unregisterReceiver(receiverWifi);
		super.onPause();
	}
	@Override
	protected void onResume() {
		registerReceiver(receiverWifi, new IntentFilter(
				WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		// Scanning needs Wi-Fi on, so it is switched on before startScan.
		if (!mainWifi.isWifiEnabled()) {
			mainWifi.setWifiEnabled(true);

		}
		mainWifi.startScan();
		super.onResume();
	}
	@Override
	public void onBackPressed() {
		// Back does not leave directly; only the dialog's Yes finishes the activity.
		showdialog();
		mInterstitial.loadAd(new PublisherAdRequest.Builder().build());
		mInterstitial.setAdListener(new AdListener() {
		public void onAdLoaded() {
		mInterstitial.show();
		}
		});
	}
	private void showdialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle("Are You Sure to Exit ??");
		builder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						WifiListAct.this.finish();

					}
				});

		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		builder.show();
	}

	private void NowifiDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle("No wifi Network Available ??");
		builder.setNegativeButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		builder.show();
	}
	/**
	 * The result depends only on whether getNetworkInfo returns an entry for TYPE_WIFI; that
	 * entry's connection state is not read.
	 */
	public static boolean isWifiConnected(Context context) {
		 
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return (netInfo != null);
	}
	
	class WifiReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context c, Intent intent) {
			List<ScanResult> wifiScanList = null;
			Connection connect;
			final ArrayList<Connection> lt = new ArrayList<Connection>();
			// Scan results are read only when the broadcast carries the scan-results action.
			if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
				wifiScanList = mainWifi.getScanResults();
			}
			// The loop has no condition of its own: it ends when i reaches the scan-list size, or
			// returns early with the no-Wi-Fi dialog, leaving the list already on screen
			// untouched.
			for (int i = 0; ; i++) {
				if (isWifiConnected(WifiListAct.this.getApplicationContext())) {
					if (i >= wifiScanList.size()) {
						break;
					}
				} else {
					// Without wifi the list cannot be filled; stop here instead of looping
					NowifiDialog();
					return;
				}

				connect = new Connection();
				// Each entry copies the SSID and capabilities strings of one ScanResult, in scan
				// order.
				if (isWifiConnected(WifiListAct.this.getApplicationContext())) {
					connect.set_NetworkName(wifiScanList.get(i).SSID.toString());
					connect.set_NetworkCapability(wifiScanList.get(i).capabilities
							.toString());
					lt.add(connect);
				} else {
					NowifiDialog();
					return;
				}

			}
			// A new adapter and click listener replace the old ones on every broadcast, so the
			// list always mirrors the latest scan.
			adopter = new CustomAdaptor(WifiListAct.this, lt);
			Listview = (ListView) findViewById(R.id.listWifiNetwork);
			Listview.setAdapter(adopter);
			Listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent i = new Intent(WifiListAct.this, HackingAct.class);
					// The listener captures this broadcast's list lt, so position indexes the same
					// list the adapter shows; the SSID goes to HackingAct as the "wifi" extra.
					i.putExtra("wifi", lt.get(position).get_NetworkName());
					startActivity(i);
				}

			});

		}
	}

}
