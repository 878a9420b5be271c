package unnamed;

/*
  Holds a status code and label
 */
public class StatusInfo {
    private int code;
    private String label;

    public StatusInfo() {
    }

    public void setCode(int i) {
        this.code = i;
    }

    public String getLabel() {
        return this.label;
    }

    public int getCode() {
        return this.code;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.code + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label + "'}";
    }

    public StatusInfo(int i, String str) {
        this.code = i;
        this.label = str;
    }
}
