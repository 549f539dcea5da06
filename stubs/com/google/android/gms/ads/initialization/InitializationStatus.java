// Stand-in for Google Mobile Ads (AdMob) InitializationStatus: no adapters are ever present.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
