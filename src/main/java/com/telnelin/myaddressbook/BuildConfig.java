package com.telnelin.myaddressbook;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
