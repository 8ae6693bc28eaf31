/*
 * Runs its queries over one shared RoomDatabase. Most methods wrap a query object and pass it with
 * the database to D.k_2.m, the get methods with the flags true, false and the others with false,
 * true; observe methods pass a table-name array and a query object to B3.y_2.f, and getProfiles
 * and getDownloadUserCount call D.k_2.k and return its result directly. deleteProfile and
 * deleteDownloadForProfile go through D.k_2.l with a transaction object instead. The constructor
 * builds the adapters that pair entity fields with SQL positions, the static converters map
 * ProfileIcon to and from its constant name, and fillDownloadsByIds loads Download rows through
 * the UserDownloads junction.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.converters.Converters;
import download.DownloadState;
import app.download.DownloadStep;
import kotlin.coroutines.Continuation;

import de.ralvarex.mediathek.tivi.data.profile.model.Download;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;
import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProfileDao extends AbstractProfileDao {
    public final Converters __converters = Converters.INSTANCE;
    /**
     * Used by every method except fillDownloadsByIds, which works on the connection it is given
     * instead.
     */
    public final androidx.room.RoomDatabase __db;
    public final ProfileInserter __insertAdapterOfProfile;
    public final ViewItemInserter __insertAdapterOfViewItem;
    public final DownloadDeleter __deleteAdapterOfDownload;
    public final ViewItemDeleter __deleteAdapterOfViewItem;

    /**
     * Insert adapters are built with 3 and the delete and update adapters with 1, a value each
     * passes on unchanged to its base class.
     */
    public ProfileDao(androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfProfile = new ProfileInserter(3);
        // Download insert adapter: state and step are stored as enum ordinals, so reordering or
        // inserting constants in DownloadState or DownloadStep changes what existing rows mean;
        // fillDownloadsByIds turns them back with values()[ordinal].
        new Be.a_2(3) {
            @Override
            public final void O(T3.c_2 statement, Object entity) {
                Download download = (Download) entity;
                statement.L(1, download.getVideoId());
                statement.L(2, download.getVideoData());
                statement.L(3, download.getTeaser());
                statement.L(4, download.getImagePath());
                statement.L(5, download.getVideoPath());
                statement.L(6, download.getVideoUri());
                // A null state or step throws NullPointerException at ordinal() before position 7
                // or 8 is filled.
                DownloadState downloadState = download.getDownloadState();
                statement.c(downloadState.ordinal(), 7);
                DownloadStep downloadStep = download.getDownloadStep();
                statement.c(downloadStep.ordinal(), 8);
                statement.c(download.getPercent(), 9);
            }

            @Override
            public final String Q() {
                // OR IGNORE: when the new row clashes with an existing one, the existing row stays
                // and no error is raised, unlike the OR REPLACE of LastWatchedInserter and
                // PlayItemInserter.
                return "INSERT OR IGNORE INTO `Download` (`video_id`,`video_data`,`teaser`,`image_path`,`video_path`,`video_uri`,`download_state`,`download_step`,`percent`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        new UserDownloadsInserter(3);
        new LastWatchedInserter(3);
        new WatchAgainItemInserter(3);
        new PlayItemInserter(3);
        this.__insertAdapterOfViewItem = new ViewItemInserter(3);
        this.__deleteAdapterOfDownload = new DownloadDeleter(1);
        new LastWatchedDeleter(1);
        new WatchAgainItemDeleter(1);
        new PlayItemDeleter(1);
        this.__deleteAdapterOfViewItem = new ViewItemDeleter(1);
        new ProfileUpdater(1);
        // Download update adapter: fills the same nine positions as the insert, then the video id
        // again at 10 for the WHERE clause; for video id "v1", positions 1 and 10 both hold "v1",
        // so the row keeps its key.
        new W5.f_2(1) {
            @Override
            public final void S(T3.c_2 statement, Object entity) {
                Download download = (Download) entity;
                statement.L(1, download.getVideoId());
                statement.L(2, download.getVideoData());
                statement.L(3, download.getTeaser());
                statement.L(4, download.getImagePath());
                statement.L(5, download.getVideoPath());
                statement.L(6, download.getVideoUri());
                DownloadState downloadState = download.getDownloadState();
                statement.c(downloadState.ordinal(), 7);
                DownloadStep downloadStep = download.getDownloadStep();
                statement.c(downloadStep.ordinal(), 8);
                statement.c(download.getPercent(), 9);
                statement.L(10, download.getVideoId());
            }

            @Override
            public final String c0() {
                // OR ABORT: a constraint clash ends the statement with an error; a video id with
                // no matching row changes nothing.
                return "UPDATE OR ABORT `Download` SET `video_id` = ?,`video_data` = ?,`teaser` = ?,`image_path` = ?,`video_path` = ?,`video_uri` = ?,`download_state` = ?,`download_step` = ?,`percent` = ? WHERE `video_id` = ?";
            }
        };
    }

    /**
     * Gives each of the 27 icon constants text equal to its own name, e.g. ICON_07 becomes
     * "ICON_07", so stored values survive reordering the enum but not renaming a constant. A null
     * icon throws NullPointerException at the switch.
     */
    public static String profileIconToString(ProfileIcon profileIcon) {
        switch (profileIcon) {
            case ICON_01:
                return "ICON_01";
            case ICON_02:
                return "ICON_02";
            case ICON_03:
                return "ICON_03";
            case ICON_04:
                return "ICON_04";
            case ICON_05:
                return "ICON_05";
            case ICON_06:
                return "ICON_06";
            case ICON_07:
                return "ICON_07";
            case ICON_08:
                return "ICON_08";
            case ICON_09:
                return "ICON_09";
            case ICON_10:
                return "ICON_10";
            case ICON_11:
                return "ICON_11";
            case ICON_12:
                return "ICON_12";
            case ICON_13:
                return "ICON_13";
            case ICON_14:
                return "ICON_14";
            case ICON_15:
                return "ICON_15";
            case ICON_16:
                return "ICON_16";
            case ICON_17:
                return "ICON_17";
            case ICON_18:
                return "ICON_18";
            case ICON_19:
                return "ICON_19";
            case ICON_20:
                return "ICON_20";
            case ICON_21:
                return "ICON_21";
            case ICON_22:
                return "ICON_22";
            case ICON_23:
                return "ICON_23";
            case ICON_24:
                return "ICON_24";
            case ICON_25:
                return "ICON_25";
            case ICON_26:
                return "ICON_26";
            case ICON_27:
                return "ICON_27";
            // Reached only by a ProfileIcon constant that has no case above; ProfileInserter and
            // ProfileUpdater would then fail while filling position 4.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reverses profileIconToString: only exact, case-sensitive text from "ICON_01" to "ICON_27"
     * yields a constant, e.g. "ICON_12" gives ICON_12, while "icon_12", "ICON_7" or any other text
     * throws IllegalArgumentException naming the value. A null value throws NullPointerException
     * at hashCode.
     */
    public static ProfileIcon stringToIcon(String value) {
        // Each case first narrows on the hash code, then equals confirms the exact text, so
        // another string that shares a hash code still falls through to the exception.
        int hashCode = value.hashCode();
        switch (hashCode) {
            case -1938180217:
                if (value.equals("ICON_01")) {
                    return ProfileIcon.ICON_01;
                }
                break;
            case -1938180216:
                if (value.equals("ICON_02")) {
                    return ProfileIcon.ICON_02;
                }
                break;
            case -1938180215:
                if (value.equals("ICON_03")) {
                    return ProfileIcon.ICON_03;
                }
                break;
            case -1938180214:
                if (value.equals("ICON_04")) {
                    return ProfileIcon.ICON_04;
                }
                break;
            case -1938180213:
                if (value.equals("ICON_05")) {
                    return ProfileIcon.ICON_05;
                }
                break;
            case -1938180212:
                if (value.equals("ICON_06")) {
                    return ProfileIcon.ICON_06;
                }
                break;
            case -1938180211:
                if (value.equals("ICON_07")) {
                    return ProfileIcon.ICON_07;
                }
                break;
            case -1938180210:
                if (value.equals("ICON_08")) {
                    return ProfileIcon.ICON_08;
                }
                break;
            case -1938180209:
                if (value.equals("ICON_09")) {
                    return ProfileIcon.ICON_09;
                }
                break;
            // A hash code not matched by the 01 to 09 cases falls into this switch for 10 to 19,
            // and from its default into the one for 20 to 27.
            default:
                switch (hashCode) {
                    case -1938180187:
                        if (value.equals("ICON_10")) {
                            return ProfileIcon.ICON_10;
                        }
                        break;
                    case -1938180186:
                        if (value.equals("ICON_11")) {
                            return ProfileIcon.ICON_11;
                        }
                        break;
                    case -1938180185:
                        if (value.equals("ICON_12")) {
                            return ProfileIcon.ICON_12;
                        }
                        break;
                    case -1938180184:
                        if (value.equals("ICON_13")) {
                            return ProfileIcon.ICON_13;
                        }
                        break;
                    case -1938180183:
                        if (value.equals("ICON_14")) {
                            return ProfileIcon.ICON_14;
                        }
                        break;
                    case -1938180182:
                        if (value.equals("ICON_15")) {
                            return ProfileIcon.ICON_15;
                        }
                        break;
                    case -1938180181:
                        if (value.equals("ICON_16")) {
                            return ProfileIcon.ICON_16;
                        }
                        break;
                    case -1938180180:
                        if (value.equals("ICON_17")) {
                            return ProfileIcon.ICON_17;
                        }
                        break;
                    case -1938180179:
                        if (value.equals("ICON_18")) {
                            return ProfileIcon.ICON_18;
                        }
                        break;
                    case -1938180178:
                        if (value.equals("ICON_19")) {
                            return ProfileIcon.ICON_19;
                        }
                        break;
                    default:
                        switch (hashCode) {
                            case -1938180156:
                                if (value.equals("ICON_20")) {
                                    return ProfileIcon.ICON_20;
                                }
                                break;
                            case -1938180155:
                                if (value.equals("ICON_21")) {
                                    return ProfileIcon.ICON_21;
                                }
                                break;
                            case -1938180154:
                                if (value.equals("ICON_22")) {
                                    return ProfileIcon.ICON_22;
                                }
                                break;
                            case -1938180153:
                                if (value.equals("ICON_23")) {
                                    return ProfileIcon.ICON_23;
                                }
                                break;
                            case -1938180152:
                                if (value.equals("ICON_24")) {
                                    return ProfileIcon.ICON_24;
                                }
                                break;
                            case -1938180151:
                                if (value.equals("ICON_25")) {
                                    return ProfileIcon.ICON_25;
                                }
                                break;
                            case -1938180150:
                                if (value.equals("ICON_26")) {
                                    return ProfileIcon.ICON_26;
                                }
                                break;
                            case -1938180149:
                                if (value.equals("ICON_27")) {
                                    return ProfileIcon.ICON_27;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                }
                break;
        }
        // Reached through every break above, whether no case matched the hash code or equals
        // rejected the text.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    /**
     * Hands back whatever D.k_2.m returns, without the Unit substitution used further down.
     */
    @Override
    public final Object insertViewItem(ViewItem viewItem, Continuation continuation) {
        InsertViewItemQuery block = new InsertViewItemQuery(this, viewItem);
        return D.k_2.m(__db, continuation, block, false, true);
    }

    /**
     * Unlike deleteAllLastWatched and deleteAllWatchAgainItems, this method and deleteAllViewItems
     * return the result of D.k_2.m as it is.
     */
    @Override
    public final Object deleteAllPlayItems(Continuation continuation) {
        DeleteAllPlayItemsLambda block = new DeleteAllPlayItemsLambda(0);
        return D.k_2.m(__db, continuation, block, false, true);
    }

    @Override
    public final Object deleteAllViewItems(Continuation continuation) {
        DeleteAllViewItemsLambda block = new DeleteAllViewItemsLambda(0);
        return D.k_2.m(__db, continuation, block, false, true);
    }

    /**
     * COROUTINE_SUSPENDED must go back unchanged so the calling coroutine suspends and is resumed
     * later; any other result is dropped and Unit returned, so callers get no count or value from
     * the block.
     */
    @Override
    public final Object deleteAllLastWatched(Continuation continuation) {
        ClearLastWatchedQuery block = new ClearLastWatchedQuery(0);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteAllWatchAgainItems(Continuation continuation) {
        DeleteAllWatchAgainItemsLambda block = new DeleteAllWatchAgainItemsLambda(1);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteViewItemsForProfile(long profileId, Continuation continuation) {
        DeleteViewItemsForProfileLambda block = new DeleteViewItemsForProfileLambda(profileId, 0);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateProfileIcon(long profileId, ProfileIcon profileIcon, Continuation continuation) {
        UpdateProfileIconQuery block = new UpdateProfileIconQuery(this, profileIcon, profileId);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The method takes active before profileId, but the block takes profileId first; keep both
     * orders in mind when changing either signature.
     */
    @Override
    public final Object updateProfileActiveState(boolean active, long profileId, Continuation continuation) {
        UpdateProfileActiveStateLambda block = new UpdateProfileActiveStateLambda(profileId, active);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteUserById(long profileId, Continuation continuation) {
        ProfileDeleteQuery block = new ProfileDeleteQuery(profileId);
        // The number of deleted rows is handed on; the caller checks that one profile went.
        return D.k_2.m(__db, continuation, block, false, true);
    }

    @Override
    public final Object resetCurrentUsageTime(long profileId, Continuation continuation) {
        UsageResetOrPositionsQuery block = new UsageResetOrPositionsQuery(profileId, 0);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same swap: usageTime comes first here and profileId first in SetMaxUsageTimeQuery, as with
     * SetUsageActivatedQuery below.
     */
    @Override
    public final Object updateMaxUsageTime(int usageTime, long profileId, Continuation continuation) {
        SetMaxUsageTimeQuery block = new SetMaxUsageTimeQuery(profileId, usageTime);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateIsUsageTimeActivated(boolean active, long profileId, Continuation continuation) {
        SetUsageActivatedQuery block = new SetUsageActivatedQuery(profileId, active);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Here the swap runs the other way: profileId comes first in the method and name first in
     * UpdateProfileNameQuery.
     */
    @Override
    public final Object updateProfileName(long profileId, String name, Continuation continuation) {
        UpdateProfileNameQuery block = new UpdateProfileNameQuery(name, profileId);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteUserDownloads(long profileId, Continuation continuation) {
        DeleteUserDownloadsLambda block = new DeleteUserDownloadsLambda(profileId);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes a boxed Long, unlike the other long ids in this class, so a null id reaches
     * SetProfileActiveQuery unchanged; what null means is up to that block.
     */
    @Override
    public final Object setActiveProfile(Long profileId, Continuation continuation) {
        SetProfileActiveQuery block = new SetProfileActiveQuery(profileId);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Goes through D.k_2.l with a transaction object built from this DAO, the id and a null last
     * argument, not through D.k_2.m; the COROUTINE_SUSPENDED check and Unit result work as in the
     * update methods.
     */
    @Override
    public final Object deleteProfile(long profileId, Continuation continuation) {
        DeleteProfileTransaction transaction = new DeleteProfileTransaction(this, profileId, null);
        Object result = D.k_2.l(__db, transaction, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The parameter order swaps again: usageTime first here, profileId first in AddUsageTimeQuery.
     */
    @Override
    public final Object updateCurrentUsageTime(int usageTime, long profileId, Continuation continuation) {
        AddUsageTimeQuery block = new AddUsageTimeQuery(profileId, usageTime);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds Download rows found through the UserDownloads junction to lists taken from the map:
     * each row's junction id in column 9 goes to map.c, and a null list skips the row. It runs on
     * the connection passed in, not __db, and any Throwable, checked ones included, leaves through
     * sneakyThrow unchanged.
     */
    public final void fillDownloadsByIds(T3.a_2 connection, t.r_2<List<Download>> map) {
        try {
            if (map.e()) {
                return;
            }
            // SQLite limits the number of bound parameters, so larger key sets are fetched in chunks
            if (map.k() > 999) {
                A7.w_2.w(map, new FetchDownloadRelationshipLambda(this, 0, connection));
                return;
            }
            // Columns 0 to 8 are the Download fields in constructor order and column 9 is
            // _junction.id; the reads below rely on that order, so a new column must be added to
            // both.
            StringBuilder builder = I7.p_2.d("SELECT `Download`.`video_id` AS `video_id`,`Download`.`video_data` AS `video_data`,`Download`.`teaser` AS `teaser`,`Download`.`image_path` AS `image_path`,`Download`.`video_path` AS `video_path`,`Download`.`video_uri` AS `video_uri`,`Download`.`download_state` AS `download_state`,`Download`.`download_step` AS `download_step`,`Download`.`percent` AS `percent`,_junction.`id` FROM `UserDownloads` AS _junction INNER JOIN `Download` ON (_junction.`video_id` = `Download`.`video_id`) WHERE _junction.`id` IN (");
            Lb.N_2.b(map.k(), builder);
            String sql = builder.append(")").toString();
            T3.c_2 statement = connection.U0(sql);
            int size = map.k();
            // Placeholder positions start at 1, so map.f(i) goes at position i + 1: with three
            // entries, indices 0, 1 and 2 fill positions 1, 2 and 3.
            int argIndex = 1;
            for (int i = 0; i < size; i++) {
                statement.c(map.f(i), argIndex);
                argIndex++;
            }
            try {
                while (statement.O0()) {
                    // Rows whose key gives no list are skipped before any other column is read.
                    List<Download> list = map.c(statement.getLong(9));
                    if (list != null) {
                        String videoId = statement.k0(0);
                        String videoData = statement.k0(1);
                        String teaser = statement.k0(2);
                        String imagePath = statement.k0(3);
                        String videoPath = statement.k0(4);
                        String videoUri = statement.k0(5);
                        int stateOrdinal = (int) statement.getLong(6);
                        // values()[ordinal] throws ArrayIndexOutOfBoundsException for a stored
                        // ordinal not below the constant count, so shrinking either enum breaks
                        // the reading of old rows.
                        DownloadState downloadState = DownloadState.values()[stateOrdinal];
                        int stepOrdinal = (int) statement.getLong(7);
                        DownloadStep downloadStep = DownloadStep.values()[stepOrdinal];
                        int percent = (int) statement.getLong(8);
                        list.add(new Download(videoId, videoData, teaser, imagePath, videoPath, videoUri, downloadState, downloadStep, percent));
                    }
                }
            } finally {
                // Closed in finally, so a failing read or Download constructor still releases the
                // statement before the exception reaches the outer catch.
                statement.close();
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; sneakyThrow itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the block's result unchanged; this block gets this DAO, unlike the clear-all blocks
     * that are built from a number alone.
     */
    @Override
    public final Object deleteDownload(Download download, Continuation continuation) {
        DeleteDownloadLambda block = new DeleteDownloadLambda(this, 0, download);
        return D.k_2.m(__db, continuation, block, false, true);
    }

    /**
     * Like deleteProfile it goes through D.k_2.l with a transaction object and null, but returns
     * the result without the Unit substitution.
     */
    @Override
    public final Object deleteDownloadForProfile(Profile profile, Download download, Continuation continuation) {
        DeleteDownloadForProfileTransaction transaction = new DeleteDownloadForProfileTransaction(this, profile, download, null);
        return D.k_2.l(__db, transaction, continuation);
    }

    @Override
    public final Object deleteLastWatchedForProfile(long profileId, Continuation continuation) {
        DeleteLastWatchedForProfileLambda block = new DeleteLastWatchedForProfileLambda(profileId);
        return D.k_2.m(__db, continuation, block, false, true);
    }

    /**
     * Returns the block's result unchanged, with the profile id and video id passed in the
     * method's own order.
     */
    @Override
    public final Object deleteUserDownload(long profileId, String videoId, Continuation continuation) {
        UserDownloadDeleteQuery block = new UserDownloadDeleteQuery(profileId, videoId);
        return D.k_2.m(__db, continuation, block, false, true);
    }

    @Override
    public final Object deleteViewItem(ViewItem viewItem, Continuation continuation) {
        DeleteViewItemLambda block = new DeleteViewItemLambda(this, 0, viewItem);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateAllMaxUsageTime(int usageTime, Continuation continuation) {
        UpdateAllMaxUsageTimeLambda block = new UpdateAllMaxUsageTimeLambda(usageTime);
        Object result = D.k_2.m(__db, continuation, block, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the same GetProfilesWithDownloadsLambda(0, this) as observeProfilesWithDownloads, so
     * the one-time read and the observed stream share one query; changing it changes both.
     */
    @Override
    public final Object getProfilesWithDownloads(Continuation continuation) {
        GetProfilesWithDownloadsLambda block = new GetProfilesWithDownloadsLambda(0, this);
        return D.k_2.m(__db, continuation, block, true, false);
    }

    @Override
    public final L3.k_2 observeProfilesWithDownloads() {
        // Re-runs when Profile, Download or UserDownloads changes.
        String[] tableNames = {"UserDownloads", "Download", "Profile"};
        GetProfilesWithDownloadsLambda block = new GetProfilesWithDownloadsLambda(0, this);
        return B3.y_2.f(__db, false, tableNames, block);
    }

    /**
     * Shares GetActiveProfileLambda(0) with observeActiveProfile, so both use the same query.
     */
    @Override
    public final Object getActiveProfile(Continuation continuation) {
        GetActiveProfileLambda block = new GetActiveProfileLambda(0);
        return D.k_2.m(__db, continuation, block, true, false);
    }

    @Override
    public final L3.k_2 observeActiveProfile() {
        String[] tableNames = {"Profile"};
        GetActiveProfileLambda block = new GetActiveProfileLambda(0);
        return B3.y_2.f(__db, false, tableNames, block);
    }

    /**
     * Blocking: calls D.k_2.k and returns its result, with no Continuation. The raw List cast
     * throws ClassCastException for a non-List result but does not check element types.
     * ProfileReadQuery(0, this) is shared with observeProfiles and observeAllProfiles.
     */
    @Override
    public final List<Profile> getProfiles() {
        ProfileReadQuery block = new ProfileReadQuery(0, this);
        return (List) D.k_2.k(__db, true, false, block);
    }

    @Override
    public final L3.k_2 observeProfiles() {
        String[] tableNames = {"Profile"};
        ProfileReadQuery block = new ProfileReadQuery(0, this);
        return B3.y_2.f(__db, false, tableNames, block);
    }

    /**
     * Blocking like getProfiles; the result must be a non-null Number, or else ClassCastException
     * or NullPointerException is thrown here.
     */
    @Override
    public final int getDownloadUserCount(String videoId) {
        DownloadUserCountLambda block = new DownloadUserCountLambda(1, videoId);
        return ((Number) D.k_2.k(__db, true, false, block)).intValue();
    }

    /**
     * Shares GetProfileCountLambda with observeProfileCount, so both count with the same query.
     */
    @Override
    public final Object getProfileCount(Continuation continuation) {
        GetProfileCountLambda block = new GetProfileCountLambda();
        return D.k_2.m(__db, continuation, block, true, false);
    }

    @Override
    public final L3.k_2 observeProfileCount() {
        String[] tableNames = {"Profile"};
        GetProfileCountLambda block = new GetProfileCountLambda();
        return B3.y_2.f(__db, false, tableNames, block);
    }

    @Override
    public final L3.k_2 observeZdfchenMode() {
        String[] tableNames = {"Profile"};
        return B3.y_2.f(__db, false, tableNames, new ZdfchenModeQuery(0));
    }

    @Override
    public final Object getProfileById(long profileId, Continuation continuation) {
        ProfileByIdQuery block = new ProfileByIdQuery(profileId, this);
        return D.k_2.m(__db, continuation, block, true, false);
    }

    /**
     * Uses PlayItemsByProfileQuery, while getPlayItems(long) uses PlayItemListQuery, so a change
     * to one query does not reach the other.
     */
    @Override
    public final L3.k_2 observePlayItems(long profileId) {
        String[] tableNames = {"PlayItem"};
        PlayItemsByProfileQuery block = new PlayItemsByProfileQuery(profileId);
        return B3.y_2.f(__db, false, tableNames, block);
    }

    @Override
    public final Object getDownloadsForProfile(long profileId, Continuation continuation) {
        GetDownloadsForProfileLambda block = new GetDownloadsForProfileLambda(profileId, this);
        return D.k_2.m(__db, continuation, block, true, false);
    }

    @Override
    public final Object getPlayItems(Continuation continuation) {
        GetPlayItemsLambda block = new GetPlayItemsLambda(1);
        return D.k_2.m(__db, continuation, block, true, false);
    }

    @Override
    public final L3.k_2 observeProfile(long profileId) {
        String[] tableNames = {"Profile"};
        UserProfileParamsQuery block = new UserProfileParamsQuery(profileId, this);
        return B3.y_2.f(__db, false, tableNames, block);
    }

    /**
     * Builds the same ProfileReadQuery(0, this) as getProfiles and observeProfiles.
     */
    @Override
    public final L3.k_2 observeAllProfiles() {
        String[] tableNames = {"profile"};
        ProfileReadQuery block = new ProfileReadQuery(0, this);
        return B3.y_2.f(__db, false, tableNames, block);
    }

    @Override
    public final Object getProfileWithDownloads(long profileId, Continuation continuation) {
        ProfileWithDownloadsQuery block = new ProfileWithDownloadsQuery(profileId, this);
        return D.k_2.m(__db, continuation, block, true, false);
    }

    @Override
    public final Object getLastWatched(long profileId, Continuation continuation) {
        GetLastWatchedLambda block = new GetLastWatchedLambda(profileId);
        return D.k_2.m(__db, continuation, block, true, false);
    }

    /**
     * Uses ViewItemQuery, while getViewItems uses ViewItemListQuery; the two are separate and must
     * be changed apart.
     */
    @Override
    public final L3.k_2 observeViewItems(long profileId) {
        String[] tableNames = {"ViewItem"};
        ViewItemQuery block = new ViewItemQuery(profileId);
        return B3.y_2.f(__db, false, tableNames, block);
    }

    /**
     * Returns the block's result unchanged, unlike the Unit-returning updates; the block gets this
     * DAO and the profile.
     */
    @Override
    public final Object insertProfile(Profile profile, Continuation continuation) {
        InsertProfileLambda block = new InsertProfileLambda(this, 0, profile);
        return D.k_2.m(__db, continuation, block, false, true);
    }

    /**
     * Takes no profile id; the block is built without arguments, as it is for
     * resetCurrentUsageTimeAndUserIsBlockedForActiveProfile.
     */
    @Override
    public final Object resetCurrentUsageTimeAndUserIsBlockedForAllProfiles(Continuation continuation) {
        Object result = D.k_2.m(__db, continuation, new ResetAllProfilesUsageLambda(), false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setIsUserBlockedForUser(long profileId, Continuation continuation) {
        Object result = D.k_2.m(__db, continuation, new SetUserBlockedQuery(profileId), false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getViewItems(long profileId, Continuation continuation) {
        return D.k_2.m(__db, continuation, new ViewItemListQuery(profileId), true, false);
    }

    /**
     * Takes only a usage time, with no profile id; the block is built from that value alone.
     */
    @Override
    public final Object extendCurrentUsageTime(int usageTime, Continuation continuation) {
        Object result = D.k_2.m(__db, continuation, new SubtractUsageTimeQuery(usageTime), false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object resetCurrentUsageTimeAndUserIsBlockedForActiveProfile(Continuation continuation) {
        Object result = D.k_2.m(__db, continuation, new ResetActiveProfileUsageLambda(), false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setZdfChenModeForProfile(long profileId, Continuation continuation) {
        Object result = D.k_2.m(__db, continuation, new ProfileModeUpdate(profileId), false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Overload with a profile id; the one without an id builds GetPlayItemsLambda(1) instead of
     * PlayItemListQuery.
     */
    @Override
    public final Object getPlayItems(long profileId, Continuation continuation) {
        return D.k_2.m(__db, continuation, new PlayItemListQuery(profileId), true, false);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original Throwable is thrown as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
