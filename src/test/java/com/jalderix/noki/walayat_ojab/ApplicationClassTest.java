/*
 * Checks that the application's month lookup returns only events whose month key equals the query,
 * in stored order, and nothing for a key written another way.
 */
package com.jalderix.noki.walayat_ojab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApplicationClassTest {
    @Test
    public void monthQueryReturnsThatMonthsEventsAndUnknownMonthNone() {
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        List<PR_Description_SE> february = app.getEventsForMonth("Feb-2026");
        assertEquals(4, february.size());
        assertEquals("Wiladat Imam Mahdi (A.S)", february.get(0).getTitle());
        assertEquals("Shab-e-Bara'at", february.get(1).getTitle());
        for (PR_Description_SE event : february) {
            assertEquals("Feb-2026", event.getMonth());
        }
        // The key needs the hyphen: "Feb 2026" matches none of the four events stored under
        // "Feb-2026".
        assertTrue(app.getEventsForMonth("Feb 2026").isEmpty());
    }
}
