/*
 * Runs one word-search level. onCreate takes the level's words from the shared Utils data,
 * placeWords lays them out in letters, an n x n board stored row by row, and an ArrayAdapter shows
 * that array in a GridView. onItemClick turns two taps into a straight selection, removes a
 * matching word from words and marks its cells in foundCells, which getView paints on each
 * refresh. When words is empty, or the player pays SKIP_COST, levelCompleted advances
 * Utils.categoryLevel, saves it and the coins, and finishes the screen once its dialog is
 * confirmed.
 */
package com.pelvevex.wordsearchbraintest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

/**
 * One level of the chosen category: an n x n board of letters with the level's words on straight
 * lines, the words still to find, and skipping the level for coins.
 */
public class PlayActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

	// Coins that skipping a level costs.
	static final int SKIP_COST = 30;
	// Row and column steps of the lines a word can run along: across, down and both diagonals.
	static final int[][] DIRECTIONS = { { 0, 1 }, { 1, 0 }, { 1, 1 }, { -1, 1 } };

	Button back, skip;
	TextView wordsView, levelsView, coinsView;
	GridView gridView;
	ArrayAdapter<String> adapter;
	SharedPreferences pref;
	SoundPool soundPool;
	/**
	 * rightSound and wrongSound are the ids SoundPool.load returns, which playSound passes back to
	 * SoundPool.play.
	 */
	int rightSound, wrongSound, n;
	/**
	 * letters and foundCells share one index, row * n + column, so on an 8-wide board cell 10 is
	 * row 1, column 2.
	 */
	String[] letters;
	boolean[] foundCells;
	// The level's words not found yet.
	ArrayList<String> words = new ArrayList<String>();
	// The cell of a selection's first tap, -1 while no selection is begun.
	int firstCell = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play_activity);

		back = (Button) findViewById(R.id.back_play);
		skip = (Button) findViewById(R.id.skipLevel);
		wordsView = (TextView) findViewById(R.id.wordsView);
		levelsView = (TextView) findViewById(R.id.levelsView);
		coinsView = (TextView) findViewById(R.id.coinsView);
		gridView = (GridView) findViewById(R.id.gridView1);
		back.setOnClickListener(this);
		skip.setOnClickListener(this);

		// The preferences file is named after the package, the same file ShopActivity writes the
		// coins to.
		pref = getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		rightSound = soundPool.load(this, R.raw.right, 1);
		wrongSound = soundPool.load(this, R.raw.wrong, 1);

		// CategoryActivity has set the category, its level and Utils.n for this level.
		ArrayList<?> levels = (ArrayList<?>) Utils.hashMap.get(Utils.category[Utils.categoryNo]);
		HashMap<?, ?> level = (HashMap<?, ?>) levels.get(Utils.categoryLevel);
		for (Object word : (ArrayList<?>) level.get("words")) {
			words.add((String) word);
		}
		n = Utils.n;
		letters = new String[n * n];
		foundCells = new boolean[n * n];
		// The Random is unseeded, so each opening of a level gives a different board.
		placeWords(new Random());

		levelsView.setText("Level " + (Utils.categoryLevel + 1));
		coinsView.setText("Coins: " + Utils.coins);
		wordsView.setText(TextUtils.join("  ", words));

		// With n columns, a grid position equals the row * n + column index that letters uses.
		gridView.setNumColumns(n);
		adapter = new ArrayAdapter<String>(PlayActivity.this, android.R.layout.simple_list_item_1, letters) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// super.getView may hand back a recycled cell, so every case sets a colour;
				// otherwise a recycled cell could keep another cell's highlight.
				View cell = super.getView(position, convertView, parent);
				// Found words stay marked, and so does the first tap of a selection.
				cell.setBackgroundColor(foundCells[position] ? Color.YELLOW : position == firstCell ? Color.CYAN : Color.WHITE);
				return cell;
			}
		};
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
	}

	/**
	 * Puts each word on a random straight line whose cells are free or hold the same letter, then
	 * fills the free cells with random letters.
	 */
	void placeWords(Random random) {
		// Clearing the board first lets a restart from the recursive call below begin from an
		// empty board.
		Arrays.fill(letters, null);
		for (String word : words) {
			// Each place is a start cell and the step to the next cell.
			ArrayList<int[]> places = new ArrayList<int[]>();
			for (int cell = 0; cell < n * n; cell++) {
				for (int[] d : DIRECTIONS) {
					if (fits(word, cell / n, cell % n, d)) {
						// The second number is the index step along the line. For example, with n
						// = 8 and direction {-1, 1} the step is -8 + 1 = -7, so a word starting at
						// cell 56 (row 7, column 0) runs through cells 49, 42 and so on.
						places.add(new int[] { cell, d[0] * n + d[1] });
					}
				}
			}
			if (places.isEmpty()) {
				// The words laid so far leave no room for this one: lay the board again.
				placeWords(random);
				return;
			}
			int[] place = places.get(random.nextInt(places.size()));
			for (int i = 0; i < word.length(); i++) {
				letters[place[0] + i * place[1]] = word.substring(i, i + 1);
			}
		}
		for (int cell = 0; cell < n * n; cell++) {
			if (letters[cell] == null) {
				// nextInt(26) gives 0 to 25, so the filler letters run from A to Z.
				letters[cell] = String.valueOf((char) ('A' + random.nextInt(26)));
			}
		}
	}

	private boolean fits(String word, int row, int column, int[] d) {
		for (int i = 0; i < word.length(); i++) {
			int r = row + i * d[0], c = column + i * d[1];
			// No direction has a negative column step, so the column never falls below 0 and needs
			// no lower-bound check.
			if (r < 0 || r >= n || c >= n) {
				return false;
			}
			String letter = letters[r * n + c];
			// A cell that already holds the same letter is accepted, so words may cross where
			// their letters agree.
			if (letter != null && !letter.equals(word.substring(i, i + 1))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The first tap begins a selection and the second ends it: the cells from one to the other, when
	 * both lie on one row, column or diagonal.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (firstCell < 0) {
			firstCell = position;
			// The refresh paints the first tapped cell cyan.
			adapter.notifyDataSetChanged();
			return;
		}
		// For example, with n = 8, taps on 9 (row 1, column 1) and then 27 (row 3, column 3) give
		// rows = 2 and columns = 2. That makes length 2 and step 8 + 1 = 9, so the selection reads
		// cells 9, 18 and 27.
		int rows = position / n - firstCell / n, columns = position % n - firstCell % n;
		int length = Math.max(Math.abs(rows), Math.abs(columns));
		int step = Integer.signum(rows) * n + Integer.signum(columns);
		String selection = "";
		// Pairs that are not on one line keep the selection empty, so no word is taken out.
		// Tapping the same cell twice gives length 0 and a one-letter selection.
		if (rows == 0 || columns == 0 || Math.abs(rows) == Math.abs(columns)) {
			for (int i = 0; i <= length; i++) {
				selection += letters[firstCell + i * step];
			}
		}
		// The letters are read from the first tap to the second, so a word tapped last letter
		// first spells backwards and does not match. remove takes out one matching entry only.
		if (words.remove(selection)) {
			for (int i = 0; i <= length; i++) {
				foundCells[firstCell + i * step] = true;
			}
			playSound(rightSound);
		} else {
			playSound(wrongSound);
		}
		// The selection is reset after every second tap, whether it was right or wrong.
		firstCell = -1;
		wordsView.setText(TextUtils.join("  ", words));
		adapter.notifyDataSetChanged();
		if (words.isEmpty()) {
			levelCompleted();
		}
	}

	// SoundPool plays nothing for a sound that did not load, so the game goes on without it.
	void playSound(int sound) {
		if (Utils.sound) {
			soundPool.play(sound, 1, 1, 0, 0, 1);
		}
	}

	/**
	 * Saves the coins and the next level under the category's name, the preference that
	 * CategoryActivity reads, and returns to the category screen.
	 */
	void levelCompleted() {
		// The level is raised before it is saved and before the message is chosen. Finishing level
		// index 0 therefore saves 1 and shows "Level 1 completed!".
		Utils.categoryLevel++;
		SharedPreferences.Editor prefEditor = pref.edit();
		prefEditor.putInt(Utils.category[Utils.categoryNo], Utils.categoryLevel);
		prefEditor.putInt("coins", Utils.coins);
		// commit writes the values before the dialog is shown.
		prefEditor.commit();
		String message = Utils.categoryLevel == Utils.no_of_levels ? getString(R.string.categoryCompleteMsg)
				: "Level " + Utils.categoryLevel + " completed!";
		new AlertDialog.Builder(PlayActivity.this)
        .setMessage(message)
        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            finish();
          }
        }).setCancelable(false)
        .create()
        .show();
	}

	@Override
	public void onClick(View v) {
		if (v == back) {
			finish();
		} else if (Utils.coins < SKIP_COST) {
			Toast.makeText(PlayActivity.this, R.string.coins_unavailable, Toast.LENGTH_SHORT).show();
		} else {
			new AlertDialog.Builder(PlayActivity.this)
        .setMessage(getString(R.string.skipLevelMsg, SKIP_COST))
        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Coins are deducted only after the player confirms. levelCompleted then saves the new
            // total, for example 90 - 30 = 60.
            Utils.coins -= SKIP_COST;
            coinsView.setText("Coins: " + Utils.coins);
            levelCompleted();
          }
        })
        .setNegativeButton("No", null)
        .create()
        .show();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releasing the pool frees its loaded sounds once the screen is gone.
		soundPool.release();
	}
}
