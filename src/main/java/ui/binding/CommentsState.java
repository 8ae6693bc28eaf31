/*
 * Holds the views of one comment row and does no lookups of its own: the constructor only stores
 * the fifteen views it is given, null included, and getRoot returns the card. Five more fields
 * repeat five of those views under a second set of names. They are filled from the same
 * parameters, so each pair always refers to the same object.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.ralvarex.mediathek.tivi.utils.UnderlinedTextView;

/**
 * One comment row: the comment, its reply form and the section with its replies. The replies'
 * callbacks name some views differently (recyclerView, container, titleText, subtitleText,
 * loadMoreButton); those fields hold the same views.
 */
public final class CommentsState implements ViewBinding {
    public final MaterialCardView root;
    public final AppCompatImageView arrowImage;
    public final ConstraintLayout repliesContainer;
    public final ConstraintLayout replyButton;
    public final ConstraintLayout responsesButton;
    public final AppCompatImageView profileImage;
    public final SettingsBinding replyForm;
    public final RecyclerView replyList;
    public final AppCompatTextView userName;
    public final AppCompatTextView dateText;
    public final AppCompatTextView commentText;
    public final AppCompatTextView responseCountText;
    public final UnderlinedTextView responseCountLabel;
    public final AppCompatTextView replyButtonText;
    public final View loadRepliesButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final UnderlinedTextView subtitleText;
    public final View loadMoreButton;

    /**
     * No parameters exist for the five second-name fields, so changing which view fills replyList,
     * repliesContainer, responseCountText, responseCountLabel or loadRepliesButton changes its
     * second name too.
     */
    public CommentsState(MaterialCardView root, AppCompatImageView arrowImage, ConstraintLayout repliesContainer,
                         ConstraintLayout replyButton, ConstraintLayout responsesButton, AppCompatImageView profileImage,
                         SettingsBinding replyForm, RecyclerView replyList, AppCompatTextView userName,
                         AppCompatTextView dateText, AppCompatTextView commentText, AppCompatTextView responseCountText,
                         UnderlinedTextView responseCountLabel, AppCompatTextView replyButtonText, View loadRepliesButton) {
        this.root = root;
        this.arrowImage = arrowImage;
        this.repliesContainer = repliesContainer;
        this.replyButton = replyButton;
        this.responsesButton = responsesButton;
        this.profileImage = profileImage;
        this.replyForm = replyForm;
        this.replyList = replyList;
        this.userName = userName;
        this.dateText = dateText;
        this.commentText = commentText;
        this.responseCountText = responseCountText;
        this.responseCountLabel = responseCountLabel;
        this.replyButtonText = replyButtonText;
        this.loadRepliesButton = loadRepliesButton;
        // All fields are final, so once constructed, a second name can never drift from the field
        // it repeats.
        this.recyclerView = replyList;
        this.container = repliesContainer;
        this.titleText = responseCountText;
        this.subtitleText = responseCountLabel;
        this.loadMoreButton = loadRepliesButton;
    }

    @Override
    public final View getRoot() {
        // Returns the card passed as root, not either of the inner containers.
        return this.root;
    }
}
