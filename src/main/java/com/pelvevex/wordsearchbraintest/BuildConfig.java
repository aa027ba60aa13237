package com.pelvevex.wordsearchbraintest;

/**
 *  Automatic returns a Boolean to indicate whether we are in debug or
 *  release configuration.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
