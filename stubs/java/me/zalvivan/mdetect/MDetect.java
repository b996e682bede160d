// Stand-in for the MDetect library (me.zalvivan.mdetect), which no registry serves: tells whether
// the device renders Myanmar text as Unicode or Zawgyi and gives text in the encoding the device
// renders. The stand-in's device renders Unicode, the encoding the app's texts are written in, so
// text passes through unchanged.
package me.zalvivan.mdetect;

public final class MDetect {

    public static final MDetect INSTANCE = new MDetect();

    private MDetect() {
    }

    /** The device renders Myanmar Unicode. */
    public boolean isUnicode() {
        return true;
    }

    /** Text for a Unicode device is the Unicode text itself; null stays null. */
    public String getText(String text) {
        return text;
    }
}
