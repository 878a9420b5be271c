/*
 * Sorts LoaderEntry objects from highest to lowest loader score.
 */
package unnamed;

import java.util.Comparator;

/**
 * A raw Comparator, so compare casts both arguments; anything other than a LoaderEntry throws
 * ClassCastException.
 */
public class ScoreComparator implements Comparator {
    public ScoreComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        long startTime = System.currentTimeMillis();
        try {
            return compareByValue((LoaderEntry) o1, (LoaderEntry) o2);
        } finally {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712480025050L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Orders entries by descending score
    public int compareByValue(LoaderEntry e1, LoaderEntry e2) {
        long startTime = System.currentTimeMillis();
        try {
            double score = e1.loader.getScore();
            // Swapping the arguments gives descending order: scores 0.9 and 0.4 return a negative
            // value, so 0.9 sorts first. Double.compare ranks NaN above every number, so NaN
            // scores sort first too.
            return Double.compare(e2.loader.getScore(), score);
        } finally {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712480025050L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
