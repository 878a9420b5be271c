/*
 * Provides a debug-tools page with one editable entry for the answer web url, reading and storing
 * values through the MediaStoreKeyValueStore singleton. createDebugModel seeds the entry with the
 * currently stored url, and edits flow back through setAnswerWebUrl. isAnswerEnabled turns a
 * stored string into a boolean.
 */
package com.syvetor.answer.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppHelper;
import unnamed.MediaStoreKeyValueStore;
import unnamed.StringDecoder;

public class AnswerDebug {

    private static final String answerWebUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String answerFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String answerSwitchKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static String getAnswerWebUrl() {
        // Falls back to an empty string when nothing has been stored under the key.
        return MediaStoreKeyValueStore.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public static DebugModel createDebugModel() {
        // Editable debug entry; a changed value is stored as the answer web url
        DebugModelItem answerWebUrlKey = DebugModelItemEditFac.createItem(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                        getAnswerWebUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        setAnswerWebUrl(newValue);
                        // Returns true after every save, whatever the new value is.
                        return true;
                    }

                });
        // Takes the application context from AppHelper, so callers need not pass a Context.
        DebugModel debugModel = DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendItem(answerWebUrlKey);
        return debugModel;
    }

    public static void setAnswerWebUrl(String val) {
        saveAnswerWebUrl(val);
    }



    private static void saveBooleanValue(String val) {
        MediaStoreKeyValueStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), val);
    }

    private static void saveAnswerWebUrl(String val) {
        MediaStoreKeyValueStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), val);
    }

    public static boolean isAnswerEnabled() {
        String val = MediaStoreKeyValueStore.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Boolean.parseBoolean gives true only for "true" in any letter case; for example "TRUE"
        // yields true, while "yes", "1" or null yield false.
        return Boolean.parseBoolean(val);
    }
}
