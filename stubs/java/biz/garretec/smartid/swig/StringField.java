// Stand-in for the document-recognition engine's SWIG wrapper StringField (the native engine is not
// served here): a handle into jniSmartIdEngineJNI's object table, as the wrappers in the tree use it.
package biz.garretec.smartid.swig;

public class StringField {
  public transient long nativePtr;
  protected transient boolean swigCMemOwn;

  public StringField(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(StringField obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
}
