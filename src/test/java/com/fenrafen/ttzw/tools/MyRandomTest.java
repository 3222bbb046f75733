/*
 * Calls MyRandom.fourRandomNumbers 2000 times. Each call must give four distinct numbers from 1 to
 * 47, and all calls together must reach all 47 values.
 */
package com.fenrafen.ttzw.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class MyRandomTest {

    @Test
    public void givesFourDistinctNumbersCoveringOneTo47() {
        Set<Integer> seen = new HashSet<>();
        for (int call = 0; call < 2000; call++) {
            Set<Integer> drawn = new HashSet<>();
            for (int n : MyRandom.fourRandomNumbers()) {
                assertTrue(n >= 1 && n <= 47);
                drawn.add(n);
            }
            assertEquals(4, drawn.size());
            seen.addAll(drawn);
        }
        // With 8000 numbers drawn in all, a value that never appears points to a range that cannot
        // reach it, not to chance.
        assertEquals(47, seen.size());
    }
}
