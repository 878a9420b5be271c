/*
 * Mutable holder for an integer code and a string label, with a toString that joins both between
 * decoded text fragments.
 */
package unnamed;

/*
  Holds a status code and label
 */
public class StatusInfo {
    private int code;
    private String label;

    /**
     * Leaves code at 0 and label null until the setters run.
     */
    public StatusInfo() {
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getLabel() {
        return this.label;
    }

    public int getCode() {
        return this.code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.code + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label + "'}";
    }

    public StatusInfo(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
