// Stand-in for the document-recognition engine's SWIG wrapper ImageField (the native engine is not
// served here): a handle into jniSmartIdEngineJNI's object table, as the wrappers in the tree use it.
package biz.garretec.smartid.swig;

public class ImageField {
  public transient long nativePtr;
  protected transient boolean swigCMemOwn;

  public ImageField(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(ImageField obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
}
