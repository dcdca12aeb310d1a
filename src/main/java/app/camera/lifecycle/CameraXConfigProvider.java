/*
 * Wraps a prebuilt CameraX configuration as a config provider and returns that same instance on
 * every request.
 */
package app.camera.lifecycle;

import androidx.camera.core.CameraXConfig;

public final class CameraXConfigProvider implements CameraXConfig.Provider {
    public final CameraXConfig cameraXConfig;

    public CameraXConfigProvider(CameraXConfig cameraXConfig) {
        this.cameraXConfig = cameraXConfig;
    }

    @Override // androidx.camera.core.CameraXConfig.Provider
    public final CameraXConfig getCameraXConfig() {
        return this.cameraXConfig;
    }
}
