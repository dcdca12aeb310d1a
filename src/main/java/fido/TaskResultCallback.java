package fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzt;
import com.google.android.gms.internal.fido.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A Fido callback that returns a pending intent as its result, and converts the result status to an exception if it fails.
 */
public final class TaskResultCallback extends zzu
{
    public final int kind;
    public final TaskCompletionSource completionSource;

    public TaskResultCallback(int kind, TaskCompletionSource completionSource) 
    {
        super();
        this.kind = kind;
        this.completionSource = completionSource;
    }

    /**
     * Every kind takes the same path: the intent is wrapped as the result, or the completion
     * source fails with an API exception when the status is unsuccessful.
     */
    @Override
    public final void zzb(Status status, PendingIntent intent) 
    {
        switch (this.kind) 
        {
            case 0:
                TaskUtil.setResultOrApiException(status, new zzt(intent), this.completionSource);
                break;
            default:
                TaskUtil.setResultOrApiException(status, new zzt(intent), this.completionSource);
                break;
        }
    }
}
