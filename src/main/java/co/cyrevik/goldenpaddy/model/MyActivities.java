/*
 * Holds one activity's integer value and name, with optional translations.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class MyActivities implements Serializable {
    public int value;
    public String name;
    public Translation translations;
}
