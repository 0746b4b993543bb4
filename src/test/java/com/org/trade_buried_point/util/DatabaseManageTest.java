/*
 * Fills the upload queue with 101 rows and checks that query returns the oldest 100 as JSON
 * strings with their rowid added, and that delete by that id succeeds only once. deleteAll runs
 * first, so leftover rows can't shift the counts.
 */
package com.org.trade_buried_point.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The event queue the batch upload reads: at most 100 rows a run, each carrying its row id for the delete. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManageTest {

    @Test
    public void batchesHoldAHundredRowsWithTheirIds() throws Exception {
        DatabaseManage db = DatabaseManage.getInstance();
        db.deleteAll();
        assertNull("empty queue", db.query());
        long first = db.insert("{\"element\":\"e0\"}");
        for (int i = 1; i <= 100; i++) {
            // Each later insert returns a larger id than the first, so e0 stays first in the
            // batch.
            assertTrue(db.insert("{\"element\":\"e" + i + "\"}") > first);
        }
        JSONArray batch = db.query();
        assertEquals(100, batch.length());
        JSONObject row = new JSONObject(batch.getString(0));
        assertEquals("e0", row.getString("element"));
        assertEquals(first, row.getLong("rowid"));
        assertTrue(db.delete(String.valueOf(first)));
        assertFalse("deleted once", db.delete(String.valueOf(first)));
        // Once e0 is deleted, e1 to e100 remain: 100 rows, so the batch is full again.
        assertEquals("the 101st row comes in the next batch", 100, db.query().length());
        assertTrue(db.deleteAll());
    }
}
