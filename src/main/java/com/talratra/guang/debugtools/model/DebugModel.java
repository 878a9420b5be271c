/*
 * Builds one debug panel page: a factory method creates it, appendItem adds items in order and
 * returns the page for chaining, and the getters hand the title and item list to whatever draws
 * the page.
 */
package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * One page of the debug panel: a title and its items.
 */
public class DebugModel {

    private final Context context;
    private final String title;
    /**
     * Items keep insertion order; getItems returns this same list, so a caller that changes it
     * changes the page.
     */
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(context, title);
    }

    /** A page that shows one read-only text, made from the supplier (e.g. the SDK's information). */
    public static DebugModel newDebugModel(Context context, String title, Supplier<String> content) {
        // The supplier is called once, here, so the page shows a snapshot taken when it is built.
        return new DebugModel(context, title).appendItem(DebugModelItemEditFac.createItem(
                new DebugModelItemEditFac.DebugModelItemEdit(content.get(), title, "", "") {
                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        // Refusing every edit keeps the shown text read-only.
                        return false;
                    }
                }));
    }

    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public List<DebugModelItem> getItems() {
        return items;
    }
}
