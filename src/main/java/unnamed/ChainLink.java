/*
 * A link in a chain of responsibility: links are joined with setNext and walked through getNext,
 * and handle returns whether this link dealt with the id.
 */
package unnamed;

import android.content.Context;

/**
 * 责任链上的一环：能处理就处理，否则交给下一环。
 */
public interface ChainLink {

    ChainLink getNext();

    void setNext(ChainLink next);

    boolean handle(Context context, String id);
}
