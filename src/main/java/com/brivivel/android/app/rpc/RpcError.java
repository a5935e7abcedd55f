package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The "error" member of a JSON-RPC answer. T is the type of the error's optional data, which the
 * app does not read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RpcError<T> {
    /**
     * Other members, such as data, are skipped when Jackson reads it.
     */
    public int code;
    public String message;
}
