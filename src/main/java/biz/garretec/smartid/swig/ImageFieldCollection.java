package biz.garretec.smartid.swig;

/**
 * Represents the collection of image fields.
 */
public class ImageFieldCollection {
  protected transient boolean swigCMemOwn;
  public transient long nativePtr;

  /**
   * The cMemoryOwn flag decides whether delete() releases the native collection or leaves it to
   * another owner.
   */
  public ImageFieldCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(ImageFieldCollection obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

/**
  * Removes all elements from the collection.
  
*/

  public void clear() {
    jniSmartIdEngineJNI.ImageFieldCollection_clear(nativePtr, this);
  }

/**
  * Removes element at the specified key position.
  @param key The name of the field. 
  
*/

  public void del(String key) {
    jniSmartIdEngineJNI.ImageFieldCollection_del(nativePtr, this, key);
  }

  /**
   * Ownership is dropped before the native call, so delete() and finalize together release the
   * collection only once. After that the pointer is 0.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_ImageFieldCollection(nativePtr);
      }
      nativePtr = 0;
    }
  }

/**
  * Checks, whether collection is empty or not.
  
  @return true, if collection is empty; otherwise false.
*/

  public boolean empty() {
    return jniSmartIdEngineJNI.ImageFieldCollection_empty(nativePtr, this);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

/**
  * Retrieves the field by it's name.
  @param key The name of the field. 
  @return Image field, requested by the name.
*/

  public ImageField get(String key) {
    // The ImageField wraps the element without ownership, so deleting that wrapper leaves the
    // collection's entry intact.
    return new ImageField(jniSmartIdEngineJNI.ImageFieldCollection_get(nativePtr, this, key), false);
  }

/**
  * Checks, whether the given field's name can be found in the collection or not.
  @param key The name of the field. 
  @return true, if the field with the given name can be found; otherwise false.
*/

  public boolean has_key(String key) {
    return jniSmartIdEngineJNI.ImageFieldCollection_has_key(nativePtr, this, key);
  }

/**
  * Puts field into the collection under the specified name.
  @param key The name of the field. 
  @param item The image field to insert to the collection.
  
*/

  public void set(String key, ImageField item) {
    // The item goes across as a native pointer, and a null item becomes 0.
    jniSmartIdEngineJNI.ImageFieldCollection_set(nativePtr, this, key, ImageField.getCPtr(item), item);
  }

/**
  * Returns the number of entries in the collection.
  
  @return Collection size.
*/

  public long size() {
    return jniSmartIdEngineJNI.ImageFieldCollection_size(nativePtr, this);
  }

/**
  * Creates empty image collection.
*/

  public ImageFieldCollection() {
    this(jniSmartIdEngineJNI.new_ImageFieldCollection__SWIG_0(), true);
  }

/**
  * Creates a copy of the image field collection.
  @param other The image field collection to copy.
*/

  public ImageFieldCollection(ImageFieldCollection other) {
    // The new collection owns a separate native copy of other.
    this(jniSmartIdEngineJNI.new_ImageFieldCollection__SWIG_1(ImageFieldCollection.getCPtr(other), other), true);
  }

}
