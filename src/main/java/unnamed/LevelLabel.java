/*
 * Holds an int level and a String label, set through the two-argument constructor or the setters.
 */
package unnamed;

/**
 * 通用的等级，标签组合
 */
public class LevelLabel {
    /**
     * 等级值
     */
    private int level;
    /**
     * 标签
     */
    private String label;

    public LevelLabel() {
    }

    public void setLevel(int levelIn) {
        level = levelIn;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    public void setLabel(String labelIn) {
        label = labelIn;
    }

    @Override
    public String toString() {
        // Joins decoded text pieces around the level and label, ending with a quote and a closing
        // brace; a null label prints as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{}) + label + '\'' +
                '}';
    }

    public LevelLabel(int levelIn, String labelIn) {
        level = levelIn;
        label = labelIn;
    }
}
