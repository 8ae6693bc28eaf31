/*
 * Parcelable contract for a downloadable item: its video, title, captions, id, stored video path
 * and boxed row id.
 */
package download;

import android.os.Parcelable;

import app.norvevik.model.Caption;

import java.util.List;

public interface DownloadData extends Parcelable {

    DownloadVideo getVideo();

    String getTitle();

    List<Caption> getCaptions();

    String getId();

    String getVideoFilePath();

    Long getVideoRowId();
}
