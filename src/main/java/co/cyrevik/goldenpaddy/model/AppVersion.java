/*
 * Version record pairing a version name string with an int version code.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class AppVersion implements Serializable {
    public String versionName;
    public int versionCode;
}
