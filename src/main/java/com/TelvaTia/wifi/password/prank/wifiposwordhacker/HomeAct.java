/*
 * Splash screen: shows the main layout with a progress bar, then after 5 s opens the network list
 * and finishes itself, so back does not return here; onDestroy drops the pending post if the
 * screen closes first.
 */
package com.TelvaTia.wifi.password.prank.wifiposwordhacker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

public class HomeAct extends Activity {
     ProgressBar pb;
	Handler h;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		pb = (ProgressBar) findViewById(R.id.progressBar3);
		h = new Handler();
		 h.postDelayed(new Runnable() {
		       public void run()
		        {
		    	   Intent i = new Intent(HomeAct.this, WifiListAct.class);  
		    	   startActivity(i);
		    	   finish();
		        }
		    }, 5000);   
		}

	@Override
	protected void onDestroy() {
		h.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
