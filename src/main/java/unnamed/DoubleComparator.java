package unnamed;

/**
 * Base of the comparators that order by a price: the higher value comes first.
 */
public abstract class DoubleComparator {

    public int compare2(double value1, double value2) {
        // The arguments are swapped for descending order, so (1.0, 2.0) gives 1. NaN sorts first.
        return Double.compare(value2, value1);
    }
}
