package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

/**
 * Makes editable debug panel items: a value shown with a title, changed through {@code onChangeValue}.
 */
public class DebugModelItemEditFac {

    /**
     * The edit object itself becomes the item's setting.
     */
    public static DebugModelItem<DebugModelItemEdit> createItem(DebugModelItemEdit edit) {
        return new DebugModelItem<>(edit);
    }

    public abstract static class DebugModelItemEdit {

        /**
         * These fields are final; to show a different value, build a new item.
         */
        public final String value;
        public final String title;
        public final String hint;
        public final String desc;

        protected DebugModelItemEdit(String value, String title, String hint, String desc) {
            this.value = value;
            this.title = title;
            this.hint = hint;
            this.desc = desc;
        }

        /** Takes the new value; true when it was accepted. */
        public abstract boolean onChangeValue(Context context, String newValue);

        /** An edit item that stores its value in a test setting. */
        public abstract static class JumpTestISettingEdit extends DebugModelItemEdit {

            /**
             * Still abstract, so subclasses must supply onChangeValue.
             */
            public JumpTestISettingEdit(String value, String title, String hint, String desc) {
                super(value, title, hint, desc);
            }
        }
    }
}
