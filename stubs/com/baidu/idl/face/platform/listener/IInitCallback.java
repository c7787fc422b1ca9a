/* Stand-in for the Baidu face liveness SDK (not served; native library + camera): see ui/FaceLivenessActivity. */
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
