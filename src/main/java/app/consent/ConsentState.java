package app.consent;

import Zb.Intrinsics;

import consent.core.model.ConsentConfig;

/**
 * Loading state of the consent configuration: idle, loading or ready. Idle and loading are
 * singletons and are compared by identity.
 */
public interface ConsentState {

    /**
     * Initial state; also used when the configuration could not be initialized.
     */
    final class IdleState implements ConsentState {
        public static final ConsentState.IdleState instance = new ConsentState.IdleState();
    }

    /**
     * State while the consent configuration is being fetched.
     */
    final class LoadingState implements ConsentState {
        public static final ConsentState.LoadingState instance = new ConsentState.LoadingState();
    }

    /**
     * State once the consent configuration has been loaded.
     *
     * @param consentDTO the loaded consent configuration
     */
    final class ReadyState implements ConsentState {
        public final ConsentConfig consentDTO;

        public ReadyState(ConsentConfig consentDTO) {
            Intrinsics.f(consentDTO, "consentDTO");

            this.consentDTO = consentDTO;
        }

        /**
         * Value equality on the DTO lets a state flow skip re-emitting a ready state with an equal
         * configuration.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ConsentState.ReadyState)) {
                return false;
            }

            ConsentState.ReadyState ctor = ((ConsentState.ReadyState) other);

            if (!Intrinsics.a(this.consentDTO, ctor.consentDTO)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return this.consentDTO.hashCode();
        }

        @Override
        public final String toString() {
            return "Ready(consentDTO=" + this.consentDTO + ")";
        }
    }
}
