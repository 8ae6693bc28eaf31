/*
 * Holds four unrelated callbacks selected by kind, with obj cast to whatever that kind expects.
 * Kind 0 reads the zdfchen flag of the active profile, and kind 1 calls
 * SemanticsActions.markInvisible on a semantics scope. Kind 2 installs request and response
 * interceptors on a Ktor HttpClient, and any other kind builds a SavedStateViewModel from
 * CreationExtras. All kinds share one try block, so any throwable is rethrown unchanged through
 * sneakyThrow.
 */
package app.profile.db;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import io.ktor.client.HttpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import media.SavedStateViewModel;

import io.ktor.util.pipeline.PipelinePhase;

import io.ktor.util.pipeline.Pipeline;

import io.ktor.client.request.HttpRequestPipeline;

import io.ktor.client.statement.HttpResponsePipeline;

import semantics.SemanticsActions;
import semantics.SemanticsScope;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import transform.DefaultTransformers;
import transform.RequestInterceptor;
import transform.ResponseFallbackInterceptor;
import transform.ResponseInterceptor;

public final class ProfileModeQuery implements Function1 {
    public final int kind;

    /**
     * kind fixes the branch for the object's lifetime; every value other than 0, 1 and 2 takes the
     * default branch.
     */
    public ProfileModeQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            // Stays null unless a row is found with a non-null value, which gives the caller three
            // outcomes: true, false or null.
            Boolean bool = null;
            switch (kind) {
                case 0:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT is_zdfchen_mode from Profile WHERE profile.is_active = 1");
                    try {
                        if (statement.step()) {
                            Number number = null;
                            // isNull is checked first so that a NULL column stays apart from a
                            // stored 0.
                            Long value = statement.isNull(0) ? null : Long.valueOf(statement.getLong(0));
                            if (value != null) {
                                number = Integer.valueOf((int) value.longValue());
                            }
                            if (number != null) {
                                boolean zdfchenMode = false;
                                // Any nonzero value counts as set: a stored 1 or 2 gives true, and
                                // 0 gives false.
                                if (number.intValue() != 0) {
                                    zdfchenMode = true;
                                }
                                bool = Boolean.valueOf(zdfchenMode);
                            }
                        }
                        return bool;
                    } finally {
                        statement.close();
                    }
                case 1:
                    SemanticsScope semanticsScope = (SemanticsScope) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$clearAndSetSemantics");
                    SemanticsActions.markInvisible(semanticsScope);
                    return Unit.INSTANCE;
                case 2:
                    HttpClient httpClient = (HttpClient) obj;
                    Intrinsics.checkNotNullParameter(httpClient, "$this$install");
                    Logger logger = DefaultTransformers.logger;
                    Pipeline requestPipeline = httpClient.getRequestPipeline();
                    RequestInterceptor requestInterceptor = new RequestInterceptor(3, null);
                    // The request interceptor is attached to the render phase of the request
                    // pipeline.
                    requestPipeline.intercept(HttpRequestPipeline.Phases.getRender(), requestInterceptor);
                    Pipeline responsePipeline = httpClient.getResponsePipeline();
                    ResponseInterceptor responseInterceptor = new ResponseInterceptor(httpClient, null);
                    PipelinePhase parsePhase = HttpResponsePipeline.Phases.getParse();
                    // Both response interceptors sit in the parse phase. Ktor runs a phase's
                    // interceptors in registration order, so ResponseInterceptor runs before
                    // ResponseFallbackInterceptor.
                    responsePipeline.intercept(parsePhase, responseInterceptor);
                    responsePipeline.intercept(parsePhase, new ResponseFallbackInterceptor(3, null));
                    return Unit.INSTANCE;
                default:
                    CreationExtras extras = (CreationExtras) obj;
                    // The SavedStateHandle is built from the extras passed in as obj.
                    return new SavedStateViewModel(SavedStateHandleSupport.createSavedStateHandle(extras));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast: the throwable propagates as is, and the return type exists only so callers
        // can write throw.
        throw (T) thrown;
    }
}
