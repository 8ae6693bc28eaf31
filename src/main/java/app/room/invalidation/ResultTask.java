/*
 * Zero-argument function whose action is chosen by kind: running a Runnable, reading a Wi-Fi
 * download preference, navigating back, clearing a settable flag, extracting a password from a
 * URL, or building an HTTP client with a user-agent interceptor. Each case casts value to the type
 * it expects, and cases with no result return Unit.
 */
package app.room.invalidation;

import http.SourceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import okhttp3.OkHttpClient;
import player2.PlayerInstanceFactory;
import state.SettableState;
import text.StringSplitter;

import android.content.SharedPreferences;

import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

import java.util.List;

public final class ResultTask implements Function0<Object> {
    public final int kind;
    public final Object value;

    public ResultTask(int n, Object obj) {
        this.kind = n;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Runnable) this.value).run();
                return Unit.INSTANCE;
            }
            case 1: {
                SharedPreferences sharedPreferences = ((VideoDetailsFragment) this.value).sharedPreferences;
                if (sharedPreferences != null) {
                    // A missing key reads as false.
                    boolean bl = sharedPreferences.getBoolean("download_only_on_wifi", false);
                    return bl;
                }
                // An unset sharedPreferences field throws UninitializedPropertyAccessException, so
                // the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            case 2: {
                ZalnoZaFragment fragment = (ZalnoZaFragment) this.value;
                List<String> list = ZalnoZaFragment.basicClusterRels;
                // Navigates back with the controller found for this fragment.
                NavHostFragment.findController(fragment).navigateBack();
                return Unit.INSTANCE;
            }
            case 3: {
                ((SettableState) this.value).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                SourceInfo info = (SourceInfo) this.value;
                String urlString = info.urlString;
                String password = info.password;
                String result = null;
                if (password != null) {
                    if (password.length() == 0) {
                        result = "";
                    } else {
                        // the part between the ':' after "scheme://" and the '@'
                        result = urlString.substring(StringSplitter.indexOf(urlString, ':', info.protocol.name.length() + 3, 4) + 1, StringSplitter.indexOf(urlString, '@', 0, 6));
                        Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
                    }
                }
                return result;
            }
            default: {
                PlayerInstanceFactory factory = (PlayerInstanceFactory) this.value;
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                PlayerInstanceFactory.UserAgentInterceptor interceptor = new PlayerInstanceFactory.UserAgentInterceptor(factory.context);
                // Added as an application interceptor, it runs for every call made through the
                // returned client.
                builder.interceptors().add(interceptor);
                // Each invoke builds a new client.
                return new OkHttpClient(builder);
            }
        }
    }
}
