/*
 * Holds one survey's id, name, description, intro and end messages, and group id.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Survey implements Serializable {
    public int id;
    public String name, description, intro_message, end_message;
    public int group_id;

    public Survey() {
    }
}
