/*
 * Holds four string attributes of a payment method: offusPay, paymentMode, quickPay and splitPay.
 * Each is set by the constructor or a setter. It renders them as JSON-shaped text, which
 * MandateRequestDTO.toString embeds.
 */
package com.obdalix.apiis.message;

public class PaymentMethodDTO {
    private String offusPay;
    private String paymentMode;
    private String quickPay;
    private String splitPay;

    public PaymentMethodDTO() {
        super();
    }

    public PaymentMethodDTO(String offusPay, String paymentMode, String quickPay, String splitPay) {
        super();
        this.offusPay = offusPay;
        this.paymentMode = paymentMode;
        this.quickPay = quickPay;
        this.splitPay = splitPay;
    }

    public String getOffusPay() {
        return offusPay;
    }

    public void setOffusPay(String offusPay) {
        this.offusPay = offusPay;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getQuickPay() {
        return quickPay;
    }

    public void setQuickPay(String quickPay) {
        this.quickPay = quickPay;
    }

    public String getSplitPay() {
        return splitPay;
    }

    public void setSplitPay(String splitPay) {
        this.splitPay = splitPay;
    }

    @Override
    public String toString() {
    // Wraps every value in quotes, so a null field prints as null inside quotes rather than as a
    // bare null. The last entry, splitPay, has no trailing comma, which keeps the object
    // well-formed.
    return "{\n" + 
    "  \"offusPay\": \"" + offusPay + "\",\n" + 
    "  \"paymentMode\": \"" + paymentMode + "\",\n" + 
    "  \"quickPay\": \"" + quickPay + "\",\n" + 
    "  \"splitPay\": \"" + splitPay + "\"\n" + 
    "}";
    }

    
}
