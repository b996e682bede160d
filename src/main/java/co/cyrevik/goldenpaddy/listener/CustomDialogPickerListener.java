/*
 * Generic picker callback that reports the chosen entry as an id and a value string.
 */
package co.cyrevik.goldenpaddy.listener;

public interface CustomDialogPickerListener {
    void onSelected(String id, String value);
}
