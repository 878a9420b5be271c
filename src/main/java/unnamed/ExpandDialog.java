/*
 * A dialog that takes a title and expandable items and holds a listener for item selection; the
 * constructor passes only the context on to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandDialog extends Dialog {

    private SelectListener listener;

    public ExpandDialog(Context context, String title, List<ExpandItem> expandItems) {
        super(context);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {
        void onItemSelected(ExpandItem item);
    }

}
