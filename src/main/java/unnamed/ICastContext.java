/*
 * Binder contract for the cast context, together with its server-side dispatcher. A caller gets an
 * ICastContext through ICastContextStub.asInterface, which returns the local implementation when
 * in-process and a CastContextProxy otherwise. The proxy sends each call under a numeric code, and
 * ICastContextStub.onTransact decodes the same code, calls the implementation and writes the
 * reply. Codes 1 to 10 must stay identical on both sides, and so must the order in which arguments
 * and results are written and read.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICastContext extends IInterface {
    void addVisibilityListener(IAppVisibilityListener listener);

    void clearWrappedContext(IObjectWrapper wrappedContext);

    IDiscoveryManager getDiscoveryManager();

    Bundle getExtras();

    ISessionManager getSessionManager();

    IObjectWrapper getWrappedContext();

    boolean isAppVisible();

    void removeVisibilityListener(IAppVisibilityListener listener);

    void setWrappedContext(IObjectWrapper wrappedContext);

    void tearDown();

    /**
     * Subclasses supply the ten methods; the constructor attaches this object under the descriptor
     * so queryLocalInterface can find it in-process.
     */
    abstract class ICastContextStub extends BinderStub implements ICastContext {
        public ICastContextStub() {
            attachInterface(this, "com.google.android.gms.cast.framework.ICastContext");
        }

        public static ICastContext asInterface(IBinder binder) {
            ICastContext result;
            // A null binder yields null instead of a proxy.
            if (binder == null) {
                result = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ICastContext");
                // Example: a binder created in this process by a subclass returns that subclass
                // instance, so calls go straight to it without parcels.
                result = localInterface instanceof ICastContext ? (ICastContext) localInterface : new CastContextProxy(binder);
            }
            return result;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared by cases 3 and 4 and left null when the caller sent no binder, so the add or
            // remove method may receive null.
            IAppVisibilityListener listener = null;
            // When handleCommonTransaction reports the call as handled, none of the cases below
            // run.
            if (handleCommonTransaction(code, data, reply, flags)) {
                return true;
            }
            switch (code) {
                case 1:
                    Bundle extras = getExtras();
                    // The no-exception header is written before the result, which is the order in
                    // which the proxy reads the reply.
                    reply.writeNoException();
                    ParcelHelper.writeReplyParcelable(reply, extras);
                    return true;
                case 2:
                    boolean isAppVisible = isAppVisible();
                    reply.writeNoException();
                    ParcelHelper.writeBoolean(reply, isAppVisible);
                    return true;
                case 3:
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        // An in-process listener is used directly; a remote one is wrapped in
                        // AppVisibilityListenerProxy.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.IAppVisibilityListener");
                        if (localInterface instanceof IAppVisibilityListener) {
                            listener = (IAppVisibilityListener) localInterface;
                        } else {
                            listener = new AppVisibilityListenerProxy(binder);
                        }
                    }
                    addVisibilityListener(listener);
                    reply.writeNoException();
                    return true;
                case 4:
                    // binder was declared in case 3 and is in scope for the whole switch, so this
                    // case assigns it rather than declaring it again.
                    binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.IAppVisibilityListener");
                        if (localInterface instanceof IAppVisibilityListener) {
                            listener = (IAppVisibilityListener) localInterface;
                        } else {
                            listener = new AppVisibilityListenerProxy(binder);
                        }
                    }
                    removeVisibilityListener(listener);
                    reply.writeNoException();
                    return true;
                case 5:
                    ISessionManager sessionManager = getSessionManager();
                    reply.writeNoException();
                    ParcelHelper.writeStrongInterface(reply, sessionManager);
                    return true;
                case 6:
                    IDiscoveryManager discoveryManager = getDiscoveryManager();
                    reply.writeNoException();
                    ParcelHelper.writeStrongInterface(reply, discoveryManager);
                    return true;
                case 7:
                    tearDown();
                    reply.writeNoException();
                    return true;
                case 8:
                    setWrappedContext(IObjectWrapper.IObjectWrapperStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 9:
                    clearWrappedContext(IObjectWrapper.IObjectWrapperStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 10:
                    IObjectWrapper wrappedContext = getWrappedContext();
                    reply.writeNoException();
                    ParcelHelper.writeStrongInterface(reply, wrappedContext);
                    return true;
                // Codes outside 1 to 10 that the common handler did not take return false.
                default:
                    return false;
            }
        }
    }
}
