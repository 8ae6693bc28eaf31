/*
 * Zero-argument function whose behaviour is chosen by kind, with each case casting value to the
 * type it expects. Its cases call a Callable, create an orientation lock for a video details
 * fragment's activity, cancel and reschedule background jobs, extract a URL fragment, find a
 * navigation controller, or compile an optional pattern. Any Throwable from a case leaves invoke
 * unchanged through sneakyThrow.
 */
package app.room.invalidation;

import app.processing.WorkRuntime;
import app.processing.WorkSchedulers;
import app.processing.jobs.JobSchedulerHelper;
import app.processing.jobs.JobSchedulerProvider;
import app.stats.OrientationLock;
import http.SourceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import navgraph.PatternEntry;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.RegexOption;
import kotlin.text.Regex;
import text.StringSplitter;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableTask implements Function0<Object> {
    /**
     * Selects the branch in invoke: 0 to 4 have their own cases, and every other number falls to
     * the pattern case.
     */
    public final int kind;
    /**
     * Input for the chosen case; a value of the wrong type for kind fails with ClassCastException.
     */
    public final Object value;

    public CallableTask(int n, Object obj) {
        this.kind = n;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    // Checked exceptions thrown by call reach the catch below and are rethrown as
                    // they are.
                    return ((Callable) this.value).call();
                }
                case 1: {
                    // requireActivity throws when the fragment is not attached to an activity.
                    return new OrientationLock(((VideoDetailsFragment) this.value).requireActivity());
                }
                case 2: {
                    WorkRuntime runtime = (WorkRuntime) this.value;
                    WorkDatabase workDatabase = runtime.workDatabase;
                    int sdk = Build.VERSION.SDK_INT;
                    Context context = runtime.context;
                    int version = JobSchedulerHelper.schedulerVersion;
                    // On SDK 34 and above the scheduler from JobSchedulerProvider is cleared
                    // first; on every version the pending jobs of the system job scheduler are
                    // then cancelled one by one.
                    if (sdk >= 34) {
                        JobSchedulerProvider.getScheduler(context).cancelAll();
                    }
                    JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList list = JobSchedulerHelper.getPendingJobs(context, scheduler);
                    // A null or empty list skips the cancel loop.
                    if (list != null && !list.isEmpty()) {
                        for (JobInfo info : (ArrayList<JobInfo>) list) {
                            JobSchedulerHelper.cancelJob(scheduler, info.getId());
                        }
                    }
                    // Scheduling runs only after every listed job has been cancelled and the
                    // scheduled state has been reset.
                    workDatabase.workSpecDao().resetScheduledState();
                    WorkSchedulers.schedule(runtime.configuration, workDatabase, runtime.schedulers);
                    return Unit.INSTANCE;
                }
                case 3: {
                    String urlString = ((SourceInfo) this.value).urlString;
                    int start = StringSplitter.indexOf(urlString, '#', 0, 6) + 1;
                    String fragment;
                    if (start == 0) {
                        fragment = "";
                    } else {
                        fragment = urlString.substring(start);
                        Intrinsics.checkNotNullExpressionValue(fragment, "substring(...)");
                    }
                    return fragment;
                }
                case 4: {
                    CalculationFragment fragment = (CalculationFragment) this.value;
                    int index = CalculationFragment.defaultIndex;
                    return NavHostFragment.findController(fragment);
                }
                default: {
                    String pattern = ((PatternEntry) this.value).pattern;
                    Regex matcher;
                    // A null pattern yields null instead of a Regex; a non-null one is compiled
                    // with no options.
                    if (pattern != null) {
                        RegexOption[] options = RegexOption.values();
                        matcher = new Regex(pattern);
                    } else {
                        matcher = null;
                    }
                    return matcher;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw keyword only lets the compiler see that
            // this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
