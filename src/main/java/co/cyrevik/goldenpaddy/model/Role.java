/*
 * Holds one role: its id and name, plus the type and id of its resource.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Role implements Serializable {
    public int id;
    public String name;
    public String resource_type;
    public int resource_id;
}
