/*
 * Checks that SynchronizedLazy initializes once and retries after a throw. Also checks value
 * equality, hashing and printing for Failure, Pair and Triple, along with ResultKt's success and
 * failure helpers.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.result.Failure;
import app.result.Pair;
import app.result.ResultKt;
import app.result.SynchronizedLazy;
import app.result.Triple;

import org.junit.Test;

public class ResultTest {
    @Test
    public void synchronizedLazyRunsOnceAndRetriesAfterAThrow() {
        // A one-element array lets the lambda count its calls.
        int[] calls = {0};
        SynchronizedLazy lazy = new SynchronizedLazy(() -> {
            // The first call throws, so the lazy must stay unset and run the initializer again on
            // the next getOrInit.
            if (++calls[0] == 1) {
                throw new IllegalStateException("first try");
            }
            return "value" + calls[0];
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        try {
            lazy.getOrInit();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("value2", lazy.getOrInit());
        assertEquals("value2", lazy.getOrInit());
        // Two initializer calls are expected: the failed one and the one whose value is kept. The
        // third getOrInit reuses that value.
        assertEquals(2, calls[0]);
    }

    @Test
    public void resultsAndTuplesCompareByValue() {
        IllegalStateException e = new IllegalStateException();
        Failure failure = new Failure(e);
        assertEquals(failure, new Failure(e));
        assertNotEquals(failure, new Failure(new IllegalStateException()));
        assertTrue(ResultKt.isFailure(failure));
        assertSame(e, ResultKt.exceptionOrNull(failure));
        // A value that is not a Failure, even null, counts as success.
        assertTrue(ResultKt.isSuccess(null));
        assertNull(ResultKt.exceptionOrNull("ok"));

        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        // 67 matches 31 × 2 + 5.
        assertEquals(new Pair<>(2, 5).hashCode(), 67);
        assertNotEquals(new Pair<>("a", 1), new Pair<>("a", 2));
        assertEquals(new Triple(1, 2, 3), new Triple(1, 2, 3));
        // 1026 matches (31 × 1 + 2) × 31 + 3, that is 33 × 31 + 3.
        assertEquals(1026, new Triple(1, 2, 3).hashCode());
        assertFalse(new Triple(1, 2, 3).equals(new Triple(1, 2, 4)));
        assertEquals("(1, 2, x)", new Triple(1, 2, "x").toString());
    }
}
