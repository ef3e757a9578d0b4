/*
 * Mutable holder for a list of AdResult entries together with a long version number; the list is
 * null until setAdList runs.
 */
package com.landatix.data.net.ad.result;

import java.util.List;

public class AdDataResult {
    private long version;
    private List<AdResult> adList;

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public List<AdResult> getAdList() {
        return adList;
    }

    public void setAdList(List<AdResult> adList) {
        this.adList = adList;
    }
}
