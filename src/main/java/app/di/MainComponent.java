package app.di;

import app.zalnoza.ZalnoZaFragmentInjector;
import broadcastmore.ZalnoZaMoreFragmentInjector;
import channel.ChannelFragmentInjector;
import channels.ChannelListFragmentInjector;
import comments.VideoCommentsFragmentInjector;
import deeplink.DeeplinkHandlerFragmentInjector;
import favorites.FavoritesFragmentInjector;
import home.HomeFragmentInjector;
import login.LoginFragmentInjector;
import map.MapFragmentInjector;
import mapaccess.MapAccessFragmentInjector;
import mapaccesslist.MapAccessListFragmentInjector;
import offline.OfflineModeFragmentInjector;
import pin.ChangePinFragmentInjector;
import pin.PinRequestFragmentInjector;
import pin.PinSwitchFragmentInjector;
import pin.SetPinFragmentInjector;
import player.VideoPlayerFragmentInjector;
import app.profile2.ProfileFragmentInjector;
import profileedit.AvatarSelectFragmentInjector;
import profileedit.ProfileAgeFragmentInjector;
import profileedit.ProfileEditFragmentInjector;
import region.RegionDropdownFragmentInjector;
import review.InAppReviewFragmentInjector;
import app.search2.SearchFragmentInjector;
import searcharea.SearchAreaFragmentInjector;
import security.UserSecurityAssistFragmentInjector;
import securityquestions.SecurityAnswerFragmentInjector;
import securityquestions.SecurityQuestionListFragmentInjector;
import settings.SettingsFragmentInjector;
import splash.SplashFragmentInjector;
import teaser.TeaserGroupFragmentInjector;
import tutorial.UserSecurityTutorialFragmentInjector;
import videodetails.VideoDetailsFragmentInjector;
import videoplayerarea.VideoPlayerAreaFragmentInjector;
import watchlist.WatchlistFragmentInjector;
import web.WebFragmentInjector;
import zdfview.ZdfViewFragmentInjector;

/**
 * Fragment level component; implementing each injector interface lets every listed fragment be
 * injected from this one component.
 */
public abstract class MainComponent implements R7.a_2.b_2, V7.a_2, HomeFragmentInjector, SplashFragmentInjector,
        LoginFragmentInjector, ChannelListFragmentInjector, ChannelFragmentInjector, ZalnoZaFragmentInjector,
        FavoritesFragmentInjector, MapFragmentInjector, OfflineModeFragmentInjector, SearchFragmentInjector,
        SearchAreaFragmentInjector, SettingsFragmentInjector, DeeplinkHandlerFragmentInjector, WebFragmentInjector,
        VideoDetailsFragmentInjector, InAppReviewFragmentInjector, TeaserGroupFragmentInjector,
        WatchlistFragmentInjector, VideoCommentsFragmentInjector, ProfileFragmentInjector,
        RegionDropdownFragmentInjector, UserSecurityTutorialFragmentInjector, UserSecurityAssistFragmentInjector,
        ZdfViewFragmentInjector, ProfileAgeFragmentInjector, AvatarSelectFragmentInjector, ProfileEditFragmentInjector,
        PinSwitchFragmentInjector, ChangePinFragmentInjector, SetPinFragmentInjector, PinRequestFragmentInjector,
        SecurityQuestionListFragmentInjector, SecurityAnswerFragmentInjector, MapAccessFragmentInjector,
        MapAccessListFragmentInjector, ZalnoZaMoreFragmentInjector, VideoPlayerAreaFragmentInjector,
        VideoPlayerFragmentInjector {
}
