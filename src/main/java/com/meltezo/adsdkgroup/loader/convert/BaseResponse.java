package com.meltezo.adsdkgroup.loader.convert;

/**
 * The game server's plain answer to an ad report.
 */
public class BaseResponse {
    public int code;
    public String message;
}
