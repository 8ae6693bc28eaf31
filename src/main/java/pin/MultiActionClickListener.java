/*
 * Click handler with two unrelated actions chosen by caseId. For 0, first is a PinNewFragment and
 * second a PinNewBinding: the four inputs are cleared, focus goes to emailInput and the pin
 * container replaces the mismatch container. For any other value, first is a ModuleCluster and
 * second a one-argument function.
 */
package pin;

import ui.binding.PinNewBinding;

import kotlin.jvm.functions.Function1;

import nullsafety.NullChecks;

import ui.util.ViewUtilsKt;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewFragment;

public final class MultiActionClickListener implements View.OnClickListener {
	public final int caseId;
	public final Object first;
	public final Object second;

	public MultiActionClickListener(Object obj, int i, Object obj2) {
		this.caseId = i;
		this.first = obj;
		this.second = obj2;
	}

	@Override
	public final void onClick(View view) {
		switch (this.caseId) {
			case 0:
				PinNewFragment pinNewFragment = (PinNewFragment) this.first;
				PinNewBinding pinNewBinding = (PinNewBinding) this.second;
				PinNewBinding pinNewBinding2 = pinNewFragment.binding;
				NullChecks.checkNotNull(pinNewBinding2);
				pinNewBinding2.emailInput.getText().clear();
				pinNewBinding2.nameInput.getText().clear();
				pinNewBinding2.phoneInput.getText().clear();
				pinNewBinding2.passwordInput.getText().clear();
				pinNewBinding.emailInput.requestFocus();
				ConstraintLayout constraintLayout = pinNewBinding.clPinMismatchContainer;
				NullChecks.checkExpressionValue(constraintLayout, "clPinMismatchContainer");
				// Hiding one container and then showing the other leaves only the pin container
				// visible.
				ViewUtilsKt.setViewHidden(constraintLayout, true);
				ConstraintLayout constraintLayout2 = pinNewBinding.clPinContainer;
				NullChecks.checkExpressionValue(constraintLayout2, "clPinContainer");
				ViewUtilsKt.show(constraintLayout2);
				return;
			default:
				ModuleCluster moduleCluster = (ModuleCluster) this.first;
				// The callback receives the cluster's refId only when seasons is non-null;
				// otherwise the click does nothing.
				if (moduleCluster.getSeasons() != null) {
					((Function1) this.second).invoke(moduleCluster.getRefId());
				}
		}
	}
}
