/*
 * Holds a mandate response: a header and a reason, plus optional bill details, biller amount data
 * and additional info. The two-argument constructor fills only head and reason, while the
 * five-argument one fills every field. Jackson drops whichever fields remain null.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Because null fields are omitted, a response built with the two-argument constructor serializes
 * with just head and reason. If reason itself is null, it disappears from the output entirely.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MandateSuccessFailureResponseDTO 
{
    private MandateMessageHeader head;

    private MandateReasonDTO reason;

    private BillDetailsDTO billDetails;

    private MandateAmountDTO billerResponse;

    private MandateAdditionalInfoDTO additionalInfo;
    

    public MandateSuccessFailureResponseDTO(MandateMessageHeader head,
            MandateReasonDTO reason) 
    {
        super();
        this.head = head;
        this.reason = reason;
    }
    
    public MandateMessageHeader getHead() {
            return head;
        }

    public void setHead(MandateMessageHeader head) {
        this.head = head;
    }

    public MandateReasonDTO getReason() {
        return reason;
    }

    public void setReason(MandateReasonDTO reason) {
        this.reason = reason;
    }

    public BillDetailsDTO getBillDetails() {
        return billDetails;
    }

    public void setBillDetails(BillDetailsDTO billDetails) {
        this.billDetails = billDetails;
    }

    public MandateAmountDTO getBillerResponse() {
        return billerResponse;
    }

    public void setBillerResponse(MandateAmountDTO billerResponse) {
        this.billerResponse = billerResponse;
    }

    public MandateAdditionalInfoDTO getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(MandateAdditionalInfoDTO additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

	/**
	 * The no-argument form leaves every field null, so no property is emitted until the setters
	 * run.
	 */
	public MandateSuccessFailureResponseDTO() {
        super();
    }

	public MandateSuccessFailureResponseDTO(MandateMessageHeader head,
			MandateReasonDTO reason, BillDetailsDTO billDetails,
			MandateAmountDTO billerResponse,
			MandateAdditionalInfoDTO additionalInfo) {
		super();
		this.head = head;
		this.reason = reason;
		this.billDetails = billDetails;
		this.billerResponse = billerResponse;
		this.additionalInfo = additionalInfo;
	}
    
    
}
