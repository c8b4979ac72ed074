/*
 * Eight message-type constants with no fields; ordinal order follows the order of declaration.
 */
package com.obdalix.api.enumeration;

public enum APITransactionMessageType {
    Trade,
    EODTradeConsolidate,
    NoTradesOnEOD,
    ProcessStatusMessage,
    TradeRecon,
    CustomerOnBoard,
    NoCustomerOnBoardEOD,
    CustomerOnBoardOnEOD;
}
