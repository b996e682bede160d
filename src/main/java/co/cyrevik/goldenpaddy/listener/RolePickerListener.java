/*
 * Single callback that hands back the Role chosen in a picker.
 */
package co.cyrevik.goldenpaddy.listener;

import co.cyrevik.goldenpaddy.model.Role;

public interface RolePickerListener {
    void onSelectedRole(Role role);
}
