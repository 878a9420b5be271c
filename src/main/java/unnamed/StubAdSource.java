/*
 * Placeholder BaseMessenger with no behaviour of its own. It calls start when constructed, reports
 * itself visible but supported for no value, and its show method displays nothing. getTitle
 * returns a fixed string.
 */
package unnamed;

import android.content.Context;

/**
 * 默认的广告源
 */
public class StubAdSource extends BaseMessenger {

    public StubAdSource() {
        // start is inherited from BaseMessenger and runs inside the constructor, so every new
        // instance is already started when it is returned.
        start();
    }

    @Override
    public String getTitle() {
        final long startTime = System.currentTimeMillis();
        final String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025209L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public boolean isSupported(final int i) {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025209L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns false for every i, so checks through isSupported always reject this source.
        return false;
    }

    @Override
    public boolean isVisible(final int i) {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025209L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true for every i, the opposite of isSupported.
        return true;
    }

    @Override
    public void show(final Context context, final AppConfig2 mediation) {
        // Both arguments are ignored; nothing is shown and no callback is made.
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025209L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
