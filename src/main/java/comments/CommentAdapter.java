/*
 * Pages Comment items into a RecyclerView, one card per comment, and connects each card's reply
 * and replies controls to the listener classes in this package. onCreateViewHolder builds a
 * CommentsState binding from the card's child views. onBindViewHolder first resets that binding
 * and then fills it from the comment at the position. The adapter's fields are the shared context
 * those listeners read: the view model and lifecycle owner to start and observe reply loads and
 * sends, the activity and root view to hide the keyboard, and the root view's resources for
 * strings. Values that belong to one bind, the reply count and the comment's reply value, reach
 * the listeners through mutable Ref boxes.
 */
package comments;

import app.content.ContentUtils;

import app.videocomments.CommentUrlHandler;
import app.videocomments.VideoCommentsViewModel;

import de.ralvarex.mediathek.tivi.R;

import Lb.v_2;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;

import ui.binding.CommentsState;
import ui.binding.SettingsBinding;

import ui.util.ImageUtilsKt;
import ui.util.UrlTransformationMethod;

import android.content.res.Resources;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.ralvarex.mediathek.tivi.data.content.video.model.Comment;
import de.ralvarex.mediathek.tivi.data.content.video.model.CommentProfileAvatar;
import de.ralvarex.mediathek.tivi.data.content.video.model.HTTPZdfDeRelsIdentity;
import de.ralvarex.mediathek.tivi.data.network.Image;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;
import de.ralvarex.mediathek.tivi.utils.UnderlinedTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Date;
import java.util.List;

public final class CommentAdapter extends PagingDataAdapter {
    /**
     * Passed together with rootView to KeyboardUtils.hideKeyboard by the editor-action and focus
     * listeners when a reply input loses focus or reports its Done action.
     */
    public final FragmentActivity inputHelper;
    public final CommentUrlHandler listener;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Put into the reply form's passwordInput field every time ExpandReplyClickListener opens the
     * form, so reopening the form overwrites anything typed there before.
     */
    public final String replyText;
    /**
     * May be null. Each resource lookup in this package checks it first and sets a null text when
     * it is missing, and SendCommentResultHandler takes its dialog context from it.
     */
    public final View rootView;
    /**
     * When false, onBindViewHolder hides the reply button on every bind and attaches no reply-form
     * listener.
     */
    public final boolean showReply;
    public final VideoCommentsViewModel viewModel;

    /**
     * Keeps the binding so that onBindViewHolder and the click listeners can reach the card's
     * views without looking them up again; the binding's root becomes the item view.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final CommentsState binding;

        public CommentViewHolder(CommentsState commentsState) {
            super(commentsState.root);
            this.binding = commentsState;
        }
    }

    /**
     * Only viewModel is null-checked; the other references are stored as given. The diff callback
     * goes to PagingDataAdapter, which uses it to match items across page updates.
     */
    public CommentAdapter(VideoCommentsViewModel videoCommentsViewModel, LifecycleOwner lifecycleOwner, String str, FragmentActivity inputHelper, View view, CommentDiffCallback commentDiffCallback, boolean z, CommentUrlHandler commentUrlHandler) {
        super(commentDiffCallback);
        Intrinsics.checkNotNullParameter(videoCommentsViewModel, "viewModel");
        this.viewModel = videoCommentsViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.replyText = str;
        this.inputHelper = inputHelper;
        this.rootView = view;
        this.showReply = z;
        this.listener = commentUrlHandler;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        List<CommentProfileAvatar> list;
        CommentProfileAvatar avatar;
        Image httpZdfDeRelsTarget;
        ImageLayouts layouts;
        Resources resources;
        Resources resources2;
        // The cast holds because onCreateViewHolder only ever returns CommentViewHolder instances.
        CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
        View view = this.rootView;
        CommentsState commentsState = commentViewHolder.binding;
        // PagingDataAdapter can return null for a position whose page is not loaded yet. In that
        // case the null check below skips the fill-in, and the boxes keep their defaults: count 0
        // and reply null.
        Comment comment = (Comment) getItem(i);
        // Mutable boxes that are filled from the comment below and read by the click listeners
        // when they fire, not when they are created.
        Ref.LongRef longRef = new Ref.LongRef();
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        SettingsBinding settingsBinding = commentsState.replyForm;
        AppCompatImageView appCompatImageView = commentsState.profileImage;
        View view2 = commentsState.replyButton;
        TextView textView = commentsState.commentText;
        View view3 = commentsState.responsesButton;
        // Holders are reused, so the reply form, the arrow drawable, the replies container and the
        // responses button are first returned to their collapsed state (8 is View.GONE). Without
        // this, an expanded state left by the previous comment would appear on this one.
        settingsBinding.rootLayout.setVisibility(8);
        commentsState.arrowImage.setImageResource(2131231085);
        commentsState.repliesContainer.setVisibility(8);
        view3.setVisibility(8);
        if (comment != null) {
            TextView textView2 = commentsState.userName;
            HTTPZdfDeRelsIdentity httpZdfDeRelsIdentity = comment.getHttpZdfDeRelsIdentity();
            // If the comment has no identity, the user name is set to null.
            textView2.setText(httpZdfDeRelsIdentity != null ? httpZdfDeRelsIdentity.getName() : null);
            // Only comments whose getEditorComment is Boolean.TRUE load an avatar from the
            // identity. Both null and false take the fixed drawable in the else branch.
            if (Intrinsics.areEqual(comment.getEditorComment(), Boolean.TRUE)) {
                HTTPZdfDeRelsIdentity httpZdfDeRelsIdentity2 = comment.getHttpZdfDeRelsIdentity();
                // Walks from the identity to its avatar list, then to the avatar that v_2.m0
                // returns, then to its target image and its layouts; a null at any step leaves
                // layouts null.
                layouts = (httpZdfDeRelsIdentity2 == null || (list = httpZdfDeRelsIdentity2.getAvatar()) == null || (avatar = v_2.m0(list)) == null || (httpZdfDeRelsTarget = avatar.getHttpZdfDeRelsTarget()) == null) ? null : httpZdfDeRelsTarget.getLayouts();
                // Prefer the small avatar layout and fall back to the large one
                String the314X314;
                if ((layouts != null ? layouts.getThe314X314() : null) != null) {
                    the314X314 = layouts.getThe314X314();
                } else if ((layouts != null ? layouts.getThe3000X3000() : null) != null) {
                    the314X314 = layouts.getThe3000X3000();
                } else {
                    the314X314 = null;
                }
                if (the314X314 != null) {
                    ImageUtilsKt.loadImage(the314X314, appCompatImageView);
                }
            } else {
                appCompatImageView.setImageResource(2131231446);
            }
            // The created date is passed to ye.a_2.h together with what De.a_2.a returns for the
            // pattern "yyyy-MM-dd'T'HH:mm:ssZ". The result's m field is then used as epoch
            // milliseconds for Date.
            ze.c_2 h = ye.a_2.h(comment.getCreatedDate(), De.a_2.a("yyyy-MM-dd'T'HH:mm:ssZ"));
            Date date = new Date(h.m);
            String formatRelativeTime = ContentUtils.formatRelativeTime(date);
            TextView textView3 = commentsState.dateText;
            // The relative time is the format argument of string 2132017425. With no rootView or
            // no resources, the date text is set to null.
            textView3.setText((view == null || (resources = view.getResources()) == null) ? null : resources.getString(2132017425, formatRelativeTime));
            // Editor comments are parsed as HTML. Their text gets a UrlTransformationMethod built
            // on the adapter's CommentUrlHandler, and LinkMovementMethod makes the links react to
            // taps. Other comments are set as plain text, so any markup in them shows literally.
            if (Intrinsics.areEqual(comment.getEditorComment(), Boolean.TRUE)) {
                textView.setText(Html.fromHtml(comment.getText()));
                textView.setTransformationMethod(new UrlTransformationMethod(this.listener));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                textView.setText(comment.getText());
            }
            Long totalResponseCount = comment.getTotalResponseCount();
            // A missing total becomes 0, which leaves the responses button hidden below.
            longRef.element = totalResponseCount != null ? totalResponseCount.longValue() : 0L;
            // The listeners later use this value as the path for loading replies and as the id for
            // sending a reply. It stays null when the comment is null.
            objectRef.element = comment.getReply();
        }
        if (this.showReply) {
            view2.setVisibility(0);
            // The listener is attached even when the reply value is null. In that case sending
            // does nothing, because SendCommentClickListener checks the id for null.
            view2.setOnClickListener(new ExpandReplyClickListener(commentsState, this, commentViewHolder, objectRef));
        } else {
            view2.setVisibility(8);
        }
        // Example: a total of 3 shows the button, formats quantity string 2131886084 with quantity
        // 3 and argument 3, sets the label text and attaches ResponseCountClickListener. The early
        // return then skips the hide at the end. The long count is cast to int for both uses.
        if (longRef.element > 0) {
            view3.setVisibility(0);
            TextView textView4 = commentsState.responseCountText;
            textView4.setText((view == null || (resources2 = view.getResources()) == null) ? null : resources2.getQuantityString(2131886084, (int) longRef.element, Integer.valueOf((int) longRef.element)));
            TextView textView5 = commentsState.responseCountLabel;
            textView5.setText((view == null || (resources = view.getResources()) == null) ? null : resources.getString(2132017423));
            view3.setOnClickListener(new ResponseCountClickListener(this, commentViewHolder, longRef, objectRef));
            return;
        }
        // Reached for a zero or missing count and for a null comment.
        view3.setVisibility(8);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2;
        // The view type argument is not used, so every item gets the same layout 2131558519. The
        // root view that j.a returns for it is later cast to MaterialCardView.
        View inflate = androidx.mediarouter.app.j.a(viewGroup, 2131558519, viewGroup, false);
        // i3 holds the id of the view currently being looked up, so any lookup that returns null
        // falls through to the throw with that id. For example, a missing replyList ends with i3
        // == R.id.replyList, and the exception message names that resource.
        int i3 = R.id.actionArrow;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.actionArrow);
        if (appCompatImageView != null) {
            i3 = R.id.dropDownReplies;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.dropDownReplies);
            if (constraintLayout != null) {
                i3 = R.id.expandCommentBase;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.expandCommentBase);
                if (constraintLayout2 != null) {
                    i3 = R.id.expandMoreBase;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.expandMoreBase);
                    if (constraintLayout3 != null) {
                        MaterialCardView materialCardView = (MaterialCardView) inflate;
                        i3 = R.id.layoutForAnimation;
                        // layoutForAnimation, textView11 and textView16 are only checked for
                        // presence and are not passed to CommentsState.
                        if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.layoutForAnimation)) != null) {
                            i3 = R.id.mediathekProfileImage;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.mediathekProfileImage);
                            if (appCompatImageView2 != null) {
                                i3 = R.id.replyForm;
                                View findOptionalViewById = ViewBindings.findChildViewById(inflate, R.id.replyForm);
                                if (findOptionalViewById != null) {
                                    // The replyForm child is wrapped by SettingsBinding.bind; the
                                    // listeners reach it through CommentsState.replyForm.
                                    SettingsBinding bind = SettingsBinding.bind(findOptionalViewById);
                                    i3 = R.id.replyList;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.replyList);
                                    if (recyclerView != null) {
                                        i3 = R.id.textView;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                                        if (appCompatTextView != null) {
                                            i3 = R.id.textView1;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView1);
                                            if (appCompatTextView2 != null) {
                                                i3 = R.id.textView11;
                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView11)) != null) {
                                                    i3 = R.id.textView16;
                                                    if (((UnderlinedTextView) ViewBindings.findChildViewById(inflate, R.id.textView16)) != null) {
                                                        i3 = R.id.textView3;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView3);
                                                        if (appCompatTextView3 != null) {
                                                            i3 = R.id.textView4;
                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView4);
                                                            if (appCompatTextView4 != null) {
                                                                i3 = R.id.textView5;
                                                                UnderlinedTextView underlinedTextView = (UnderlinedTextView) ViewBindings.findChildViewById(inflate, R.id.textView5);
                                                                if (underlinedTextView != null) {
                                                                    i3 = R.id.textView6;
                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView6);
                                                                    if (appCompatTextView5 != null) {
                                                                        i3 = R.id.view8;
                                                                        View findOptionalViewById2 = ViewBindings.findChildViewById(inflate, R.id.view8);
                                                                        if (findOptionalViewById2 != null) {
                                                                            // Reached only when every required child was found;
                                                                            // the constructor receives them in this fixed order.
                                                                            return new CommentViewHolder(new CommentsState(materialCardView, appCompatImageView, constraintLayout, constraintLayout2, constraintLayout3, appCompatImageView2, bind, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, underlinedTextView, appCompatTextView5, findOptionalViewById2));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        i2 = i3;
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
