// Stand-in for the FaceUnity beauty demo UI module: what the beauty panel asks of the renderer.
package com.faceunity;

import com.faceunity.entity.MakeupItem;

import java.util.List;

public interface OnFUControlListener {
    void setMakeup(List<MakeupItem> makeupItems);

    void setMakeupLevel(float level);

    void setFilterLevel(float level);

    void setBodySlimStrength(float strength);

    void setLegSlimStrength(float strength);

    void setWaistSlimStrength(float strength);

    void setShoulderSlimStrength(float strength);

    void setHipSlimStrength(float strength);
}
