/*
 * Holds a count, a ratio and a duration fixed at construction and hands each back unchanged
 * through its getter; nothing here computes or updates them.
 */
package unnamed;

public class Metrics {

    /**
     * All three fields are final and assigned once in the constructor with no range checks, so
     * zero or negative values are stored as given.
     */
    private final int count;
    private final double ratio;
    private final long duration;

    public Metrics(int count, double ratio, long duration) {
        this.count = count;
        this.ratio = ratio;
        this.duration = duration;
    }

    public long getDuration() {
        long startTimeMs=System.currentTimeMillis();
        long duration = this.duration;
        long cost=System.currentTimeMillis()-startTimeMs;
        if(cost>1712480025235L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return duration;
    }

    public double getRatio() {
        long startTimeMs=System.currentTimeMillis();
        double ratio = this.ratio;
        long cost=System.currentTimeMillis()-startTimeMs;
        if(cost>1712480025235L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ratio;
    }

    public int getCount() {
        long startTimeMs=System.currentTimeMillis();
        int count = this.count;
        long cost=System.currentTimeMillis()-startTimeMs;
        if(cost>1712480025235L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }
}
