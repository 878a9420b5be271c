/*
 * Holds one ad position config object and a public enabled flag. Reading the config marks it as
 * using the preset cache. Both accessors time their own work with System.currentTimeMillis and
 * print the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 持有广告位配置
 */
public class PositionConfigHolder {

    private PositionConfigBean config;

    public boolean enabled;

    @Nullable
    public PositionConfigBean getConfig() {
        /** 记录开始时间 */
        long startTime = System.currentTimeMillis();

            // 读取时标记使用预置缓存
            if (config != null) {
                // The flag is set on the held object on every read, so anyone holding the same
                // reference sees it too; a null config is returned unchanged.
                config.setUsePresetCache(true);
            }

        /** 记录结束时间，计算耗时 */
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1712480025061L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return config;
    }



    public void setConfig(PositionConfigBean config) {
        /** 记录开始时间 */
        long startTime = System.currentTimeMillis();

        this.config = config;

        /** 记录结束时间，计算耗时 */
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1712480025061L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
