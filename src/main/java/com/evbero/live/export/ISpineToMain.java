/*
 * Lets one process register a callback with another and send it event codes over a Binder.
 * connected sends the callback's binder, and the receiving Stub turns it back into an
 * ICallbackFromMainToSpine through that interface's asInterface, so the receiver can later call
 * postBusCode or postUrl across processes. Proxy and Stub follow the same token, argument-order
 * and default-fallback rules as the callback interface, but with their own transaction codes and
 * their own default slot.
 */
package com.evbero.live.export;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISpineToMain extends IInterface {
    /**
     * spine进程连接主进程事件
     * 回调至ICallbackFromMainToSpine中
     */
    void connected(ICallbackFromMainToSpine call)throws RemoteException;

    /**
     * spine进程给主进程传递事件
     * 通过类型BusCode方式
     */
    void postBusCode(String busCode)throws RemoteException;
    public static abstract class Stub extends Binder implements ISpineToMain {
        private static final String DESCRIPTOR = "com.evbero.live.export.ISpineToMain";

        public Stub(){
            this.attachInterface(this,DESCRIPTOR);
        }

        /**
         * A caller in the same process gets the Stub directly; otherwise a Proxy forwards each
         * call over the binder.
         */
        public static ISpineToMain asInterface(IBinder binder){
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof ISpineToMain)) {
                return (ISpineToMain) iin;
            }
            return new ISpineToMain.Stub.Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * These codes count only under this descriptor; here postBusCode is FIRST_CALL_TRANSACTION
         * + 1, while in the callback interface it is + 0.
         */
        static final int TRANSACTION_connected = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_postBusCode = (IBinder.FIRST_CALL_TRANSACTION + 1);

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_connected: {
                    data.enforceInterface(descriptor);
                    ICallbackFromMainToSpine _arg0;
                    // A null binder from the sender arrives here as null, because asInterface
                    // returns null for it, so connected can receive null.
                    _arg0 = ICallbackFromMainToSpine.Stub.asInterface(data.readStrongBinder());
                    this.connected(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_postBusCode: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    this.postBusCode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements ISpineToMain {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void connected(ICallbackFromMainToSpine call) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the callback as a strong binder rather than by value, so the receiver
                    // gets a live reference it can call; a null callback writes a null binder.
                    _data.writeStrongBinder((((call != null)) ? (call.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_connected, _data, _reply, 0);
                    // When transact returns false and a default is installed, the default receives
                    // the same local callback object instead.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().connected(call);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void postBusCode(String busCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(busCode);
                    // Flag 0 makes this a blocking call: the thread waits until the receiving
                    // Stub's postBusCode returns.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_postBusCode, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().postBusCode(busCode);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Separate from the callback interface's default slot, so each can be set on its own.
             */
            public static ISpineToMain sDefaultImpl;
        }

        public static boolean setDefaultImpl(ISpineToMain impl) {
            // Throws on any call after one has succeeded; before that, a null impl returns false.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        public static ISpineToMain getDefaultImpl() {
            return ISpineToMain.Stub.Proxy.sDefaultImpl;
        }
    }

    /** Default implementation for ISpineToMain. */
    public static class Default implements ISpineToMain
    {
        /**
         * Empty bodies, so the fallback ignores connect and event calls; asBinder returns null
         * because no Binder backs it.
         */
        @Override public void connected(ICallbackFromMainToSpine call) throws RemoteException
        {
        }
        @Override public void postBusCode(String busCode) throws android.os.RemoteException {}
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
