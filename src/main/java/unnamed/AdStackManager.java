/*
 * Keeps a process-wide stack of ad holders so that the most recently shown full-screen ad or ad
 * group can be found and reported. push and pop work on the head of a LinkedList, getTopElement
 * peeks at that head, and reportTopImpression sends an analytics event for whatever is on top. The
 * single instance is created by the nested holder class, and every caller shares its list; no
 * method synchronizes access to it.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.util.LinkedList;

public class AdStackManager {

    private final static String ali = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The head of the list is the top of the stack: push, pop and peek all act on the first
     * element.
     */
    private final LinkedList<ValueHolder> pal = new LinkedList<>();

    private AdStackManager() {
    }

    /**
     * Null when the stack is empty; each caller checks for that before reading the holder.
     */
    private ValueHolder getTopElement() {
        boolean isEmpty = pal.isEmpty();
        return isEmpty ? null : pal.peek();
    }


    /**
     * Builds text describing the whole stack and its top, but only when the top has a non-null
     * item or group and debug flags are on.
     */
    private void dumpState() {
        ValueHolder topElement = getTopElement();
        if (topElement == null) {
            return;
        }
        if (topElement.hasItem() && topElement.item != null) {
            if (DebugFlags.isEnabled()) {
                String stackInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + pal.toString();
                String topInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + topElement;
            }
        } else if (topElement.hasGroup() && topElement.group != null) {
            if (DebugFlags.isEnabled()) {
                String stackInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + pal.toString();
                String topInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + topElement;
            }
        }
    }


    public static AdStackManager getInstance() {
        return AdStackManager.SingletonHolder.getInstance();
    }

    /**
     * The JVM initializes this nested class, and so creates INSTANCE, on the first getInstance
     * call; class initialization guarantees that happens once, even across threads.
     */
    public static class SingletonHolder {
        private static final AdStackManager INSTANCE = new AdStackManager();

        private SingletonHolder() {
        }

        public static AdStackManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Popping an empty stack does nothing instead of letting LinkedList.pop throw
     * NoSuchElementException.
     */
    public void pop() {
        boolean isEmpty = pal.isEmpty();
        if (isEmpty) {
            return;
        }
        pal.pop();
        dumpState();
    }

    /**
     * An item with non-null ad info is pushed only for the four full-screen source types, and then
     * the method returns, so an item of another type is dropped even if it also has a group. The
     * group branch decides only when the holder has no item or its info is null.
     */
    public void push(ValueHolder item) {
        if (item.hasItem()) {
            AdInfo3 info = item.item;
            if (info != null) {
                AInfoAdSourceType adSourceType = info.getSourceType();

                // only full-screen ad types are tracked on the stack
                if (adSourceType == AInfoAdSourceType.REWARD_VIDEO ||
                        adSourceType == AInfoAdSourceType.FULL_VIDEO ||
                        adSourceType == AInfoAdSourceType.INTERACTION ||
                        adSourceType == AInfoAdSourceType.SPLASH) {
                    pal.push(item);
                    dumpState();
                }
                return;
            }
        }
        if (item.hasGroup() && item.group != null) {
            pal.push(item);
            dumpState();
        }
    }


    public void reportTopImpression() {
        // Nothing is reported unless the config component is in formal mode. For the top holder,
        // either the item's placement id and source name or the group's title is sent, together
        // with the holder's key.
        boolean isFormalEnabled = ComponentManager.Companion.getInstance().getConfigComponent().isFormal();
        if (isFormalEnabled) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            ValueHolder topElement = getTopElement();
            if (topElement != null) {
                if (topElement.hasItem()) {
                    AdInfo3 info = topElement.item;
                    if (info != null) {
                        AnalyticsReporter.trackEvent(info.getPlacementId(), info.getSourceName(), topElement.key);
                    }
                } else if (topElement.hasGroup()) {
                    ValueHolder.GroupInfo groupInfo = topElement.group;
                    if (groupInfo != null) {
                        AnalyticsReporter.trackExposure(groupInfo.title, topElement.key);
                    }
                }
            }
        }
    }

    /**
     * Removes the first element equal to the argument, but leaves a one-element stack unchanged,
     * so remove never empties the stack; only pop can drop the last entry.
     */
    public void remove(ValueHolder element) {
        boolean isEmpty = pal.isEmpty();
        if (isEmpty) {
            return;
        }
        int size = pal.size();
        if (size == 1) {
            return;
        }
        pal.remove(element);
        dumpState();
    }

}
