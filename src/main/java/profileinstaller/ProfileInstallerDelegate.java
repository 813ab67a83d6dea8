/*
 * A single adapter holds one target object, and each interface method casts that target to the
 * type it needs. The int type field records which kind of target was supplied, and only get() and
 * toString() branch on it. The methods cover several jobs: finishing a coroutine continuation from
 * a task, forwarding messenger calls, reporting profile-install results to the receiver, measuring
 * child views for a layout, handling connection results, updating shared state with
 * compare-and-set, encoding a consent map, and picking a log channel. A caller must pair each
 * method with a delegate built around the matching target type, or the cast throws
 * ClassCastException.
 */
package profileinstaller;

import B2.D_2;

import D0.ConnectionResult;

import E0.FailureRecorder;

import F0.i_2;

import G0.ApiClient;
import G0.ConnectionCallback;
import G0.FailureListener;

import H.FinalState;
import H.InitialState;
import H.RankedState;
import H.ReplaceableState;
import H.State;

import U0.ConsentSource;
import U0.ConsentType;
import U0.EventLogger;
import U0.EventService;
import U0.LogChannel;
import U0.LogEventTask;
import U0.Logger;
import U0.ServiceContainer;
import U0.ServiceHolder;
import U0.TaskQueue;

import V.DiagnosticsCallback;

import X.BoundsCallback;
import X.LayoutManager;
import X.LayoutParams;

import X0.CompletedTask;
import X0.CompletionListener;
import X0.Task;
import X0.j_2;

import Y1.Provider;

import Z1.ContextHolder;

import Z2.StateHolder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import i2.LocalMessenger;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import r2.MessageHandler;
import r2.Messenger;
import r2.Reply;
import r2.TaskQueueOptions;

public final class ProfileInstallerDelegate
        implements ConnectionCallback, FailureListener,
            EventLogger, DiagnosticsCallback, BoundsCallback,
            Provider, CompletionListener,
            Messenger{

    /**
     * Being volatile, a reference written by one thread is seen by reads on other threads.
     */
    public static volatile ProfileInstallerDelegate cachedInstance;

    /**
     * Set by each constructor, for example 20 through of(), 11 for the consent map, 12 for a
     * ServiceHolder, 14 for a ServiceContainer and 7 for a StateHolder.
     */
    public final int type;
    public final Object target;

    /**
     * Takes an int, so a char argument widens; 'a' (97) gives false and '7' gives true.
     */
    public static boolean isAllowedChar(int ch) {
        // digits, '#' or '*'
        return ch >= '0' && ch <= '9' || ch == '#' || ch == '*';
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a missing appId only logs a message on channel t,
     * and only when the container has a service; otherwise the event is posted to the service as a
     * LogEventTask.
     */
    @Override
    public void a(String appId, String eventName, Bundle bundle) {
        if (TextUtils.isEmpty(appId)) {
            ServiceContainer container = (ServiceContainer) target;
            EventService service = container.service;
            if (service != null) {
                Logger logger = service.logger;
                EventService.checkLogger(logger);
                logger.t.log(eventName,
                        "AppId not known when logging event");
            }
        }
        else {
            ServiceContainer container = (ServiceContainer) target;

           container.getService().post(
                    new LogEventTask(this, appId,
                            eventName, bundle));
        }
    }

    /**
     * Rejects null so that get() on type 20 can hand the target back directly.
     */
    public static ProfileInstallerDelegate of(Object obj) {
        if (obj == null) {
            throw new NullPointerException(
                    "instance cannot be null");
        }
        return new ProfileInstallerDelegate(20, obj);
    }

    public ProfileInstallerDelegate(int type, Object inst) {
        this.type = type;
        this.target = inst;
    }

    @Override
    public void b(Task task) {
        // The target must be a CancellableContinuation, which is resumed exactly once on each
        // path: failure, cancel(null) or the task result.
        Exception ex = task.getException();
        // The exception is checked first, so a failed task never reaches the cancelled flag.
        if (ex == null) {
            if (((CompletedTask) task).cancelled) {
                // cancelled task
                ((CancellableContinuation) target).cancel(null);
            } else {
                ((CancellableContinuation) target).resumeWith(task.getResult());
            }
        } else {
            ((CancellableContinuation) target).resumeWith(ResultKt.createFailure(ex));
        }
    }

    /**
     * These messenger methods all forward to a LocalMessenger target; g and h are the same calls
     * as d and m, with a null queue or a null reply.
     */
    @Override
    public TaskQueue c(TaskQueueOptions options) {
        return ((LocalMessenger) target).makeTaskQueue(options);
    }

    @Override
    public void d(String name,
            MessageHandler handler, TaskQueue queue) {
        ((LocalMessenger) target).setMessageHandler(name, handler, queue);
    }

    @Override
    public void e(int code,
            Serializable extras) {
        // Codes with no case, such as 9, keep this empty string and are logged at debug level.
        String codeString = "";

        switch (code) {
            case 1: codeString = "RESULT_INSTALL_SUCCESS"; break;
            case 2: codeString = "RESULT_ALREADY_INSTALLED"; break;
            case 3: codeString = "RESULT_UNSUPPORTED_ART_VERSION"; break;
            case 4: codeString = "RESULT_NOT_WRITABLE"; break;
            case 5: codeString = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
            case 6: codeString = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
            case 7: codeString = "RESULT_IO_EXCEPTION"; break;
            case 8: codeString = "RESULT_PARSE_EXCEPTION"; break;
            case 10: codeString = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
            case 11: codeString = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
            default:
        }

        // error results carry a throwable
        if (code == 6
                || code == 7
                || code == 8)
        {
            // For codes 6 to 8, extras is cast to Throwable, so it must be a Throwable or null.
            Log.e("ProfileInstaller",
                    codeString,
                    (Throwable) extras);
        } else {
            Log.d("ProfileInstaller",
                    codeString);
        }

        // Result sent back to the
        // BroadcastReceiver
        // (ProfileInstallReceiver).
        ((ProfileInstallReceiver) target)
            .setResultCode(code);
    }

    /**
     * Passes the failed connection result on to the FailureRecorder target unchanged.
     */
    @Override
    public void f(ConnectionResult response) {
        ((FailureRecorder) target).f(response);
    }

    @Override
    public void g(String name,
            MessageHandler handler) {
        ((LocalMessenger) target).setMessageHandler(name, handler, null);
    }

    /**
     * Returns the target itself for type 20, otherwise a new
     * instance built from the context held by the wrapped delegate.
     */
    @Override
    public Object get() {
        switch (type) {
            case 20: return target;
            default:
                // For any type other than 20, the target must itself be a ProfileInstallerDelegate
                // whose own target is a Context.
                return new ContextHolder(
                        (Context) ((ProfileInstallerDelegate) target).target);
        }
    }

    @Override
    public void h(String name,
            ByteBuffer message) {
        ((LocalMessenger) target).send(name, message, null);
    }

    @Override
    public void i() {
        Log.d("ProfileInstaller",
                "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public View j(int i) {
        // Returns the child view at index i from the layout manager target.
        return ((LayoutManager) target).getChildAt(i);
    }

    @Override
    public int k() {
        LayoutManager layout = (LayoutManager) target;
        // Gives the lowest usable coordinate; for example, a height of 800 with a bottom padding
        // of 16 returns 784.
        return layout.height - layout.getPaddingBottom();
    }

    @Override
    public int l() {
        // Gives the highest usable coordinate, which is the top padding.
        return ((LayoutManager) target).getPaddingTop();
    }

    @Override
    public void m(String name,
            ByteBuffer message,
            Reply callback) {
        ((LocalMessenger) target).send(name, message, callback);
    }

    @Override
    public void n(ConnectionResult result) {
        // A result is a success only when statusCode is 0.
        final boolean isSuccess = result.statusCode == 0;

        final ApiClient apiClient = (ApiClient) target;
        // On success the service is requested with a null first argument and the client's scopes;
        // on failure the result goes to the listener, or is dropped when no listener is set.
        if (isSuccess)
        {
            apiClient
                    .requestService(null,
                            apiClient.getScopes());

        } else {
            FailureListener listener = apiClient.listener;
            if (listener != null) {
                listener.f(result);
            }
        }

    }

    @Override
    public int o(View view) {
        final LayoutParams lp = (LayoutParams) view.getLayoutParams();
        ((LayoutManager) target).getClass();
        // Extends the view's bottom past its decoration inset and margin; for example, bottom 100
        // with inset 4 and margin 8 gives 112.
        return view.getBottom()
                + lp.decorInsets.bottom
                + lp.bottomMargin;
    }

    @Override
    public int p(View view) {
        final LayoutParams lp = (LayoutParams) view.getLayoutParams();
        ((LayoutManager) target).getClass();
        // Moves the view's top up by its inset and margin; for example, top 50 with inset 4 and
        // margin 8 gives 38.
        return view.getTop()
                - lp.decorInsets.top
                - lp.topMargin;
    }

    /**
     * Atomically replaces the held state with {@code newState}
     * where the current state allows it.
     *
     * @param newState
     */
    public void updateState(State newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        StateHolder flow;
        Object update;
        Object expected;
        // Each pass reads the stored value, works out the replacement and tries compare-and-set;
        // if another thread changed the value in between, the loop reads again and retries.
        do {
            flow = (StateHolder) target;
            flow.getClass();
            // marker the flow stores in place of null
            update = NullSurrogateKt.NULL;
            // The flow stores the NULL marker instead of null, so the marker is turned into null
            // before the state checks.
            expected = StateHolder.STATE.get(flow);
            if (expected == update) {
                expected = null;
            }
            State next = (State) expected;
            // A ReplaceableState or the InitialState is always replaced. A RankedState is replaced
            // only by a strictly higher rank. A FinalState is kept, and any other state throws.
            if (next instanceof ReplaceableState || Intrinsics.areEqual(next, InitialState.INSTANCE)) {
                next = newState;
            } else if (next instanceof RankedState) {
                // keep the higher ranked state
                if (newState.rank > next.rank) {
                    next = newState;
                }
            } else if (!(next instanceof FinalState)) {
                // A null current state also reaches this throw, because it matches none of the
                // branches above.
                throw new NoWhenBranchMatchedException();
            }
            // Turns null back into the marker, so that compareAndSet compares against the value
            // actually stored.
            if (expected == null) {
                expected = update;
            }
            if (next != null) {
                update = next;
            }
        } while (!flow.compareAndSet(expected, update));
    }

    @Override
    public String toString() {
        switch (type) {
            case 11:
                // The output is "1" followed by one status code per ConsentType value in
                // declaration order, with absent entries written as UNSET.
                StringBuilder builder = new StringBuilder("1");
                // For example, if one value maps to API and the other is absent, the result is
                // "1", then API.code, then UNSET.code.
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource status = (ConsentSource) ((EnumMap) target).get(consentType);
                    if (status == null) {
                        status = ConsentSource.UNSET;
                    }
                    builder.append(status.code);
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public void log(final int level,
                final String message,
                final List params,
                final boolean flag1, final boolean flag2) {
        final LogChannel channel;
        // The target must be a ServiceHolder whose service is an EventService.
        final ServiceHolder holder = (ServiceHolder) target;
        final Logger logger = ((EventService) holder.service).logger;
        EventService.checkLogger(logger);
        // Level 3 and out-of-range levels fall to the default channel z.
        switch (level - 1) {
            // Level 1 uses channel A and level 4 uses channel B; levels 2 and 5 each choose among
            // three channels using the flags.
            case 0:
                channel = logger.A;
                break;
            case 1:
                // flag1 takes priority; when flag1 is false, a true flag2 selects t and a false
                // flag2 selects v_2.
                if (flag1) {
                    channel = logger.u;
                } else if (!flag2)
                {
                    channel = logger.v_2;
                } else {
                    channel = logger.t;
                }
                break;
            case 3:
                channel = logger.B;
                break;
            case 4:
                // The flags work here as they do for level 2, choosing x, then w, then y.
                if (flag1) {
                    channel = logger.x;
                } else if (!flag2) {
                    channel = logger.y;
                } else {
                    channel = logger.w;
                }
                break;
            default:
                channel = logger.z;
                break;
        }

        // Only one to three params are passed on; with none or more than three, only the message is
        // logged.
        switch (params.size()) {
            case 1: {
                channel.log(params.get(0), message);
                break;
            }
            case 2: {
                channel.log(params.get(0), params.get(1), message);
                break;
            }
            case 3: {
                // Unlike the one- and two-parameter calls, this call takes the message first.
                channel.log(message,
                        params.get(0), params.get(1), params.get(2));
                break;
            }
            default: channel.log(message);
        }
    }

    public void putSourceCode(final ConsentType consentType, final int code) {
        // Codes with no case, such as 10, store UNSET; -20 and 0 both map to API.
        ConsentSource status = ConsentSource.UNSET;
        switch (code) {
            case -30:
                status = ConsentSource.TCF;
                break;
            case -20:
            case 0:
                status = ConsentSource.API;
                break;
            case -10:
                status = ConsentSource.MANIFEST;
                break;
            case 30:
                status = ConsentSource.INITIALIZATION;
                break;
        }
        ((EnumMap) target).put(consentType, status);
    }

    /**
     * Stores the status as given, with no mapping from a code.
     */
    public void putSource(ConsentType consentType, ConsentSource status) {
        ((EnumMap) target).put(consentType, status);
    }

    public ProfileInstallerDelegate(ServiceHolder holder) {
        this.type = 12;
        // Each of these single-target constructors throws NullPointerException for a null argument
        // before storing it.
        Objects.requireNonNull(holder);
        target = holder;
    }

    public ProfileInstallerDelegate(EnumMap consent) {
        this.type = 11;
        // Copies the entries into a new EnumMap, so later puts through this delegate change only
        // the copy and not the caller's map.
        EnumMap<ConsentType, ConsentSource> copy = new EnumMap<>(ConsentType.class);
        target = copy;
        copy.putAll(consent);
    }

    public ProfileInstallerDelegate(ServiceContainer container) {
        this.type = 14;
        Objects.requireNonNull(container);
        this.target = container;
    }

    public ProfileInstallerDelegate(j_2 inst) {
        this.type = 19;
        Objects.requireNonNull(inst);
        this.target = inst;
    }

    public ProfileInstallerDelegate(ApiClient apiClient) {
        this.type = 4;
        Objects.requireNonNull(apiClient);
        this.target = apiClient;
    }

    public ProfileInstallerDelegate(i_2 inst) {
        type = 3;
        Objects.requireNonNull(inst);
        target = inst;
    }


    public ProfileInstallerDelegate(int type) {
        this.type = type;
        // Type 6 gets an AtomicInteger at 0, type 7 a StateHolder, type 11 an empty EnumMap and
        // type 18 a D_2 built with 20; every other type gets a HashSet.
        switch (type) {
            default:
                this.target = new HashSet();
                return;
            case 6:
                this.target = new AtomicInteger(0);
                return;
            case 7: {
                // Starting at InitialState.INSTANCE means the first updateState always replaces it.
                this.target = new StateHolder(InitialState.INSTANCE);
                return;
            }
            case 11:
                target = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
                return;
            case 18:
                this.target = new D_2(20);
                return;
        }
    }

    /**
     * Returns the current state, or null when none is set.
     */
    public State getState() {
        StateHolder flow = (StateHolder) target;
        flow.getClass();
        Object value = StateHolder.STATE.get(flow);
        // Turns the stored marker back into null, matching the conversion in updateState.
        return (State) (value == NullSurrogateKt.NULL ? null : value);
    }

}
