/*
 * Checks the Room Database class in two ways. Raw SQL is run against the User table it creates and
 * the row is read back. The User entity is sent through a Parcel with its nested Name, Location
 * and Picture values both present and absent.
 */
package com.braritia.devicedashboard.model.data.local.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.braritia.devicedashboard.model.data.local.database.entities.Location;
import com.braritia.devicedashboard.model.data.local.database.entities.Name;
import com.braritia.devicedashboard.model.data.local.database.entities.Picture;
import com.braritia.devicedashboard.model.data.local.database.entities.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void roomOpensTheUserTableAndReadsBackARow() {
        Context context = RuntimeEnvironment.getApplication();
        // Room refuses queries on the main thread unless allowed, and this test runs there.
        Database database = Room.databaseBuilder(context, Database.class, "users.db")
                .allowMainThreadQueries().build();
        // Opening the writable database creates the tables; first and city are columns of the User
        // table itself, next to email.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO `User` (`email`, `first`, `city`) VALUES (?, ?, ?)",
                new Object[] {"ann@example.org", "Ann", "Oslo"});
        try (Cursor cursor = db.query("SELECT `id`, `email`, `first`, `city` FROM `User`")) {
            assertTrue(cursor.moveToFirst());
            // id was not given, so the table assigned it; the first row of a fresh table gets 1.
            assertEquals(1, cursor.getInt(0));
            assertEquals("ann@example.org", cursor.getString(1));
            assertEquals("Ann", cursor.getString(2));
            assertEquals("Oslo", cursor.getString(3));
        }
        database.close();
    }

    @Test
    public void userSurvivesAParcelRoundTripWithAndWithoutNestedValues() {
        User full = new User(7, "female", new Name("Ms", "Ann", "Lee"),
                new Location("Oslo", "Oslo", "Norway", "0150"), "ann@example.org", "123", "456",
                new Picture("l.png", "m.png", "t.png"));
        // The comparison relies on User's equals covering every field, the nested ones included.
        assertEquals(full, roundTrip(full));
        // Null id and null nested values must also survive the trip.
        User empty = new User(null, "male", null, null, null, "123", null, null);
        assertEquals(empty, roundTrip(empty));
    }

    private static User roundTrip(User user) {
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        // Reading starts from the position, which sits at the end after writing, so it is rewound
        // to 0 first.
        parcel.setDataPosition(0);
        User read = User.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the creator has read everything it needs.
        parcel.recycle();
        return read;
    }
}
