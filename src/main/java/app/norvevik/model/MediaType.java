package app.norvevik.model;

/**
 * Subtitle class of a caption track: hard of hearing, easy language, original with subtitles.
 */
public enum MediaType {
    HOH,
    LS,
    OMU
}
