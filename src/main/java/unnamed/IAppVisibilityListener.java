/*
 * Binder interface declaring no methods, used by ICastContext visibility listener calls.
 */
package unnamed;

import android.os.IInterface;

public interface IAppVisibilityListener extends IInterface {}
