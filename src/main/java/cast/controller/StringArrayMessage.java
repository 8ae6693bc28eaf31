/*
 * Serves two roles over one untyped payload. As a binder call, it writes a string array and query
 * options into a parcel for the cast service. As a session listener, it saves the cast session of
 * a newly connected holder into storage. The constructor used decides which role can work: the
 * CastApi one stores a String array, and the Object one can store a SessionStorage. A payload of
 * the wrong type throws ClassCastException when accept or onSessionConnected casts it. The other
 * listener callbacks only cast their session and check their arguments for null.
 */
package cast.controller;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import apicalls.BinderCall;

import app.storage.SessionStorage;

import castinternal.CastApi;
import castinternal.CastApiClient;
import castinternal.CastService;
import castinternal.TaskCallback;

import castmedia.MediaClient;

import castparams.QueryOptions;
import castparams.QueryRequest;

import castsession.CastSessionHolder;
import castsession.SessionBase;
import castsession.SessionListener;

import com.google.android.gms.internal.cast.Q_2;

import common.ServiceClient;
import common.ThreadAssert;

import kotlin.jvm.internal.Intrinsics;

import tasks.TaskSource;

public final class StringArrayMessage
    implements BinderCall, SessionListener
{
    /**
     * Either a String[] or a SessionStorage; each method casts it to the type it needs when it
     * runs.
     */
    public final Object payload;

    /**
     * Only the array becomes the payload.
     */
    public StringArrayMessage(CastApi castApi, String as[])
    {
        payload = as;
    }

    @Override
    public final void accept(Object obj, Object obj1)
    {
        ServiceClient client = (CastApiClient)obj;
        TaskSource taskSource = (TaskSource)obj1;
        TaskCallback callback = new TaskCallback(taskSource);
        Context context = client.context;
        Parcelable.Creator<QueryOptions> creator = QueryOptions.CREATOR;
        QueryOptions options = new QueryOptions(-1, -1, 0, true);
        com.google.android.gms.internal.cast.a_2 service = (CastService)client.getService();
        QueryRequest request = new QueryRequest(options);
        String[] strings = (String[])payload;
        // Parcels carry no field names, so the write order of callback, then strings, then request
        // is the layout the receiving side reads in sequence.
        Parcel parcel1 = service.s0();
        Q_2.d(parcel1, callback);
        parcel1.writeStringArray(strings);
        Q_2.c(parcel1, request);
        service.I1(parcel1, 6);
    }

    @Override
    public final void onSessionConnected(SessionBase sessionbase)
    {
        CastSessionHolder holder = (CastSessionHolder)sessionbase;
        Intrinsics.checkNotNullParameter(holder, "p0");
        ThreadAssert.assertMainThread();
        MediaClient client = holder.castSession;
        // A holder with no cast session is ignored, so nothing is saved.
        if (client != null)
        {
            ((SessionStorage)payload).save(client);
        }
    }

    @Override
    public final void onSessionDisconnected(SessionBase sessionbase, int i)
    {
        // This callback and the ones below only cast to CastSessionHolder and check their
        // arguments for null, throwing on a null argument.
        Intrinsics.checkNotNullParameter((CastSessionHolder)sessionbase, "p0");
    }

    @Override
    public final void onSessionEnding(SessionBase sessionbase, int i)
    {
        Intrinsics.checkNotNullParameter((CastSessionHolder)sessionbase, "p0");
    }

    @Override
    public final void onSessionEndFailed(SessionBase sessionbase, String s)
    {
        Intrinsics.checkNotNullParameter((CastSessionHolder)sessionbase, "p0");
        Intrinsics.checkNotNullParameter(s, "p1");
    }

    @Override
    public final void onSessionResumed(SessionBase sessionbase)
    {
        Intrinsics.checkNotNullParameter((CastSessionHolder)sessionbase, "p0");
    }

    @Override
    public final void onSessionResumeFailed(SessionBase sessionbase, int i)
    {
        Intrinsics.checkNotNullParameter((CastSessionHolder)sessionbase, "p0");
    }

    @Override
    public final void onSessionStartFailed(SessionBase sessionbase, String s)
    {
        Intrinsics.checkNotNullParameter((CastSessionHolder)sessionbase, "p0");
        Intrinsics.checkNotNullParameter(s, "p1");
    }

    @Override
    public final void onSessionStarting(SessionBase sessionbase, int i)
    {
        Intrinsics.checkNotNullParameter((CastSessionHolder)sessionbase, "p0");
    }

    @Override
    public final void onSessionSuspended(SessionBase sessionbase, boolean flag)
    {
        Intrinsics.checkNotNullParameter((CastSessionHolder)sessionbase, "p0");
    }

    /**
     * Stores obj unchecked; its type is tested only by the cast in accept or onSessionConnected.
     */
    public StringArrayMessage(Object obj)
    {
        payload = obj;
    }
}
