package com.welritia.gemcrushdeluxe;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
