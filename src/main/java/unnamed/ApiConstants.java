/*
 * Holds the API host and port, each decoded once when the interface initializes.
 */
package unnamed;

public interface ApiConstants {

    interface Endpoints {

        String apiHost = StringDecoder.decode(new byte[]{}, new byte[]{});

        int apiPort = Integer.parseInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }
}
