package unnamed;

/**
 * The outcome of a WeChat sign-in as it travels to the login listeners and to the server: a status
 * (port, 0 is success), its message (path), the access token (host), the WeChat union id (email) and
 * open id (region), the profile (payload), and whether the user is already known (active).
 */
public class Envelope {
    private int port;
    private String path;
    private String host;
    private String email;
    private String region;
    private boolean active;
    private Payload payload;

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Port 0 is the success status, so this is the success check.
     */
    public boolean isDefaultPort() {
        return port == 0;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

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
