/*
 * Handles install responses for a request that also registered an InstallStatusListener. Each
 * non-null response is kept in a shared AtomicReference, and the task is completed from the
 * Status. The listener is then unregistered through the zay registrar when the Status fails or the
 * response's zaa returns true.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class ModuleInstallUnregisterCallback extends zaa {
    public final zay registrar;
    /**
     * Shared with the caller and holds the most recent non-null response. A null response keeps
     * the earlier value.
     */
    public final AtomicReference responseRef;
    public final TaskCompletionSource taskSource;
    public final InstallStatusListener listener;

    public ModuleInstallUnregisterCallback(
            zay client,
            AtomicReference atomicReference,
            TaskCompletionSource taskCompletionSource,
            InstallStatusListener installStatusListener) {
        this.registrar = client;
        this.responseRef = atomicReference;
        this.taskSource = taskCompletionSource;
        this.listener = installStatusListener;
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse moduleInstallResponse) {
        if (moduleInstallResponse != null) {
            // Stored before the task completes, so code that runs on task completion can already
            // read it.
            this.responseRef.set(moduleInstallResponse);
        }
        // The task's result is always null; it reports only success or an ApiException, and an
        // already-completed task stays unchanged.
        TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
        // Stop listening once the request failed or the response reports completion
        if (!status.isSuccess() || (moduleInstallResponse != null && moduleInstallResponse.zaa())) {
            // The key is built from the same listener object and the type name
            // InstallStatusListener. It must equal the key used at registration for the unregister
            // to find the listener.
            ListenerHolder.ListenerKey createListenerKey = ListenerHolders.createListenerKey(this.listener, "InstallStatusListener");
            this.registrar.doUnregisterEventListener(createListenerKey, 27306);
        }
    }
}
