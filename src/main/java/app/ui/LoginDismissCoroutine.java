/*
 * Coroutine that waits three seconds, then dismisses the login fragment's dialog if the fragment
 * is still logging in and resumed and the dialog is added. create builds a fresh instance bound to
 * the same fragment; invoke calls create and then runs invokeSuspend. invokeSuspend is a two-state
 * machine: state 0 starts the delay and may suspend, and state 1 resumes after it. Each entry
 * point first offers the call to PatchProxy and returns the hook's result when it reports the call
 * supported.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(
        c = "com.jaldeto.rewardmore.page.login.WxLoginFragment$onFragmentResume$1",
        f = "WxLoginFragment.kt",
        l = 286,
        m = "invokeSuspend"
)
public final class LoginDismissCoroutine extends SuspendLambda implements Function2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Resume point of the state machine: 0 before the delay, 1 once the delay has started. Any
     * other value throws.
     */
    public int stateIndex;
    public final LoginFragment fragmentHolder;
    public LoginDismissCoroutine(LoginFragment fragmentHolder, Continuation<? super LoginDismissCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // If the hook handles create, its result is returned unchanged. Otherwise a new instance
        // shares fragmentHolder, takes the new completion and starts with stateIndex at 0.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{value, completion}, this, changeQuickRedirect, false, 4427, new Class[]{Object.class, Continuation.class}, Continuation.class);
        return (Continuation<Unit>)(
                patchResult.isSupported ? patchResult.result : (Continuation) (new LoginDismissCoroutine(this.fragmentHolder, (Continuation) completion))
        );
    }

    @Override
    public final Object invoke(Object host, Object completion) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{host, completion}, this, changeQuickRedirect, false, 4429, new Class[]{Object.class, Object.class}, Object.class);
        if (patchResult.isSupported) {
            return patchResult.result;
        }
        CoroutineHost scope = (CoroutineHost) host;
        Continuation continuation = (Continuation) completion;
        // A second, typed hook check runs with the arguments cast to CoroutineHost and
        // Continuation. Only when both checks decline does a fresh coroutine run invokeSuspend.
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{scope, continuation}, this, changeQuickRedirect, false, 4428, new Class[]{CoroutineHost.class, Continuation.class}, Object.class);
        return typedResult.isSupported ? typedResult.result
                : ((LoginDismissCoroutine)(Object) this.create(scope, continuation)).invokeSuspend(VoidValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{$result}, this, changeQuickRedirect, false, 4426, new Class[]{Object.class}, Object.class);
        if (patchResult.isSupported) {
            return patchResult.result;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.stateIndex) {
            case 0:
                // A failure result passed in on the first entry throws here, before any delay
                // starts.
                ResultKt.throwOnFailure($result);
                // The state is set to 1 before calling delay. When delay suspends and later
                // resumes this continuation, execution then enters case 1 instead of starting a
                // second delay.
                this.stateIndex = 1;
                // wait three seconds before checking the dialog
                if (DelayKt.delay(3000L, this) == suspended) {
                    return suspended;
                }
                // If delay returns without suspending, execution falls straight through to the
                // dialog check.
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(XorCipher.xorTransform("", ""));
        }

        LoginFragment holder = this.fragmentHolder;
        // Both flags are read only after the wait, so a fragment that stopped logging in or was
        // paused during those three seconds keeps its dialog.
        if (holder.loggingIn && holder.resumed) {
            Fragment shownDialog = holder.dialog;
            if (shownDialog != null && shownDialog.isAdded()) {
                BaseBindingDialogFragment dialog = holder.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The reference is cleared only when the dialog existed and was added; a dialog
                // that was never added stays referenced.
                holder.dialog = null;
            }
        }

        return VoidValue.instance;
    }
}
