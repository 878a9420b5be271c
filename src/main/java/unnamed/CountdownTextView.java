package unnamed;

import android.widget.TextView;

/**
 * Shows a countdown value in a text view and hides the view once the value is negative.
 */
public class CountdownTextView extends TextViewRef {
    public CountdownTextView(TextView view) {
        super(view);
    }

    @Override
    public void onPageSelected(int remainingMs) {
        long callTime = System.currentTimeMillis();
        TextView container = getView();
        if (container != null) {
            String remainingSecs = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingMs);
            container.setText(remainingSecs);
        }
        if (remainingMs < 0) {
            ViewUtils.hideView(container);
        }
        long nanoDiff = System.currentTimeMillis() - callTime;
        if (nanoDiff > 1712480025309L) {
            System.out.println(nanoDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
