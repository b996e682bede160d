/*
 * Callback that reports one chosen profit filter option as an int code.
 */
package co.cyrevik.goldenpaddy.listener;

public interface ProfitFilterDialogPickerListener {
    void onSelected(int profitOpt);
}
