/*
 * objectFromXml skips to the first element other than plist, hands it to the recursive parse, and
 * then reads the rest of the document so that later content is checked too. XmlPullParser and IO
 * errors come back as XmlParseException, so callers handle a single exception type. parse turns
 * string into its text and loops over the children of dict or array, building both collections and
 * returning the one that matches the tag.
 */
package com.pelvevex.wordsearchbraintest.plistparser;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the plist XML format as far as the game data uses it: dict becomes a HashMap keyed by its
 * key elements, array an ArrayList and string a String.
 */
public class Plist {

	public static Object objectFromXml(String xml) throws XmlParseException {
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			// The value is the first element inside the optional plist root.
			while (parser.next() != XmlPullParser.START_TAG || parser.getName().equals("plist")) {
				if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
					throw new XmlParseException("No plist value");
				}
			}
			Object value = parse(parser);
			// Reading to the end makes the parser check the rest of the document, and every element
			// must be closed there.
			while (parser.next() != XmlPullParser.END_DOCUMENT) {
			}
			if (parser.getDepth() != 0) {
				throw new XmlParseException("Unclosed element");
			}
			return value;
		} catch (XmlPullParserException e) {
			throw new XmlParseException(e.getMessage());
		} catch (IOException e) {
			throw new XmlParseException(e.toString());
		}
	}

	// Parses the element the parser stands on, leaving it on that element's end tag.
	private static Object parse(XmlPullParser parser) throws XmlPullParserException, IOException, XmlParseException {
		String tag = parser.getName();
		if (tag.equals("string")) {
			return parser.nextText();
		}
		boolean dict = tag.equals("dict");
		if (!dict && !tag.equals("array")) {
			throw new XmlParseException("Unsupported element " + tag);
		}
		HashMap<String, Object> map = new HashMap<String, Object>();
		ArrayList<Object> list = new ArrayList<Object>();
		// nextTag skips whitespace and stops at the container's own end tag, which ends the loop;
		// text in other places makes it throw.
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			if (!dict) {
				list.add(parse(parser));
			} else if (parser.getName().equals("key")) {
				String key = parser.nextText();
				// After nextText the parser stands on the key's end tag, so nextTag moves to the
				// value. In <dict><key>a</key></dict> it reaches </dict>, which gives "No value
				// for key a".
				if (parser.nextTag() != XmlPullParser.START_TAG) {
					throw new XmlParseException("No value for key " + key);
				}
				// A repeated key keeps only its last value, because HashMap.put replaces the
				// earlier one.
				map.put(key, parse(parser));
			} else {
				throw new XmlParseException("Expected key, found " + parser.getName());
			}
		}
		return dict ? map : list;
	}
}
