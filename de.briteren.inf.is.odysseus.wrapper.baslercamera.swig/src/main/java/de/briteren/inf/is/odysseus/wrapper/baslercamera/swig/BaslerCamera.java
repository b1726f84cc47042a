/*
 * Wraps a native camera object held as a long pointer, and passes each instance call through
 * BaslerJavaJNI together with that pointer and this object. The constructor creates the native
 * camera, takes ownership of it and connects this object as a director, so native code can call
 * back into onGrabbed. delete frees the native object only while this wrapper owns it, and the
 * ownership methods change that flag on both sides. Static methods drive a process-wide system
 * state, and OperationMode maps the start mode to a native integer.
 */
package de.briteren.inf.is.odysseus.wrapper.baslercamera.swig;

public class BaslerCamera {
  /**
   * Zero means no native object is attached. delete sets it to zero, so later calls see no object.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected BaslerCamera(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to the zero pointer.
   */
  protected static long getCPtr(BaslerCamera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer and a caller cannot both free the native object; a second call
   * finds the pointer already zero and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BaslerJavaJNI.delete_BaslerCamera(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Dropping ownership first means delete only clears the pointer and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    BaslerJavaJNI.BaslerCamera_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    BaslerJavaJNI.BaslerCamera_change_ownership(this, swigCPtr, true);
  }

  public BaslerCamera(String serialID) {
    this(BaslerJavaJNI.new_BaslerCamera(serialID), true);
    // This runs after the native object exists, because the connect call needs its pointer.
    BaslerJavaJNI.BaslerCamera_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void start(OperationMode mode) throws RuntimeException {
    BaslerJavaJNI.BaslerCamera_start(swigCPtr, this, mode.swigValue());
  }

  public void stop() {
    BaslerJavaJNI.BaslerCamera_stop(swigCPtr, this);
  }

  public void setLineLength(int length) {
    BaslerJavaJNI.BaslerCamera_setLineLength(swigCPtr, this, length);
  }

  public boolean trigger() throws RuntimeException {
    return BaslerJavaJNI.BaslerCamera_trigger(swigCPtr, this);
  }

  public boolean grabRGB8(java.nio.ByteBuffer rgb8Pixels, long timeoutMillis) throws RuntimeException {
    return BaslerJavaJNI.BaslerCamera_grabRGB8(swigCPtr, this, rgb8Pixels, timeoutMillis);
  }

  public int getImageWidth() {
    return BaslerJavaJNI.BaslerCamera_getImageWidth(swigCPtr, this);
  }

  public int getImageHeight() {
    return BaslerJavaJNI.BaslerCamera_getImageHeight(swigCPtr, this);
  }

  public double getLastTimeStamp() {
    return BaslerJavaJNI.BaslerCamera_getLastTimeStamp(swigCPtr, this);
  }

  public void onGrabbed(double timeStamp, java.nio.ByteBuffer rgb8Pixels) {
    // On a plain BaslerCamera the call goes through native virtual dispatch. On a subclass the
    // explicit base version is called, so an override that calls super does not loop back into
    // Java.
    if (getClass() == BaslerCamera.class) BaslerJavaJNI.BaslerCamera_onGrabbed(swigCPtr, this, timeStamp, rgb8Pixels); else BaslerJavaJNI.BaslerCamera_onGrabbedSwigExplicitBaslerCamera(swigCPtr, this, timeStamp, rgb8Pixels);
  }

  public static void initializeSystem() throws RuntimeException {
    BaslerJavaJNI.BaslerCamera_initializeSystem();
  }

  public static void shutDownSystem() {
    BaslerJavaJNI.BaslerCamera_shutDownSystem();
  }

  public static boolean isSystemInitialized() {
    return BaslerJavaJNI.BaslerCamera_isSystemInitialized();
  }

public final static class OperationMode {
    /**
     * PUSH takes its value from the native side and sets swigNext to that value plus one.
     */
    public final static OperationMode PUSH = new OperationMode("PUSH", BaslerJavaJNI.BaslerCamera_PUSH_get());
    /**
     * PULL takes swigNext, so if native PUSH is 0, PULL becomes 1. This relies on PUSH being
     * declared first.
     */
    public final static OperationMode PULL = new OperationMode("PULL");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static OperationMode swigToEnum(int swigValue) {
      // The value is first tried as an index when the constant there carries that same value.
      // Otherwise a linear scan runs, and an unknown value throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + OperationMode.class + " with value " + swigValue);
    }

    private OperationMode(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private OperationMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private OperationMode(String swigName, OperationMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static OperationMode[] swigValues = { PUSH, PULL };
    /**
     * Static fields initialize in textual order, so this reset runs after PUSH and PULL are built
     * and does not change PULL's value.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
