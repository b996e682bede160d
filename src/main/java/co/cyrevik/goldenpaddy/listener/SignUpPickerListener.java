/*
 * Sign-up picker callback reporting the chosen entry's id, its name and its index.
 */
package co.cyrevik.goldenpaddy.listener;

public interface SignUpPickerListener {

    void onClicked(String id, String name, int index);

}
