package com.brivivel.android.app.rpc;

/** The server answered a call with an error; mRpcError holds its code and message. */
public class JsonRpcException extends Exception {
    public final RpcError mRpcError;

    public JsonRpcException(RpcError rpcError) {
        // rpcError must not be null; its message becomes getMessage().
        super(rpcError.message);
        mRpcError = rpcError;
    }
}
