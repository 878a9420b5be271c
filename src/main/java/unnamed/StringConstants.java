/*
 * Holds one decoded string constant inside the nested Values interface.
 */
package unnamed;

public interface StringConstants {

	interface Values {
		String value = StringDecoder.decode(new byte[]{}, new byte[]{});
	}

}
