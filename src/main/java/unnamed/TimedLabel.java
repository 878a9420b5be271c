/*
 * Holds a label and a timestamp set once in the constructor; each getter times its own field read
 * and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

public class TimedLabel {
	private String label;
	private long timestamp;
	

	public TimedLabel(String labelString, long timestampLong) {
		label = labelString;
		timestamp = timestampLong;
	}


	public String getLabel() {
		long ts = System.currentTimeMillis();
		String local = label;
		ts = (System.currentTimeMillis() - ts);
		// The timed span covers only the field copy, and this branch never changes the returned
		// value.
		if (ts > 1712480025218L) {
			System.out.println(ts + StringDecoder.decode(
					new byte[]{},
					new byte[]{}));
		}

		return local;
	}


	public long getTimestamp() {
		long ts = System.currentTimeMillis();
		long local = timestamp;
		ts = (System.currentTimeMillis() - ts);
		if (ts > 1712480025218L) {
			System.out.println(ts + StringDecoder.decode(
					new byte[]{},
					new byte[]{}));
		}
		return local;
	}
}
