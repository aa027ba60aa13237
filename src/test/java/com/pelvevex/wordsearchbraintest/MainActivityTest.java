/*
 * Robolectric tests of MainActivity's start screen. adCalls returns, in order, the messages logged
 * under the tag StartApp, so a test can check which ad calls the screen made. background gives the
 * resource id the sound button's background was created from. The tests cover the ad calls on
 * start and pause, the button labels, the saved sound switch, the screens Start and Shop open, and
 * More's view intent.
 */
package com.pelvevex.wordsearchbraintest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static ArrayList<String> adCalls() {
		ArrayList<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartApp")) {
			calls.add(item.msg);
		}
		return calls;
	}

	static int background(MainActivity activity) {
		// The shadow records the drawable resource the background came from, which tells soundon
		// and soundoff apart.
		return shadowOf(activity.sound.getBackground()).getCreatedFromResId();
	}

	// Also the README's start command: MainActivity started as the launcher starts it.
	@Test
	public void opensWithAdsAndSoundOnWhenNothingIsSaved() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		controller.pause();
		// setup() produces init, showSplash and onResume, and controller.pause() adds onPause at
		// the end.
		assertEquals("[init YOUR_APP_ID, showSplash, onResume, onPause]", adCalls().toString());
		assertEquals("Start Shop More Sound", activity.start.getText() + " " + activity.shop.getText() + " "
				+ activity.more.getText() + " " + activity.sound.getText());
		assertEquals(R.drawable.soundon, background(activity));
	}

	@Test
	public void soundPressIsSavedAndShownAfterRestart() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.sound.performClick();
		// One press turns the sound off and saves false under "sound".
		assertFalse(activity.pref.getBoolean("sound", true));
		MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A fresh activity reads the saved value back into the static Utils.sound and the button
		// image.
		assertFalse(Utils.sound);
		assertEquals(R.drawable.soundoff, background(restarted));
		restarted.sound.performClick();
		assertEquals(R.drawable.soundon, background(restarted));
		assertTrue(restarted.pref.getBoolean("sound", false));
	}

	@Test
	public void startAndShopOpenTheirScreensThenShowAnAd() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.start.performClick();
		activity.shop.performClick();
		// getNextStartedActivity takes the latest first.
		assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(CategoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// subList(3, 7) skips the three setup calls (init, showSplash, onResume) and leaves a
		// showAd followed by a loadAd for each of the two presses.
		assertEquals("[showAd, loadAd, showAd, loadAd]", adCalls().subList(3, 7).toString());
	}

	@Test
	public void moreOpensTheStoreAddress() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.more.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// More starts an ACTION_VIEW intent whose data is the store page address.
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=SampleStudio&node=2350149011",
				intent.getDataString());
	}
}
