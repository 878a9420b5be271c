package unnamed;

/**
 * The outcome of a WeChat sign-in as it travels to the login listeners and to the server: a status
 * (0 is success), its message, the access token, the WeChat union id and open id, the profile
 * (payload), and whether the user is already known (active).
 */
public class Envelope {
    private int status;
    private String message;
    private String accessToken;
    private String unionId;
    private String openId;
    private boolean active;
    private Payload payload;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Success is exactly status 0; any other value counts as failure. An Envelope whose status was
     * never set reports success, because an int field defaults to 0.
     */
    public boolean isSuccess() {
        return status == 0;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * False until setActive is called, since a boolean field defaults to false.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Null until setPayload is called; callers reading the profile must allow for that.
     */
    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    /** The WeChat profile: sex (level), avatar address (note) and nickname (code). */
    public static class Payload {
        private int level;
        private String note;
        private String code;

        /**
         * 0 when never set, because an int field defaults to 0.
         */
        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
