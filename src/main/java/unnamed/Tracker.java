/*
 * Declares three reporting calls for implementations: start, finish, and check, which returns an
 * int.
 */
package unnamed;

public interface Tracker {

    String TAG = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});

    void reportStart(String s1, String s2, String s3);

    void reportFinish(String s1, String s2, String s3, int i, String s4);

    int reportCheck(String s1, String s2, String s3, boolean b, boolean c);
}
