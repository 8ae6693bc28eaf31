/*
 * Carries the optional fields of one tracking event, all nullable: a ZDFTracking object, template
 * URL, tracking id, click positions, search data, and recommendation and asset ids. The main
 * constructor takes a bitmask whose set bits replace chosen arguments with null, and the
 * no-argument constructor uses it to build an all-null instance. equals covers the thirteen stored
 * fields, while hashCode and toString also account for further properties that are fixed at null.
 */
package app.recommendation;

import kotlin.jvm.internal.Intrinsics;

import builder.BuilderAppender;

import format.EventJoiner;

import de.ralvarex.mediathek.tivi.data.network.ZDFTracking;

public final class TrackingEventData {
    public final String assetId;
    public final Integer clickedClusterPosition;
    public final Integer clickedTeaserPosition;
    public final String element;
    public final String nodeId;
    public final String recoEngine;
    public final String recoId;
    public final Integer searchResultsCount;
    public final String searchParams;
    public final String targetAssetId;
    public final String templateUrl;
    public final String trackingId;
    public final ZDFTracking zdf;

    public TrackingEventData() {
        // 67108863 is 2^26 - 1, so every bit the main constructor tests is set and all thirteen
        // fields become null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 67108863);
    }

    /**
     * Each bit tested below forces its parameter to null: 1 zdf, 2 templateUrl, 4 trackingId, 16
     * and 32 the click positions, 64 searchParams, 128 searchResultsCount, 256 recoEngine, 512
     * element, 1024 recoId, 8192 nodeId, 16384 assetId, 32768 targetAssetId; bits 8, 2048 and 4096
     * are not read. Example: i = 6 nulls templateUrl and trackingId and keeps the rest.
     */
    public TrackingEventData(ZDFTracking zdf, String templateUrl, String trackingId, Integer clickedClusterPosition, Integer clickedTeaserPosition, String searchParams, Integer searchResultsCount, String recoEngine, String element, String recoId, String nodeId, String assetId, String targetAssetId, int i) {
        zdf = (i & 1) != 0 ? null : zdf;
        templateUrl = (i & 2) != 0 ? null : templateUrl;
        trackingId = (i & 4) != 0 ? null : trackingId;
        clickedClusterPosition = (i & 16) != 0 ? null : clickedClusterPosition;
        clickedTeaserPosition = (i & 32) != 0 ? null : clickedTeaserPosition;
        searchParams = (i & 64) != 0 ? null : searchParams;
        searchResultsCount = (i & 128) != 0 ? null : searchResultsCount;
        recoEngine = (i & 256) != 0 ? null : recoEngine;
        element = (i & 512) != 0 ? null : element;
        recoId = (i & 1024) != 0 ? null : recoId;
        nodeId = (i & 8192) != 0 ? null : nodeId;
        assetId = (i & 16384) != 0 ? null : assetId;
        targetAssetId = (i & 32768) != 0 ? null : targetAssetId;
        this.zdf = zdf;
        this.templateUrl = templateUrl;
        this.trackingId = trackingId;
        this.clickedClusterPosition = clickedClusterPosition;
        this.clickedTeaserPosition = clickedTeaserPosition;
        this.searchParams = searchParams;
        this.searchResultsCount = searchResultsCount;
        this.recoEngine = recoEngine;
        this.element = element;
        this.recoId = recoId;
        this.nodeId = nodeId;
        this.assetId = assetId;
        this.targetAssetId = targetAssetId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TrackingEventData) {
            TrackingEventData trackingEventData = (TrackingEventData) obj;
            // All thirteen stored fields must match; the fixed-null properties shown by toString
            // cannot differ, so they are not compared.
            if (Intrinsics.areEqual(this.zdf, trackingEventData.zdf) && Intrinsics.areEqual(this.templateUrl, trackingEventData.templateUrl) && Intrinsics.areEqual(this.trackingId, trackingEventData.trackingId) && Intrinsics.areEqual(this.clickedClusterPosition, trackingEventData.clickedClusterPosition) && Intrinsics.areEqual(this.clickedTeaserPosition, trackingEventData.clickedTeaserPosition) && Intrinsics.areEqual(this.searchParams, trackingEventData.searchParams) && Intrinsics.areEqual(this.searchResultsCount, trackingEventData.searchResultsCount) && Intrinsics.areEqual(this.recoEngine, trackingEventData.recoEngine) && Intrinsics.areEqual(this.element, trackingEventData.element) && Intrinsics.areEqual(this.recoId, trackingEventData.recoId) && Intrinsics.areEqual(this.nodeId, trackingEventData.nodeId) && Intrinsics.areEqual(this.assetId, trackingEventData.assetId) && Intrinsics.areEqual(this.targetAssetId, trackingEventData.targetAssetId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Properties that are always null add nothing but a factor of 31 each.
        ZDFTracking zdf = this.zdf;
        int iHashCode = (zdf == null ? 0 : zdf.hashCode()) * 31;
        String templateUrl = this.templateUrl;
        int iHashCode2 = (iHashCode + (templateUrl == null ? 0 : templateUrl.hashCode())) * 31;
        String trackingId = this.trackingId;
        // The + 0 followed by * 31 inserts one fixed slot after trackingId.
        int iHashCode3 = (((iHashCode2 + (trackingId == null ? 0 : trackingId.hashCode())) * 31) + 0) * 31;
        Integer clickedClusterPosition = this.clickedClusterPosition;
        int iHashCode4 = (iHashCode3 + (clickedClusterPosition == null ? 0 : clickedClusterPosition.hashCode())) * 31;
        Integer clickedTeaserPosition = this.clickedTeaserPosition;
        int iHashCode5 = (iHashCode4 + (clickedTeaserPosition == null ? 0 : clickedTeaserPosition.hashCode())) * 31;
        String searchParams = this.searchParams;
        int iHashCode6 = (iHashCode5 + (searchParams == null ? 0 : searchParams.hashCode())) * 31;
        Integer searchResultsCount = this.searchResultsCount;
        int iHashCode7 = (iHashCode6 + (searchResultsCount == null ? 0 : searchResultsCount.hashCode())) * 31;
        String recoEngine = this.recoEngine;
        int iHashCode8 = (iHashCode7 + (recoEngine == null ? 0 : recoEngine.hashCode())) * 31;
        String element = this.element;
        int iHashCode9 = (iHashCode8 + (element == null ? 0 : element.hashCode())) * 31;
        String recoId = this.recoId;
        // 961 is 31 squared, so two fixed slots follow recoId in one step.
        int iHashCode10 = (((iHashCode9 + (recoId == null ? 0 : recoId.hashCode())) * 31) + 0) * 961;
        String nodeId = this.nodeId;
        int iHashCode11 = (iHashCode10 + (nodeId == null ? 0 : nodeId.hashCode())) * 31;
        String assetId = this.assetId;
        int iHashCode12 = (iHashCode11 + (assetId == null ? 0 : assetId.hashCode())) * 31;
        String targetAssetId = this.targetAssetId;
        return (iHashCode12 + (targetAssetId != null ? targetAssetId.hashCode() : 0)) * -1796951359;
    }

    @Override
    public final String toString() {
        // The printed name is ZDFTrackingEventData, and the output lists appId, subprofile,
        // campaign and the trailing properties as literal null, so it shows more properties than
        // the class stores.
        StringBuilder sb = new StringBuilder("ZDFTrackingEventData(zdf=");
        sb.append(this.zdf);
        sb.append(", templateUrl=");
        sb.append(this.templateUrl);
        sb.append(", trackingId=");
        sb.append(this.trackingId);
        sb.append(", appId=null, clickedClusterPosition=");
        sb.append(this.clickedClusterPosition);
        sb.append(", clickedTeaserPosition=");
        sb.append(this.clickedTeaserPosition);
        sb.append(", searchParams=");
        sb.append(this.searchParams);
        sb.append(", searchResultsCount=");
        sb.append(this.searchResultsCount);
        sb.append(", recoEngine=");
        sb.append(this.recoEngine);
        sb.append(", element=");
        // Pieces alternate between value and label, so each label string ends with the name of the
        // next field; the following call starts with the value for nodeId.
        BuilderAppender.appendParts(sb, this.element, ", recoId=", this.recoId, ", subprofile=null, campaign=null, nodeId=");
        BuilderAppender.appendParts(sb, this.nodeId, ", assetId=", this.assetId, ", targetAssetId=");
        return EventJoiner.join(sb, this.targetAssetId, ", abGroup=null, abName=null, szmAge=null, szmGender=null, szmConfidence=null, loggedIn=null, currentPosition=null, duration=null, playbackProgress=null, videoAssetId=null)");
    }
}
