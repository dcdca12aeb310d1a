package biz.garretec.smartid.swig;

/**
 * Represents the collection of forensic fields.
 */
public class ForensicFieldCollection {
  protected transient boolean swigCMemOwn;
  public transient long nativePtr;

  /**
   * With cMemoryOwn set, delete() frees the native collection. Otherwise the memory is left to its
   * owner.
   */
  public ForensicFieldCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(ForensicFieldCollection obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

/**
  * Removes all the contents of the forensic field collection.
  
*/

  public void clear() {
    jniSmartIdEngineJNI.ForensicFieldCollection_clear(nativePtr, this);
  }

/**
  * Removes element at the specified key position.
  
*/

  public void del(String key) {
    jniSmartIdEngineJNI.ForensicFieldCollection_del(nativePtr, this, key);
  }

  /**
   * The flag is cleared first, so repeated delete() calls and finalize free the collection at most
   * once.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_ForensicFieldCollection(nativePtr);
      }
      nativePtr = 0;
    }
  }

/**
  * Checks whether collection is empty.
  
  @return true if the collection is empty; otherwise false.
*/

  public boolean empty() {
    return jniSmartIdEngineJNI.ForensicFieldCollection_empty(nativePtr, this);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

/**
  * Retrieves forensic field by its name.
  @param key The name of the field.
  @return Forensic field, requested by the name.
*/

  public ForensicField get(String key) {
    // The returned field does not own its native memory. Deleting it never frees the element held
    // by this collection.
    return new ForensicField(jniSmartIdEngineJNI.ForensicFieldCollection_get(nativePtr, this, key), false);
  }

/**
  * Checks, whether the given forensic field's name can be found in the collection or not.
  @param key The name of the field.
  @return true if the field with the given name can be found, false overwise.
*/

  public boolean has_key(String key) {
    return jniSmartIdEngineJNI.ForensicFieldCollection_has_key(nativePtr, this, key);
  }

/**
  * Puts forensic field into the collection under the specified name
  @param key The name of the field.
  @param item The forensic field to insert to the collection.
*/

  public void set(String key, ForensicField item) {
    // The field is passed as a native pointer. A null item passes 0.
    jniSmartIdEngineJNI.ForensicFieldCollection_set(nativePtr, this, key, ForensicField.getCPtr(item), item);
  }

  /**
   * The count is a long, as the native side returns it.
   */
  public long size() {
    return jniSmartIdEngineJNI.ForensicFieldCollection_size(nativePtr, this);
  }

/**
  * Creates empty forensic field collection.
*/

  public ForensicFieldCollection() {
    this(jniSmartIdEngineJNI.new_ForensicFieldCollection__SWIG_0(), true);
  }

/**
  * Creates a copy of forensic field collection.
  @param other The forensic collection to copy.
*/

  public ForensicFieldCollection(ForensicFieldCollection other) {
    // The copy owns its own native collection, independent of other's lifetime.
    this(jniSmartIdEngineJNI.new_ForensicFieldCollection__SWIG_1(ForensicFieldCollection.getCPtr(other), other), true);
  }

}
