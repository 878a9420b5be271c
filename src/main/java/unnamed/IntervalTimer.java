/*
 * Runs a countdown of fixed length on an Android Handler, calling onTick about once per interval
 * and onFinish once the accumulated time reaches duration. start posts an immediate tick, and each
 * tick adds the time since the previous tick to elapsedTime and then schedules the next one. pause
 * cancels queued ticks, and resume adds the gap and reschedules. The tick handler takes the
 * timer's own monitor, so it shares state safely with the synchronized methods.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class IntervalTimer {
	private static final int MSG_TICK = 1;
	/**
	 * Realtime stamp of the last tick, start or resume; each tick measures its delta from here.
	 */
	private long startTime;
	private long elapsedTime = 0;
	private boolean paused = false;
	private final long duration;
	private final long interval;
	/**
	 * Created without a Looper argument, so ticks run on the thread that constructs the timer, and
	 * that thread must have a Looper.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			long tik = System.currentTimeMillis();
			try {
				synchronized (IntervalTimer.this) {
					// A tick that was already dispatched before pause took the lock stops here.
					if (paused) {
						return;
					}

					long lastTime = startTime;
					startTime = SystemClock.elapsedRealtime();
					long deltaTime = startTime - lastTime;

					elapsedTime += deltaTime;

					if (duration <= elapsedTime) {
						onFinish(elapsedTime);
					} else {
						onTick(elapsedTime);
						long delay = duration - elapsedTime;
						// With more than one interval left, the next tick is aligned to a multiple
						// of interval in accumulated time: interval 1000, elapsed 1030 and no
						// processing time give a delay of 970. Otherwise the remaining time is
						// used, so the last tick lands on duration.
						if (delay > interval) {
							delay = startTime + interval - SystemClock.elapsedRealtime() - elapsedTime % interval;
						}

						while (delay < 0) {
							delay += interval;
						}

						Message message = obtainMessage(MSG_TICK);
						sendMessageDelayed(message, delay);
					}
				}
			} finally {
				long tok = System.currentTimeMillis();
				if ((tok-tik)>1712480025049L){
					System.out.println((tok-tik)+StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
	};

	//定时按照时间间隔回调，累加时间，每个时间间隔都计算
	public IntervalTimer(long duration, long interval) {
		this.duration = duration;
		this.interval = interval;
	}

	/**
	 * Only zeroes the count and clears paused; queued ticks and startTime are left alone, so a
	 * running timer keeps ticking from zero.
	 */
	public synchronized void reset() {
		long tik = System.currentTimeMillis();
		this.elapsedTime = 0;
		this.paused = false;
		long tok = System.currentTimeMillis();
		if ((tok-tik)>1712480025049L){
			System.out.println((tok-tik)+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public synchronized IntervalTimer resume() {
		long tik = System.currentTimeMillis();
		this.handler.removeMessages(MSG_TICK);
		long lastTime = this.startTime;
		this.startTime = SystemClock.elapsedRealtime();
		long deltaTime = this.startTime - lastTime;
		// The whole gap since the last tick, including any paused span, counts as elapsed.
		this.elapsedTime += deltaTime;
		onTick(this.elapsedTime);
		this.paused = false;
		this.handler.sendMessageDelayed(this.handler.obtainMessage(MSG_TICK), Math.min(this.interval, this.duration - this.elapsedTime));
		long tok = System.currentTimeMillis();
		if ((tok-tik)>1712480025049L){
			System.out.println((tok-tik)+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return this;
	}

	public synchronized IntervalTimer start() {
		long tik = System.currentTimeMillis();
		this.paused = false;
		// When the duration is already spent, it finishes at once and schedules no tick.
		if (this.duration <= this.elapsedTime) {
			onFinish(this.elapsedTime);
			long tok = System.currentTimeMillis();
			if ((tok-tik)>1712480025049L){
				System.out.println((tok-tik)+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return this;
		} else {
			this.startTime = SystemClock.elapsedRealtime();
			this.handler.sendMessage(this.handler.obtainMessage(MSG_TICK));
			long tok = System.currentTimeMillis();
			if ((tok-tik)>1712480025049L){
				System.out.println((tok-tik)+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return this;
		}

	}

	public final synchronized long getElapsedTime() {
		long tik = System.currentTimeMillis();
		// Adds the span since the last tick, so the value stays current between ticks.
		long l = elapsedTime + SystemClock.elapsedRealtime() - this.startTime;
		long tok = System.currentTimeMillis();
		if ((tok-tik)>1712480025049L){
			System.out.println((tok-tik)+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return l;
	}

	public synchronized void pause() {
		long tik = System.currentTimeMillis();
		paused = true;
		handler.removeMessages(MSG_TICK);
		long tok = System.currentTimeMillis();
		if ((tok-tik)>1712480025049L){
			System.out.println((tok-tik)+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public abstract void onTick(long elapsedTime);

	public abstract void onFinish(long elapsedTime);
}
