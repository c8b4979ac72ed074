/*
 * Serializable holder that pairs a transaction reference id with two outcome objects of one shared
 * type, one kept in a success slot and one in a failure slot. Nothing here checks which slot is
 * filled, so callers must null-check each getter.
 */
package com.obdalix.apiis.message;

import java.io.Serializable;

public class MandateResponseDTO implements Serializable 
{
    /**
     * The fixed serial version keeps serialized forms readable across builds only while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String txnReferenceId;

    /**
     * Success and failure share one type, so only the field used tells which outcome an object is.
     */
    private MandateSuccessFailureResponseDTO mandateSuccessResponseDTO;

    private MandateSuccessFailureResponseDTO mandateFailureResponseDTO;

    public String getTxnReferenceId() {
        return txnReferenceId;
    }

    public void setTxnReferenceId(String txnReferenceId) {
        this.txnReferenceId = txnReferenceId;
    }

    public MandateSuccessFailureResponseDTO getMandateSuccessResponseDTO() {
        return mandateSuccessResponseDTO;
    }

    public void setMandateSuccessResponseDTO(
            MandateSuccessFailureResponseDTO mandateSuccessResponseDTO) {
        this.mandateSuccessResponseDTO = mandateSuccessResponseDTO;
    }

    public MandateSuccessFailureResponseDTO getMandateFailureResponseDTO() {
        return mandateFailureResponseDTO;
    }

    public void setMandateFailureResponseDTO(
            MandateSuccessFailureResponseDTO mandateFailureResponseDTO) {
        this.mandateFailureResponseDTO = mandateFailureResponseDTO;
    }

    /**
     * Leaves all three fields null.
     */
    public MandateResponseDTO() {
        super();
    }

    /**
     * Stores the given references as passed, nulls included, without copying them.
     */
    public MandateResponseDTO(String txnReferenceId,
            MandateSuccessFailureResponseDTO mandateSuccessResponseDTO,
            MandateSuccessFailureResponseDTO mandateFailureResponseDTO) {
        super();
        this.txnReferenceId = txnReferenceId;
        this.mandateSuccessResponseDTO = mandateSuccessResponseDTO;
        this.mandateFailureResponseDTO = mandateFailureResponseDTO;
    }

       
}
