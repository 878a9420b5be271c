// Stand-in for Kuaishou SDK's com.kwad.sdk.core.response.model.AdTemplate (the fields the code reads).
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
