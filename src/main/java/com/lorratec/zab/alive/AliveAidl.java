/*
 * Defines a Binder contract with one call, wakeUp, which carries two strings and an int between
 * processes. Stub.asInterface turns an IBinder into this interface: it returns the object itself
 * when it lives in the same process, and otherwise wraps it in Proxy. Proxy writes the arguments
 * into a Parcel and sends transaction code 1. On the receiving side, Stub.onTransact checks the
 * interface token, reads the fields back in the same order and calls the concrete wakeUp. A
 * process-wide fallback, set once through setDefaultImpl, handles calls whose transact returns
 * false.
 */
package com.lorratec.zab.alive;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AliveAidl extends IInterface {
    void wakeUp(String packageName, String serviceName, int wakupFrom) throws RemoteException;

    abstract class Stub extends Binder implements AliveAidl {
        /**
         * Proxy writes this string as the interface token and onTransact enforces it, so both
         * sides must use the same value or the call fails.
         */
        private static final String DESCRIPTOR = "com.lorratec.zab.alive.AliveAidl";
        static final int TRANSACTION_wakeUp = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static AliveAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
                // A non-null result means the binder was created in this process, through
                // attachInterface in the constructor, so calls skip parceling entirely.
                if (iInterface != null && iInterface instanceof AliveAidl) {
                    return (AliveAidl) iInterface;
                } else {
                    return new Stub.Proxy(obj);
                }
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_wakeUp:
                    data.enforceInterface(DESCRIPTOR);
                    // The reads must follow Proxy's write order exactly: packageName, then
                    // serviceName, then wakupFrom.
                    this.wakeUp(data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements AliveAidl {
            public static AliveAidl sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public void wakeUp(String packageName, String serviceName, int wakupFrom) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeString(serviceName);
                    _data.writeInt(wakupFrom);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_wakeUp, _data, _reply, 0);
                    // A false status means the remote did not handle the code; only then is the
                    // default implementation used, and only if one is set. Otherwise readException
                    // rethrows any exception the remote wrote.
                    if (_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().wakeUp(packageName, serviceName, wakupFrom);
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }

        public static boolean setDefaultImpl(AliveAidl impl) {
            // The default can be set only once; passing null leaves it unset and returns false.
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static AliveAidl getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * A no-op implementation whose asBinder returns null.
     */
    class Default implements AliveAidl {
        public Default() {
        }

        public IBinder asBinder() {
            return null;
        }

        public void wakeUp(String packageName, String serviceName, int wakupFrom) throws RemoteException {
        }
    }
}
