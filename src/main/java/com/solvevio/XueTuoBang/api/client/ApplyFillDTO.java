/*
 * Holds a sign-up activity ID and a norms ID, both set by the constructor and replaceable through
 * the setters.
 */
package com.solvevio.XueTuoBang.api.client;

public class ApplyFillDTO {
    private String signUpActivityId;

    private String signUpNormsId;

    public ApplyFillDTO(String signUpActivityId, String signUpNormsId) {
        this.signUpActivityId = signUpActivityId;
        this.signUpNormsId = signUpNormsId;
    }

    public String getSignUpActivityId() {
        return signUpActivityId;
    }

    public void setSignUpActivityId(String signUpActivityId) {
        this.signUpActivityId = signUpActivityId;
    }

    public String getSignUpNormsId() {
        return signUpNormsId;
    }

    public void setSignUpNormsId(String signUpNormsId) {
        this.signUpNormsId = signUpNormsId;
    }
}
