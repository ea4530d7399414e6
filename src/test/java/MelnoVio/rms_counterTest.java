/*
 * Checks that Get returns "" for an unused store and that a second Set replaces the first value.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class rms_counterTest {
	@Test
	public void getIsEmptyBeforeSetAndTheValueAfter() throws Exception {
		Emulator.start();
		assertEquals("", rms_counter.Get("rms_counterTest"));
		rms_counter.Set("rms_counterTest", "120");
		rms_counter.Set("rms_counterTest", "130");
		assertEquals("130", rms_counter.Get("rms_counterTest"));
	}
}
