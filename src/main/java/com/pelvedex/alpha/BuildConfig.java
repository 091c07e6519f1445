package com.pelvedex.alpha;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
