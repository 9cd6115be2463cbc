/* Stand-in for the Tencent GDT ad SDK (com.qq.e): called members only, for builds and tests without the network SDK. */
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg + " (" + errorCode + ")";
    }
}
