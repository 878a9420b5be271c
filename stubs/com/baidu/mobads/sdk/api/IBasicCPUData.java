// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.IBasicCPUData (one item of Baidu's content feed).
package com.baidu.mobads.sdk.api;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getVUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();
}
