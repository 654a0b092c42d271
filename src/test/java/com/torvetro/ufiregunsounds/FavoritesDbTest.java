/*
 * Checks DBHelper's favourites table directly on the Robolectric application. A gun is saved, then
 * a second row with the same name is added. Lookups and deletes use models that carry only a name,
 * and the fetched row is checked field by field.
 */
package com.torvetro.ufiregunsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvetro.ufiregunsounds.DBHelper.DBHelper;
import com.torvetro.ufiregunsounds.Model.GunModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Job 8: the favourites table behind the heart button and FavoriteActivity. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesDbTest {

    @Test
    public void addCheckFetchAndDeleteByName() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        GunModel ak = new GunModel("AK47", R.drawable.ak47, R.drawable.muzzle_flash_assault_rifle, R.raw.ak47_fire);
        assertFalse(db.compareData(ak));

        db.addData(ak);
        // Same name, other resources: the size check below expects this row to be ignored, and the
        // first row keeps the ak47 ids rather than these.
        db.addData(new GunModel("AK47", R.drawable.awm, R.drawable.awm, R.raw.awm_fire));
        db.addData(new GunModel("AWM", R.drawable.awm, R.drawable.muzzle_flash_sniper_140, R.raw.awm_fire));
        // Zero resource ids still match, so compareData goes by name alone.
        assertTrue(db.compareData(new GunModel("AK47", 0, 0, 0)));

        ArrayList<GunModel> saved = db.fetchData();
        assertEquals(2, saved.size());
        GunModel first = saved.get(0);
        assertEquals("AK47", first.getName());
        assertEquals(R.drawable.ak47, first.getImage());
        assertEquals(R.drawable.muzzle_flash_assault_rifle, first.getFireImage());
        assertEquals(R.raw.ak47_fire, first.getAudio());

        // Deleting also goes by name: a model with zero ids removes the AK47 row and leaves only
        // AWM.
        db.deleteData(new GunModel("AK47", 0, 0, 0));
        assertFalse(db.compareData(ak));
        assertEquals(1, db.fetchData().size());
        assertEquals("AWM", db.fetchData().get(0).getName());
    }
}
