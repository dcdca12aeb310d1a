/*
 * Completes one TaskCompletionSource from whichever of four result callbacks matches its kind.
 * Kind 0 uses zae with a ModuleAvailabilityResponse, 1 uses zab with only a Status, 2 uses zad
 * with a ModuleInstallResponse, and 3 uses zac with a ModuleInstallIntentResponse. In each case
 * the task gets the response as its result when the Status succeeds, or an ApiException otherwise.
 * A callback that does not match the kind goes to the zaa base method, so only the override
 * matching kind completes the task here.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallTaskCallback
        extends zaa {

    /**
     * Completed through the try variant, so once it holds a result or exception, later results
     * leave it unchanged.
     */
    public final TaskCompletionSource taskSource;

    // Selects which callback completes the task; the others fall back to the base implementation
    public final int kind;

    public ModuleInstallTaskCallback(
            int kind,
            TaskCompletionSource taskCompletionSource) {
        this.kind = kind;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public void zab(Status status) {
        switch (kind) {
            case 1:
                // The status-only callback has no payload, so a successful Status completes the
                // task with null.
                TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
                return;
            default:
                super.zab(status);
                return;
        }
    }

    @Override
    public void zac(Status status, ModuleInstallIntentResponse moduleInstallIntentResponse) {
        switch (kind) {
            case 3:
                TaskUtil.trySetResultOrApiException(status, moduleInstallIntentResponse, this.taskSource);
                return;
            default:
                super.zac(status, moduleInstallIntentResponse);
                return;
        }

    }

    @Override
    public void zad(Status status, ModuleInstallResponse moduleInstallResponse) {
        switch (kind) {
            case 2:
                TaskUtil.trySetResultOrApiException(status, moduleInstallResponse, this.taskSource);
                return;
            default:
                super.zad(status, moduleInstallResponse);
                return;
        }
    }

    @Override
    public void zae(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        switch (kind) {
            case 0:
                TaskUtil.trySetResultOrApiException(status, moduleAvailabilityResponse, this.taskSource);
                return;
            default:
                super.zae(status, moduleAvailabilityResponse);
                return;
        }
    }
}
