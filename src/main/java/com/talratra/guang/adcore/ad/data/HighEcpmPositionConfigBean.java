/*
 * Bean grouping four public lists: high-eCPM success and error pool items, plus success and error
 * items of the BottomAdPoolConfig types. Any of the lists may be null.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 高价广告池配置：成功池与失败池的广告位配置，以及兜底广告池的两组配置。
 */
public class HighEcpmPositionConfigBean {

    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** 一个高价广告池的配置：最少缓存数与补齐的间隔（秒，按次数在最短与最长间递增）。 */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int minDuration;
        public int maxDuration;
        public int stepCount;
        /**
         * Boxed, so null marks an unset bid limit, while the int fields default to 0.
         */
        public Double bidLimitEcpm;
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
        public String errorMsg;
    }
}
