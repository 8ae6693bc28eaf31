/*
 * Holds an immutable snapshot of what the series page shows: loading and error status, series
 * identity and stage, sharing links, title and teaser, favorite and video flags, tracking data,
 * and the module clusters with the selected season. An instance is never changed. copy$default
 * builds a new one that keeps the fields chosen by a bit mask and takes the rest from its
 * arguments, and RenderLoadingCoroutine uses it this way to set isLoading. equals compares all
 * nineteen fields by value, and toString lists them in declaration order.
 */
package app.zalnoza;

import de.ralvarex.mediathek.tivi.data.zalnoza.model.InfoLayer;
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.SeriesStageCluster;
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData;

import java.util.List;

import app.ping.EventFormatter;

import strings.BuilderAppender;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ZalnoZaUiState {
    /**
     * Set to true through copy$default by RenderLoadingCoroutine. Nothing shown here sets it back.
     */
    public final boolean isLoading;
    /**
     * Nullable. equals compares it with the Throwable's own equals, which is identity unless a
     * subclass overrides it, so two separate but alike exceptions make the states differ.
     */
    public final Throwable error;
    public final String seriesId;
    public final boolean isZdfChenMode;
    public final SeriesStageCluster seriesStageCluster;
    public final InfoLayer seriesMoreInfo;
    public final String seriesSharingUrl;
    public final String seriesDottySharingUrl;
    public final boolean canUserShareUrl;
    public final String seriesTitle;
    public final String seriesTeaserText;
    public final boolean isFavorite;
    /**
     * Boxed, so it can be null in addition to true and false. equals treats two nulls as equal,
     * and hashCode adds 0 for null.
     */
    public final Boolean isVideoAllowed;
    public final String contentType;
    public final String pageTitle;
    public final BasicTrackingData tracking;
    public final String externalPageId;
    /**
     * Compared with the list's equals, so two different list objects with equal elements in the
     * same order count as the same state.
     */
    public final List<ModuleCluster> moduleClusterList;
    public final ModuleCluster selectedSeasonCluster;

    /**
     * Stores every argument as given, with no checks. The list reference is kept rather than
     * copied, so it is shared with whoever passed it in.
     */
    public ZalnoZaUiState(boolean isLoading, Throwable error, String seriesId, boolean isZdfChenMode, SeriesStageCluster seriesStageCluster, InfoLayer seriesMoreInfo, String seriesSharingUrl, String seriesDottySharingUrl, boolean canUserShareUrl, String seriesTitle, String seriesTeaserText, boolean isFavorite, Boolean isVideoAllowed, String contentType, String pageTitle, BasicTrackingData tracking, String externalPageId, List<ModuleCluster> moduleClusterList, ModuleCluster selectedSeasonCluster) {
        this.isLoading = isLoading;
        this.error = error;
        this.seriesId = seriesId;
        this.isZdfChenMode = isZdfChenMode;
        this.seriesStageCluster = seriesStageCluster;
        this.seriesMoreInfo = seriesMoreInfo;
        this.seriesSharingUrl = seriesSharingUrl;
        this.seriesDottySharingUrl = seriesDottySharingUrl;
        this.canUserShareUrl = canUserShareUrl;
        this.seriesTitle = seriesTitle;
        this.seriesTeaserText = seriesTeaserText;
        this.isFavorite = isFavorite;
        this.isVideoAllowed = isVideoAllowed;
        this.contentType = contentType;
        this.pageTitle = pageTitle;
        this.tracking = tracking;
        this.externalPageId = externalPageId;
        this.moduleClusterList = moduleClusterList;
        this.selectedSeasonCluster = selectedSeasonCluster;
    }

    // Each set bit of the mask keeps the current state's value instead of the given argument
    public static ZalnoZaUiState copy$default(ZalnoZaUiState state, boolean isLoading, Throwable error, String seriesId, boolean isZdfChenMode, SeriesStageCluster seriesStageCluster, InfoLayer seriesMoreInfo, String seriesSharingUrl, String seriesDottySharingUrl, boolean canUserShareUrl, String seriesTitle, String seriesTeaserText, boolean isFavorite, Boolean isVideoAllowed, String contentType, String pageTitle, BasicTrackingData tracking, String externalPageId, List moduleClusterList, ModuleCluster selectedSeasonCluster, int mask) {
        // Bit value 1 selects isLoading, and each later field takes the next power of two, up to
        // 262144 for selectedSeasonCluster. With mask 524286, every bit from 2 to 262144 is set,
        // so the other eighteen fields come from state and only isLoading comes from the argument.
        // Arguments under set bits are ignored, so a caller may pass null or false there.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        Throwable newError = (mask & 2) != 0 ? state.error : error;
        String newSeriesId = (mask & 4) != 0 ? state.seriesId : seriesId;
        boolean newIsZdfChenMode = (mask & 8) != 0 ? state.isZdfChenMode : isZdfChenMode;
        SeriesStageCluster newSeriesStageCluster = (mask & 16) != 0 ? state.seriesStageCluster : seriesStageCluster;
        InfoLayer newSeriesMoreInfo = (mask & 32) != 0 ? state.seriesMoreInfo : seriesMoreInfo;
        String newSeriesSharingUrl = (mask & 64) != 0 ? state.seriesSharingUrl : seriesSharingUrl;
        String newSeriesDottySharingUrl = (mask & 128) != 0 ? state.seriesDottySharingUrl : seriesDottySharingUrl;
        boolean newCanUserShareUrl = (mask & 256) != 0 ? state.canUserShareUrl : canUserShareUrl;
        String newSeriesTitle = (mask & 512) != 0 ? state.seriesTitle : seriesTitle;
        String newSeriesTeaserText = (mask & 1024) != 0 ? state.seriesTeaserText : seriesTeaserText;
        boolean newIsFavorite = (mask & 2048) != 0 ? state.isFavorite : isFavorite;
        Boolean newIsVideoAllowed = (mask & 4096) != 0 ? state.isVideoAllowed : isVideoAllowed;
        String newContentType = (mask & 8192) != 0 ? state.contentType : contentType;
        String newPageTitle = (mask & 16384) != 0 ? state.pageTitle : pageTitle;
        BasicTrackingData newTracking = (mask & 32768) != 0 ? state.tracking : tracking;
        String newExternalPageId = (mask & 65536) != 0 ? state.externalPageId : externalPageId;
        List newModuleClusterList = (mask & 131072) != 0 ? state.moduleClusterList : moduleClusterList;
        ModuleCluster newSelectedSeasonCluster = (mask & 262144) != 0 ? state.selectedSeasonCluster : selectedSeasonCluster;
        // Builds a new instance even when the mask keeps every field, so a caller always gets a
        // distinct object back.
        return new ZalnoZaUiState(newIsLoading, newError, newSeriesId, newIsZdfChenMode, newSeriesStageCluster, newSeriesMoreInfo, newSeriesSharingUrl, newSeriesDottySharingUrl, newCanUserShareUrl, newSeriesTitle, newSeriesTeaserText, newIsFavorite, newIsVideoAllowed, newContentType, newPageTitle, newTracking, newExternalPageId, newModuleClusterList, newSelectedSeasonCluster);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof rather than an exact class check; since the class is final, only
        // ZalnoZaUiState objects get past it.
        if (!(obj instanceof ZalnoZaUiState)) {
            return false;
        }
        ZalnoZaUiState zalnoZaUiState = (ZalnoZaUiState) obj;
        if (this.isLoading != zalnoZaUiState.isLoading) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal; otherwise it calls equals on the first
        // value. Each later nullable field is compared the same way.
        if (!Intrinsics.areEqual((Object) this.error, (Object) zalnoZaUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seriesId, (Object) zalnoZaUiState.seriesId)) {
            return false;
        }
        if (this.isZdfChenMode != zalnoZaUiState.isZdfChenMode) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seriesStageCluster, (Object) zalnoZaUiState.seriesStageCluster)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seriesMoreInfo, (Object) zalnoZaUiState.seriesMoreInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seriesSharingUrl, (Object) zalnoZaUiState.seriesSharingUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seriesDottySharingUrl, (Object) zalnoZaUiState.seriesDottySharingUrl)) {
            return false;
        }
        if (this.canUserShareUrl != zalnoZaUiState.canUserShareUrl) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seriesTitle, (Object) zalnoZaUiState.seriesTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seriesTeaserText, (Object) zalnoZaUiState.seriesTeaserText)) {
            return false;
        }
        if (this.isFavorite != zalnoZaUiState.isFavorite) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.isVideoAllowed, (Object) zalnoZaUiState.isVideoAllowed)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contentType, (Object) zalnoZaUiState.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.pageTitle, (Object) zalnoZaUiState.pageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.tracking, (Object) zalnoZaUiState.tracking)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.externalPageId, (Object) zalnoZaUiState.externalPageId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.moduleClusterList, (Object) zalnoZaUiState.moduleClusterList)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.selectedSeasonCluster, (Object) zalnoZaUiState.selectedSeasonCluster)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from isLoading's hash, which Boolean.hashCode gives as 1231 for true and 1237 for
        // false, times 31.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        int lastHash = 0;
        Throwable error = this.error;
        // Each nullable field adds 0 when it is null, and the running sum is then multiplied by 31
        // before the next field.
        int hashCode2 = (hashCode + (error == null ? 0 : error.hashCode())) * 31;
        String seriesId = this.seriesId;
        int combine = HashUtils.combine((hashCode2 + (seriesId == null ? 0 : seriesId.hashCode())) * 31, 31, this.isZdfChenMode);
        SeriesStageCluster seriesStageCluster = this.seriesStageCluster;
        int hashCode3 = (combine + (seriesStageCluster == null ? 0 : seriesStageCluster.hashCode())) * 31;
        InfoLayer seriesMoreInfo = this.seriesMoreInfo;
        int hashCode4 = (hashCode3 + (seriesMoreInfo == null ? 0 : seriesMoreInfo.hashCode())) * 31;
        String seriesSharingUrl = this.seriesSharingUrl;
        int hashCode5 = (hashCode4 + (seriesSharingUrl == null ? 0 : seriesSharingUrl.hashCode())) * 31;
        String seriesDottySharingUrl = this.seriesDottySharingUrl;
        int combine2 = HashUtils.combine((hashCode5 + (seriesDottySharingUrl == null ? 0 : seriesDottySharingUrl.hashCode())) * 31, 31, this.canUserShareUrl);
        String seriesTitle = this.seriesTitle;
        int hashCode6 = (combine2 + (seriesTitle == null ? 0 : seriesTitle.hashCode())) * 31;
        String seriesTeaserText = this.seriesTeaserText;
        int combine3 = HashUtils.combine((hashCode6 + (seriesTeaserText == null ? 0 : seriesTeaserText.hashCode())) * 31, 31, this.isFavorite);
        Boolean isVideoAllowed = this.isVideoAllowed;
        int hashCode7 = (combine3 + (isVideoAllowed == null ? 0 : isVideoAllowed.hashCode())) * 31;
        String contentType = this.contentType;
        int hashCode8 = (hashCode7 + (contentType == null ? 0 : contentType.hashCode())) * 31;
        String pageTitle = this.pageTitle;
        int hashCode9 = (hashCode8 + (pageTitle == null ? 0 : pageTitle.hashCode())) * 31;
        BasicTrackingData tracking = this.tracking;
        int hashCode10 = (hashCode9 + (tracking == null ? 0 : tracking.hashCode())) * 31;
        String externalPageId = this.externalPageId;
        int combine4 = EventFormatter.combine((hashCode10 + (externalPageId == null ? 0 : externalPageId.hashCode())) * 31, 31, this.moduleClusterList);
        ModuleCluster selectedSeasonCluster = this.selectedSeasonCluster;
        if (selectedSeasonCluster != null) {
            lastHash = selectedSeasonCluster.hashCode();
        }
        // The last field is added with no final multiplication, so a null selectedSeasonCluster
        // leaves combine4 as the result.
        return combine4 + lastHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ZalnoZaUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", isZdfChenMode=");
        sb.append(this.isZdfChenMode);
        sb.append(", seriesStageCluster=");
        sb.append(this.seriesStageCluster);
        sb.append(", seriesMoreInfo=");
        sb.append(this.seriesMoreInfo);
        sb.append(", seriesSharingUrl=");
        // appendFields receives both sharing URLs and the labels around them, so the next append
        // writes canUserShareUrl's value directly after its label.
        BuilderAppender.appendFields(sb, this.seriesSharingUrl, ", seriesDottySharingUrl=", this.seriesDottySharingUrl, ", canUserShareUrl=");
        sb.append(this.canUserShareUrl);
        sb.append(", seriesTitle=");
        sb.append(this.seriesTitle);
        sb.append(", seriesTeaserText=");
        sb.append(this.seriesTeaserText);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", isVideoAllowed=");
        // Same pattern as above for isVideoAllowed and contentType, ending with the pageTitle
        // label so the next append writes the page title.
        BuilderAppender.appendFields(sb, this.isVideoAllowed, ", contentType=", this.contentType, ", pageTitle=");
        sb.append(this.pageTitle);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(", externalPageId=");
        sb.append(this.externalPageId);
        sb.append(", moduleClusterList=");
        sb.append(this.moduleClusterList);
        sb.append(", selectedSeasonCluster=");
        sb.append(this.selectedSeasonCluster);
        sb.append(")");
        return sb.toString();
    }
}
