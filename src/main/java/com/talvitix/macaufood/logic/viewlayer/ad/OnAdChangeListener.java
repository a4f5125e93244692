/*
 * Callback through which a listener receives ad data as a GetADResponse.
 */
package com.talvitix.macaufood.logic.viewlayer.ad;

import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;

public interface OnAdChangeListener {
    void setAdData(GetADResponse getADResponse);
}
