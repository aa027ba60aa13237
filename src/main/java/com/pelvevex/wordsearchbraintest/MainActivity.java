/*
 * Shows the home screen: it initialises the ad SDK and its splash, spins four button icons, and
 * restores the sound setting from the package-named SharedPreferences into Utils.sound. onClick
 * routes the four registered buttons: start opens CategoryActivity, shop opens ShopActivity, sound
 * toggles and saves the setting, and more opens a web page in a browser. The StartAppAd object
 * follows the activity lifecycle through onResume and onPause.
 */
package com.pelvevex.wordsearchbraintest;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity implements View.OnClickListener{

	Button start, shop, more, sound;
	ImageView startView, shopView, moreView, soundView, text1, text2, img1;
	Animation rotateStart, rotateShop, rotateMore, rotateSound, animationOut, animationIn;
	/**
	 * Created during field initialisation, before onCreate runs.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	SharedPreferences pref;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before the splash and the layout are set up, so the SDK is initialised before any
		// ad call.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID","YOUR_APP_ID");
	    StartAppAd.showSplash(this, savedInstanceState);
	    
		setContentView(R.layout.activity_main);

		

		start = (Button) findViewById(R.id.start_main);
		shop = (Button) findViewById(R.id.shop_main);
		more = (Button) findViewById(R.id.more_main);
		sound = (Button) findViewById(R.id.sound_main);
		
		startView = (ImageView) findViewById(R.id.startView);
		shopView = (ImageView) findViewById(R.id.shopView);
		moreView = (ImageView) findViewById(R.id.moreView);
		soundView = (ImageView) findViewById(R.id.soundView);

		text1 = (ImageView) findViewById(R.id.text1_main);
		text2 = (ImageView) findViewById(R.id.text2_main);

		// Each icon gets its own Animation instance, so the four spins run independently.
		rotateStart = AnimationUtils.loadAnimation(this, R.anim.rotate);
		rotateShop = AnimationUtils.loadAnimation(this, R.anim.rotate);
		rotateMore = AnimationUtils.loadAnimation(this, R.anim.rotate);
		rotateSound = AnimationUtils.loadAnimation(this, R.anim.rotate);
		
		start.setOnClickListener(this);
		shop.setOnClickListener(this);
		more.setOnClickListener(this);
		sound.setOnClickListener(this);
		
		startView.startAnimation(rotateStart);
		shopView.startAnimation(rotateShop);
		moreView.startAnimation(rotateMore);
		soundView.startAnimation(rotateSound);

		img1 = (ImageView) findViewById(R.id.img);
		animationIn = AnimationUtils.loadAnimation(this, R.anim.in_from_rightt);
		animationOut = AnimationUtils.loadAnimation(this, R.anim.out_to_leftt);
		
		text1.startAnimation(animationOut);
		text2.startAnimation(animationIn);

		pref = getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
		// Sound is on by default when no value has been saved yet.
		Utils.sound = pref.getBoolean("sound", true);
		if(Utils.sound){
		sound.setBackgroundResource(R.drawable.soundon);
		}
		else{
			sound.setBackgroundResource(R.drawable.soundoff);
		}
	}
	
	  @Override
	  public void onResume() {
	    super.onResume();
	    startAppAd.onResume();
	  }

	  @Override
	  public void onPause() {
	    super.onPause();
	    startAppAd.onPause();
	  }
	  

	@Override
	public void onClick(View v) {
		// Only the four buttons are registered, so the spinning image views never reach this
		// handler.
		switch (v.getId()) {
		case R.id.start_main:
			Intent i = new Intent(MainActivity.this, CategoryActivity.class);
			startActivity(i);
			
			// The ad is shown after the next screen is started, and loadAd prepares another one
			// for the following click.
			startAppAd.showAd();	
			startAppAd.loadAd();
			
			break;

		case R.id.sound_main:
			Utils.sound = !Utils.sound;
			if(Utils.sound){
			sound.setBackgroundResource(R.drawable.soundon);
			}
			else{
				sound.setBackgroundResource(R.drawable.soundoff);
			}
			// commit writes the new setting synchronously, so onCreate reads it back on the next
			// launch.
			SharedPreferences.Editor prefEditor = pref.edit();
			prefEditor.putBoolean("sound", Utils.sound);
			prefEditor.commit();
			break;
			
		case R.id.shop_main:
			Intent i1 = new Intent(MainActivity.this, ShopActivity.class);
			startActivity(i1);
			
			startAppAd.showAd();	
			startAppAd.loadAd();
			
			break;
			
		case R.id.more_main:
			// ACTION_VIEW hands the link to whichever app handles web pages.
			Intent browserIntent = new Intent(  Intent.ACTION_VIEW, 
					Uri.parse(  "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=SampleStudio&node=2350149011"  ) );  startActivity( browserIntent );
			
			break;	

		default:
			break;
		}
	}

}
