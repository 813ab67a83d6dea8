/*
 * Robolectric tests for the many roles of ProfileInstallerDelegate, each chosen by what its
 * constructor is given. The roles are version formatting, event and level logging, consent
 * strings, state updates, task completion, message channels, install results, connection
 * callbacks, view bounds and providers. Log output is captured through ShadowLog by tag and
 * compared as whole formatted lines.
 */
package profileinstaller;

import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProfileInstallerDelegateTest {

    /**
     * Renders each captured line as the numeric priority, a space and the message, plus a space
     * and the throwable when one was logged. For example, "6 failed: a, 2" is an ERROR line.
     */
    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.type + " " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
        }
        return lines;
    }

    /**
     * LibraryVersion must behave as a value: equal fields give equal objects and hashes, and a
     * null version is rejected with "Null version". LibraryVersions joins name/version pairs with
     * spaces in the set's iteration order, hence the LinkedHashSet. core then ui gives "core/1.2
     * ui/3", and an empty set gives an empty string.
     */
    @Test
    public void libraryVersionsAreValuesAndFormatInSetOrder() {
        LibraryVersion a = new LibraryVersion("core", "1.2");
        assertEquals(a, new LibraryVersion("core", "1.2"));
        assertEquals(a.hashCode(), new LibraryVersion("core", "1.2").hashCode());
        assertNotEquals(a, new LibraryVersion("core", "1.3"));
        assertEquals("LibraryVersion{libraryName=core, version=1.2}", a.toString());
        assertEquals("Null version",
                assertThrows(NullPointerException.class, () -> new LibraryVersion("core", null)).getMessage());

        ProfileInstallerDelegate owner = new ProfileInstallerDelegate(0);
        LibraryVersions versions = new LibraryVersions(new LinkedHashSet<>(List.of(a, new LibraryVersion("ui", "3"))), owner);
        assertEquals("core/1.2 ui/3", versions.formattedVersions);
        assertSame(owner, versions.owner);
        assertEquals("", LibraryVersions.formatVersions(Set.of()));
    }

    @Test
    public void allowedCharsAreDigitsHashAndStar() {
        // Each char is checked against the expected set. Digits, '#' and '*' pass; '/' and ':',
        // the ASCII neighbours of the digits, fail, as do 'a' and '+'.
        for (char ch : "0189#*/:a+".toCharArray()) {
            assertEquals("0189#*".indexOf(ch) >= 0, ProfileInstallerDelegate.isAllowedChar(ch));
        }
    }

    @Test
    public void eventsAreLoggedOnTheWorkerAndAnUnknownAppIdOnlyWarns() throws Exception {
        U0.EventService service = new U0.EventService(new U0.Logger());
        ProfileInstallerDelegate events = new ProfileInstallerDelegate(new U0.ServiceContainer(service));
        Bundle bundle = new Bundle();
        bundle.putString("item", "book");
        // The expected order puts both warnings before every event, so the warnings are written
        // before the posted event tasks run.
        events.a("app1", "purchase", bundle);
        events.a("app2", "open", null);
        events.a("", "search", null);
        events.a(null, "share", null);
        // A container with no service must not throw, and no line for "lost" may appear.
        new ProfileInstallerDelegate(new U0.ServiceContainer(null)).a(null, "lost", null);
        CountDownLatch drained = new CountDownLatch(1);
        // The single-thread queue runs tasks in the order they were posted, so once this latch
        // counts down every event posted before it has been logged.
        service.post(drained::countDown);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
        // The bundle appears through its toString, as String.valueOf formats args, and a null
        // bundle prints as null.
        assertEquals(List.of(
                Log.WARN + " AppId not known when logging event: search",
                Log.WARN + " AppId not known when logging event: share",
                Log.INFO + " Logging event: app1, purchase, " + bundle,
                Log.INFO + " Logging event: app2, open, null"), logs("EventLogger"));
    }

    @Test
    public void levelLoggingWritesThroughTheServiceLogger() {
        // Level 1 reaches the VERBOSE channel and level 5 an ERROR one; list items become the
        // comma-separated args after the message.
        ProfileInstallerDelegate log = new ProfileInstallerDelegate(new U0.ServiceHolder(new U0.EventService(new U0.Logger())));
        log.log(1, "started", List.of("a"), false, false);
        log.log(5, "failed", List.of("a", 2), false, false);
        assertEquals(List.of(Log.VERBOSE + " started: a", Log.ERROR + " failed: a, 2"), logs("EventLogger"));
    }

    @Test
    public void levelAndFlagsPickTheChannelAndParamsPickTheCall() throws Exception {
        U0.Logger logger = new U0.Logger();
        List<String> seen = new ArrayList<>();
        // Every public channel field is swapped for a recording subclass; setAccessible lets the
        // reflective set write these final instance fields.
        for (Field field : U0.Logger.class.getFields()) {
            field.setAccessible(true);
            field.set(logger, new U0.LogChannel(Log.INFO) {
                @Override
                protected void write(String msg, Object... args) {
                    // Recording the field name shows which channel was chosen, whatever its
                    // priority.
                    seen.add(field.getName() + " " + msg + " " + Arrays.asList(args));
                }
            });
        }
        ProfileInstallerDelegate log = new ProfileInstallerDelegate(new U0.ServiceHolder(new U0.EventService(logger)));
        // Each row is level, first flag, second flag. Traced against the expected list: 1 gives A;
        // 2 gives u with both flags, v_2 with none and t with only the second; 3 gives z and 4
        // gives B; 5 gives x with the first flag, y with none and w with the second; 0 and 6 both
        // give z.
        int[][] calls = {{1, 0, 0}, {2, 1, 1}, {2, 0, 0}, {2, 0, 1}, {3, 0, 0}, {4, 0, 0},
                {5, 1, 0}, {5, 0, 0}, {5, 0, 1}, {0, 0, 0}, {6, 1, 1}};
        for (int[] call : calls) {
            log.log(call[0], "m", List.of(), call[1] == 1, call[2] == 1);
        }
        // Three params reach write as three args, but four params produce a call with none.
        log.log(1, "m", List.of(1, 2, 3), false, false);
        log.log(1, "m", List.of(1, 2, 3, 4), false, false);
        assertEquals(List.of("A m []", "u m []", "v_2 m []", "t m []", "z m []", "B m []",
                "x m []", "y m []", "w m []", "z m []", "z m []", "A m [1, 2, 3]", "A m []"), seen);
    }

    @Test
    public void consentCodesStartWithOneThenOneCodePerType() {
        ProfileInstallerDelegate consent = new ProfileInstallerDelegate(11);
        // A fresh object writes "1" followed by one '0' per ConsentType.
        assertEquals("10000", consent.toString());
        // Traced from the two expected strings: -30 writes '1', -20 and 0 write '2', -10 writes
        // '3', 30 writes '4' and 5 writes '0'. A later putSourceCode for the same type overwrites
        // the earlier one.
        consent.putSourceCode(U0.ConsentType.AD_STORAGE, -30);
        consent.putSourceCode(U0.ConsentType.ANALYTICS_STORAGE, -20);
        consent.putSource(U0.ConsentType.AD_PERSONALIZATION, U0.ConsentSource.MANIFEST);
        assertEquals("11203", consent.toString());
        consent.putSourceCode(U0.ConsentType.AD_STORAGE, 0);
        consent.putSourceCode(U0.ConsentType.ANALYTICS_STORAGE, -10);
        consent.putSourceCode(U0.ConsentType.AD_USER_DATA, 30);
        consent.putSourceCode(U0.ConsentType.AD_PERSONALIZATION, 5);
        assertEquals("12340", consent.toString());

        EnumMap<U0.ConsentType, U0.ConsentSource> given = new EnumMap<>(U0.ConsentType.class);
        given.put(U0.ConsentType.AD_USER_DATA, U0.ConsentSource.TCF);
        ProfileInstallerDelegate copy = new ProfileInstallerDelegate(given);
        // The copy's string is unchanged after this put, so the constructor keeps its own copy of
        // the map; only AD_USER_DATA shows TCF.
        given.put(U0.ConsentType.AD_STORAGE, U0.ConsentSource.API);
        assertEquals("10010", copy.toString());
    }

    @Test
    public void stateIsReplacedAsItsKindAllows() {
        ProfileInstallerDelegate state = new ProfileInstallerDelegate(7);
        assertSame(H.InitialState.INSTANCE, state.getState());
        // null is rejected with NullPointerException before any kind check.
        assertThrows(NullPointerException.class, () -> state.updateState(null));
        H.ReplaceableState loading = new H.ReplaceableState(1);
        // The initial state gives way to anything, and this replaceable state then gives way to
        // rank 5.
        state.updateState(loading);
        assertSame(loading, state.getState());
        H.RankedState ranked = new H.RankedState(5);
        state.updateState(ranked);
        // A ranked state keeps its place against an equal rank, so the second rank-5 object is
        // dropped and the first stays.
        state.updateState(new H.RankedState(5));
        assertSame(ranked, state.getState());
        H.FinalState last = new H.FinalState(6);
        // Rank 6 beats 5, and after that the final state stays even against rank 9.
        state.updateState(last);
        state.updateState(new H.ReplaceableState(9));
        assertSame(last, state.getState());

        ProfileInstallerDelegate odd = new ProfileInstallerDelegate(7);
        // The first update succeeds because the current state is still the initial one. A plain
        // State then matches none of the kinds, so the next update throws Kotlin's
        // NoWhenBranchMatchedException.
        odd.updateState(new H.State(1));
        assertThrows(kotlin.NoWhenBranchMatchedException.class, () -> odd.updateState(new H.ReplaceableState(1)));
    }

    /**
     * Builds a cancellable continuation whose delegate stores whatever it is resumed with, then
     * completes a task through a delegate wrapping it. It returns the stored value: the plain
     * result on success, otherwise a Kotlin Result.Failure.
     */
    private static Object complete(Object result, Exception failure, boolean cancelled) {
        Object[] outcome = new Object[1];
        CancellableContinuationImpl<Object> continuation = new CancellableContinuationImpl<>(new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object value) {
                outcome[0] = value;
            }
        }, 1);
        continuation.getResult(); // suspends, so that a resume reaches the waiter
        new ProfileInstallerDelegate(0, continuation).b(new X0.CompletedTask(result, failure, cancelled));
        return outcome[0];
    }

    @Test
    public void taskOutcomeReachesTheContinuation() {
        assertEquals("done", complete("done", null, false));
        IOException failure = new IOException("disk");
        assertSame(failure, ((Result.Failure) complete(null, failure, false)).exception);
        // Cancelled with no failure resumes with a CancellationException; the next case shows that
        // a failure wins over the cancelled flag.
        assertTrue(((Result.Failure) complete(null, null, true)).exception instanceof CancellationException);
        assertSame(failure, ((Result.Failure) complete(null, failure, true)).exception);
    }

    @Test
    public void messagesReachBoundHandlersAndRepliesReachTheSender() throws Exception {
        ProfileInstallerDelegate channels = new ProfileInstallerDelegate(0, new i2.LocalMessenger());
        // echo is bound with a queue made by c, so its handler runs on that queue's thread.
        channels.d("echo", (message, reply) -> reply.send(message), channels.c(new r2.TaskQueueOptions()));
        CompletableFuture<ByteBuffer> plain = new CompletableFuture<>();
        channels.g("plain", (message, reply) -> plain.complete(message));
        ByteBuffer ping = ByteBuffer.wrap(new byte[] {1, 2});
        CompletableFuture<ByteBuffer> echoed = new CompletableFuture<>();
        // The echo handler replies with the very buffer it got, so the sender sees the same
        // object.
        channels.m("echo", ping, echoed::complete);
        assertSame(ping, echoed.get(5, TimeUnit.SECONDS));
        // h sends with no reply callback; plain being completed proves delivery.
        channels.h("plain", ping);
        assertSame(ping, plain.get(5, TimeUnit.SECONDS));
        CompletableFuture<ByteBuffer> unanswered = new CompletableFuture<>();
        // No handler is bound to "nobody", so the callback gets null rather than never firing.
        channels.m("nobody", ping, unanswered::complete);
        assertNull(unanswered.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void installResultIsLoggedAndSetAsResultCode() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // getResultCode and setResultCode work through the pending result, so one is attached
        // first.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null,
                BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, true, false, null, 0, 0));
        ProfileInstallerDelegate result = new ProfileInstallerDelegate(0, receiver);
        IOException failure = new IOException("read");
        int[] codes = {1, 7, 9};
        for (int code : codes) {
            // Only code 7 carries an exception, and that log line ends with it.
            result.e(code, code == 7 ? failure : null);
            assertEquals(code, receiver.getResultCode());
        }
        result.i();
        // From the expected lines: 1 logs RESULT_INSTALL_SUCCESS at DEBUG, 7 logs
        // RESULT_IO_EXCEPTION at ERROR with the throwable, 9 logs an empty DEBUG line, and i logs
        // DIAGNOSTIC_PROFILE_IS_COMPRESSED.
        assertEquals(List.of(Log.DEBUG + " RESULT_INSTALL_SUCCESS",
                Log.ERROR + " RESULT_IO_EXCEPTION " + failure, Log.DEBUG + " ",
                Log.DEBUG + " DIAGNOSTIC_PROFILE_IS_COMPRESSED"), logs("ProfileInstaller"));
    }

    @Test
    public void connectionSuccessRequestsScopesAndFailureReachesTheListener() {
        E0.FailureRecorder failures = new E0.FailureRecorder();
        G0.ApiClient client = new G0.ApiClient(Set.of("profile"), new ProfileInstallerDelegate(0, failures));
        // Status 0 makes the delegate request the client's own scopes.
        new ProfileInstallerDelegate(client).n(new D0.ConnectionResult(0));
        assertEquals(Set.of("profile"), client.requested);
        D0.ConnectionResult failed = new D0.ConnectionResult(7);
        // A non-zero status goes to the client's listener, here a delegate around the recorder.
        new ProfileInstallerDelegate(client).n(failed);
        assertSame(failed, failures.last);

        G0.ApiClient alone = new G0.ApiClient(Set.of("profile"), null);
        // With no listener, a failure is dropped without an exception and no scopes are requested.
        new ProfileInstallerDelegate(alone).n(failed);
        assertNull(alone.requested);
    }

    @Test
    public void viewBoundsCountPaddingInsetsAndMargins() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.setPadding(0, 10, 0, 20);
        View child = new View(parent.getContext());
        parent.addView(child);
        X.LayoutParams params = new X.LayoutParams(50, 100);
        params.decorInsets.set(0, 4, 0, 4);
        params.setMargins(0, 8, 0, 8);
        child.setLayoutParams(params);
        // The child spans 100 to 200, with insets of 4 and margins of 8 above and below.
        child.layout(0, 100, 50, 200);
        ProfileInstallerDelegate bounds = new ProfileInstallerDelegate(0, new X.LayoutManager(parent, 300));
        assertSame(child, bounds.j(0));
        // The expected values follow from the setup: 10 is the top padding, 280 is 300 minus the
        // bottom padding of 20, 88 is 100 less the inset 4 and margin 8, and 212 is 200 plus 4 and
        // 8.
        assertEquals(10, bounds.l());
        assertEquals(280, bounds.k());
        assertEquals(88, bounds.p(child));
        assertEquals(212, bounds.o(child));
    }

    @Test
    public void providersGiveTheInstanceOrBuildFromTheContext() {
        Object instance = new Object();
        assertSame(instance, ProfileInstallerDelegate.of(instance).get());
        // of rejects null at once, not later when get is called.
        assertThrows(NullPointerException.class, () -> ProfileInstallerDelegate.of(null));
        Context context = RuntimeEnvironment.getApplication();
        // get on a delegate wrapping a context-holding delegate builds a ContextHolder around that
        // same context.
        Object built = new ProfileInstallerDelegate(0, new ProfileInstallerDelegate(0, context)).get();
        assertSame(context, ((Z1.ContextHolder) built).context);
    }
}
