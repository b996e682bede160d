/*
 * Holds one ProcessingDetail object in its single public field.
 */
package co.cyrevik.goldenpaddy.rest.response.manage_my_farm;

import co.cyrevik.goldenpaddy.model.ProcessingDetail;

public class ProcessingResponse {
    public ProcessingDetail processingDetail;
}
