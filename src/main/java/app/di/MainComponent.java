package app.di;

import app.home.HiltInjector;
import app.home.support.HomeActionCallback;
import app.settings.SettingsInjector;
import app.settings.callbacks.PinCreateFragmentInjector;
import app.settings.callbacks.SecurityAnswerCallback;
import app.settings.callbacks.SecuritySelectListener;
import app.settings.callbacks.ValidationCallback;
import app.timeover.TimeIsOverFragmentInjector;
import app.videocomments.VideoCommentsInjector;
import app.videoplayer.VideoDetailsInjector;
import avatarselect.AvatarSelectInjector;
import de.ralvarex.mediathek.tivi.presentation.profile.create.name.ChooseNameInjector;
import pin.PinChangeFragmentInjector;
import pin.PinNewFragmentInjector;
import pin.PinNewValidationFragmentInjector;
import pinvalidation.PinValidationInjector;
import profile.age.AgeSelectInjector;
import settings.parentarea.ParentAreaSettingsInjector;
import ui.pindelete.PinDeleteFragmentInjector;
import ui.pindelete.PinDeleteValidationFragmentInjector;
import web.WebFragmentInjector;
import zalnoza.ZalnoZaMoreInfoFragmentInjector;

/**
 * Fragment level component; implementing each injector interface lets every listed fragment be
 * injected from this one component. The interfaces are the ones the fragments' injecting bases cast
 * to.
 */
public abstract class MainComponent implements R7.a_2.b_2, V7.a_2, dagger.hilt.android.components.FragmentComponent,
        HomeActionCallback, WebFragmentInjector,
        VideoDetailsInjector, VideoCommentsInjector, AvatarSelectInjector, ChooseNameInjector, ParentAreaSettingsInjector,
        PinDeleteFragmentInjector, PinDeleteValidationFragmentInjector,
        PinCreateFragmentInjector, PinNewFragmentInjector, PinNewValidationFragmentInjector, PinChangeFragmentInjector, PinValidationInjector, AgeSelectInjector, ValidationCallback,
        SecurityAnswerCallback, SecuritySelectListener, ZalnoZaMoreInfoFragmentInjector, HiltInjector, SettingsInjector,
        TimeIsOverFragmentInjector, app.tivi.ui.FragmentInjector,
        app.ui.settings.FragmentInjector, profile.offline.FragmentInjector, za.FeedbackInjector,
        usagetime.UsageTimeSettingsInjector, app.zalnoza.ZalnoZaFragmentInjector, app.search2.SearchFragmentInjector, de.ralvarex.mediathek.tivi.presentation.deeplink.DeepLinkFragmentInjector,
        de.ralvarex.mediathek.tivi.presentation.profile.select.ProfileSelectInjector, app.calculation.CalculationComponent,
        app.profile.edit.EditProfileCallback, app.profile2.ProfileFragmentInjector,
        de.ralvarex.mediathek.tivi.presentation.settings.main.MainSettingsInjector {
}
