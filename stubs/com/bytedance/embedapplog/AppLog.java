// Stand-in for ByteDance's AppLog SDK (com.bytedance.embedapplog, not on Maven): keeps the user unique id it is given.
package com.bytedance.embedapplog;

public class AppLog {

    private static volatile String userUniqueId;

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }
}
