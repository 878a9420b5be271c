/*
 * Abstract base that implements FloatSetter by copying the value passed to setRatio2 into the
 * public ratio field; aspectRatio16x9 holds 16 divided by 9 as a float.
 */
package unnamed;

public abstract class AbstractFloatProperty implements FloatSetter {

    public static final float aspectRatio16x9 = 1.7777778f;
    public float ratio;


    @Override
    public void setRatio2(float ratio) {
        long startTime = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
