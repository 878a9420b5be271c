package unnamed;

/**
 * A WeChat pay order: the fields WeChat's PayReq needs.
 */
public class PayParams {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    /**
     * timeStamp is held as text, the form PayReq takes it in.
     */
    public String timeStamp;
    public String sign;
}
