/*
 * Static fields hold the game state shared between activities: the loaded level data, the coins,
 * the chosen category index and level, its level count, the n that PlayActivity uses as board
 * side, and the sound switch.
 */
package com.pelvevex.wordsearchbraintest;

import java.util.HashMap;

/**
 * Game state shared by the activities.
 */
public class Utils {

	// Category name -> list of level maps, read from gamedata.xml; null until it is loaded.
	public static HashMap<?, ?> hashMap;
	public static int coins, categoryNo, categoryLevel, no_of_levels, n;
	public static boolean sound = true;
	// The category names in the order of the category screen's labels: the keys of the level
	// data and of the saved levels.
	public static final String[] category = { "Geography", "Food & Cooking", "Maths", "Animals & Birds",
			"Games", "TV Channels", "Industry", "Auto Tech", "Shoes Brands" };
}
