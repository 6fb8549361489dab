package com.braritia.devicedashboard.model.data.local.database;

import androidx.room.p0;

/**
 * Abstract base class. The schema and the open logic live in Database_Impl.
 */
public abstract class Database extends p0 {
}
