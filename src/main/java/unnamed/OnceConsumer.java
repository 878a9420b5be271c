/*
 * Wraps a BooleanCallback so that only the first onResult reaches the delegate, even when calls
 * race on several threads; every later result is dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A decorator for BooleanCallback that ensures onResult is called only once.
 */
public class OnceConsumer<T> implements BooleanCallback<T> {
  private final BooleanCallback<T> delegate;
  /**
   * compareAndSet flips this once and nothing resets it, so each instance delivers at most one
   * result.
   */
  private final AtomicBoolean called;

  public OnceConsumer(BooleanCallback<T> delegate) {
    this.delegate = delegate;
    this.called = new AtomicBoolean(false);
  }

  @Override
  public void onResult(T result) {
    long startTime = System.currentTimeMillis();
    if (called.compareAndSet(false, true)) {
      // A null delegate still uses up the single call.
      if (delegate != null) {
        delegate.onResult(result);
      }
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712480025241L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
