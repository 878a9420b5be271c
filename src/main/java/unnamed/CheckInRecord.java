package unnamed;

/**
 * One row of the check-in rule list from the config: the device-number tail it applies to and the two
 * rule types (interval kind, count kind) that CheckInManager.isValidCombination checks.
 */
public class CheckInRecord {
    /**
     * Compared with the tail of the device number to pick this row's rules.
     */
    public String code;
    public int firstType;
    public int secondType;
}
