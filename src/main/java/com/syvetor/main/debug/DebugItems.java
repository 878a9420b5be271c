/*
 * Both factories wrap an edit item from the debug tools library and decide in onChangeValue
 * whether an edit is accepted.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/**
 * The item kinds the debug pages of this package use: a read-only value line, and an input line
 * whose entered value is handed to an action.
 */
final class DebugItems {

    interface ValueAction {
        /**
         * Returns whether the entered value was accepted.
         */
        boolean run(Context context, String value);
    }

    private DebugItems() {
    }

    static DebugModelItem<DebugModelItemEditFac.DebugModelItemEdit> display(String title, String value) {
        return DebugModelItemEditFac.createItem(new DebugModelItemEditFac.DebugModelItemEdit(value, title, "", "") {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                // Every edit is refused, so the line stays read-only.
                return false;
            }
        });
    }

    static DebugModelItem<DebugModelItemEditFac.DebugModelItemEdit> input(String value, String title, String hint, ValueAction action) {
        return DebugModelItemEditFac.createItem(new DebugModelItemEditFac.DebugModelItemEdit(value, title, hint, "") {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                // Null or blank input is refused without calling the action; otherwise the action
                // gets the trimmed text, so '  /a/b ' becomes '/a/b'.
                if (newValue == null || newValue.trim().isEmpty()) {
                    return false;
                }
                return action.run(context, newValue.trim());
            }
        });
    }
}
