/*
 * Wraps a native session state that tracks integrated per-field states and a count of processed
 * snapshots, reached through nativePointer and calls on jniSmartIdEngineJNI. The public
 * constructor also registers this Java object with its native counterpart through a
 * director-connect call. The ownership methods move the duty of freeing the native object between
 * Java and the native side, and they keep swigCMemOwn in step with what they report to the native
 * side.
 */
package biz.garretec.smartid.swig;

public class SessionState {
  public transient long nativePointer;
  protected transient boolean swigCMemOwn;

  public SessionState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePointer = cPtr;
  }

  public static long getCPtr(SessionState obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  /**
   * The name list is wrapped with ownership true, so each call yields a new StringVector that the
   * caller must delete or leave to finalization.
   */
  public StringVector GetIntegratedFieldStateNames() {
    return new StringVector(jniSmartIdEngineJNI.SessionState_GetIntegratedFieldStateNames(nativePointer, this), true);
  }

  public int GetSnapshotsProcessed() {
    return jniSmartIdEngineJNI.SessionState_GetSnapshotsProcessed(nativePointer, this);
  }

  /**
   * Wrapped with ownership false, so deleting the returned state never frees the native object it
   * points to.
   */
  public IntegratedFieldState GetStringFieldState(String fieldName) {
    return new IntegratedFieldState(jniSmartIdEngineJNI.SessionState_GetStringFieldState(nativePointer, this, fieldName), false);
  }

  public boolean HasIntegratedFieldState(String fieldName) {
    return jniSmartIdEngineJNI.SessionState_HasIntegratedFieldState(nativePointer, this, fieldName);
  }

  public void SetIntegratedFieldStates(IntegratedFieldStateCollection snapshotsInfo) {
    jniSmartIdEngineJNI.SessionState_SetIntegratedFieldStates(nativePointer, this, IntegratedFieldStateCollection.getCPtr(snapshotsInfo), snapshotsInfo);
  }

  /**
   * Frees the native state only while this wrapper owns it, clearing the flag first so a repeat
   * call cannot free it twice, and always zeroes the handle.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_SessionState(nativePointer);
      }
      nativePointer = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The connect call has to come after this(...), because it reads the nativePointer and
   * swigCMemOwn values that the delegating constructor has just set.
   */
  public SessionState(int nSnapshots) {
    this(jniSmartIdEngineJNI.new_SessionState(nSnapshots), true);
    jniSmartIdEngineJNI.SessionState_director_connect(this, nativePointer, swigCMemOwn, true);
  }

  /**
   * Ownership is dropped before delete, so delete only zeroes the handle and leaves the native
   * object alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * From here on delete will not free the native object, and the native side is told the same
   * thing through change_ownership.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jniSmartIdEngineJNI.SessionState_change_ownership(this, nativePointer, false);
  }

  /**
   * Makes delete and finalization responsible for freeing the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jniSmartIdEngineJNI.SessionState_change_ownership(this, nativePointer, true);
  }

}
