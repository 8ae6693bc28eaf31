/*
 * Supplies one object per call, chosen by kind. Kind 0 builds a CommentsConfig from a
 * VideoCommentsViewModel, and 1 creates a service from a ComponentHolder. Kind 2 wraps an
 * AppDatabase_Impl in a BookmarkDaoImpl, and any other kind returns source unchanged. Kinds 0 to 2
 * build a new object on every call.
 */
package app.videocomments;

import slider.SliderPart;

import Yb.a_2;

import app.profile.db.BookmarkDaoImpl;

import component.ComponentHolder;

import de.ralvarex.mediathek.tivi.AppDatabase_Impl;
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments;

import service.ServiceFactory;

import comments.CommentsConfig;

public final class CommentsDependencyProvider implements a_2 {
    public final int kind;
    public final Object source;

    public CommentsDependencyProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object b() {
        // source is cast per kind, so a kind that does not match its source's type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                VideoCommentsViewModel videoCommentsViewModel = (VideoCommentsViewModel) this.source;
                SliderPart sliderPart = videoCommentsViewModel.settings;
                UserFeedbackComments d = videoCommentsViewModel.commentsLiveData.d();
                // With no comments loaded or no self value, the config gets an empty string
                // instead of null.
                String self = d != null ? d.getSelf() : null;
                if (self == null) {
                    self = "";
                }
                return new CommentsConfig(sliderPart, self);
            case 1:
                ComponentHolder componentHolder = (ComponentHolder) this.source;
                return ServiceFactory.create(componentHolder, componentHolder.configuration);
            case 2:
                return new BookmarkDaoImpl((AppDatabase_Impl) this.source);
            default:
                return this.source;
        }
    }
}
