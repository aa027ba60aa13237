/*
 * Lets the player page through a ViewFlipper of categories and pick one of nine to play. onCreate
 * sends every button, arrow image, layout and category label to the single onClick handler. It
 * also loads the coin count from the package-named SharedPreferences into Utils, and starts a
 * background load of the game data into Utils.hashMap when the existence check throws. Picking a
 * category writes Utils.categoryNo and Utils.categoryLevel. checkLevelCompleted then compares the
 * stored level with the level count found in Utils.hashMap, setting Utils.no_of_levels and Utils.n
 * along the way. An unfinished category starts PlayActivity, while a finished one shakes its label
 * and shows a dialog instead.
 */
package com.pelvevex.wordsearchbraintest;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pelvevex.wordsearchbraintest.plistparser.Plist;
import com.pelvevex.wordsearchbraintest.plistparser.XmlParseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class CategoryActivity extends Activity implements View.OnClickListener {

	ViewFlipper viewFlipper;
	SharedPreferences pref;
	ImageView preView, nextView;
	Animation rotate;
	RelativeLayout nextLayout, prevLayout;
	TextView geography, food, math, animal_birds, games, tv_channel, industry, auto_tech, shoes_brand;

	Button previous, next,back;
	/**
	 * Collects the asset text for the plist parser; it is only ever appended to, and it is written
	 * from the background task's thread.
	 */
	StringBuffer fileData = new StringBuffer(1024);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_category);
		
		previous = (Button) findViewById(R.id.previous);
		next = (Button) findViewById(R.id.next);
		back = (Button) findViewById(R.id.back_category);
		
		viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
		
		preView = (ImageView) findViewById(R.id.previousView);
		nextView = (ImageView) findViewById(R.id.nextView);
		// One Animation instance drives both arrow images, so cancelling it in the back branch
		// stops both spins.
		rotate = AnimationUtils.loadAnimation(CategoryActivity.this, R.anim.rotate);

		prevLayout = (RelativeLayout) findViewById(R.id.previousLayout);
		nextLayout = (RelativeLayout) findViewById(R.id.nextLayout);
		preView.startAnimation(rotate);
		nextView.startAnimation(rotate);

		ImageView img1 = (ImageView) findViewById(R.id.text1_category);
		ImageView img2 = (ImageView) findViewById(R.id.text2_category);
		Animation animationOut = AnimationUtils.loadAnimation(CategoryActivity.this, R.anim.out_to_leftt);
		img1.startAnimation(animationOut);
		Animation animationIn = AnimationUtils.loadAnimation(CategoryActivity.this, R.anim.in_from_rightt);
		img2.startAnimation(animationIn);

		nextLayout.setOnClickListener(this);
		prevLayout.setOnClickListener(this);
		
		next.setOnClickListener(this);	
		previous.setOnClickListener(this);	
		nextView.setOnClickListener(this);
		preView.setOnClickListener(this);
		back.setOnClickListener(this);

		// SharedPreferences store the coins and the current level of each category.
		pref = getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
		
		// Defaults to 90 coins when nothing has been stored under the key yet.
		Utils.coins = pref.getInt("coins",90); 
		
		geography = (TextView) findViewById(R.id.geography);
		food = (TextView) findViewById(R.id.food_cooking);
		math = (TextView) findViewById(R.id.math);
		animal_birds = (TextView) findViewById(R.id.animals_birds);
		games = (TextView) findViewById(R.id.games);
		tv_channel = (TextView) findViewById(R.id.tv_channel);
		industry = (TextView) findViewById(R.id.industry);
		auto_tech = (TextView) findViewById(R.id.auto_tech);
		shoes_brand = (TextView) findViewById(R.id.shoes_brand);
		
		geography.setOnClickListener(this);
		food.setOnClickListener(this);
		math.setOnClickListener(this);
		animal_birds.setOnClickListener(this);
		games.setOnClickListener(this);
		tv_channel.setOnClickListener(this);
		industry.setOnClickListener(this);
		auto_tech.setOnClickListener(this);
		shoes_brand.setOnClickListener(this);
		
		
		//Read the game data hashmap from the data file if it is not loaded yet.  
		try{
			// The background load starts only if this check throws, for example when Utils.hashMap
			// is still null; otherwise the existing map is used as it is.
			if( Utils.hashMap.size() !=0){
				Log.e("Check Hashmap:", "Hashmap");
			}
		}catch(Exception e){
			Log.e("Error:", e.toString());
			new GetDatafromXmlTask().execute("gamedata.xml");
		}

	}

	@Override
	public void onClick(View v) {

		boolean start  = false;
		boolean completed = false;
		
		// The visibility of previous doubles as the boundary guard: once it is hidden on the first
		// page, taps on the arrow image or its layout do nothing.
		if (v == previous || v == preView || v == prevLayout) {
			if (previous.getVisibility() == View.VISIBLE) {
				next.setVisibility(View.VISIBLE);
				int displayedChild = viewFlipper.getDisplayedChild();
				viewFlipper.setInAnimation(CategoryActivity.this,R.anim.in_from_left);
					viewFlipper.setOutAnimation(CategoryActivity.this,R.anim.out_to_right);
					viewFlipper.showPrevious();
					// displayedChild is the index before moving, so leaving child 1 lands on child 0, the first
					// page.
					if (displayedChild == 1) {
						previous.setVisibility(View.INVISIBLE);

					}
				}
				
		} else if (v == next || v == nextView || v == nextLayout) {
			// Mirrors the previous branch: leaving any page makes previous visible again, and a
			// hidden next button blocks moving past the last page.
			if (next.getVisibility() == View.VISIBLE) {
				previous.setVisibility(View.VISIBLE);
				
				
				int displayedChild = viewFlipper.getDisplayedChild();
				viewFlipper.setInAnimation(CategoryActivity.this, R.anim.in_from_right);
				viewFlipper.setOutAnimation(CategoryActivity.this, R.anim.out_to_left);
				viewFlipper.showNext();
				// Next is hidden on reaching the last child: with 3 children, moving from displayedChild = 1
				// reaches index 2, which equals 3 - 1.
				if ((displayedChild + 1) == viewFlipper.getChildCount() - 1) {
					next.setVisibility(View.INVISIBLE);

				}
			}
		} else if (v == back) {
			// The activity finishes first; cancelling and resetting the shared rotation then stops
			// both arrow spins.
			finish();
			rotate.cancel();
			rotate.reset();
		} else if (v == geography) {
			Utils.categoryNo = 0;
			// Each category reads its saved level under its name in Utils.category, defaulting to
			// level 0 for a category never played.
			Utils.categoryLevel = pref.getInt(Utils.category[0], 0);
			completed = checkLevelCompleted(Utils.category[Utils.categoryNo], Utils.categoryLevel);
			start = true;
		}
		else if (v == food) {
			Utils.categoryNo = 1;
			
			Utils.categoryLevel = pref.getInt(Utils.category[1], 0);
			completed = checkLevelCompleted(Utils.category[Utils.categoryNo], Utils.categoryLevel);
			start = true;
		} 
		else if (v == math) {
			Utils.categoryNo = 2;
						
			Utils.categoryLevel = pref.getInt(Utils.category[2], 0);
			completed = checkLevelCompleted(Utils.category[Utils.categoryNo], Utils.categoryLevel);
			start = true;
			}
		else if (v == animal_birds) {
			Utils.categoryNo = 3;
						
			Utils.categoryLevel = pref.getInt(Utils.category[3], 0);			
			completed = checkLevelCompleted(Utils.category[Utils.categoryNo], Utils.categoryLevel);
			start = true;
			}
		else if (v == games) {
			Utils.categoryNo = 4;
						
			Utils.categoryLevel = pref.getInt(Utils.category[4], 0);
			completed = checkLevelCompleted(Utils.category[Utils.categoryNo], Utils.categoryLevel);
			start = true;
			
			}
		else if (v == tv_channel) {
			Utils.categoryNo = 5;
						
			Utils.categoryLevel = pref.getInt(Utils.category[5], 0);
			completed = checkLevelCompleted(Utils.category[Utils.categoryNo], Utils.categoryLevel);
			start = true;
			
			}
		else if (v == industry) {
			Utils.categoryNo = 6;
						
			Utils.categoryLevel = pref.getInt(Utils.category[6], 0);
			completed = checkLevelCompleted(Utils.category[Utils.categoryNo], Utils.categoryLevel);
			start = true;
			}
		else if (v == auto_tech) {
			Utils.categoryNo = 7;
			
			Utils.categoryLevel = pref.getInt(Utils.category[7], 0);
			completed = checkLevelCompleted(Utils.category[Utils.categoryNo], Utils.categoryLevel);
			start = true;
			}
		else{
			// Only shoes_brand reaches this branch, since every other view registered with this
			// listener matches an earlier one.
			Utils.categoryNo = 8;
			
			Utils.categoryLevel = pref.getInt(Utils.category[8], 0);
			completed = checkLevelCompleted(Utils.category[Utils.categoryNo], Utils.categoryLevel);
			start = true;
			}
		
		// PlayActivity gets no extras; the category and level travel only through the static Utils
		// fields set above.
		if(start && !completed){
		Intent i = new Intent(CategoryActivity.this, PlayActivity.class);			
		startActivity(i);
		}
		
		if(completed){
		//Shake the view and show a dialog when category and its corresponding levels are completed. 
		v.startAnimation(AnimationUtils.loadAnimation(CategoryActivity.this, R.anim.shake));
		// The dialog is not cancelable, so only Ok closes it, and no activity is started in this
		// case.
		new AlertDialog.Builder(CategoryActivity.this)
        .setMessage("You've completed this category.")
        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        }).setCancelable(false)
        .create()
        .show();

		}
	}

	/**
	* Check for the category is completed or not. Level of a category can range from {0--n}.
	* If pref stores level n (the number of levels), the category is completed. 
	*/
	private boolean checkLevelCompleted(String categoryName, int categoryLevel){
		// Looks up the category's level list in the parsed data; the number of entries becomes
		// Utils.no_of_levels. If the lookup or conversion throws, the trace is printed and
		// Utils.no_of_levels keeps its earlier value.
		ArrayList<?> category =  (ArrayList<?>) Utils.hashMap.get(categoryName);
		Object[] categoryObj = null;			
		try {
			categoryObj =  category.toArray();
			Utils.no_of_levels = categoryObj.length;
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.d(categoryName, "++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		Log.e("Check:", categoryLevel+" = "+ Utils.no_of_levels);
		// Example: with 5 levels, a stored level of 5 means levels 0 to 4 have all been played, so
		// the category counts as completed; a stored level of 2 instead reads entry 2.
		if(categoryLevel == Utils.no_of_levels){
			return true;
		}else{
			HashMap<?,?> subHashMap = (HashMap<?, ?>)categoryObj[categoryLevel];
			// nRow and nCol are stored as strings in the level's dictionary, and Utils.n takes the
			// smaller of the two; for nRow 8 and nCol 6 it becomes 6.
			final int row = Integer.parseInt( (String) subHashMap.get("nRow") ); 
			final int column = Integer.parseInt( (String)subHashMap.get("nCol") ); 
			Utils.n = row <= column ? row:column;
			
			return false;
		}
	}

	void getdataFromPlist(String file) {

		try {
			// readLine drops line terminators, so the parser receives the whole asset joined into
			// one line of XML.
			BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open(file)));// data path
			String line;
			while ((line = in.readLine()) != null) {
				fileData.append(line);
			}
			in.close();
			Log.e("Xml is:", fileData.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.e("Test:", "1");
		// Parsing runs even if reading failed, on whatever text was collected; a parse error is
		// printed and Utils.hashMap keeps its earlier value.
		try {
			Utils.hashMap = (HashMap) Plist.objectFromXml(fileData.toString());
			Log.e("Test:", "2");
		} catch (XmlParseException e) {
			e.printStackTrace();
		}

	}

	// Load data from plist
	class GetDatafromXmlTask extends AsyncTask<String, Void, Void> {
		/**
		 * Shown in onPreExecute and dismissed in onPostExecute, both on the UI thread, so the
		 * progress dialog covers the whole background load.
		 */
		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(CategoryActivity.this, "Loading game data", "Please wait...");
		}

		@Override
		protected Void doInBackground(String... arg0) {
			// Only the first argument is used, as the asset file name.
			getdataFromPlist(arg0[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}
}
