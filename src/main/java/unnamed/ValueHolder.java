/*
 * Wraps either an ad item or a group so that both kinds can share one list, with equality defined
 * per kind. Each factory sets only one of item and group, and leaves key for callers. equals
 * compares item with item and group with group by title, and toString formats whichever one is
 * set.
 */
package unnamed;

import java.util.Objects;

/**
 * 选项封装：item 和 group 只能有一个有值
 */

public class ValueHolder {
    public String key;
    public AdInfo3 item;
    public GroupInfo group;

    private ValueHolder() {
    }

    public static ValueHolder ofItem(AdInfo3 item) {
        ValueHolder valueHolder = new ValueHolder();
        valueHolder.item = item;
        return valueHolder;
    }

    public static ValueHolder ofGroup(GroupInfo group) {
        ValueHolder valueHolder = new ValueHolder();
        valueHolder.group = group;
        return valueHolder;
    }

    public boolean hasGroup() {
        return group != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueHolder that = (ValueHolder) o;
        // Items are checked first when both are set. Groups with the same title are equal even if
        // other fields differ. A holder with only an item never equals one with only a group,
        // because the last branch compares both fields.
        if (this.hasItem() && that.hasItem()) {
            return Objects.equals(this.item, that.item);
        } else if (this.hasGroup() && that.hasGroup()) {
            return Objects.equals(this.group.title, that.group.title);
        } else {
            return Objects.equals(this.group, that.group) && Objects.equals(this.item, that.item);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(group, item);
    }

    public boolean hasItem() {
        return item != null;
    }

    @Override
    public String toString() {
        if (hasItem()) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{}) + item.getId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + item.getName() + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (hasGroup()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + group.title
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            // Reached when neither is set, so both fields print as null.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + group
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + item + "}";
        }
    }

    public static class GroupInfo {
        public String title;
    }
}
