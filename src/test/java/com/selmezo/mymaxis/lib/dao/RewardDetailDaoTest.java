/*
 * Checks that RewardDetailDao writes and reads rows in a database built from that single DAO. Each
 * test gets a new helper and DaoManager before it runs, and the manager is closed afterwards. The
 * tests cover reading by id and by category, a partial update, and whether a table exists in the
 * schema.
 */
package com.selmezo.mymaxis.lib.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import com.hannesdorfmann.sqlbrite.dao.DaoManager;
import com.selmezo.mymaxis.lib.data.local.DatabaseOpenHelper;
import com.selmezo.mymaxis.lib.data.model.reward.RewardDetail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class RewardDetailDaoTest {

    private RewardDetailDao dao;
    private DaoManager daoManager;

    @Before
    public void openDatabase() {
        // The same DAO instance goes to both the helper, which builds the schema, and the manager,
        // which hands the DAO its database, so the DAO the tests call is the one that gets
        // connected.
        dao = new RewardDetailDao();
        List<RewardDetailDao> daos = Collections.singletonList(dao);
        DatabaseOpenHelper helper = new DatabaseOpenHelper(RuntimeEnvironment.getApplication(),
                null, daos, DatabaseOpenHelper.MAIN_TABLE_QUERIES);
        // With Schedulers.immediate, queries run on the calling thread, so toBlocking().first()
        // returns without waiting on a background thread.
        daoManager = new DaoManager(helper, Schedulers.immediate(), daos);
    }

    @After
    public void closeDatabase() {
        daoManager.close();
    }

    /**
     * Every reward built here has the same category id, so a lookup by category returns every
     * reward that was inserted.
     */
    private static RewardDetail reward(String id, String name, String title) {
        RewardDetail detail = new RewardDetail();
        detail.setRewardId(id);
        detail.setRewardCategoryId("cat-1");
        detail.setName(name);
        detail.setTitle(title);
        return detail;
    }

    @Test
    public void writtenRewardsAreReadBackByIdAndCategory() {
        dao.insertList(Arrays.asList(reward("r1", "Coffee", "Free coffee"), reward("r2", "Movie", "Half price")));

        RewardDetail read = dao.selectByRewardId("r2").toBlocking().first();
        assertEquals("Movie", read.getName());
        assertEquals("Half price", read.getTitle());
        // Both inserted rewards share a category, so the category lookup returns 2 rows, while the
        // lookup by id returns just one.
        assertEquals(2, dao.selectListByRewardCatagoryId("cat-1").toBlocking().first().size());
    }

    @Test
    public void updateDetailsKeepsTheColumnsItDoesNotWrite() {
        dao.insert(reward("r1", "Coffee", "Free coffee")).toBlocking().first();

        // The title passed here is set apart on purpose: the assertions expect the name to change
        // and the title to stay as it was inserted.
        int updated = dao.updateDetails(reward("r1", "Tea", "ignored")).toBlocking().first();

        RewardDetail read = dao.selectByRewardId("r1").toBlocking().first();
        // updateDetails reports the number of rows it changed, which is 1 for the single matching
        // reward id.
        assertEquals(1, updated);
        assertEquals("Tea", read.getName());
        assertEquals("Free coffee", read.getTitle());
    }

    @Test
    public void schemaHoldsTheTablesThatOnlyTheTableClassesName() {
        // RewardDetailDao is the only DAO passed in, so this row in sqlite_master shows that
        // cataloguelist gets created by the helper's own setup.
        Cursor cursor = daoManager.getDatabase().query(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", "cataloguelist");
        assertTrue(cursor.moveToFirst());
        cursor.close();
    }
}
