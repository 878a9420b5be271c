// Stand-in for Kuaishou SDK's com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl (a native ad's video options).
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

public class KSAdVideoPlayConfigImpl extends KsVideoPlayConfig {
    public KSAdVideoPlayConfigImpl() {
    }
}
