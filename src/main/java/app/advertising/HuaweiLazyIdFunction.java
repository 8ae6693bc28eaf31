/*
 * Bundles five deferred actions behind one Function0, chosen by selector. Selector 0 fetches
 * Huawei advertising info, and 1 parses a response's Content-Type. Selector 2 and the default case
 * each find a fragment's navigation controller, and 3 runs another Function0. target must have the
 * type its branch casts to.
 */
package app.advertising;

import androidx.navigation.fragment.NavHostFragment;

import io.ktor.client.statement.HttpResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.ParentAreaSettingsFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.validate.PinValidationFragment;

import io.ktor.http.ContentType;

public final class HuaweiLazyIdFunction implements Function0 {
    public final int selector;
    public final Object target;

    public HuaweiLazyIdFunction(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((HuaweiAdvertisingIdProvider) obj).fetchAdvertisingIdInfo();
            case 1:
                String str = ((HttpResponse) obj).getHeaders().get("Content-Type");
                // A response without a Content-Type header yields null instead of a parse.
                return str != null ? ContentType.Companion.parse(str) : null;
            case 2:
                return NavHostFragment.findNavController((PinValidationFragment) obj);
            case 3:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            // Reached by 4 and any other unlisted selector, including negative ones.
            default:
                return NavHostFragment.findNavController((ParentAreaSettingsFragment) obj);
        }
    }
}
