package com.weldetix.live.fifa;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
