/*
 * Market place option with an id, a name and an isSelected flag that starts false.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class MarketPlace implements Serializable {
    public int id;
    public String name;

    public boolean isSelected = false;
}
