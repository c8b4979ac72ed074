/*
 * Maps each business rejection case to a fixed pair of a seven-digit code string and a reason
 * text. Some reasons hold a "<>" marker, which getCustomisedRejectionReason swaps for
 * caller-supplied text, while getRejectionReason returns the text untouched. Codes are not
 * declared in numeric order: 0040999 sits mid-list and 0040032 to 0040034 come last. So ordinal()
 * and values() order do not follow the codes, and nothing here looks a constant up by its code.
 */
package com.obdalix.api.enumeration;

public enum PIBusinessRejectionCode {

	/**
	 * A reason ending in "<>" is a template. getRejectionReason returns it with the marker still
	 * in place, so callers that want the current status in the text must go through
	 * getCustomisedRejectionReason.
	 */
	BANK_STATUS_NOT_ACTIVE("0040001", "Bank status is not active. Current status is <>"),

	BRANCH_STATUS_NOT_ACTIVE("0040002", "Branch status is not active. Current status is <>"),

	CUSTOMER_STATUS_NOT_ACTIVE("0040003", "Customer status is not active. Current status is <>"),

	CUSTOMER_RELATIONSHIP_STATUS_NOT_ACTIVE("0040004",
			"Customer relationship status is not active. Current status is <>"),

	INVALID_LIMIT_AMOUNT_DEFINITION_CANNOT_SET_BOTH_INSTRUMENTS("0040005",
			"Invalid limit amount definition. The limit amount cannot be set for both All instruments and individual instruments"),

	INVALID_LIMIT_AMOUNT_DEFINITION_NOT_ZERO("0040006",
			"Invalid limit amount definition. All 6 limit amounts cannot be zero"),

	/**
	 * The marker can sit mid-sentence. For example, getCustomisedRejectionReason("SPOT") yields
	 * "The assigned limit for SPOT is less than the current utilisation".
	 */
	INVALID_ASSIGNED_LIMIT("0040007", "The assigned limit for <> is less than the current utilisation"),

	LIMIT_TYPE_CANNOT_CHANGE("0040008",
			"Limit type cannot be changed as there are pending orders in previous limit type <>. (This is applicable only when changing the limit type from Gross Buy to Gross Sell and vice versa)"),

	CUSTOMER_ONBOARDING_REJECTED("0040009",
			"The request is rejected as bank has not agreed to the Acme's revised Terms and Conditions"),

	SPREAD_CANNOT_BE_DEFINED("0040010", "Spread cannot be defined as it is a settlement holiday"),

	MARKUP_CANNOT_BE_DEFINED("0040011", "Markup cannot be defined for prop customer"),

	/**
	 * This reason has no "<>", so getCustomisedRejectionReason returns it unchanged whatever
	 * argument is passed.
	 */
	NO_CHANGES_ARE_MADE("0040012", "No changes are made to the Entity"),

	LIMIT_CANNOT_BE_DEFINED("0040013", "Limit cannot be defined for prop customer"),

	/**
	 * The four Add/Remove Bank constants from here on share the same template shape. Only the code
	 * and the wording before the marker differ, so callers choose the constant and supply the same
	 * kind of trailing text.
	 */
	ADD_BANK_TASK_DOES_NOT_EXIST("0040014", "No valid Add Bank pending task exists to <>"),

	REMOVE_BANK_TASK_DOES_NOT_EXIST("0040015", "No valid Remove Bank pending task exists to <>"),

	ADD_BANK_REQUEST_DOES_NOT_EXIST("0040016", "No valid Add Bank request exists to <>"),

	REMOVE_BANK_REQUEST_DOES_NOT_EXIST("0040017", "No valid Remove Bank request exists to <>"),

	EMAIL_ALREADY_IN_USE("0040018",
			"Task cannot be approved, User Email given with this customer registration request is already in use"),
	MOBILE_ALREADY_IN_USE("0040019",
			"Task cannot be approved, User Mobile given with this customer registration request is already in use"),
	LOGIN_ALREADY_IN_USE("0040020",
			"Task cannot be approved, User login given with this customer registration request is already in use"),
	PAN_ALREADY_IN_USE("0040021",
			"Task cannot be approved, PAN given with this customer registration is already in use"),

	ADD_BANK_ALREADY_ACTIONED("0040022", "The Add Bank request has already been actioned"),

	REMOVE_BANK_ALREADY_ACTIONED("0040023", "The Remove Bank request has already been actioned"),

	ONLY_ONE_TRADING_BANK("0040024",
			"Remove Bank Request cannot be approved. Customer has relationship with only one trading bank"),

	NO_RELATION_WITH_TRADING_BANK("0040025",
			"Remove Bank Request cannot be approved. Customer has no relationship with given trading bank"),

	CUSTOMER_PROFILE_CHANGE_IS_PENDING("0040026",
			"Remove Bank Request cannot be approved. Customer has pending request to change his profile with this bank"),
	MARKUP_PENDING_TASK("0040027", "There exists a pending task on markup settings for the given customer"),
	LIMIT_PENDING_TASK("0040028", "There exists a pending task on limit settings for the given customer trading relation"),
	SWAP_PENDING_TASK("0040029", "There exists a pending task on swap quotes for the given bank"),

	INVALID_MGTYPE_CUSTOMER_PARTICIPANT("0040030", "Invalid message type For the customer participant"),

	SOD_NOT_COMPLETED("0040031", "SOD is not yet completed. Cannot process swap quotes message"),
	
	 /**
	  * Uses code 0040999, far outside the 0040001 to 0040048 run of the others. Its position in
	  * the list therefore says nothing about its code.
	  */
	 OTHER_REASON("0040999", "Message could not be processed"),
	 EITHER_ALL_OR_SPOT_OR_FORWARD("0040035", "Invalid limit amount definition. Cannot have Limit Amount for ALL Instrument and SPOT Instrument(SPOT TOM CASH ) and FORWARD Instrument(FORWARD)"),
	 EITHER_ALL_OR_SPOT("0040036", "Invalid limit amount definition. Cannot have Limit Amount for ALL Instrument and Spot Instrument(SPOT TOM CASH) types"),
	 EITHER_ALL_OR_FORWARD("0040037", "Invalid limit amount definition. Cannot have Limit Amount for ALL Instrument and FORWARD Instrument"),
	 EITHER_SPOT_OR_FORWARD("0040038", "Invalid limit amount definition. Cannot have Limit Amount for SPOT Instrument and FORWARD Instrument"),
	 EITHER_SPOT_OR_UPTO_lIMITS("0040039", "Invalid limit amount definition. Cannot have Limit Amount for (Upto-SPOT) and Other Individual Instrument(SPOT TOM CASH)"),
	 
	 INVALID_LIMITONTENOR_TYPE_FOR_SPOTGROUP("0040040", "Limit on tenors type not applicable for SPOT window"),
	 INVALID_SETTINGSOPTION_LIMITAMOUNT("0040041", "The limit amount and the limit settings option did not match"),
	 RESET_TO_SPOT_NOTPOSSIBLE("0040042", "Limit settings available for SPOT and/or FORWARD. Reset to SPOT is not possible"),
	 RESET_TO_FORWARD_NOTPOSSIBLE("0040043", "Limit settings available for SPOT and/or FORWARD. Reset to FORWARD is not possible"),
	 
     /**
      * These five constants carry the codes 0040044 to 0040048. Their texts are fixed, with no
      * "<>" marker, so the customised and plain reasons are identical.
      */
     MAXIMUMTENORTYPE_CANNOT_BE_DEFINED("0040044", "When Limit on Tenors Type is not defined, Maximum Tenor Type cannot be specified"),
     MAXIMUMTENORVALUE_CANNOT_BE_DEFINED("0040045", "When Limit on Tenors Type is not defined, Maximum Tenor cannot be specified"),
     MAXIMUMVALUEDATE_CANNOT_BE_DEFINED("0040046", "When Limit on Tenors Type is not defined, Maximum Value Date cannot be specified"),
     MAXIMUMVALUEDATE_CANNOT_BE_DEFINED_FORGiVENTENOR("0040047", "When Limit on Tenors Type is Maximum Tenor(02) type, Maximum Value Date cannot be specified"),
     MAXIMUMTENORVALUE_CANNOT_BE_DEFINED_FORGiVENTENOR("0040048", "When Limit on Tenors Type is Maximum Value Date(03), Maximum Tenor Type/Maximum Tenor cannot be specified"),     

	 /**
	  * Codes 0040033, 0040032 and 0040034 are declared after 0040048 and out of numeric order. Any
	  * sorting or lookup by code must read getRejectionCode rather than rely on declaration order.
	  */
	 NO_EXISTS_LIMITS("0040033", "There is no active limit available for the given customer"),
	 DUPLICATE_LIMITS("0040032", "Active limit settings already available for the given customer"),
	 INVALID_OPRTYPE_LIMITINSTGROUP("0040034", "The operation type and the limit settings option did not match");

	/**
	 * Assigned only in the constructor and never changed by any method shown, so each constant
	 * keeps the code and reason it was declared with.
	 */
	private String rejectionCode;
	private String rejectionReason;

	PIBusinessRejectionCode(String rejectionCode, String rejectionReason) {
		this.rejectionCode = rejectionCode;
		this.rejectionReason = rejectionReason;
	}

	public String getRejectionCode() {
		return rejectionCode;
	}

	public String getRejectionReason() {
		return rejectionReason;
	}
	
	/**
	 * String.replace swaps every literal "<>" (not a regex) for the argument, so a template with
	 * two markers would get the value twice. For example, BANK_STATUS_NOT_ACTIVE with "SUSPENDED"
	 * gives "Bank status is not active. Current status is SUSPENDED". A null argument makes
	 * String.replace throw NullPointerException, and an empty string simply deletes the marker.
	 */
	public String getCustomisedRejectionReason(String stringToBeReplaced) {
		return rejectionReason.replace("<>", stringToBeReplaced);

	}

}
