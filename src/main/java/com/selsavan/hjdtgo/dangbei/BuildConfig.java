package com.selsavan.hjdtgo.dangbei;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
