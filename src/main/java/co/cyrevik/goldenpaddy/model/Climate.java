/*
 * Climate entry pairing a state string with a climate string under an id.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Climate implements Serializable {
    public int id;
    public String state;
    public String climate;
}
