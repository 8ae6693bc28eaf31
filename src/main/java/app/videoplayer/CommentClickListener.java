/*
 * Handles a click in one of four ways, chosen by the integer given at construction. Type 0 reads
 * the email and password fields of a video details settings panel and sends them as a comment body
 * in a coroutine. Type 2 saves a new profile from the name chooser, and type 3 opens an app
 * settings dialog. Any other value navigates from the parent area to a web page. The target object
 * must match the type, because each branch casts it without checking.
 */
package app.videoplayer;

import android.view.View;
import android.widget.EditText;

import app.config2.BookmarkConfig;
import app.di.GoToWebArgs;
import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody;
import de.ralvarex.mediathek.tivi.presentation.profile.create.name.ChooseNameFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.app.AppSettingsFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.ParentAreaSettingsFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsBinding;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import ui.binding.SettingsBinding;
import ui.binding.SwitchPanelBinding;

public final class CommentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CommentClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0 -> {
                VideoDetailsFragment videoDetailsFragment = (VideoDetailsFragment) this.target;
                VideoDetailsBinding videoDetailsBinding = videoDetailsFragment.binding;
                // Branch 0 must only run while the fragment view exists; with a null binding the
                // click ends in a NullPointerException from the throw null.
                if (videoDetailsBinding == null) {
                    Zb.n_2.l("binding");
                    throw null;
                }
                SettingsBinding settingsBindingD = videoDetailsBinding.getSettingsBinding();
                // Without a settings panel nothing is read and nothing is sent.
                if (settingsBindingD != null) {
                    EditText editText = settingsBindingD.emailInput.getEditText();
                    // String.valueOf on a null Editable gives the text "null", so a missing edit
                    // field still produces a non-null string in the body.
                    String text = String.valueOf(editText != null ? editText.getText() : null);
                    EditText editText2 = settingsBindingD.passwordInput.getEditText();
                    SendCommentBody sendCommentBody = new SendCommentBody(text, String.valueOf(editText2 != null ? editText2.getText() : null));
                    // SendCommentCoroutine gets the fragment and the body and does the sending. It
                    // is started through a call that takes the fragment's view lifecycle owner, so
                    // the click handler returns at once.
                    Ed.f_2.i(A.i_2.h(videoDetailsFragment.getViewLifecycleOwner()), null, null, (scope, c) -> new SendCommentCoroutine(videoDetailsFragment, sendCommentBody).run(c), 3);
                }
            }
            // Types 0, 2 and 3 have their own branches; type 1 and every other value reach the
            // default branch.
            case 2 -> {
                ChooseNameFragment chooseNameFragment = (ChooseNameFragment) this.target;
                chooseNameFragment.requireActivity().getWindow().setSoftInputMode(16);
                chooseNameFragment.insertProfileIntoDb();
            }
            case 3 -> {
                AppSettingsFragment appSettingsFragment = (AppSettingsFragment) this.target;
                // The dialog shows the text of the second text view on the switch panel, with the
                // string resource as its second argument; the panel binding must not be null.
                String string = appSettingsFragment.getResources().getString(2132017374);
                Zb.n_2.e(string, "getString(...)");
                SwitchPanelBinding binding = appSettingsFragment.getBinding4();
                Zb.n_2.c(binding);
                appSettingsFragment.showDialog(binding.text2.getText().toString(), string);
            }
            default -> {
                ParentAreaSettingsFragment parentAreaSettingsFragment = (ParentAreaSettingsFragment) this.target;
                w3.y_2 navController = A3.c_2.g(parentAreaSettingsFragment);
                BookmarkConfig remoteConfig = parentAreaSettingsFragment.tracker;
                // The URL is looked up in the config store under dataProtectionUrl with an empty
                // prefix, and the broadcaster privacy page is passed as the last argument. A null
                // tracker throws instead of navigating.
                if (remoteConfig != null) {
                    navController.e(new GoToWebArgs(BookmarkConfig.getStringWithPrefix(remoteConfig.configStore, "", "dataProtectionUrl", "https://broadcaster.example/kids/privacy-policy.html"), null, null));
                } else {
                    Zb.n_2.l("tracker");
                    throw null;
                }
            }
        }
    }
}
