/*
 * Checks CheckInManager.isValidCombination on six fixed argument sets, each paired as a true and
 * false case.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckInManagerTest {

    @Test
    public void combinationRulesCompareIntervalAndCount() {
        assertTrue(CheckInManager.isValidCombination(0, 0, 2, 2));
        // Changing only the third argument from 2 to 1 turns the first case false.
        assertFalse(CheckInManager.isValidCombination(0, 0, 1, 2));
        assertTrue(CheckInManager.isValidCombination(1, 1, 1, 1));
        assertFalse(CheckInManager.isValidCombination(1, 1, 1, 2));
        assertTrue(CheckInManager.isValidCombination(2, 2, 9, 9));
        assertFalse(CheckInManager.isValidCombination(3, 0, 2, 2));
    }
}
