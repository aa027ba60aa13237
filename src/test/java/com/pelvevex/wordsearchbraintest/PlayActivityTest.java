/*
 * Drives PlayActivity through the category screen the way a player reaches it. play() saves a
 * Geography level, clicks Geography and builds PlayActivity from the intent that click started, so
 * Utils holds that level's data. find() scans the random board for a word along
 * PlayActivity.DIRECTIONS, and select() makes the two taps. The tests cover a right and a wrong
 * selection with sound, finishing both Geography levels, paying to skip, and the back button.
 */
package com.pelvevex.wordsearchbraintest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

	CategoryActivity categories;

	// Chooses Geography on the category screen, at the level saved for it, and opens what it starts.
	PlayActivity play(int savedLevel) {
		// Clearing the static data makes the category screen load it again for each call.
		Utils.hashMap = null;
		categories = CategoryActivityTest.open();
		categories.pref.edit().putInt("Geography", savedLevel).commit();
		categories.geography.performClick();
		return Robolectric.buildActivity(PlayActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
	}

	// The first and last cell of the word on the board, or null when it is on no straight line.
	static int[] find(PlayActivity play, String word) {
		int n = play.n, end = word.length() - 1;
		for (int cell = 0; cell < n * n; cell++) {
			for (int[] d : PlayActivity.DIRECTIONS) {
				String line = "";
				// Each scan stops after the word's length or at the board edge. Columns only grow
				// along the DIRECTIONS steps, so only their upper edge is checked.
				for (int i = 0, r = cell / n, c = cell % n; i <= end && r >= 0 && r < n && c < n; i++, r += d[0], c += d[1]) {
					line += play.letters[r * n + c];
				}
				if (line.equals(word)) {
					// The last cell is the first cell plus end times the step. For example, with n
					// = 8, PARIS running down from cell 3 ends at 3 + 4 * 8 = 35.
					return new int[] { cell, cell + end * (d[0] * n + d[1]) };
				}
			}
		}
		return null;
	}

	static void select(PlayActivity play, int first, int last) {
		// The view is null because onItemClick uses only the position.
		play.gridView.performItemClick(null, first, first);
		play.gridView.performItemClick(null, last, last);
	}

	@Test
	public void selectingAWordFindsItAndAWrongPairDoesNot() {
		PlayActivity play = play(0);
		int[] paris = find(play, "PARIS");
		// Row 1, column 2 is on no line from cell 0.
		Utils.sound = false;
		// Cell 0 against row 1, column 2 gives rows 1 and columns 2, which is not a line, so all
		// four of the level's words remain.
		select(play, 0, play.n + 2);
		assertEquals(4, play.words.size());
		assertFalse(shadowOf(play.soundPool).wasResourcePlayed(R.raw.wrong));
		Utils.sound = true;
		select(play, paris[0], paris[1]);
		assertFalse(play.words.contains("PARIS"));
		assertTrue(play.foundCells[paris[1]]);
		assertFalse(play.wordsView.getText().toString().contains("PARIS"));
		assertTrue(shadowOf(play.soundPool).wasResourcePlayed(R.raw.right));
	}

	@Test
	public void findingTheLastWordSavesTheNextLevelUntilTheCategoryIsDone() {
		for (int level = 0; level < 2; level++) {
			PlayActivity play = play(level);
			assertEquals(Utils.n, play.gridView.getNumColumns());
			assertEquals("Level " + (level + 1), play.levelsView.getText().toString());
			// Every word lies on a straight line of the board.
			for (String word : new ArrayList<String>(play.words)) {
				int[] cells = find(play, word);
				select(play, cells[0], cells[1]);
			}
			// Finishing level index L saves L + 1 under Geography.
			assertEquals(level + 1, categories.pref.getInt("Geography", 0));
			AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(level == 0 ? "Level 1 completed!" : "You've completed this category.", shadowOf(done).getMessage());
			done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// The dialog's button handler runs through the main looper, so idling it lets finish()
			// happen.
			ShadowLooper.idleMainLooper();
			assertTrue(play.isFinishing());
		}
		// With both levels saved, Geography now opens no level and reports the category as
		// completed.
		categories.geography.performClick();
		assertNull(shadowOf(categories).getNextStartedActivity());
		assertEquals("You've completed this category.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void skippingCostsCoinsAndNeedsEnoughOfThem() {
		PlayActivity play = play(0);
		play.skip.performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Skip this level for 30 coins?", shadowOf(ask).getMessage());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// 90 coins minus the 30 the skip costs leaves 60, which levelCompleted saved.
		assertEquals(60, categories.pref.getInt("coins", 0));
		assertEquals(1, categories.pref.getInt("Geography", 0));

		play = play(1);
		Utils.coins = 29;
		// The reset makes a null result below prove that no confirmation dialog opened.
		ShadowAlertDialog.reset();
		play.skip.performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("You don't have enough coins to skip this level.", ShadowToast.getTextOfLatestToast());
		assertEquals(29, Utils.coins);
		// Without a dialog nothing is deducted or saved, so the stored coins stay at 60.
		assertEquals(60, categories.pref.getInt("coins", 0));
	}

	@Test
	public void backClosesTheLevel() {
		PlayActivity play = play(0);
		play.back.performClick();
		assertTrue(play.isFinishing());
	}
}
