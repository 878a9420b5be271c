/*
 * Template for building debug-menu items: buildItem lets the subclass construct the item in
 * createItem and then attaches the setting object to the result, so subclasses need not set it
 * themselves.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

/**
 * DebugItem 创建的工厂。
 */
public abstract class DebugItemFactory<T extends IDebugModelItemSetting> {
    public DebugModelItem buildItem(T debugModelItemSetting) {
        long startTime = System.currentTimeMillis();
        DebugModelItem<T> debugModelItem = createItem(debugModelItemSetting);
        // createItem must not return null, since its result is dereferenced here.
        debugModelItem.setIDebugModelItemSetting(debugModelItemSetting);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025802L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugModelItem;
    }

    public abstract DebugModelItem<T> createItem(T debugModelItemSetting);
}
