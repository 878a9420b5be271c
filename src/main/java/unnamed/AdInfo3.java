/*
 * Holds the facts about one ad shown to the app: position id, code and name, ad and placement ids,
 * source name and type, price as eCPM, and the creative's title, description, image link, package
 * name, link and type. Each field has one getter and one setter, and none of them checks its
 * value, so a field reads back whatever the last setter call stored. Until set, strings are null,
 * the eCPM is 0.0 and the ad type is 0.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/**
 * 一次广告展示的信息，交给应用：广告位与广告源、类型、价格（eCPM）、素材的标题、图片、包名与链接。
 */
public class AdInfo3 {
    private String id;
    private String code;
    private String name;
    private String adId;
    private String placementId;
    private String sourceName;
    /**
     * The source type uses the library's AInfoAdSourceType and stays null until setSourceType is
     * called.
     */
    private AInfoAdSourceType sourceType;
    /**
     * The eCPM is a double, so a price such as 12.5 keeps its fraction.
     */
    private double ecpm;
    private String title;
    private String description;
    private String imageUrl;
    private String packageName;
    private String url;
    /**
     * The kind of ad is a plain int, and no range is checked here.
     */
    private int adType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public AInfoAdSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }
}
