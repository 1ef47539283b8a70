/*
 * Plays a scripted "hacking" log for the chosen network name, then shows a dialog with a password
 * picked at random from the poswords string array. onCreate builds the 31-line script and starts
 * mStatusChecker, which appends one line every 1.5 s through the shared Handler h, stepping the
 * counter c through textarray; after the last line it stops and opens the dialog. Interstitial ads
 * are requested after 5 s, on copying, and on back.
 */
package com.TelvaTia.wifi.password.prank.wifiposwordhacker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.Random;

@SuppressLint("NewApi")
public class HackingAct extends Activity {
	TextView TextHacking;
	String text;
	Handler h;
	Context ct;
	String[] textarray;
	String[] posswordArray;
	/**
	 * Index of the last line shown; starting at -1 lets the first run print textarray[0].
	 */
	int c = -1;
	String randomStr = "";
	PublisherInterstitialAd mInterstitial;
	final Runnable mStatusChecker = new Runnable() {
		@Override
		public void run() {
			// c goes from -1 to 30, so the runs show textarray[0] through textarray[30], 31 lines:
			// the first at once, the last after 45 s. The next run, 1.5 s later, finds c at 30 and
			// ends the loop.
			if (c < 30) {
				c++;
				appendTextAndScroll(textarray[c]);
				h.postDelayed(mStatusChecker, 1500);
			} else {
				stopRepeatingTask();
				showdialog();

			}
		}

	};

	private void appendTextAndScroll(String text) {
		if (TextHacking != null) {
			TextHacking.append(text + "\n");
			// getLayout() is null before the view has been laid out; the line is then appended
			// without scrolling.
			final Layout layout = TextHacking.getLayout();
			if (layout != null) {
				// Gap between the bottom of the last line and the visible bottom; e.g. line bottom
				// 900, scrollY 200, height 600 gives 100, so the view scrolls 100 px to keep the
				// newest line visible.
				int scrollDelta = layout.getLineBottom(TextHacking.getLineCount() - 1)
						- TextHacking.getScrollY() - TextHacking.getHeight();
				if (scrollDelta > 0)
					TextHacking.scrollBy(0, scrollDelta);

			}
		}
	}
    @SuppressLint("NewApi")
	private void setClipboard(Context context, String text) {
	    // Below API 11 only the text ClipboardManager from android.text exists; later versions use
	    // the content clipboard with a ClipData.
	    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
	        clipboard.setText(text);
	    } else {
	        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
	        ClipData clip = ClipData.newPlainText("Copied Text",text);
	        clipboard.setPrimaryClip(clip);
	    }
	}
	private void showdialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Congrats!!!  Password Hacked Successfully!");
		builder.setMessage("Copy Below password and Use for fun");
		final TextView textView = new TextView(this);
		textView.setTextSize(25);
		builder.setView(textView);
		textView.setPadding(10, 0, 0, 0);
		// The Copy button copies this view's text, so the parentheses around the password are
		// copied too.
		textView.setText("(" + randomStr + ")");
		builder.setPositiveButton("Copy",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						setClipboard(getApplicationContext(),textView.getText()
								.toString());
						dialog.cancel();
						Toast.makeText(getApplicationContext(),
								"Posword Copied", Toast.LENGTH_SHORT).show();
						
						
						// The ad is shown from onAdLoaded, so it appears only once loading has
						// finished.
						mInterstitial.loadAd(new PublisherAdRequest.Builder().build());
						mInterstitial.setAdListener(new AdListener() {
						public void onAdLoaded() {
						mInterstitial.show();
					}
					});
						

					}
				});
		
		builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		builder.show();
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_hacking);
		mInterstitial = new PublisherInterstitialAd(this);
		mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdView adview = (AdView) findViewById(R.id.adView);
		adview.loadAd(new AdRequest.Builder().build());
		text = getIntent().getStringExtra("wifi");
		TextHacking = (TextView) findViewById(R.id.txt_hackwifi);
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"fonts/font1.ttf");
		TextHacking.setTypeface(typeface);
		TextHacking.setMovementMethod(new ScrollingMovementMethod());
		posswordArray = getResources().getStringArray(R.array.poswords);
		// nextInt(length) yields 0 to length-1, so any entry can be picked; an empty array makes
		// nextInt throw.
		randomStr = posswordArray[new Random().nextInt(posswordArray.length)];
		// 31 entries match the checker's range of c, 0 to 30.
		textarray = new String[31];

		textarray[0] = "Start Processing on " + text;
		textarray[1] = "Intilaizing......";
		textarray[2] = "Processing and gathring  Data......";
		textarray[3] = "Intro: Wifi Crackepass -pk is a networking software used ,this is hacking, IP and IP/Http -TK cracker tool or wireless networks 192.802.203 whose ack address is in series of 192.802 and it has linux os. It works especially os with hardware sniffing capabilty. If it does work then there is some manufacture problem";
		textarray[4] = "WuN5-2.tar.bz2-001 ";
		textarray[5] = "AirDridinio-ng-pk -1 01 -b ";
		textarray[6] = "Scaning device 54:78:756:6... ";
		textarray[7] = "Trying PIN opening a-b-c-d-e-f-g-h-i-j-k-l-m-n-o-p-q-r-s- t-u-v-w-x-y-z.. ";
		textarray[8] = "Increpting digit 1-2-3-4-5-6-7-8-9 ";
		textarray[9] = "Scaning/Checking specail character...";
		textarray[10] = "Reciving request for Posword ";
		textarray[11] = "Farwarding identity response... ";
		textarray[12] = "Scaning and Analyzing.... ";
		textarray[13] = "Mkd -a-e-i-o-u-e ";
		textarray[14] = "";
		textarray[15] = "Analyzed data.... ";
		textarray[16] = "Crackpass -k/data/wifi/directory ";
		textarray[17] = "Airmotion.sh start ra0 ";
		textarray[18] = "Airplay -1 0 -b rto- " + text;
		textarray[19] = "Sending password authentication request ";
		textarray[20] = "Authentication successfully ";
		textarray[21] = "";
		textarray[22] = "ping  xvjf compat-wireless-100.0-1.98-98.7";
		textarray[23] = "Sending association password request";
		textarray[24] = "Analyzing .....please wait...... ";
		textarray[25] = "";
		textarray[26] = "";
		textarray[27] = "pinging,...... ";
		textarray[28] = "IP config done.. ";
		textarray[29] = "IP config pinging up....... ";
		textarray[30] = "Congratulation  hack Successfully";
		h = new Handler();
		// The first line is appended synchronously; later lines come from the Handler.
		startRepeatingTask();
		// Requests an interstitial 5 s after start, while the script is still running, and shows
		// it once loaded.
		h.postDelayed(new Runnable()
        {
            public void run()
            {
           mInterstitial.loadAd(new PublisherAdRequest.Builder().build());
           mInterstitial.setAdListener(new AdListener() {
	          public void onAdLoaded() {
              mInterstitial.show();
		}
		});

            }
        }, 5000); 		
	}

	void startRepeatingTask() {
		mStatusChecker.run();
	}

	/**
	 * Only removes pending posts of mStatusChecker. The 5 s ad runnable stays queued until
	 * onDestroy.
	 */
	void stopRepeatingTask() {
		h.removeCallbacks(mStatusChecker);
	}

	@Override
	protected void onDestroy() {
		// A null token clears every pending post on h, both the script checker and the delayed ad
		// request, so neither runs after the activity is gone.
		h.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Halts the script before the activity finishes; an interstitial is then requested and
		// shown once loaded.
		stopRepeatingTask();
		super.onBackPressed();
		mInterstitial.loadAd(new PublisherAdRequest.Builder().build());
		mInterstitial.setAdListener(new AdListener() {
		public void onAdLoaded() {
		mInterstitial.show();
	}
	});

	}

}
