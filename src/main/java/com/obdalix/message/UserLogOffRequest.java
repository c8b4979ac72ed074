/*
 * Carries a user log off request and converts it to and from tilde-delimited text. The body has
 * four leading fields, then a '$' block terminator, then the lUDD number. getASCIIString always
 * writes the literal '$' in that slot and setASCIIString skips whatever sits there, so the two
 * methods stay aligned by position rather than by checking the marker.
 */
package com.obdalix.message;

/**
 * User log off request message.
 */

public class UserLogOffRequest extends MessageBody {
	private Integer	userNo;
	private Integer	memberNo;
	private String	orderCancelIndicator;
	private String	orderCancelFlag;
	private Integer	luddNumber;

	public UserLogOffRequest() {

		userNo = 0;
		memberNo = 0;
		orderCancelIndicator = "";
		orderCancelFlag = "";
		luddNumber = 0;
	}


	public Integer getUserNo() {
		return userNo;
	}


	public void setUserNo(Integer userNo) {
		this.userNo = userNo;
	}


	public Integer getMemberNo() {
		return memberNo;
	}


	public void setMemberNo(Integer memberNo) {
		this.memberNo = memberNo;
	}


	public String getOrderCancelIndicator() {
		return orderCancelIndicator;
	}


	public void setOrderCancelIndicator(String orderCancelIndicator) {
		this.orderCancelIndicator = orderCancelIndicator;
	}


	public String getOrderCancelFlag() {
		return orderCancelFlag;
	}


	public void setOrderCancelFlag(String orderCancelFlag) {
		this.orderCancelFlag = orderCancelFlag;
	}


	public Integer getLuddNumber() {
		return luddNumber;
	}


	public void setLuddNumber(Integer luddNumber) {
		this.luddNumber = luddNumber;
	}


	/**
	 * @param message: 
	 * Converting String to UserLogOffRequest Object
	 */
	@Override
	public void setASCIIString(String message) {
		
		String messageFields[] = message.split("~", -1);
		int i = 0;
		userNo = Integer.parseInt(messageFields[i++].trim());
		memberNo = Integer.parseInt(messageFields[i++].trim());
		orderCancelIndicator = messageFields[i++].trim();
		orderCancelFlag = messageFields[i++].trim();
		// Skip the "$" block terminator
		i++;
		// Example: '5~12~Y~N~$~3~' splits to 5, 12, Y, N, $, 3 and an empty last element, so
		// luddNumber is 3, taken from index 5.
		luddNumber = Integer.parseInt(messageFields[i++].trim());
	}

	/**
	 * @return:
	 * Converting UserLogOffRequest Object to String
	 */
	@Override
	public String getASCIIString() {
		
		String returnValue = "";
		returnValue = returnValue + userNo + "~";
		returnValue = returnValue + memberNo + "~";
		returnValue = returnValue + orderCancelIndicator + "~";
		returnValue = returnValue + orderCancelFlag + "~";
		// The terminator goes between orderCancelFlag and luddNumber, matching the index that
		// setASCIIString skips.
		returnValue = returnValue + "$~";
		returnValue = returnValue + luddNumber + "~";
		return returnValue;
	}

}
