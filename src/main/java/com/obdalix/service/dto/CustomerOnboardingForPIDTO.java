/*
 * Serializable holder pairing an onboarding message with its PI counterpart. The PI message starts
 * as an empty string; the other starts null.
 */
package com.obdalix.service.dto;

import java.io.Serializable;

public class CustomerOnboardingForPIDTO implements Serializable {

  private static final long serialVersionUID = 1L;
  private String customerOnBoardingDTOMessage;
  /**
   * Because of this initial value, reading it before any set returns "" rather than null.
   */
  private String piCustomerOnBoardingMessage = "";


    public String getCustomerOnBoardingDTOMessage() {
        return customerOnBoardingDTOMessage;
    }

    public void setCustomerOnBoardingDTOMessage(String customerOnBoardingDTOMessage) {
        this.customerOnBoardingDTOMessage = customerOnBoardingDTOMessage;
    }

	public String getPiCustomerOnBoardingMessage() {
		return piCustomerOnBoardingMessage;
	}

	public void setPiCustomerOnBoardingMessage(String piCustomerOnBoardingMessage) {
		this.piCustomerOnBoardingMessage = piCustomerOnBoardingMessage;
	}
}
