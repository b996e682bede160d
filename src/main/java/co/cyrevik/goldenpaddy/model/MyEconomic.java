/*
 * Holds one named economic entry with an id and a float value.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class MyEconomic implements Serializable {
    public String name;
    public int id;
    public float value;
}
