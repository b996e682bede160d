/*
 * Holds one Banner in its single public field, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.knowledge;

import co.cyrevik.goldenpaddy.model.Banner;

public class BannerResponse {
    public Banner banner;
}
