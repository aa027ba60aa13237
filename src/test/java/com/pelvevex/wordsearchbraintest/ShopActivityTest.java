/*
 * Opens the shop from the start screen and checks that a pack adds coins only when
 * StoreBilling.purchase returns true. Unpaid, the count stays at 90 and nothing is saved; paid,
 * the 2500 pack gives 2590, both saved and shown. The @After resets the static paid flag so it
 * cannot carry into later tests.
 */
package com.pelvevex.wordsearchbraintest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import billing.StoreBilling;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

	@After
	public void unpaid() {
		StoreBilling.setPaid(false);
	}

	@Test
	public void packsAddCoinsOnlyWhenPaid() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.shop.performClick();
		ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals("Coins: 90", shop.coins.getText().toString());
		shop.coins1000.performClick();
		assertEquals("The purchase did not go through.", ShadowToast.getTextOfLatestToast());
		assertEquals(90, Utils.coins);
		// The 90 shown came from getInt's default, since no coins were ever saved.
		assertFalse(shop.pref.contains("coins"));
		StoreBilling.setPaid(true);
		shop.coins2500.performClick();
		assertEquals(2590, shop.pref.getInt("coins", 0));
		assertEquals("Coins: 2590", shop.coins.getText().toString());
		shop.back.performClick();
		assertTrue(shop.isFinishing());
	}
}
