package biz.garretec.smartid.swig;

/**
 * Represents the current state of field extraction
 */
public class IntegratedFieldState {
  protected transient boolean swigCMemOwn;
  public transient long nativePtr;

  /**
   * With cMemoryOwn true, this wrapper is responsible for freeing the native state in delete().
   */
  public IntegratedFieldState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(IntegratedFieldState obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

/**
  * Checks the state is terminal.
  
  @return true if the state is terminal  otherwise false
*/

  public boolean IsTerminal() {
    return jniSmartIdEngineJNI.IntegratedFieldState_IsTerminal(nativePtr, this);
  }

/**
  * Marks the field state as terminal's.
  @param value the flag value for setting.
  
*/

  public void SetIsTerminal(boolean value) {
    jniSmartIdEngineJNI.IntegratedFieldState_SetIsTerminal(nativePtr, this, value);
  }

  /**
   * Clearing the flag before the native delete keeps a repeated delete() or finalize from freeing
   * the state twice.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_IntegratedFieldState(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

/**
  * Creates an integrated field state.
  @param is_terminal a flag of field state
*/

  public IntegratedFieldState(boolean is_terminal) {
    // Both constructors create a native state that this wrapper owns.
    this(jniSmartIdEngineJNI.new_IntegratedFieldState__SWIG_0(is_terminal), true);
  }

/**
  * Creates an integrated field state.
*/

  public IntegratedFieldState() {
    this(jniSmartIdEngineJNI.new_IntegratedFieldState__SWIG_1(), true);
  }

}
