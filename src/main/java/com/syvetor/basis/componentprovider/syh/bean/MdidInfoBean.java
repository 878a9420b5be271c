package com.syvetor.basis.componentprovider.syh.bean;

/**
 * The device's MSA ids (OAID and the CDID the device module made).
 */
public class MdidInfoBean {
    /**
     * Both fields stay null until set. The default mdidService hands out one shared instance.
     */
    private String oaid;
    private String cdid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getCdid() {
        return cdid;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }
}
