/*
 * Plays a timed text sequence for the SSID received under the "Value" extra, then shows a password
 * dialog. onCreate loads a banner ad and an interstitial, then posts six runnables on one Handler.
 * Five of them fire at 1, 2, 3.5, 5.5 and 8 seconds; each fills its own TextView with fixed text
 * and scrolls to the bottom. The sixth fires at 9.5 seconds and builds the dialog. The
 * interstitial is loaded once in onCreate and is shown, if ready, from either dialog button and
 * from the back key. onDestroy empties the Handler's queue.
 */
package com.lornevio.wifi.hacker.prank.free;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.text.method.ScrollingMovementMethod;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Animation_lornevio extends ActionBarActivity {

	/**
	 * One TextView per timed step, so no step overwrites the text another step wrote.
	 */
	TextView animation1,animation2,animation3,animation4,animation5;
	Handler handler = new Handler();
	String wifiName;
	ScrollView scrollView;
	/**
	 * Assigned by loadinterstitial inside onCreate, before any dialog button or back press can
	 * read it.
	 */
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_animation_lornevio);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		loadinterstitial();
		// Null if the activity starts without the extra, in which case string concatenation puts
		// the text "null" where the name would be.
		wifiName = getIntent().getStringExtra("Value");
		
		scrollView = (ScrollView) findViewById(R.id.scrollview1);
		
		
		animation1 = (TextView) findViewById(R.id.animation1);
		animation2 = (TextView) findViewById(R.id.textView1);
		animation3 = (TextView) findViewById(R.id.textView2);
		animation4 = (TextView) findViewById(R.id.textView3);
		animation5 = (TextView) findViewById(R.id.textView4);
		animation1.setMovementMethod(new ScrollingMovementMethod());
		
		
		// The field's Handler is replaced here. Every step below, the password dialog too, posts
		// on it, and onDestroy removes what is still pending.
		handler = new Handler();
		Runnable aRunnable = new Runnable() {
			
			@Override
			public void run() {
				animation1.setText("Processing  "+ wifiName +". . . . " +"\n"+" "+"initializing. . . "+"\n ");
				// Scrolls after each text update so the newest block stays in view.
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
		};
		// Each delay is counted from its posting in onCreate, not from the previous step. For
		// example, cRunnable runs about 3500 ms after onCreate, which is 1500 ms after bRunnable.
		handler.postDelayed(aRunnable,1000);
		
		Runnable bRunnable = new Runnable() {
			
			@Override
			public void run() {
				animation2.setText("Introduction:WiFi is now become the way for short distance Internet, for long"
            +" distance we have WiMAX standard but WiFi is very important because you can find WiFi hot-spot everywhere"
            +" like at the airport, coffee shop and at the educational places. \n There are so many people out there who are"
            +" using WiFi at there home and at offices.Wifi Hacker Plus works with any line  controller whose"
             + " driver supports interface monitering wifi and can make 002.131a 402.15ff and c02.11dd traffics"
             + " speed. The code runs under Linux and MAc also win: the Linux packed is for Open cart and has also ported"
             + " in the kkdd and RRtt Versions and a proof of concept"+
              " ports  have been created to the iphone. /n  zerz Vdfd series-wirless pi45-b.6-cck6-1.gar.bz2 \n"+
              " vggjf-ng -0 101 -xx \n"+
              " autoplfay-ng -1 20 \n "+
              "getting mac-pin 12456789 \n " +
              "Getting WIFI-T request started-wifi \n " +
                       "Getting Unique pin on it \n Dispatching network response Wifi Plus ");
				
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
		};
		handler.postDelayed(bRunnable,2000);
		
		Runnable cRunnable = new Runnable() {
			
			@Override
			public void run() {
				animation3.setText("Dispatching Network Pack"+" \n "+"Analyzing singal. . . . "+"\n "
                        +"ff3-cc707 off t5 -f  "+"\n \n " +
                  "Specifing Network strength. . . . "+"\n  "
                  +  "signal-c/data/wifi/dictionary get out.cav /n "+
                     "st-k started getting signal"+  "\n "
                             + "reply -0 0 -a rb0 /n "
                  +"reply +1 0 -f " +wifiName +"\n "+"Sending Authentication Request on server "); 
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
		};
		handler.postDelayed(cRunnable,3500);
		
		Runnable dRunnable = new Runnable() {
			
			@Override
			public void run() {
				animation4.setText("Appling wifi Speed \n getting Authentication response on server \n "+
              "Association Successfull Cracking \n Analyzing Data . . .  " );
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
		};
		handler.postDelayed(dRunnable,5500);
		
		Runnable eRunnable = new Runnable() {
			
			@Override
			public void run() {
				animation5.setText("Congratulations. . .!! \n ipconfig Wklan0hwgh internet working \n "+
                   "ifconfigf wlanf0 up plus \n Congratulation !! Hack successfully !! enjoy :-) " );
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
		};
		handler.postDelayed(eRunnable,8000);
		
		//Password Generator
		
		   handler.postDelayed(new Runnable() {
			   public void run() {
			try{ 
			 // The password is whatever nextSessionId returns on a new SecondScreen_lornevio. It
			 // is final so the Copy listener can capture it.
			 final SecondScreen_lornevio generator = new SecondScreen_lornevio();
			 final String pass = generator.nextSessionId();
			 AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(Animation_lornevio.this);
	 
			// Setting Dialog Title
			alertDialog2.setTitle("Password");
	 
			// Setting Dialog Message
			alertDialog2.setMessage("Password is : "+pass);
			
			alertDialog2.setPositiveButton("Copy", new DialogInterface.OnClickListener() {     
                public void onClick(DialogInterface dialog, int which) {
                	// Uses the text-only android.content.ClipboardManager.setText to put the
                	// password on the clipboard, then offers the interstitial.
                	ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
            		clipboard.setText(pass);
            		
            		// The interstitial loads asynchronously, so it is shown only once loaded.
            		// Otherwise the button just closes the dialog.
            		if (interstitial.isLoaded()) {
						interstitial.show();
						}
                }
            });
	 
			// Setting Negative "Close" Button
			alertDialog2.setNegativeButton("Close", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			if (interstitial.isLoaded()) {
		interstitial.show();
		}
			// setCancelable(false) blocks the back key and outside taps, so these two buttons are
			// the only way to close the dialog.
			dialog.cancel();
		}
		});
		 
		alertDialog2.setCancelable(false);
		// Showing Alert Message
		alertDialog2.show();
		   }
			   catch (Exception e){
				   
			   }
	    }
	    }, 9500);
	}

	/**
	 * Builds the interstitial with the ad unit id from the string resource and starts its load
	 * without waiting. Every show call therefore checks isLoaded first.
	 */
	private void loadinterstitial() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstitial_id));

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		
	}
	@Override
	protected void onDestroy() {
		// A null token removes every pending runnable on this Handler. Steps and the dialog that
		// have not yet fired are dropped, so none of them touches an activity that is being
		// destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	@Override
	  public void onBackPressed() {
	  		// Offers the interstitial if ready, then lets the default handling close the activity
	  		// as usual.
	  		if (interstitial.isLoaded()) {
	  			interstitial.show();
	  			}
	  		super.onBackPressed();
	  	}
}
