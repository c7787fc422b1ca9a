/* Stand-in for the Baidu face liveness SDK (not served; native library + camera): see ui/FaceLivenessActivity. */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadRight, HeadLeft, HeadUp, HeadDown
}
