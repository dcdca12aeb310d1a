/*
 * Copies the coil_request_manager view id from the generated R class into a constant.
 */
package coil.base;

public final class R_2 {
  public static final class id_2 {
    public static final int coil_request_manager;

    static {
      coil_request_manager = R.id.coil_request_manager;
    }
  }

}
