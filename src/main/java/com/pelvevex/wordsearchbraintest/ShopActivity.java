/*
 * Shows the saved coin count and sells four coin packs. Each pack button asks StoreBilling to buy
 * the product "coins_" followed by its amount. A true answer adds the amount to Utils.coins and
 * saves it under "coins" in the package-named preferences the other screens read, and any other
 * button closes the screen.
 */
package com.pelvevex.wordsearchbraintest;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import billing.StoreBilling;

/**
 * Coin shop: four coin packs bought through the app store's billing.
 */
public class ShopActivity extends Activity implements View.OnClickListener {

	TextView coins;
	Button coins1000, coins2500, coins6000, coins20000, back;
	SharedPreferences pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity);

		coins = (TextView) findViewById(R.id.coins_shop);
		coins1000 = (Button) findViewById(R.id.coins_1000);
		coins2500 = (Button) findViewById(R.id.coins_2500);
		coins6000 = (Button) findViewById(R.id.coins_6000);
		coins20000 = (Button) findViewById(R.id.coins_20000);
		back = (Button) findViewById(R.id.back_shop);

		coins1000.setOnClickListener(this);
		coins2500.setOnClickListener(this);
		coins6000.setOnClickListener(this);
		coins20000.setOnClickListener(this);
		back.setOnClickListener(this);

		// The shop can open before the category screen, so it reads the coins with the same default.
		pref = getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
		Utils.coins = pref.getInt("coins", 90);
		coins.setText("Coins: " + Utils.coins);
	}

	@Override
	public void onClick(View v) {
		int amount;
		// Each pack button id maps to its amount, and the default branch handles the back button.
		switch (v.getId()) {
		case R.id.coins_1000:
			amount = 1000;
			break;
		case R.id.coins_2500:
			amount = 2500;
			break;
		case R.id.coins_6000:
			amount = 6000;
			break;
		case R.id.coins_20000:
			amount = 20000;
			break;
		default:
			finish();
			return;
		}
		// For example, buying coins_2500 with 90 coins gives 2590 when the purchase returns true.
		// A false answer changes neither the count nor the saved value.
		if (StoreBilling.purchase("coins_" + amount)) {
			Utils.coins += amount;
			SharedPreferences.Editor prefEditor = pref.edit();
			prefEditor.putInt("coins", Utils.coins);
			// The total is written before the label is updated, so leaving the screen at once
			// still keeps it.
			prefEditor.commit();
			coins.setText("Coins: " + Utils.coins);
		} else {
			Toast.makeText(ShopActivity.this, "The purchase did not go through.", Toast.LENGTH_SHORT).show();
		}
	}
}
