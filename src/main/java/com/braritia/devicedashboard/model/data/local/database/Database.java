/*
 * Abstract Room database type that Database_Impl extends with the concrete schema.
 */
package com.braritia.devicedashboard.model.data.local.database;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
}
