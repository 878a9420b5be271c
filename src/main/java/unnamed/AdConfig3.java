package unnamed;

/**
 * 一个广告源的注册信息：由各广告源的 Initializer 填写，交给 AdSourceManager。
 */
public class AdConfig3 {

    /** 广告源名称，AdSourceManager 以此为键 */
    public String name;

    /** 广告源 SDK 的初始化类（BaseMessenger 子类） */
    public Class<?> initializerClass;

    /** 广告源的加载器工厂（AdLoaderFactory3 实现） */
    public Class<?> loaderClass;

    /** 广告源版本号 */
    public int sourceId;

    /** 广告源版本说明 */
    public String description;
}
