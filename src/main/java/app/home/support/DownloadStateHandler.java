/*
 * Does two unrelated jobs, chosen by the variant passed to the constructor. Variant 0 reacts to a
 * resource for the home screen: it toggles the fragment's loading spinner and then either sets up
 * the adapter list or configures the header with the download repository. Every other variant
 * treats the first object as a video id, runs a single-row query on the SQLite connection it is
 * invoked with, and maps that row, if any, to a download entity. Both paths sit inside one try, so
 * any throwable leaves invoke unchanged.
 */
package app.home.support;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.downloads.DownloadDao2;
import app.downloads.DownloadEntity;
import app.recommendation.Resource;

import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;

import download.DownloadState;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.content.DownloadRepository;

/**
 * Shared function body: variant 0 updates the home screen from a resource,
 * any other variant reads a single download row by video id.
 */
public final class DownloadStateHandler implements Function1 {
    /**
     * Exactly 0 selects the home screen branch; any other value selects the database lookup.
     */
    public final int variant;
    /**
     * Holds the home fragment for variant 0 and the video id string for the lookup. A type that
     * does not match the variant fails the cast in invoke.
     */
    public final Object first;
    /**
     * The download repository for variant 0; the lookup branch never reads it.
     */
    public final Object second;

    public DownloadStateHandler(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (variant) {
                case 0:
                    {
                        HomeFragment fragment = (HomeFragment) this.first;
                        DownloadRepository repository = (DownloadRepository) this.second;
                        Resource resource = (Resource) obj;
                        // The branch follows the declaration order of ResourceStatus constants
                        // rather than their names, so reordering that enum changes which UI path
                        // each status takes.
                        int ordinal = resource.resourceStatus.ordinal();
                        // Ordinal 0 acts only when data is non-null: it hides the spinner and sets
                        // up the adapter list. With null data nothing changes, so a spinner that
                        // is already showing stays visible.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any ordinal above 2 reaches this throw instead of being
                                    // silently ignored.
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Ordinal 2 only shows the spinner and leaves the list and header
                                // as they are.
                                fragment.setSpinnerVisible(true);
                            } else {
                                // Ordinal 1 hides the spinner first, then configures the header
                                // with the flag true and the repository.
                                fragment.setSpinnerVisible(false);
                                fragment.configureHeader(true, repository);
                            }
                        } else if (resource.data != null) {
                            fragment.setSpinnerVisible(false);
                            fragment.setupAdapterList(repository);
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        String videoId = (String) this.first;
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        // The caller supplies and keeps the connection; this branch owns the
                        // statement and closes it in the finally block.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM DownloadEntity WHERE videoId = ?");
                        DownloadEntity entity;
                        try {
                            // SQLite bind indexes start at 1, so 1 is the single placeholder for
                            // videoId.
                            statement.bindText(1, videoId);
                            // Each lookup throws if the result lacks that column, so a table
                            // missing any of these columns fails here before any row is read.
                            int videoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoId");
                            int videoTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoTitle");
                            int sourceVariantIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceVariant");
                            int audioTrackClassIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioTrackClass");
                            int downloadStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadState");
                            int onlineVideoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "onlineVideoUrl");
                            int downloadDirPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadDirPath");
                            int videoFilePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoFilePath");
                            int videoFileSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoFileSize");
                            int targetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target");
                            int infoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "info");
                            int subtitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtitle");
                            int previewImageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewImageUrl");
                            int landscapeThumbnailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "landscapeThumbnailImageUrl");
                            int portraitThumbnailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "portraitThumbnailImageUrl");
                            int labelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "label");
                            int leadParagraphIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "leadParagraph");
                            int contentOwnerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentOwner");
                            int contentPresentedByIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentPresentedBy");
                            int availabilityLineOneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoAvailabilityLineOne");
                            int availabilityLineTwoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoAvailabilityLineTwo");
                            int expirationDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expirationDate");
                            // Only the first row is read. If no row matches, entity stays null,
                            // and that null is what invoke returns.
                            boolean hasRow = statement.step();
                            entity = null;
                            if (hasRow) {
                                String id = statement.getText(videoIdIndex);
                                // Columns guarded with isNull turn SQL NULL into a Java null; the
                                // unguarded ones are read with getText directly.
                                String videoTitle = statement.isNull(videoTitleIndex) ? null : statement.getText(videoTitleIndex);
                                String sourceVariant = statement.getText(sourceVariantIndex);
                                String audioTrackClass = statement.getText(audioTrackClassIndex);
                                DownloadState downloadState;
                                if (statement.isNull(downloadStateIndex)) {
                                    downloadState = null;
                                } else {
                                    String stateName = statement.getText(downloadStateIndex);
                                    downloadState = DownloadDao2.toDownloadStatus(stateName);
                                }
                                String onlineVideoUrl = statement.getText(onlineVideoUrlIndex);
                                String downloadDirPath = statement.getText(downloadDirPathIndex);
                                String videoFilePath = statement.getText(videoFilePathIndex);
                                // The size is boxed, so a NULL column becomes null rather than 0.
                                Long videoFileSize = statement.isNull(videoFileSizeIndex) ? null : Long.valueOf(statement.getLong(videoFileSizeIndex));
                                String target = statement.getText(targetIndex);
                                String info = statement.getText(infoIndex);
                                String subtitle = statement.getText(subtitleIndex);
                                String previewImageUrl = statement.getText(previewImageUrlIndex);
                                String landscapeThumbnail = statement.isNull(landscapeThumbnailIndex) ? null : statement.getText(landscapeThumbnailIndex);
                                String portraitThumbnail = statement.isNull(portraitThumbnailIndex) ? null : statement.getText(portraitThumbnailIndex);
                                String label = statement.isNull(labelIndex) ? null : statement.getText(labelIndex);
                                String leadParagraph = statement.isNull(leadParagraphIndex) ? null : statement.getText(leadParagraphIndex);
                                String contentOwner = statement.isNull(contentOwnerIndex) ? null : statement.getText(contentOwnerIndex);
                                String contentPresentedBy = statement.isNull(contentPresentedByIndex) ? null : statement.getText(contentPresentedByIndex);
                                String availabilityLineOne = statement.isNull(availabilityLineOneIndex) ? null : statement.getText(availabilityLineOneIndex);
                                String availabilityLineTwo = statement.isNull(availabilityLineTwoIndex) ? null : statement.getText(availabilityLineTwoIndex);
                                Long expiration;
                                if (statement.isNull(expirationDateIndex)) {
                                    expiration = null;
                                } else {
                                    expiration = statement.getLong(expirationDateIndex);
                                }
                                Date date;
                                // The stored number is taken as milliseconds since the epoch. For
                                // example, 86400000 becomes a Date one day after the epoch, and a
                                // NULL column gives a null date.
                                if (expiration != null) {
                                    long millis = expiration.longValue();
                                    date = new Date(millis);
                                } else {
                                    date = null;
                                }
                                // Arguments are positional and many are strings, so swapping two
                                // of them would still compile but would put values into the wrong
                                // entity fields.
                                entity = new DownloadEntity(id, videoTitle, sourceVariant, audioTrackClass, downloadState,
                                        onlineVideoUrl, downloadDirPath, videoFilePath, videoFileSize, target, info, subtitle,
                                        previewImageUrl, landscapeThumbnail, portraitThumbnail, label, leadParagraph,
                                        contentOwner, contentPresentedBy, availabilityLineOne, availabilityLineTwo, date);
                            }
                        } finally {
                            // Runs whether reading succeeds or throws, so the statement is closed
                            // before the entity is returned or the error propagates.
                            statement.close();
                        }
                        return entity;
                    }
            }
        } catch (Throwable thrown) {
            // Function1.invoke declares no checked exceptions. Routing through the generic helper
            // lets any throwable, checked or not, propagate as it is instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so nothing is checked at run time and the
        // original throwable is thrown. The RuntimeException return type only lets callers write
        // throw rethrow(...); nothing is ever returned.
        throw (T) thrown;
    }
}
