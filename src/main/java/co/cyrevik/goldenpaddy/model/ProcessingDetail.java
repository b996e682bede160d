/*
 * Records one crop processing activity: date, crop, method, unit type and the whole number of
 * units processed.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class ProcessingDetail implements Serializable {
    public int id;
    public long time_stamp;
    public String date_of_activity;

    public CropProcessed crop_processed;
    public MethodUsed processing_method_used;
    public UnitType processing_unit_type;
    public int quantity_of_units;
}
