/*
 * Each test gets its own Room database named stat-test, built in setup and closed afterwards.
 * Main-thread queries are allowed, so the DAO call and the raw queries run at once on the test
 * thread. One test looks up the Stat table in sqlite_master. The other expects the DAO insert to
 * throw and then counts the table's rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.Stat;
import com.talratra.guang.statistics.cache.repository.StatDatabase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The statistics database as StatDatabaseHolder builds it (Room.databaseBuilder): it opens with the
 * Stat table; the DAO's own SQL is hidden (empty), so a DAO call fails instead of writing (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StatDatabaseTest {

    private StatDatabase database;

    @Before
    public void open() {
        // Without allowMainThreadQueries, Room throws IllegalStateException on database access
        // from the main thread, which is where Robolectric runs tests.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), StatDatabase.class, "stat-test")
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        // This pairs with the build in setup, so no open database outlives a test.
        database.close();
    }

    @Test
    public void databaseOpensWithTheStatTable() {
        // The bound arguments select rows whose type is table and whose name is Stat. A count of 1
        // means exactly that table was created. Try-with-resources closes the cursor.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase()
                .query("SELECT name FROM sqlite_master WHERE type = ? AND name = ?", new Object[]{"table", "Stat"})) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void daoInsertStopsAtTheHiddenSql() throws Exception {
        Stat stat = new Stat();
        stat.sessionId = "session-1";
        stat.eventName = "ad_show";
        stat.content = new JSONObject().put("position", "p1").toString();
        try {
            // Either IllegalArgumentException or android.database.SQLException counts as the
            // expected failure.
            database.statDao().insert(stat);
            fail("the insert statement is hidden (empty)");
        } catch (RuntimeException expected) {
            assertTrue(String.valueOf(expected), expected instanceof IllegalArgumentException
                    || expected instanceof android.database.SQLException);
        }
        // A count of zero shows that the failed insert left no row behind.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM `Stat`")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0));
        }
    }
}
