/*
 * Robolectric tests of CategoryActivity and the plist data it loads. open() builds the screen with
 * its data task run inline, and each test starts with Utils.hashMap cleared so that the first open
 * loads the data again. The tests check that the data loads once under a progress dialog, that
 * every word's letters and length are valid, that bad XML fails and leaves the map alone, the
 * default coins, three-page paging, and which categories start PlayActivity.
 */
package com.pelvevex.wordsearchbraintest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import com.pelvevex.wordsearchbraintest.plistparser.Plist;
import com.pelvevex.wordsearchbraintest.plistparser.XmlParseException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

	// The data task runs at once, so its result is posted before a test looks.
	static CategoryActivity open() {
		// Running AsyncTask work through Runnable::run executes it on the calling thread during
		// setup().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		return Robolectric.buildActivity(CategoryActivity.class).setup().get();
	}

	@Before
	public void unload() {
		// Utils.hashMap is static and survives between tests, so clearing it makes each test's
		// first open load the data.
		Utils.hashMap = null;
	}

	@Test
	public void loadsGameDataOnceUnderAProgressDialog() {
		open();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ProgressDialog);
		assertFalse(dialog.isShowing());
		// 9 is the number of names in Utils.category, and each name is expected as a key.
		assertEquals(9, Utils.hashMap.size());
		for (String category : Utils.category) {
			for (Object level : (ArrayList<?>) Utils.hashMap.get(category)) {
				HashMap<?, ?> map = (HashMap<?, ?>) level;
				// Every word must be 2 to n capital letters, where n is the smaller board side.
				// With nRow 8 and nCol 8, words of 2 to 8 letters fit on some line.
				int n = Math.min(Integer.parseInt((String) map.get("nRow")), Integer.parseInt((String) map.get("nCol")));
				for (Object word : (ArrayList<?>) map.get("words")) {
					assertTrue(category + " " + word, ((String) word).matches("[A-Z]{2," + n + "}"));
				}
			}
		}
		HashMap<?, ?> loaded = Utils.hashMap;
		open();
		// A second open made no new dialog and kept the same map object, which shows the data was
		// not loaded again.
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertSame(loaded, Utils.hashMap);
	}

	@Test
	public void unparsableDataLeavesTheMapAsItWas() throws Exception {
		open();
		HashMap<?, ?> loaded = Utils.hashMap;
		// A second screen does not load the data, so it has read nothing yet.
		open().getdataFromPlist("missing.xml");
		assertSame(loaded, Utils.hashMap);
		// Each string fails in its own way: an unclosed plist root, a key with no value, a dict
		// child that is not a key, and an integer element parse does not support.
		for (String xml : new String[] { "<plist><dict><key>a</key><string>b</string></dict>",
				"<dict><key>a</key></dict>", "<dict><string>a</string></dict>", "<array><integer>1</integer></array>" }) {
			try {
				Plist.objectFromXml(xml);
				// This AssertionError is not an XmlParseException, so it escapes the catch and
				// fails the test whenever a string parses.
				throw new AssertionError(xml);
			} catch (XmlParseException expected) {
			}
		}
	}

	@Test
	public void coinsStartAt90UnlessSaved() {
		CategoryActivity activity = open();
		assertEquals(90, Utils.coins);
		// commit writes at once, so the next open reads 12 instead of the default.
		activity.pref.edit().putInt("coins", 12).commit();
		open();
		assertEquals(12, Utils.coins);
	}

	@Test
	public void pagesThroughThreePagesAndBack() {
		CategoryActivity activity = open();
		assertEquals(View.INVISIBLE, activity.previous.getVisibility());
		// nextView and next each move one page forward. On the last page, index 2, next is hidden
		// and nextLayout leaves the page where it is.
		activity.nextView.performClick();
		assertEquals(View.VISIBLE, activity.previous.getVisibility());
		activity.next.performClick();
		assertEquals(2, activity.viewFlipper.getDisplayedChild());
		assertEquals(View.INVISIBLE, activity.next.getVisibility());
		activity.nextLayout.performClick();
		assertEquals(2, activity.viewFlipper.getDisplayedChild());
		activity.previous.performClick();
		activity.prevLayout.performClick();
		assertEquals(0, activity.viewFlipper.getDisplayedChild());
		assertEquals(View.INVISIBLE, activity.previous.getVisibility());
		assertEquals(View.VISIBLE, activity.next.getVisibility());
		activity.back.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void unfinishedCategoryOpensPlayAndFinishedOneSaysSo() {
		CategoryActivity activity = open();
		// Shoes Brands is saved at level 1, which is unfinished, and Geography at 2, which the
		// screen treats as finished.
		activity.pref.edit().putInt("Shoes Brands", 1).putInt("Geography", 2).commit();
		activity.shoes_brand.performClick();
		assertEquals(PlayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Utils.n is the board side the category screen set for the Shoes Brands level it opens.
		assertEquals(8, Utils.n);
		activity.geography.performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("You've completed this category.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
