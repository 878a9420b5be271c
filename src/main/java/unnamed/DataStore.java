package unnamed;

/**
 * Device identifiers that the SDK gathers at run time (OAID, the stored device code).
 */
public class DataStore {
    /**
     * Volatile, so a value set on one thread is seen by readers on others. Each field is null
     * until set.
     */
    private volatile String oaid;
    private volatile String storedCode;
    private volatile String version;

    public String getOaid() {
        return oaid;
    }

    void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getStoredCode() {
        return storedCode;
    }

    void setStoredCode(String storedCode) {
        this.storedCode = storedCode;
    }

    public String getVersion() {
        return version;
    }
}
