/*
 * Carries the outcome of a mandate operation as plain strings: an approval reference, a response
 * code and reason, and a compliance code and reason. The overloaded constructors fill
 * progressively larger sets of these fields, and every field left unset stays null.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Jackson omits every null field when serializing. An object built with the two-argument
 * constructor therefore emits only responseCode and responseReason, and nothing at all if those
 * are null too.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MandateReasonDTO {
    private String approvalRefNum;
    private String responseCode;
    private String responseReason;
    private String complianceRespCd;
    private String complianceReason;

    public MandateReasonDTO() {
        super();
    }
    
    /**
     * Leaves approvalRefNum and both compliance fields null; set them later through the setters if
     * they are needed in the output.
     */
    public MandateReasonDTO(String responseCode, String responseReason)
    {
        super();
        this.responseCode = responseCode;
        this.responseReason = responseReason;
    }
    
    public MandateReasonDTO(String approvalRefNum, String responseCode, String responseReason)
    {
        super();
        this.approvalRefNum = approvalRefNum;
        this.responseCode = responseCode;
        this.responseReason = responseReason;
    }

    /**
     * Only this constructor sets complianceRespCd and complianceReason; every other constructor
     * leaves them null.
     */
    public MandateReasonDTO(String approvalRefNum, String responseCode, String responseReason,
            String complianceRespCd, String complianceReason) {
        super();
        this.approvalRefNum = approvalRefNum;
        this.responseCode = responseCode;
        this.responseReason = responseReason;
        this.complianceRespCd = complianceRespCd;
        this.complianceReason = complianceReason;
    }

    public String getApprovalRefNum() {
        return approvalRefNum;
    }

    public void setApprovalRefNum(String approvalRefNum) {
        this.approvalRefNum = approvalRefNum;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseReason() {
        return responseReason;
    }

    public void setResponseReason(String responseReason) {
        this.responseReason = responseReason;
    }

    public String getComplianceRespCd() {
        return complianceRespCd;
    }

    public void setComplianceRespCd(String complianceRespCd) {
        this.complianceRespCd = complianceRespCd;
    }

    public String getComplianceReason() {
        return complianceReason;
    }

    public void setComplianceReason(String complianceReason) {
        this.complianceReason = complianceReason;
    }

}
