/*
 * Exercises the app's two Room databases under Robolectric, both the instances BasicApp hands out
 * and fresh in-memory builds that allow main-thread queries so DAO writes can run directly. Reads
 * come back as LiveData, so await observes forever and pumps the main looper until a first value
 * is delivered. The tests cover the license plate default flag in both databases, parking sensor
 * and pylon writes, ignored duplicate cities, clearAllTables and a stored table Room rejects on
 * opening.
 */
package calrero.app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import calrero.app.BasicApp;
import calrero.app.database.entity.CityEntity;
import calrero.app.database.entity.LicensePlateEntity;
import calrero.app.database.entity.ParkingSensorEntity;
import calrero.app.database.entity.PylonEntity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * The Robolectric application, which the first test casts to BasicApp.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The first value the LiveData delivers after its query ran on Room's executor. */
    static <T> T await(LiveData<T> data) throws InterruptedException {
        // The atomic holder and the flag array let the observer lambda write results the method
        // reads afterwards.
        AtomicReference<T> value = new AtomicReference<>();
        // A separate flag is needed because a delivered value may be null, as
        // getDefaultLicensePlate gives when no plate is default.
        boolean[] delivered = {false};
        data.observeForever(v -> {
            value.set(v);
            delivered[0] = true;
        });
        // At most 500 rounds of 10 ms, about 5 s, giving Room's executor time to run the query and
        // post the result.
        for (int i = 0; i < 500 && !delivered[0]; i++) {
            Thread.sleep(10);
            // Idling the main looper runs the posted delivery; otherwise it would stay queued and
            // the observer never fire.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("LiveData delivered a value", delivered[0]);
        return value.get();
    }

    private static ParkingSensorEntity sensor(String id, String status) {
        ParkingSensorEntity sensor = new ParkingSensorEntity();
        sensor.setId(id);
        sensor.setStatus(status);
        return sensor;
    }

    @Test
    public void appCreatesBothDatabases() throws Exception {
        // The application is the app's BasicApp, so these getters return the databases the app
        // itself uses.
        BasicApp app = (BasicApp) context;
        app.getSmartCityDatabase().licensePlatesDao();
        // The writes run on a single-thread executor, off the main thread; get waits at most 10 s
        // and rethrows any failure from the task.
        Executors.newSingleThreadExecutor().submit(() -> {
            app.getAppDatabase().citiesDao().insertAll(Arrays.asList(new CityEntity(1, "Niš", "[]")));
            app.getSmartCityDatabase().licensePlatesDao().insert(new LicensePlateEntity("NI001AA"));
        }).get(10, TimeUnit.SECONDS);
        assertEquals("Niš", await(app.getAppDatabase().citiesDao().getCities()).get(0).getName());
        assertEquals(1, await(app.getSmartCityDatabase().licensePlatesDao().getLicensePlates()).size());
    }

    @Test
    public void licensePlatesKeepOneDefault() throws Exception {
        // The same checks run against both database classes, since each exposes licensePlatesDao.
        for (Class<? extends androidx.room.RoomDatabase> type : Arrays.asList(SmartCityDatabase.class, AppDatabase.class)) {
            androidx.room.RoomDatabase db = Room.inMemoryDatabaseBuilder(context, type).allowMainThreadQueries().build();
            calrero.app.database.dao.LicensePlatesDao dao = db instanceof SmartCityDatabase
                    ? ((SmartCityDatabase) db).licensePlatesDao() : ((AppDatabase) db).licensePlatesDao();
            dao.insert(new LicensePlateEntity("NI001AA"));
            dao.insert(new LicensePlateEntity("NI002BB"));
            // Setting a default takes two calls, clearing every flag and then setting one, which
            // keeps exactly one plate marked.
            dao.clearAllDefaults();
            dao.setDefault("NI001AA");
            LicensePlateEntity repeat = new LicensePlateEntity("NI001AA");
            dao.insert(repeat); // ignored: the stored default stays
            assertEquals("NI001AA", await(dao.getDefaultLicensePlate()).getNumber());

            dao.clearAllDefaults();
            dao.setDefault("NI002BB");
            List<LicensePlateEntity> plates = await(dao.getLicensePlates());
            assertEquals(2, plates.size());
            // Only NI002BB has its flag set; every other plate reads false.
            for (LicensePlateEntity plate : plates) {
                assertEquals(plate.getNumber().equals("NI002BB"), plate.getDefault());
            }

            LicensePlateEntity second = new LicensePlateEntity("NI002BB");
            dao.update(second); // isDefault back to false
            // With no default plate left the LiveData delivers null, which await still returns
            // because it tracks delivery separately.
            assertNull(await(dao.getDefaultLicensePlate()));
            // Deleting with a new object holding the same number removes the stored row, leaving
            // only NI001AA.
            dao.delete(second);
            assertEquals(1, await(dao.getLicensePlates()).size());
            db.close();
        }
    }

    @Test
    public void parkingSensorsReplaceUpdateDelete() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        db.parkingSensorsDao().insertAll(Arrays.asList(sensor("s1", "free"), sensor("s2", "free")));
        db.parkingSensorsDao().insert(sensor("s1", "taken"));
        db.parkingSensorsDao().update(sensor("s2", "broken"));
        // The status passed here is null, yet s1 is removed, so the delete matches on the id; s2
        // with status broken is the one row left.
        db.parkingSensorsDao().delete(sensor("s1", null));
        List<ParkingSensorEntity> sensors = await(db.parkingSensorsDao().getAllParkingSensors());
        assertEquals(1, sensors.size());
        assertEquals("broken", sensors.get(0).getStatus());
        db.close();
    }

    @Test
    public void pylonsStoreEveryColumn() throws Exception {
        SmartCityDatabase db = Room.inMemoryDatabaseBuilder(context, SmartCityDatabase.class).allowMainThreadQueries().build();
        PylonEntity pylon = new PylonEntity();
        pylon.setId("p1");
        pylon.setName("Trg");
        pylon.setGo2BikeId("g7");
        db.pylonsDao().insert(pylon);
        // Renaming after insert and calling update rewrites the name while go2BikeId, set once, is
        // kept.
        pylon.setName("Trg kralja Milana");
        db.pylonsDao().update(pylon);
        PylonEntity other = new PylonEntity();
        other.setId("p2");
        db.pylonsDao().insertAll(Arrays.asList(other));
        // p2 goes in through insertAll and out through delete, so only p1 remains.
        db.pylonsDao().delete(other);
        List<PylonEntity> pylons = await(db.pylonsDao().getAllPylons());
        assertEquals(1, pylons.size());
        assertEquals("Trg kralja Milana", pylons.get(0).getName());
        assertEquals("g7", pylons.get(0).getGo2BikeId());
        db.close();
    }

    @Test
    public void citiesIgnoreRepeatsAndSortByName() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        db.citiesDao().insertAll(Arrays.asList(new CityEntity(2, "Niš", "[]"), new CityEntity(1, "Beograd", "[]")));
        // Id 2 again under a new name; the assertions below show it was ignored, since Niš stays.
        db.citiesDao().insertAll(Arrays.asList(new CityEntity(2, "Novi Sad", "[]")));
        // Rows come back sorted by name, so Beograd (id 1) precedes Niš (id 2) despite the insert
        // order.
        List<CityEntity> cities = await(db.citiesDao().getCities());
        assertEquals(2, cities.size());
        assertEquals("Beograd", cities.get(0).getName());
        assertEquals("Niš", cities.get(1).getName());
        db.close();
    }

    @Test
    public void clearAllTablesEmptiesEveryTable() throws Exception {
        SmartCityDatabase db = Room.inMemoryDatabaseBuilder(context, SmartCityDatabase.class).allowMainThreadQueries().build();
        db.licensePlatesDao().insert(new LicensePlateEntity("NI001AA"));
        db.parkingSensorsDao().insert(sensor("s1", "free"));
        // get waits up to 10 s for the executor task and rethrows if clearing failed.
        Executors.newSingleThreadExecutor().submit(db::clearAllTables).get(10, TimeUnit.SECONDS);
        assertTrue(await(db.licensePlatesDao().getLicensePlates()).isEmpty());
        assertTrue(await(db.parkingSensorsDao().getAllParkingSensors()).isEmpty());
        db.close();
    }

    @Test
    public void storedTableThatDiffersFromSchemaIsRefused() {
        String name = "stale.db";
        // Deleting first gives every run the same starting file.
        context.deleteDatabase(name);
        SQLiteDatabase stale = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        // The cities table gets a title column instead of the columns Room expects for CityEntity.
        stale.execSQL("CREATE TABLE cities (id INTEGER NOT NULL, title TEXT, PRIMARY KEY(id))");
        stale.setVersion(1);
        stale.close();
        // Building does not open the file; the check happens on the first getWritableDatabase.
        AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, name).allowMainThreadQueries().build();
        // Room throws IllegalStateException naming the table and entity, and leaves the database
        // closed.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> db.getOpenHelper().getWritableDatabase());
        assertTrue(e.getMessage().contains("cities(calrero.app.database.entity.CityEntity)"));
        assertFalse(db.isOpen());
    }
}
