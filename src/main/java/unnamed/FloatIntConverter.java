package unnamed;

public class FloatIntConverter {
    public static int toInt(float f) {
        long start = System.currentTimeMillis();
        int ans = DensityUtils2.pxToDp(f);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1712480025254L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ans;
    }

    public static int toIntFast(float f) {
        long start = System.currentTimeMillis();
        int ans = DensityUtils2.dpToPx(f);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1712480025254L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ans;
    }
}
