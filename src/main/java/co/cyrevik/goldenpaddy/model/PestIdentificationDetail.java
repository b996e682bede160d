/*
 * Records one pest identification activity: its date, the pest found and the method used.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class PestIdentificationDetail implements Serializable {
    public int id;
    public long time_stamp;
    public String date_of_activity;

    public PestIdentified pest_identified;
    public MethodUsed pest_identification_method_used;

}
