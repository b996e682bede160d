package me.zalvivan.mdetect;

public final class R {
    private R() {}
}
