/*
 * Holds the user's own join request as mapped from JSON. The raw "status" code is kept as an int
 * and becomes a MemerApplyStatus constant only when it is read; familyId here is a long.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.MemerApplyStatus;
import java.io.Serializable;

/**
 * The user's own request to join a family.
 */
public class FamilyMemberApplyRecord implements Serializable {

    @SerializedName("apply_id") private String applyId;
    public String getApplyId() { return applyId; }
    @SerializedName("family_id") private long familyId;
    public long getFamilyId() { return familyId; }
    public void setFamilyId(long familyId) { this.familyId = familyId; }
    @SerializedName("family_name") private String familyName;
    public String getFamilyName() { return familyName; }
    public void setFamilyName(String familyName) { this.familyName = familyName; }
    @SerializedName("status") private int applyStatus;
    /** The status code as MemerApplyStatus; an unknown code gives NONE. */
    public MemerApplyStatus getApplyStatus() {
        // Scans all constants in declaration order and compares each getValue() with the stored
        // code; the first match wins, so two constants with the same value would resolve to the
        // earlier one.
        for (MemerApplyStatus status : MemerApplyStatus.values()) {
            if (status.getValue() == applyStatus) {
                return status;
            }
        }
        return MemerApplyStatus.NONE;
    }
}
