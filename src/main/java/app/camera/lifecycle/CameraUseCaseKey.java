/*
 * Map key that identifies a camera use-case binding by its lifecycle owner and camera id. Both
 * values are required at construction. Equality and hashing use both, so two keys match exactly
 * when their owners and their ids are equal.
 */
package app.camera.lifecycle;

import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.lifecycle.LifecycleOwner;

public final class CameraUseCaseKey extends CameraKeyBase {
    public final CameraUseCaseAdapter.CameraId cameraId;
    public final LifecycleOwner lifecycleOwner;

    public CameraUseCaseKey(LifecycleOwner lifecycleOwner, CameraUseCaseAdapter.CameraId cameraId) {
        // The owner is checked first, so when both arguments are null the exception names the
        // missing owner.
        if (lifecycleOwner != null) {
            this.lifecycleOwner = lifecycleOwner;
            if (cameraId != null) {
                this.cameraId = cameraId;
                return;
            }
            throw new NullPointerException("Null cameraId");
        }
        throw new NullPointerException("Null lifecycleOwner");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        // An identical reference returns true at once, before any cast or field comparison.
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraKeyBase) {
            CameraUseCaseKey cameraUseCaseKey = (CameraUseCaseKey) ((CameraKeyBase) obj);
            LifecycleOwner lifecycleOwner = cameraUseCaseKey.lifecycleOwner;
            LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
            if (lifecycleOwner != null ? lifecycleOwner2.equals(lifecycleOwner) : lifecycleOwner2 == null) {
                z = true;
            } else {
                z = false;
            }
            // The id comparison runs only when the owners already match; both must match for true.
            if (z) {
                CameraUseCaseAdapter.CameraId cameraId = cameraUseCaseKey.cameraId;
                CameraUseCaseAdapter.CameraId cameraId2 = this.cameraId;
                if (cameraId != null ? cameraId2.equals(cameraId) : cameraId2 == null) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z2) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the owner's hash XOR 1000003, multiplied by 1000003, then XOR the id's hash. Keys
        // that are equal have equal fields, so they always hash alike.
        return ((this.lifecycleOwner.hashCode() ^ 1000003) * 1000003) ^ this.cameraId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Key{lifecycleOwner=" + this.lifecycleOwner + ", cameraId=" + this.cameraId + "}";
    }
}
