/* Stand-in for the Baidu face liveness SDK (not served; native library + camera): see ui/FaceLivenessActivity. */
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom;

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
        livenessTypeList = new ArrayList<>(list);
    }

    public List<LivenessTypeEnum> getLivenessTypeList() {
        return livenessTypeList;
    }

    public void setLivenessRandom(boolean random) {
        livenessRandom = random;
    }
}
