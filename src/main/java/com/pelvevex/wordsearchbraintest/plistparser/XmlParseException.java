/*
 * Checked exception Plist throws with the reason parsing failed.
 */
package com.pelvevex.wordsearchbraintest.plistparser;

/**
 * Thrown when plist XML does not parse.
 */
public class XmlParseException extends Exception {

	public XmlParseException(String message) {
		super(message);
	}
}
