package app.norvevik.model;

/**
 * File format of a caption track.
 */
public enum MediaSource {
    TTML,
    WEBVTT
}
