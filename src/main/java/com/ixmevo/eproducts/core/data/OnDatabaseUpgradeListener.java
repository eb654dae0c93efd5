/*
 * Callbacks around a database upgrade: back up records from the old database, restore them into
 * the new copy.
 */
package com.ixmevo.eproducts.core.data;

import android.database.sqlite.SQLiteDatabase;

public interface OnDatabaseUpgradeListener {
    void onRecordBackup(SQLiteDatabase database);
    
    void onRecordRestore(SQLiteDatabase database);
}
