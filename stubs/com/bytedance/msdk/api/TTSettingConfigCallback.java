/* Stand-in for the GroMore (com.bytedance.msdk) mediation SDK: called members only, for builds and tests without the network SDK. */
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
