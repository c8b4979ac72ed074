/*
 * Groups the four parts of a mandate request (header, bill details, payment method and amount)
 * into one mutable holder with a debug rendering. Unlike the reason and response classes beside
 * it, it carries no NON_NULL annotation.
 */
package com.obdalix.apiis.message;

public class MandateRequestDTO {
    private MandateMessageHeader head;
    private BillDetailsDTO billDetails;
    private PaymentMethodDTO paymentMethod;
    private AmountDTO amount;
    
    public MandateRequestDTO() {
        super();
    }

    public MandateRequestDTO(MandateMessageHeader head, BillDetailsDTO billDetails, PaymentMethodDTO paymentMethod,
            AmountDTO amount) {
        super();
        this.head = head;
        this.billDetails = billDetails;
        this.paymentMethod = paymentMethod;
        this.amount = amount;
    }

    public MandateMessageHeader getHead() {
        return head;
    }

    public void setHead(MandateMessageHeader head) {
        this.head = head;
    }

    public BillDetailsDTO getBillDetails() {
        return billDetails;
    }

    public void setBillDetails(BillDetailsDTO billDetails) {
        this.billDetails = billDetails;
    }

    public PaymentMethodDTO getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethodDTO paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public AmountDTO getAmount() {
        return amount;
    }

    public void setAmount(AmountDTO amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
    // Builds JSON-shaped text by concatenating each part's own toString output, so the result is
    // valid JSON only if every nested toString emits a JSON value. A null part appears as the bare
    // word null.
    return "{\n" + 
    "  \"head\": " + head + ",\n" + 
    "  \"billDetails\": " + billDetails + ",\n" + 
    "  \"paymentMethod\": " + paymentMethod + ",\n" + 
    "  \"amount\": " + amount + "\n" + 
    "}";
    }

    
}
