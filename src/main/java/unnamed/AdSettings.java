/*
 * Holds, as one process-wide instance, the debug pages added to it, and shows them as Android
 * dialogs over the current top Activity. Callers fill it through the chainable clearModels and
 * addModel, then call show. show lists every item of every page, and picking an editable item
 * opens a second dialog whose OK button passes the typed text back to that item.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试数据模型的单例容器
 */
public class AdSettings {
    /**
     * volatile, so the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile AdSettings instance;

    /**
     * Plain unsynchronized list shared by every caller; getModels returns it live, not a copy.
     */
    private List<DebugModel> models = new ArrayList<>();

    private AdSettings(Context context) {

    }

    public static AdSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (AdSettings.class) {
                if (instance == null) {
                    instance = new AdSettings(context);
                }
            }
        }
        return instance;
    }

    public AdSettings clearModels() {
        models.clear();
        return this;
    }


    public AdSettings addModel(DebugModel model) {
        models.add(model);
        return this;
    }

    public void release() {

    }

    public void removeModel(DebugModel model) {

    }

    public List<DebugModel> getModels() {
        return models;
    }

    public DebugModel findModel(long id) {
        return null;
    }

    /**
     * Shows the panel over the top Activity: every item of the added pages in one list, under its page's
     * title; picking an editable item asks for its new value and hands it to the item.
     */
    public void show() {
        final Activity activity = ActivityUtils.getTopActivity();
        // No dialog is built without a live Activity, because a dialog needs an Activity window
        // that is not being torn down.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // items and labels grow in step, so the dialog's clicked index picks the matching item.
        final List<DebugModelItem> items = new ArrayList<>();
        final List<String> labels = new ArrayList<>();
        for (DebugModel model : models) {
            for (DebugModelItem item : model.getItems()) {
                Object setting = item.getSetting();
                // Edit items read as "title: value" and other settings use String.valueOf, so a
                // null setting shows "null". For example, page "Ads" with edit "Slot" of value
                // "42" reads "Ads / Slot: 42". Labels are fixed when the dialog opens, so an
                // edited value shows only after show is called again.
                String label = setting instanceof DebugModelItemEditFac.DebugModelItemEdit
                        ? ((DebugModelItemEditFac.DebugModelItemEdit) setting).title + ": " + ((DebugModelItemEditFac.DebugModelItemEdit) setting).value
                        : String.valueOf(setting);
                items.add(item);
                labels.add(model.getTitle() + " / " + label);
            }
        }
        new AlertDialog.Builder(activity)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    Object setting = items.get(which).getSetting();
                    // Picking an item that is not editable just closes the list.
                    if (setting instanceof DebugModelItemEditFac.DebugModelItemEdit) {
                        showEdit(activity, (DebugModelItemEditFac.DebugModelItemEdit) setting);
                    }
                })
                .show();
    }

    private void showEdit(final Activity activity, final DebugModelItemEditFac.DebugModelItemEdit edit) {
        final EditText input = new EditText(activity);
        // The field starts with the current value. On OK the trimmed-free raw text goes to the
        // item together with the Activity; Cancel drops it.
        input.setText(edit.value);
        input.setHint(edit.hint);
        new AlertDialog.Builder(activity)
                .setTitle(edit.title)
                .setMessage(edit.desc)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> edit.onChangeValue(activity, input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
