/*
 * Holds three string constants, each decoded by StringDecoder once when the interface is
 * initialized.
 */
package unnamed;

public interface Constants
{
    public final static String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
}
