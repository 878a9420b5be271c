package unnamed;

/**
 * The WeChat profile that a WeChat sign-in answers with.
 */
public class UserInfo2 {
    public String userId;
    public String accessToken;
    /**
     * Held as a string, not parsed to a number.
     */
    public String expiresIn;
    public String openId;
    public String unionId;
    public String nickname;
    public String sex;
    public String language;
    public String city;
    public String province;
    public String country;
    public String headImgUrl;
    public String privilege;
    public String extra;
}
