/*
 * Fills a list with the SSIDs and signal levels from the WifiManager's most recent scan results.
 * onCreate calls getCurrentSsid to fill etWifiList and singalLevels together, then wraps both
 * lists in a CustomAdapter. onItemClick reads the tapped SSID back from etWifiList by position.
 * The lists are filled once in onCreate, so later scans do not change the screen.
 */
package com.lornevio.wifi.hacker.prank.free;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the latest Wi-Fi scan results. Tapping a row opens Animation_lornevio with that SSID.
 */
public class WifiConnection extends ActionBarActivity implements
		AdapterView.OnItemClickListener {

	List<ScanResult> results;
	public List<String> etWifiList;
	ListView listView;
	/**
	 * Holds one entry per etWifiList entry in the same order, and CustomAdapter depends on that
	 * pairing.
	 */
	List<Beam_lornevio> singalLevels;
	int level;

	/**
	 * Ordered for CustomAdapter's bands: images[0] is used for -91..-100 and images[5] for 0..-20.
	 */
	int[] images = { R.drawable.single, R.drawable.single1, R.drawable.single3,
			R.drawable.single4, R.drawable.single5, R.drawable.single6 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second_lornevio);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		listView = (ListView) findViewById(R.id.listView1);
		etWifiList = new ArrayList<String>();
		singalLevels = new ArrayList<Beam_lornevio>();

		listView.setOnItemClickListener(this);

		// Fills both lists before the adapter wraps them. Nothing later notifies the adapter, so
		// the rows show only this one read.
		getCurrentSsid(this);

		CustomAdapter adapter = new CustomAdapter(WifiConnection.this,
				etWifiList, images, singalLevels);

		listView.setAdapter(adapter);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The position indexes the same list the adapter displays, so the tapped row's SSID
		// becomes the "Value" extra.
		String ssid = etWifiList.get(position);
		Intent intent = new Intent(WifiConnection.this, Animation_lornevio.class);
		intent.putExtra("Value", ssid);

		// Start The Animation Activity
		startActivity(intent);
	}

	public void getCurrentSsid(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifi = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		WifiManager wifiManager1 = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		WifiInfo info = wifiManager1.getConnectionInfo();
		try {

			// Whether connected or not, both branches run the same loop over getScanResults. The
			// info checks above leave the lists unchanged.
			if (wifi.isConnected()) {

				if (info != null) {

					if (!info.getSSID().equals("")) {
						info.getSSID();

					}
				}
				wifiManager1.getConnectionInfo();
				List<ScanResult> results = wifiManager1.getScanResults();
				// Each ScanResult adds one SSID and one Beam_lornevio, which keeps the two lists
				// the same length. Duplicate SSIDs produce duplicate rows.
				for (ScanResult scanResult : results) {
					etWifiList.add(scanResult.SSID);
					// The level field only carries the value into the Beam_lornevio; the copy kept
					// in the Beam is the one the adapter reads.
					level = scanResult.level;
					Beam_lornevio beam = new Beam_lornevio();
					beam.setLevel(level);
					singalLevels.add(beam);
				}

			} else {
				
				List<ScanResult> results = wifiManager1.getScanResults();
				for (ScanResult scanResult : results) {
					etWifiList.add(scanResult.SSID);
					level = scanResult.level;
					Beam_lornevio beam = new Beam_lornevio();
					beam.setLevel(level);
					singalLevels.add(beam);
				}
			}
		} catch (Exception e) {

			// If anything in the try throws, a connected device reads the scan results again.
			// Otherwise a toast asks the user to turn on Wi-Fi and the lists stay as they were.
			if (wifi.isConnected()) {
				List<ScanResult> results = wifiManager1.getScanResults();
				for (ScanResult scanResult : results) {
					etWifiList.add(scanResult.SSID);
					level = scanResult.level;
					Beam_lornevio beam = new Beam_lornevio();
					beam.setLevel(level);
					singalLevels.add(beam);
				}
			} else {
				Toast.makeText(this, "Turn On Your Wi-Fi. . .!!!",Toast.LENGTH_LONG).show();
			}
		}

	}

}
