/*
 * Carries two calls from one process to another over a Binder. The Proxy writes the interface
 * token and the arguments into a Parcel and calls transact; the Stub on the receiving side checks
 * the token, reads the arguments in the same order and calls its own postBusCode or postUrl. Each
 * call waits for the reply and rethrows a remote exception through readException. Default supplies
 * empty methods as a fallback, which is installed once through setDefaultImpl and used only when
 * transact returns false.
 */
package com.evbero.live.export;

import android.os.RemoteException;

/**
 * 主进程回调给Spine进程的接口
 */
public interface ICallbackFromMainToSpine extends android.os.IInterface
{
  /**
   * 接收到主进程的App事件
   */
  public void postBusCode(java.lang.String busCode) throws android.os.RemoteException;
  /**
   *接收到主进程打开外链的广播
   */
  public void postUrl(java.lang.String url,java.lang.String scheme,java.lang.String schemeUrl) throws android.os.RemoteException;

  /** Default implementation for ICallbackFromMainToSpine. */
  public static class Default implements ICallbackFromMainToSpine
  {
    @Override public void postBusCode(java.lang.String busCode) throws android.os.RemoteException
    {
    }

    @Override
    public void postUrl(String url, String scheme, String schemeUrl) throws RemoteException {

    }

    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }

  public static abstract class Stub extends android.os.Binder implements ICallbackFromMainToSpine
  {
    private static final java.lang.String DESCRIPTOR = "com.evbero.live.export.ICallbackFromMainToSpine";


    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR so that queryLocalInterface can find it when the
      // caller is in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.evbero.live.export.ICallbackFromMainToSpine interface,
     * generating a proxy if needed.
     */
    public static ICallbackFromMainToSpine asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // In the same process this returns the Stub itself, so calls skip parceling; otherwise a
      // Proxy wraps the remote binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof ICallbackFromMainToSpine))) {
        return ((ICallbackFromMainToSpine)iin);
      }
      return new Proxy(obj);
    }

    @Override public android.os.IBinder asBinder()
    {
      return this;
    }

    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION that Proxy and Stub must agree on, so
     * reordering them breaks calls between builds that differ.
     */
    static final int TRANSACTION_postBusCode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_postUrl = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    public static boolean setDefaultImpl(ICallbackFromMainToSpine impl) {
      // Once a default is set, any further call throws, even with null; before that, null returns
      // false and sets nothing.
      if (ICallbackFromMainToSpine.Stub.Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        ICallbackFromMainToSpine.Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static ICallbackFromMainToSpine getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }

    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Answers with the descriptor so a caller can check which interface it has reached.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_postBusCode:
        {
          // enforceInterface rejects a Parcel whose token does not match DESCRIPTOR, which stops a
          // call meant for another interface.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.postBusCode(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_postUrl:{
          data.enforceInterface(descriptor);
          // Reads the three strings in the order Proxy.postUrl writes them; changing the order on
          // one side only shifts every argument.
          String url = data.readString();
          String scheme = data.readString();
          String schemeUrl = data.readString();
          this.postUrl(url, scheme, schemeUrl);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unknown codes go to Binder's own handling, which returns false for codes it does not
          // know; on the sending side that false is what triggers the default fallback.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    private static class Proxy implements ICallbackFromMainToSpine
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }

      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }

      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }

      @Override public void postBusCode(java.lang.String busCode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(busCode);
          boolean _status = mRemote.transact(Stub.TRANSACTION_postBusCode, _data, _reply, 0);
          // transact returns false when the remote did not handle the code; if a default is
          // installed, the call runs locally instead and returns before readException.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().postBusCode(busCode);
            return;
          }
          _reply.readException();
        }
        finally {
          // Parcels come from a shared pool, so both are recycled on every path, including
          // exceptions.
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void postUrl(String url, String scheme, String schemeUrl) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(url);
          _data.writeString(scheme);
          _data.writeString(schemeUrl);
          boolean _status = mRemote.transact(Stub.TRANSACTION_postUrl, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().postUrl(url, scheme, schemeUrl);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      /**
       * Shared by every Proxy of this interface and set only through Stub.setDefaultImpl.
       */
      public static ICallbackFromMainToSpine sDefaultImpl;
    }
  }
}
