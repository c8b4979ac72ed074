/*
 * Response DTO that Jackson turns into JSON with null fields left out, so only the populated parts
 * appear. It carries ids, a timestamp, a success flag and a version, plus lists of biller results,
 * errors and additional info, and branch response data. The constructors fill only a subset of the
 * fields, and setters supply the rest.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * NON_NULL drops null properties, so a DTO built with the five-argument constructor serializes
 * without errors, responseData, ver or additionalInfo.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class APIISResponseDTO {
	private String refId;
	private String origInstId;
	private String ts;
	/**
	 * Boxed Boolean so it can stay null and be left out of the JSON instead of defaulting to
	 * false.
	 */
	private Boolean success;
	private String ver;	
	private List<BillerResponseDTO> billerResponse;
	private BranchMDMResponseDataDTO responseData;	
	/**
	 * Lists are stored and returned by reference, not copied.
	 */
	private List<BillerErrorResponseDTO> errors;
	private List<BillerResponseDTO> additionalInfo;
	public String getRefId() {
		return refId;
	}
	public void setRefId(String refId) {
		this.refId = refId;
	}
	public String getOrigInstId() {
		return origInstId;
	}
	public void setOrigInstId(String origInstId) {
		this.origInstId = origInstId;
	}
	public String getTs() {
		return ts;
	}
	public void setTs(String ts) {
		this.ts = ts;
	}
	public Boolean getSuccess() {
		return success;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}
	public List<BillerResponseDTO> getBillerResponse() {
		return billerResponse;
	}
	public void setBillerResponse(List<BillerResponseDTO> billerResponse) {
		this.billerResponse = billerResponse;
	}
	public BranchMDMResponseDataDTO getResponseData() {
		return responseData;
	}
	public void setResponseData(BranchMDMResponseDataDTO responseData) {
		this.responseData = responseData;
	}
	/**
	 * Leaves every field null; Jackson can use it when reading JSON.
	 */
	public APIISResponseDTO() {
		super();		
	}
	public APIISResponseDTO(String refId, String origInstId, String ts, Boolean success,
			List<BillerResponseDTO> billerResponse) {
		super();
		this.refId = refId;
		this.origInstId = origInstId;
		this.ts = ts;
		this.success = success;
		this.billerResponse = billerResponse;
	}
	public String getVer() {
		return ver;
	}
	public void setVer(String ver) {
		this.ver = ver;
	}
	public List<BillerErrorResponseDTO> getErrors() {
		return errors;
	}
	public void setErrors(List<BillerErrorResponseDTO> errors) {
		this.errors = errors;
	}
	/**
	 * Same as the five-argument form but also sets additionalInfo; errors, ver and responseData
	 * still stay null.
	 */
	public APIISResponseDTO(String refId, String origInstId, String ts, Boolean success,
			List<BillerResponseDTO> billerResponse, List<BillerResponseDTO> additionalInfo) {
		super();
		this.refId = refId;
		this.origInstId = origInstId;
		this.ts = ts;
		this.success = success;
		this.billerResponse = billerResponse;
		this.additionalInfo = additionalInfo;
	}
	public List<BillerResponseDTO> getAdditionalInfo() {
		return additionalInfo;
	}
	public void setAdditionalInfo(List<BillerResponseDTO> additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
	
	
	
	
	
}
