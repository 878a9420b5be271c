package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cylemex.jbrr.server.ProductServer;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * The ad core's configs: the global config as the server sends it, converted and applied (AdConfigManager2),
 * and one position's config with its disk cache and preset fallbacks (PositionConfigManager). The calls to
 * the server stand-in are signed with a header whose name is hidden (empty), so the server refuses them
 * (see README): the position config requests below end in that error and take the fallbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigJobsTest {

    private ProductServer server;
    private AppConfig2 savedConfig;

    @Before
    public void setUp() {
        server = ProductServer.start();
        server.clear();
        ClassPairRegistry.registerAllPairs();
        ServiceLocator.initAll(RuntimeEnvironment.getApplication());
        savedConfig = AppBootstrap.getConfig();
        AppBootstrap.init(AppConfig2.builder().productId("test").supportGroupPackages("").build());
    }

    @After
    public void tearDown() {
        AppBootstrap.init(savedConfig);
        server.clear();
        AdConfigManager2.getInstance().maxRetries = 3;
    }

    /** Waits in wall-clock time (in the sandbox Thread.sleep and System.currentTimeMillis follow Robolectric's clock). */
    private static void waitUntil(BooleanSupplier done) {
        long end = java.time.Instant.now().toEpochMilli() + 10000;
        while (!done.getAsBoolean() && java.time.Instant.now().toEpochMilli() < end) {
            ShadowLooper.idleMainLooper();
            LockSupport.parkNanos(20_000_000L);
        }
    }

    private static PositionConfigBean positionConfig(String adId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("test");
        item.setAdType(1);
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(item);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(items);
        return bean;
    }

    /** Records what a position config request delivers to its Settings2 rule. */
    private static final class Delivered implements AdCallback7 {
        final AtomicReference<PositionConfigBean> config = new AtomicReference<>();
        final AtomicReference<Integer> errorCode = new AtomicReference<>();

        @Override
        public void onSuccess(PositionConfigBean positionConfig) {
            config.set(positionConfig);
        }

        @Override
        public void onError(int code, String message) {
            errorCode.set(code);
        }
    }

    private static Settings2 settings(String position, AdCallback7 rule) {
        // not enabled: the enter-scene preset is not asked first, the request goes to the server
        return Settings2.builder().setText(position).setEnabled(false).setRule(rule).build();
    }

    /** The global config the server sends is converted and applied: cache limit, price ratios and the per-type configs. */
    @Test
    public void globalConfigFromTheServerIsApplied() {
        GlobalConfigBeanPb.Resp resp = GlobalConfigBeanPb.Resp.newBuilder()
                .setBidCacheLimit(7)
                .setWiPrice(1.5)
                .setFaPrice(0.8)
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder()
                        .setAdType("3").setExpireTime(30).setOverTime(5))
                .build();
        AdConfigManager2 manager = AdConfigManager2.getInstance();

        AdConfigManager2.applyConfigTo(manager, AdConfigConverter.toGlobalConfig(resp));

        assertEquals(7, manager.getMaxRetries());
        assertEquals(0, new BigDecimal("1.5").compareTo(manager.getRatio()));
        assertEquals(0, new BigDecimal("0.8").compareTo(manager.getPriceFactor()));
        assertEquals(30, manager.getConfigById(3).expireTime);
    }

    /** A config without a cache limit keeps the default limit of 3. */
    @Test
    public void missingCacheLimitFallsBackToThree() {
        AdConfig7 config = new AdConfig7();
        config.bidCacheLimit = 0;
        AdConfigManager2.applyConfigTo(AdConfigManager2.getInstance(), config);

        assertEquals(3, AdConfigManager2.getInstance().getMaxRetries());
    }

    /** When the server fails, the position's config saved on disk is delivered, marked as from the cache. */
    @Test
    public void serverErrorFallsBackToTheDiskCache() throws Exception {
        PositionConfigCache.savePositionConfigToDisk("cached-pos", positionConfig("disk-ad"));
        Delivered delivered = new Delivered();

        PositionConfigManager.getInstance(RuntimeEnvironment.getApplication()).loadPosition(settings("cached-pos", delivered));
        waitUntil(() -> delivered.config.get() != null || delivered.errorCode.get() != null);

        assertNull(delivered.errorCode.get());
        assertNotNull(delivered.config.get());
        assertTrue(delivered.config.get().isLocalCacheConfig());
        assertEquals("disk-ad", delivered.config.get().getAdConfig().get(0).getAdId());
    }

    /**
     * With no disk copy, the preset strategy for the position's type is delivered. Presets are read by
     * AdPositionManager.init at the start from a file named by the product id; a debug build also reads it
     * from the external cache folder, where it is written here.
     */
    @Test
    public void serverErrorWithoutCacheFallsBackToThePreset() throws Exception {
        AppBootstrap.init(AppConfig2.builder().productId("preset-product").supportGroupPackages("")
                .debugFlag(true).build());
        AdPresetStrategyProto.PresetStrategyData presets = AdPresetStrategyProto.PresetStrategyData.newBuilder()
                .addData(AdPresetStrategyProto.PersetStrategy.newBuilder()
                        .setAdPositionType(7)
                        .addAdPositionIdList("preset-pos")
                        .setAdConfig(AdConfigProto.AdConfigResp.newBuilder()
                                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                                        .setAdId("preset-ad").setAdPlatform("test").setAdType(1))))
                .build();
        File file = new File(AppBootstrap.getAppContext().getExternalCacheDir()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + AppBootstrap.getUserToken() + AdConfigLoader.PRESET_FILE_SUFFIX);
        try (FileOutputStream out = new FileOutputStream(file)) {
            presets.writeTo(out);
        }
        AdPositionManager.getInstance().init(RuntimeEnvironment.getApplication());
        waitUntil(() -> AdPositionManager.getInstance().fetchResult("preset-pos", 0).enabled);
        Delivered delivered = new Delivered();

        PositionConfigManager.getInstance(RuntimeEnvironment.getApplication()).loadPosition(settings("preset-pos", delivered));
        waitUntil(() -> delivered.config.get() != null || delivered.errorCode.get() != null);

        assertNotNull(delivered.config.get());
        assertTrue(delivered.config.get().isLocalCacheConfig());
        assertEquals(7, delivered.config.get().getAdPositionType());
        assertEquals("preset-ad", delivered.config.get().getAdConfig().get(0).getAdId());
    }

    /** With neither a disk copy nor a preset for the position, the rule is told the request failed. */
    @Test
    public void serverErrorWithoutCacheOrPresetIsReported() throws Exception {
        Delivered delivered = new Delivered();

        PositionConfigManager.getInstance(RuntimeEnvironment.getApplication()).loadPosition(settings("unknown-pos", delivered));
        waitUntil(() -> delivered.config.get() != null || delivered.errorCode.get() != null);

        assertNull(delivered.config.get());
        assertNotNull(delivered.errorCode.get());
    }

    /** An empty config from the cache is not delivered as a config. */
    @Test
    public void emptyPositionConfigIsNotDelivered() throws Exception {
        PositionConfigCache.savePositionConfigToDisk("empty-pos", new PositionConfigBean());
        Delivered delivered = new Delivered();

        PositionConfigManager.getInstance(RuntimeEnvironment.getApplication()).loadPosition(settings("empty-pos", delivered));
        waitUntil(() -> delivered.config.get() != null || delivered.errorCode.get() != null);

        assertNull(delivered.config.get());
        assertEquals(Integer.valueOf(-1), delivered.errorCode.get());
    }

    /**
     * The frequency rules' list: a rule without a user group matches no group, and the rules after it are still read.
     * The device number they match by is read once the user has agreed (the flag saveBooleanFlag sets); the separators
     * of the groups and of "days, times" are hidden (empty), so "97" reads as 9 days and 7 shows.
     */
    @Test
    public void aFrequencyRuleWithoutUserGroupLeavesTheRulesAfterIt() {
        boolean agreed = AppPreferences.getInstance().getBooleanDefaultFalse();
        AppPreferences.getInstance().saveBooleanFlag(true);
        try {
            String group = String.valueOf(CodeUtils.currentSuffix());
            AdFrequencyController.getInstance().updateCache("[{\"adPlacement\":\"no-group\",\"dayAndTimes\":\"97\"},"
                    + "{\"adPlacement\":\"grouped\",\"userGroup\":\"" + group + "\",\"dayAndTimes\":\"97\"}]");
            // the list is saved under the hidden (empty) MMKV key that the user's profile and show count are read
            // from too (README): gone before the check
            waitUntil(() -> MmkvStore2.openMmkv("").decodeString("", null) != null);
            MmkvStore2.openMmkv("").remove("");

            assertFalse(AdFrequencyController.getInstance().isAllowed("no-group"));
            assertTrue(AdFrequencyController.getInstance().isAllowed("grouped"));
        } finally {
            AppPreferences.getInstance().saveBooleanFlag(agreed);
        }
    }

    /** The value saveString keeps (the reward flow's price) is written to the preferences, as the other writers' are. */
    @Test
    public void savedStringIsWritten() {
        boolean agreed = AppPreferences.getInstance().getBooleanDefaultFalse();
        try {
            AppPreferences.getInstance().saveString("1.5");
            assertEquals("1.5", AppPreferences.getInstance().getSavedString());
        } finally {
            // the keys are hidden (empty): the agreed flag is put back over the string
            AppPreferences.getInstance().saveBooleanFlag(agreed);
        }
    }

    /** A position id maps to the one the product id mapping names, else stays as it is. */
    @Test
    public void productIdWithoutMappingStaysAsItIs() {
        assertFalse(AdConfigManager2.getInstance().containsPosition("no-such-product"));
        assertEquals("no-such-product", AdConfigManager2.getInstance().resolvePositionId("no-such-product"));
    }
}
