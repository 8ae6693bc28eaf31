/*
 * Room schema migrations for versions 4 to 5, 5 to 6 and 6 to 7, each exposed as a static
 * instance, plus the value-to-icon mapping the 5 to 6 step uses. Each migration adds one column.
 * The 5 to 6 step also reads every Profile row and writes an icon name into the new column, so the
 * column must be added first. Room chains migrations by their start and end versions, so a
 * database at version 4 passes through all three in order.
 */
package app.di;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;
import app.seamless2.SeamlessPositionEntity;
import timber.log.Timber;

public final class DatabaseMigrations {
    public static final DatabaseMigrations.MIGRATION_6_7 MIGRATION_6_7 = new DatabaseMigrations.MIGRATION_6_7(6, 7);
    public static final DatabaseMigrations.MIGRATION_4_5 MIGRATION_4_5 = new DatabaseMigrations.MIGRATION_4_5(4, 5);
    public static final DatabaseMigrations.MIGRATION_5_6 MIGRATION_5_6 = new DatabaseMigrations.MIGRATION_5_6(5, 6);

    /**
     * Maps a stored avatar value to one of 27 icons by exact match; for example 2131231305 gives
     * ICON_02, and any unlisted value, including 0, falls to the default ICON_01, so the result is
     * never null.
     */
    public static final ProfileIcon toProfileIcon(int resId) {
        ProfileIcon icon;
        switch (resId) {
            case 2131231302:
                icon = ProfileIcon.ICON_01;
                break;
            case 2131231305:
                icon = ProfileIcon.ICON_02;
                break;
            case 2131231308:
                icon = ProfileIcon.ICON_03;
                break;
            case 2131231311:
                icon = ProfileIcon.ICON_04;
                break;
            case 2131231314:
                icon = ProfileIcon.ICON_05;
                break;
            case 2131231317:
                icon = ProfileIcon.ICON_06;
                break;
            case 2131231320:
                icon = ProfileIcon.ICON_07;
                break;
            case 2131231323:
                icon = ProfileIcon.ICON_08;
                break;
            case 2131231326:
                icon = ProfileIcon.ICON_09;
                break;
            case 2131231329:
                icon = ProfileIcon.ICON_10;
                break;
            case 2131231332:
                icon = ProfileIcon.ICON_11;
                break;
            case 2131231335:
                icon = ProfileIcon.ICON_12;
                break;
            case 2131231338:
                icon = ProfileIcon.ICON_13;
                break;
            case 2131231341:
                icon = ProfileIcon.ICON_14;
                break;
            case 2131231344:
                icon = ProfileIcon.ICON_15;
                break;
            case 2131231347:
                icon = ProfileIcon.ICON_16;
                break;
            case 2131231350:
                icon = ProfileIcon.ICON_17;
                break;
            case 2131231353:
                icon = ProfileIcon.ICON_18;
                break;
            case 2131231356:
                icon = ProfileIcon.ICON_19;
                break;
            case 2131231359:
                icon = ProfileIcon.ICON_20;
                break;
            case 2131231362:
                icon = ProfileIcon.ICON_21;
                break;
            case 2131231365:
                icon = ProfileIcon.ICON_22;
                break;
            case 2131231368:
                icon = ProfileIcon.ICON_23;
                break;
            case 2131231371:
                icon = ProfileIcon.ICON_24;
                break;
            case 2131231374:
                icon = ProfileIcon.ICON_25;
                break;
            case 2131231377:
                icon = ProfileIcon.ICON_26;
                break;
            case 2131231380:
                icon = ProfileIcon.ICON_27;
                break;
            default:
                icon = ProfileIcon.ICON_01;
        }

        return icon;
    }

    public static final class MIGRATION_4_5 extends Migration {
        MIGRATION_4_5(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing rows get 'main' in the new column through the default; the column itself
            // stays nullable.
            database.execSQL("ALTER TABLE DownloadEntity ADD COLUMN audioTrackClass TEXT DEFAULT 'main'");
        }
    }

    public static final class MIGRATION_5_6 extends Migration {
        MIGRATION_5_6(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite only accepts a NOT NULL column on ALTER TABLE when it has a non-null default,
            // so every row starts at ICON_01 before the loop below overwrites it.
            database.execSQL("ALTER TABLE Profile ADD COLUMN profile_icon TEXT NOT NULL DEFAULT 'ICON_01'");

            // map the old avatar resource ids to the new icon names
            Cursor cursor = database.query("SELECT id, local_avatar_resource_id FROM Profile");
            try {
                // Walks each Profile row once; a row whose value matches no case is rewritten with
                // ICON_01, the same as its default.
                while (cursor.moveToNext()) {
                    long profileId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    ProfileIcon icon = DatabaseMigrations.toProfileIcon(cursor.getInt(cursor.getColumnIndexOrThrow("local_avatar_resource_id")));
                    // Binds the icon name and the row id as arguments, for example 'ICON_02' and
                    // that row's id, so each UPDATE touches only the row just read.
                    database.execSQL("UPDATE Profile SET profile_icon = ? WHERE id = ?", new Object[]{icon != null ? icon.name() : null, profileId});
                }
            } catch (IllegalArgumentException e) {
                // getColumnIndexOrThrow throws IllegalArgumentException when a named column is
                // missing; the loop then stops, the error is logged, and rows not yet visited keep
                // ICON_01.
                Timber.Forest.e(e);
            }

            cursor.close();
        }
    }

    public static final class MIGRATION_6_7 extends Migration {
        MIGRATION_6_7(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The constant is spliced between single quotes into the SQL text and serves as the
            // required default that existing rows receive for the NOT NULL column.
            String defaultValueSQL = "ALTER TABLE SeamlessPositionEntity ADD COLUMN lastWatched TEXT NOT NULL DEFAULT '" + SeamlessPositionEntity.DEFAULT_LAST_WATCHED + "'";
            database.execSQL(defaultValueSQL);
        }
    }
}
