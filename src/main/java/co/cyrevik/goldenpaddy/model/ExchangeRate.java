/*
 * One currency rate row: name, text value, float rate, int priority, int flag and a boolean old.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class ExchangeRate implements Serializable {

    public String name;
    public String value;

    public int priority;
    public float rate;

    public int flag;

    public boolean old;
}
