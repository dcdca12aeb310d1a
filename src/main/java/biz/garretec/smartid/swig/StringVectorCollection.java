/*
 * Wraps a native map from String keys to StringVector values through nativePointer and calls on
 * jniSmartIdEngineJNI. Values are passed in by the handle of a StringVector wrapper and returned
 * as new wrappers with ownership false, so only this collection's delete frees native memory. Both
 * public constructors own the map, the second being built from another collection's handle.
 */
package biz.garretec.smartid.swig;

public class StringVectorCollection {
  public transient long nativePointer;
  protected transient boolean swigCMemOwn;

  public StringVectorCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePointer = cPtr;
  }

  public static long getCPtr(StringVectorCollection obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  public void clear() {
    jniSmartIdEngineJNI.StringVectorCollection_clear(nativePointer, this);
  }

  public void del(String key) {
    jniSmartIdEngineJNI.StringVectorCollection_del(nativePointer, this, key);
  }

  /**
   * Synchronized and repeatable: the flag is cleared before the owned map is freed, and the handle
   * is then zeroed, so a second call does nothing.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_StringVectorCollection(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public boolean empty() {
    return jniSmartIdEngineJNI.StringVectorCollection_empty(nativePointer, this);
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The returned StringVector does not own its memory. Calling delete on it frees nothing and only
   * zeroes its own handle.
   */
  public StringVector get(String key) {
    return new StringVector(jniSmartIdEngineJNI.StringVectorCollection_get(nativePointer, this, key), false);
  }

  public boolean has_key(String key) {
    return jniSmartIdEngineJNI.StringVectorCollection_has_key(nativePointer, this, key);
  }

  /**
   * The value is passed as its handle, where a null wrapper gives zero, together with the wrapper
   * object.
   */
  public void set(String key, StringVector field) {
    jniSmartIdEngineJNI.StringVectorCollection_set(nativePointer, this, key, StringVector.getCPtr(field), field);
  }

  public long size() {
    return jniSmartIdEngineJNI.StringVectorCollection_size(nativePointer, this);
  }

  public StringVectorCollection() {
    this(jniSmartIdEngineJNI.new_StringVectorCollection__SWIG_0(), true);
  }

  /**
   * arg's handle, or zero if arg is null, goes to the native constructor, and the new wrapper owns
   * the result regardless of arg's ownership.
   */
  public StringVectorCollection(StringVectorCollection arg) {
    this(jniSmartIdEngineJNI.new_StringVectorCollection__SWIG_1(StringVectorCollection.getCPtr(arg), arg), true);
  }

}
