package com.obdalix.fix.services;

import com.obdalix.fix.enumeration.MsgBlocks;
import com.obdalix.fix.enumeration.MsgType;
import com.obdalix.fix.enumeration.Tag;
import com.obdalix.fix.message.FIXMessage;
import com.obdalix.service.dto.CustomerOnBoardingDTO;
import com.obdalix.service.dto.TradeResponseDTO;
import com.obdalix.service.util.DateLibrary;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;

import static com.obdalix.api.shared.GlobalVariables.*;
import static com.obdalix.fix.message.FIXMessageFormatter.fixMessageDateTimeFormat;

/**
 * Declares no fields besides one constant. The only mutable value it touches is fixSequenceNumber,
 * which comes in through the static import of GlobalVariables, so every instance shares that
 * single counter.
 */
public class FixMessagesService {

    /**
     * Compared with case-sensitive equals in getInstrumentCode, so only this exact spelling is
     * rewritten to "FRWD" and any other casing passes through unchanged.
     */
    public static final String FORWARDCode = "FORWARD";

    public String formFIXPROPTradeToBranchFile(TradeResponseDTO tradeResponseDTO, int fixSequenceNo) throws Exception {
        FIXMessage fixTradeMessage = new FIXMessage();
        formFIXPROPTradeToBranchFile(fixTradeMessage, tradeResponseDTO, fixSequenceNo);
        return fixTradeMessage.toWire();
    }

    /**
     * Onboarding messages carry no TARGETSUBID and no trade fields, and they use
     * MsgType.CUSTOMERONBOARDING in the header instead of TRADE.
     */
    public String formFIXCustomerOnboarding(CustomerOnBoardingDTO customerOnBoardingDTO, int fixSequenceNo) throws Exception {
        FIXMessage fixCustomerOnboardingMessage = new FIXMessage();
        formFIXCustomerOnboardingFile(fixCustomerOnboardingMessage, customerOnBoardingDTO, fixSequenceNo);
        return fixCustomerOnboardingMessage.toWire();
    }

    /**
     * Produces the same tag set as the PROP branch message. The one difference is that
     * SettlCurrAmt here comes from the traded value rounded to amountDecimal rather than from the
     * net traded value.
     */
    public String formFIXHOTradeToBranchFile(TradeResponseDTO tradeResponseDTO, int fixSequenceNo) throws Exception {
        FIXMessage fixTradeMessage = new FIXMessage();
        formFIXHOTradeToBranchFile(fixTradeMessage, tradeResponseDTO, fixSequenceNo);
        return fixTradeMessage.toWire();
    }

    /**
     * The only trade wrapper that appends nextLineCharacter, so each result already ends with the
     * line separator. Callers writing these messages one after another should not add their own
     * separator.
     */
    public String formFIXCustomerTradeToBranchFile(TradeResponseDTO tradeResponseDTO, int fixSequenceNo) throws Exception {
        FIXMessage fixTradeMessage = new FIXMessage();
        formFIXCustomerTradeToBranchFile(fixTradeMessage, tradeResponseDTO, fixSequenceNo);
        return fixTradeMessage.toWire() + nextLineCharacter;
    }

    /**
     * Customer-facing copy of a customer trade: the side is not flipped, the match id has no
     * suffix, and the customer counter member code is the target.
     */
    public String formFIXCustomerTradeToCustomerFile(TradeResponseDTO tradeResponseDTO, int fixSequenceNo) throws Exception {
        FIXMessage fixTradeMessage = new FIXMessage();
        formFIXCustomerTradeToCustomerFile(fixTradeMessage, tradeResponseDTO, fixSequenceNo);
        return fixTradeMessage.toWire();
    }

    /**
     * Maps the FORWARD code to "FRWD" and returns any other code as given. Calling equals on the
     * argument means a null code throws NullPointerException.
     */
    private String getInstrumentCode(String instrumentCode) {
        if (instrumentCode.equals(FORWARDCode))
            return "FRWD";
        else
            return instrumentCode;
    }

    /**
     * Only the forward instrument code is rewritten, to FRWDInstrumentCode, and every other code
     * is written to SecurityId unchanged. A switch on a null String throws NullPointerException,
     * so callers must supply a non-null instrument code.
     */
    private String getSecurityId(String instrument) {
        switch (instrument) {
            case FORWARDInstrumentCode: return FRWDInstrumentCode;
            default: return instrument;
        }
    }

    /**
     * Exposure type is written only for forward trades, with a null name turned into an empty
     * string. Every other instrument always yields "", whatever name the DTO holds.
     */
    private String getExposureType(String instrument, String exposureType) {
        switch (instrument) {
            case FORWARDInstrumentCode: return exposureType == null ? "" : exposureType;
            default: return "";
        }
    }

    /**
     * Mirrors getExposureType for the sub-type: the value is kept only for the forward instrument
     * code, null becomes "", and every other instrument gets "".
     */
    private String getExposureSubType(String instrument,String exposureSubType) {
        switch (instrument) {
            case FORWARDInstrumentCode: return exposureSubType == null ? "" : exposureSubType;
            default: return "";
        }
    }

    /**
     * Builds the Text tag value: a four-letter event code, then the source trade number, then the
     * source trade date. For example, with eventTypeId equal to RolloverId and a non-cancellation
     * leg, source trade 1234 gives "ROLL 1234 " followed by the date formatted with
     * timeStampFormat_dd_MMM_yyyy. Any event type other than the three handled here returns "" and
     * reads neither source argument.
     */
    public String getTextFieldValue(long eventTypeId, long settlementLegId, Long sourceTradeNo, LocalDate sourceTradeDate){
        // The empty string marks "no recognised event" and is what the later isEmpty check tests
        // for.
        String result = "";
        // A contract cancellation is tagged CANC whatever settlement leg is passed.
        if (eventTypeId == ContractCancellationId) {
            result = "CANC";
        }
        else if (eventTypeId == RolloverId) {
            // For a rollover, the cancellation leg is reported as CANC and any other leg,
            // including the 0 callers pass for a missing leg, as ROLL.
            if (settlementLegId == CancellationSettlementLegId)
                result = "CANC";
            else
                result = "ROLL";
        }
        else if (eventTypeId == EarlyDeliveryId) {
            // Early delivery follows the same leg rule as rollover, with EDEL for every
            // non-cancellation leg.
            if (settlementLegId == CancellationSettlementLegId)
                result = "CANC";
            else
                result = "EDEL";
        }
        // The source trade number and date are dereferenced only when an event code was chosen.
        // Both must therefore be non-null for the three handled event types, or a
        // NullPointerException is thrown.
        if (!result.isEmpty())
            result = result + " " + sourceTradeNo.toString() + " " + DateLibrary.getDateStringInGivenFormat(DateLibrary.timeStampFormat_dd_MMM_yyyy,sourceTradeDate.atStartOfDay() );
        // Returns either "" or a value of the form "CODE number date" with single spaces between
        // the parts.
        return result;
    }

    /**
     * Fills the PROP trade message in place: header first, then the fixed body tags, the optional
     * Text tag, and the remaining tags. Side and match id follow the DTO's own buy or sell
     * indicator, and LastPx is the traded rate rounded to rateDecimal with no markup applied.
     */
    private void formFIXPROPTradeToBranchFile(FIXMessage fixTradeMessage, TradeResponseDTO tradeResponseDTO, int fixSequenceNo) throws Exception {

        // Assigned on both branches of the buy/sell test below before any use.
        int buySellIndicator;
        String tradeNumber;
        int orderStatus;

        // Forward points are reported only for non-SPOT instruments whose spread is present. The
        // SPOT test ignores case, and a SPOT trade or a null spread leaves blankSpace.
        String spreadUsed = blankSpace;
        // The instrument code must be non-null because equalsIgnoreCase is called on it.
        if (!tradeResponseDTO.getInstrumentCode().equalsIgnoreCase(SPOTInstrumentCode) && tradeResponseDTO.getSpreadUsed() != null) {
            spreadUsed = tradeResponseDTO.getSpreadUsed().toString();
        }

        // Anything other than BuyIndicator_Buyy, including an unexpected value, is treated as a
        // sell. A null indicator throws here, since equals is called on it.
        if (tradeResponseDTO.getBuySellIndicator().equals(BuyIndicator_Buyy)) {
            buySellIndicator = fix_BuyIndicator;
            // The match id joins the trade sequence number, the side letter and HOIndicator. For
            // example, trade 501 bought gives "501" + BuyIndicator_B + HOIndicator.
            tradeNumber = tradeResponseDTO.getTradeSequenceNumber().toString() + BuyIndicator_B + HOIndicator;
        } else {
            buySellIndicator = fix_SellIndicator;
            tradeNumber = tradeResponseDTO.getTradeSequenceNumber().toString() + SellIndicator_S + HOIndicator;
        }
        // compareTo ignores scale, so a remaining amount of 0.00 counts as zero and gives Filled,
        // whereas BigDecimal.equals would treat 0.00 and 0 as different. A null remaining amount
        // throws.
        if (tradeResponseDTO.getremainingAmount().compareTo(BigDecimal.ZERO) == 0)
            orderStatus = orderStatus_Filled;
        else
            orderStatus = orderStatus_PartiallyFilled;

        // SendingTime is the current local time converted to GMT, while TransactTime parses the
        // trade time's toString with timeStampFormat before converting it. LastPx and LastQty are
        // rounded half-up, so with rateDecimal of 4 a rate of 83.12345 is written as 83.1235.
        // LeavesQty, CumQty, OrderQty, ClOrdID and ExecID are fixed zero defaults. The counter
        // member fields describe the bank, and SelfMemberDescription is the branch code.
        fixTradeMessage.putM(MsgBlocks.HEADER.getCode(),Tag.BEGINSTRING,"FIX.4.4")
                .putM(MsgBlocks.HEADER.getCode(),Tag.BODYLENGTH,"0")
                .putM(MsgBlocks.HEADER.getCode(),Tag.MSGTYPE,MsgType.TRADE.getCode())
                .putM(MsgBlocks.HEADER.getCode(),Tag.MSGSEQNO,fixSequenceNo)
                .putM(MsgBlocks.HEADER.getCode(),Tag.SENDERCOMPID,"EXAMPLECO")
                .putM(MsgBlocks.HEADER.getCode(),Tag.SENDINGTIME,DateLibrary.getGMTTimeFromLocalTime(DateLibrary.getCurrentLocalDateTime(),fixMessageDateTimeFormat))
                .putM(MsgBlocks.HEADER.getCode(),Tag.TARGETCOMPID,tradeResponseDTO.getNgCode())
                .putM(MsgBlocks.HEADER.getCode(),Tag.TARGETSUBID,tradeResponseDTO.getPID())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrderID,tradeResponseDTO.getOrderSequenceNumber().toString())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Symbol,symbol)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SecurityId,getSecurityId(tradeResponseDTO.getInstrumentCode()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SecurityIdSource,securityIdSource)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TrdMatchID,tradeNumber)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ClOrdID,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExecID,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExecType,execType)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrdStatus,orderStatus)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Side,buySellIndicator)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrdType,orderType_Limit)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Price,tradeResponseDTO.getLimitExchangeRate())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TimeInForce,getFIXOrderType(tradeResponseDTO.getTimeCondition()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LastPx,tradeResponseDTO.getTradedExchangeRate().setScale(rateDecimal,RoundingMode.HALF_UP))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LastQty,tradeResponseDTO.getTradedAmount().setScale(amountDecimal,RoundingMode.HALF_UP))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LeavesQty,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CumQty,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.AvgPx,defaultFloatValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrderQty,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TransactTime,DateLibrary.getGMTTimeFromLocalTime(tradeResponseDTO.getTradeTime().toString(),DateLibrary.timeStampFormat,fixMessageDateTimeFormat))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Currency,baseCurrency)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlCurrency,counterCurrency)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlType,getFIXSettlementType(tradeResponseDTO.getInstrumentCode()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlDate,DateLibrary.getDateStringInGivenFormat(DateLibrary.timeStampFormat_dd_MMM_yyyy, tradeResponseDTO.getSettlementDate().atStartOfDay()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlCurrAmt,tradeResponseDTO.getNetTradedValue())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TradeIndicator,TradeIndicator)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CounterMemberBranchCode,tradeResponseDTO.getNgCode())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CounterMemberDescription,tradeResponseDTO.getBankName())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CounterMemberNumber,tradeResponseDTO.getBankMemberNumber())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SelfMemberDescription,tradeResponseDTO.getBranchCode())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CopyMsgIndicator,yes);

        // Booking events get no Text tag at all. A null settlement leg is passed as 0, so it is
        // compared as 0 against CancellationSettlementLegId inside getTextFieldValue.
        if (tradeResponseDTO.getEventTypeId().intValue() != BookingId) {
            // The event type id is narrowed with intValue and widened back to long by the call, so
            // ids beyond the int range would not compare as expected.
            fixTradeMessage.putM(MsgBlocks.NONREPEATING.getCode(), Tag.Text,
                    getTextFieldValue(tradeResponseDTO.getEventTypeId().intValue(),
                            (tradeResponseDTO.getSettlementLegId() == null ? 0 : tradeResponseDTO.getSettlementLegId().intValue()),
                            tradeResponseDTO.getSourceTradeNumber(), tradeResponseDTO.getSourceTradeDate()));
        }

        // EchoBack uses the bank-side remarks, CommissionOrMarkUp is always blank for this
        // variant, and bank account and IFSC are left blank. SettlDateFrom is empty when the DTO
        // has no start date.
        fixTradeMessage.putM(MsgBlocks.NONREPEATING.getCode(),Tag.EchoBack,tradeResponseDTO.appendRemarksForBank())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.EquivalentSpotRate,tradeResponseDTO.getSPOTtradedExchangeRate().setScale(rateDecimal,RoundingMode.HALF_UP))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LastForwardPoints,spreadUsed)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CommissionOrMarkUp,blankSpace)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExposureType,getExposureType(tradeResponseDTO.getInstrumentCode(), tradeResponseDTO.getExposureTypeName()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExposureSubType,getExposureSubType(tradeResponseDTO.getInstrumentCode(),tradeResponseDTO.getExposureSubTypeName()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlDateFrom,getTradeSettlementdateFrom(tradeResponseDTO.getTradeSettlementDateFrom()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.BankAccountNumber,blankSpace)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlementIFSCCode,blankSpace);

    }

    /**
     * Writes only header tags and customer identity fields taken straight from the DTO, with no
     * conversion, rounding or defaulting. Null getter results are passed to putM as they are.
     */
    private void formFIXCustomerOnboardingFile(FIXMessage fixTradeMessage, CustomerOnBoardingDTO customerOnBoardingDTO, int fixSequenceNo) throws Exception {

        // Unlike the trade messages, the header here stops at TARGETCOMPID, which holds the DTO's
        // ng code.
        fixTradeMessage.putM(MsgBlocks.HEADER.getCode(),Tag.BEGINSTRING,"FIX.4.4")
            .putM(MsgBlocks.HEADER.getCode(),Tag.BODYLENGTH,"0")
            .putM(MsgBlocks.HEADER.getCode(),Tag.MSGTYPE,MsgType.CUSTOMERONBOARDING.getCode())
            .putM(MsgBlocks.HEADER.getCode(),Tag.MSGSEQNO,fixSequenceNo)
            .putM(MsgBlocks.HEADER.getCode(),Tag.SENDERCOMPID,"EXAMPLECO")
            .putM(MsgBlocks.HEADER.getCode(),Tag.SENDINGTIME,DateLibrary.getGMTTimeFromLocalTime(DateLibrary.getCurrentLocalDateTime(),fixMessageDateTimeFormat))
            .putM(MsgBlocks.HEADER.getCode(),Tag.TARGETCOMPID,customerOnBoardingDTO.getNgCode())
            .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CUSTOMERREFNO,customerOnBoardingDTO.getRequestReferenceNumber())
            .putM(MsgBlocks.NONREPEATING.getCode(),Tag.BANKNAME,customerOnBoardingDTO.getBankName())
            .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CUSTOMERNAME,customerOnBoardingDTO.getCustomerName())
            .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CUSTOMERID,customerOnBoardingDTO.getCustomerCode())
            .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CUSTOMERTYPE,customerOnBoardingDTO.getCustomerType())
            .putM(MsgBlocks.NONREPEATING.getCode(),Tag.HOMEBRANCHIFSC,customerOnBoardingDTO.getHomeBranchIFSC())
            .putM(MsgBlocks.NONREPEATING.getCode(),Tag.BANKACCOUNTNUMBER,customerOnBoardingDTO.getBankAccountNumber())
            .putM(MsgBlocks.NONREPEATING.getCode(),Tag.PANNUMBER,customerOnBoardingDTO.getPanNumber())
            .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SOURCE,customerOnBoardingDTO.getSourceAppName())
            .putM(MsgBlocks.NONREPEATING.getCode(),Tag.AUTHEMAIL,customerOnBoardingDTO.getUserEmail())
            .putM(MsgBlocks.NONREPEATING.getCode(),Tag.AUTHMOBILE,customerOnBoardingDTO.getUserMobile());
    }

    /**
     * Formats an optional settlement start date with the same dd_MMM_yyyy pattern used for
     * SettlDate. A null date gives "" instead of throwing.
     */
    private String getTradeSettlementdateFrom(LocalDate tradeSettlementDateFrom) {
        // atStartOfDay is needed because DateLibrary formats a date-time, and midnight keeps the
        // formatted date unchanged.
        if (tradeSettlementDateFrom != null)
            return DateLibrary.getDateStringInGivenFormat(DateLibrary.timeStampFormat_dd_MMM_yyyy,tradeSettlementDateFrom.atStartOfDay());
        else
            return "";
    }

    /**
     * Fills the HO trade message. The steps, defaults and side handling are the same as in the
     * PROP builder, and only the SettlCurrAmt source differs.
     */
    private void formFIXHOTradeToBranchFile(FIXMessage fixTradeMessage, TradeResponseDTO tradeResponseDTO, int fixSequenceNo) throws Exception {

        int buySellIndicator;
        String tradeNumber;
        int orderStatus;

        // SPOT trades and null spreads leave forward points as blankSpace, exactly as in the other
        // trade builders.
        String spreadUsed = blankSpace;
        if (!tradeResponseDTO.getInstrumentCode().equalsIgnoreCase(SPOTInstrumentCode) && tradeResponseDTO.getSpreadUsed() != null) {
            spreadUsed = tradeResponseDTO.getSpreadUsed().toString();
        }

        // The side is not flipped here: a buy stays fix_BuyIndicator and the match id ends with
        // BuyIndicator_B plus HOIndicator.
        if (tradeResponseDTO.getBuySellIndicator().equals(BuyIndicator_Buyy)) {
            buySellIndicator = fix_BuyIndicator;
            tradeNumber = tradeResponseDTO.getTradeSequenceNumber().toString() + BuyIndicator_B + HOIndicator;
        } else {
            buySellIndicator = fix_SellIndicator;
            tradeNumber = tradeResponseDTO.getTradeSequenceNumber().toString() + SellIndicator_S + HOIndicator;
        }
        // Same zero test as the other builders, relying on compareTo so that the scale does not
        // matter.
        if (tradeResponseDTO.getremainingAmount().compareTo(BigDecimal.ZERO) == 0)
            orderStatus = orderStatus_Filled;
        else
            orderStatus = orderStatus_PartiallyFilled;

        // SettlCurrAmt is the traded value rounded half-up to amountDecimal and turned into a
        // String. With amountDecimal of 2, 1000000.005 becomes "1000000.01". All other tags match
        // the PROP builder, including the bank as counter member.
        fixTradeMessage.putM(MsgBlocks.HEADER.getCode(),Tag.BEGINSTRING,"FIX.4.4")
                .putM(MsgBlocks.HEADER.getCode(),Tag.BODYLENGTH,"0")
                .putM(MsgBlocks.HEADER.getCode(),Tag.MSGTYPE,MsgType.TRADE.getCode())
                .putM(MsgBlocks.HEADER.getCode(),Tag.MSGSEQNO,fixSequenceNo)
                .putM(MsgBlocks.HEADER.getCode(),Tag.SENDERCOMPID,"EXAMPLECO")
                .putM(MsgBlocks.HEADER.getCode(),Tag.SENDINGTIME,DateLibrary.getGMTTimeFromLocalTime(DateLibrary.getCurrentLocalDateTime(),fixMessageDateTimeFormat))
                .putM(MsgBlocks.HEADER.getCode(),Tag.TARGETCOMPID,tradeResponseDTO.getNgCode())
                .putM(MsgBlocks.HEADER.getCode(),Tag.TARGETSUBID,tradeResponseDTO.getPID())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrderID,tradeResponseDTO.getOrderSequenceNumber().toString())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Symbol,symbol)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SecurityId,getSecurityId(tradeResponseDTO.getInstrumentCode()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SecurityIdSource,securityIdSource)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TrdMatchID,tradeNumber)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ClOrdID,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExecID,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExecType,execType)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrdStatus,orderStatus)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Side,buySellIndicator)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrdType,orderType_Limit)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Price,tradeResponseDTO.getLimitExchangeRate())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TimeInForce,getFIXOrderType(tradeResponseDTO.getTimeCondition()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LastPx,tradeResponseDTO.getTradedExchangeRate().setScale(rateDecimal,RoundingMode.HALF_UP))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LastQty,tradeResponseDTO.getTradedAmount().setScale(amountDecimal,RoundingMode.HALF_UP))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LeavesQty,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CumQty,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.AvgPx,defaultFloatValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrderQty,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TransactTime,DateLibrary.getGMTTimeFromLocalTime(tradeResponseDTO.getTradeTime().toString(),DateLibrary.timeStampFormat,fixMessageDateTimeFormat))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Currency,baseCurrency)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlCurrency,counterCurrency)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlType,getFIXSettlementType(tradeResponseDTO.getInstrumentCode()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlDate,DateLibrary.getDateStringInGivenFormat(DateLibrary.timeStampFormat_dd_MMM_yyyy, tradeResponseDTO.getSettlementDate().atStartOfDay()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlCurrAmt, tradeResponseDTO.getTradedValue().setScale(amountDecimal,RoundingMode.HALF_UP).toString())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TradeIndicator,TradeIndicator)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CounterMemberBranchCode,tradeResponseDTO.getNgCode())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CounterMemberDescription,tradeResponseDTO.getBankName())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CounterMemberNumber,tradeResponseDTO.getBankMemberNumber())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SelfMemberDescription,tradeResponseDTO.getBranchCode())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CopyMsgIndicator,yes);

        // As in the PROP builder, Text is written only for non-booking events, with a null
        // settlement leg sent as 0.
        if (tradeResponseDTO.getEventTypeId().intValue() != BookingId) {
            fixTradeMessage.putM(MsgBlocks.NONREPEATING.getCode(), Tag.Text,
                    getTextFieldValue(tradeResponseDTO.getEventTypeId().intValue(),
                            (tradeResponseDTO.getSettlementLegId() == null ? 0 : tradeResponseDTO.getSettlementLegId().intValue()),
                            tradeResponseDTO.getSourceTradeNumber(), tradeResponseDTO.getSourceTradeDate()));
        }

        // The tail is identical to the PROP builder: bank remarks, blank markup, blank bank
        // account and blank IFSC.
        fixTradeMessage.putM(MsgBlocks.NONREPEATING.getCode(),Tag.EchoBack,tradeResponseDTO.appendRemarksForBank())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.EquivalentSpotRate,tradeResponseDTO.getSPOTtradedExchangeRate().setScale(rateDecimal,RoundingMode.HALF_UP))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LastForwardPoints,spreadUsed)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CommissionOrMarkUp,blankSpace)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExposureType,getExposureType(tradeResponseDTO.getInstrumentCode(), tradeResponseDTO.getExposureTypeName()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExposureSubType,getExposureSubType(tradeResponseDTO.getInstrumentCode(), tradeResponseDTO.getExposureSubTypeName()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlDateFrom,getTradeSettlementdateFrom(tradeResponseDTO.getTradeSettlementDateFrom()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.BankAccountNumber,blankSpace)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlementIFSCCode,blankSpace);
    }

    /**
     * Fills the branch copy of a customer trade. The side is reversed relative to the customer's
     * indicator, LastPx carries the markup-adjusted rate, the customer is the counter member, and
     * the markup value and settlement account come from the DTO.
     */
    private void formFIXCustomerTradeToBranchFile(FIXMessage fixTradeMessage, TradeResponseDTO tradeResponseDTO, int fixSequenceNo) throws Exception {

        int buySellIndicator;
        String tradeNumber;
        int orderStatus;
        // The zero start value is always replaced on one of the two branches below.
        BigDecimal netRate = BigDecimal.ZERO;

        // Forward points follow the same rule as the other builders: a non-SPOT instrument with a
        // non-null spread.
        String spreadUsed = blankSpace;
        if (!tradeResponseDTO.getInstrumentCode().equalsIgnoreCase(SPOTInstrumentCode) && tradeResponseDTO.getSpreadUsed() != null) {
            spreadUsed = tradeResponseDTO.getSpreadUsed().toString();
        }

        // for client trades, Buy Indicator will be changed as Sell Indicator in FIX file
        if (tradeResponseDTO.getBuySellIndicator().equals(BuyIndicator_Buyy)) {
            // The reversed side applies only to Side and the match id letter, and the markup
            // direction still follows the customer's original buy indicator.
            buySellIndicator = fix_SellIndicator;
            // The letter follows the reversed side, so a customer buy on trade 77 gives "77" +
            // SellIndicator_S + CustomerIndicator.
            tradeNumber = tradeResponseDTO.getTradeSequenceNumber().toString() + SellIndicator_S + CustomerIndicator;
            // The customer's rate is the traded rate rounded to rateDecimal, plus the markup for a
            // customer buy. For example, 83.1250 with a markup of 0.0500 gives 83.1750. The sum is
            // not rounded again, so a markup with more decimals than rateDecimal widens the scale
            // of LastPx.
            netRate = tradeResponseDTO.getTradedExchangeRate().setScale(rateDecimal,RoundingMode.HALF_UP).add(tradeResponseDTO.getMarkupValue());
        } else {
            // A customer sell is written as a buy on the branch copy.
            buySellIndicator = fix_BuyIndicator;
            tradeNumber = tradeResponseDTO.getTradeSequenceNumber().toString() + BuyIndicator_B + CustomerIndicator;
            // For a customer sell, the markup is subtracted: 83.1250 with a markup of 0.0500 gives
            // 83.0750. A null markup value throws on either branch.
            netRate = tradeResponseDTO.getTradedExchangeRate().setScale(rateDecimal,RoundingMode.HALF_UP).subtract(tradeResponseDTO.getMarkupValue());
        }
        // A remaining amount that compares equal to zero at any scale gives Filled, and any other
        // amount gives PartiallyFilled.
        if (tradeResponseDTO.getremainingAmount().compareTo(BigDecimal.ZERO) == 0)
            orderStatus = orderStatus_Filled;
        else
            orderStatus = orderStatus_PartiallyFilled;

        // LastPx is the markup-adjusted netRate rather than the bare traded rate.
        // CounterMemberBranchCode is the fixed customerCounterMemberCode, and the counter member
        // name and number are the customer's. SelfMemberDescription remains the branch code.
        fixTradeMessage.putM(MsgBlocks.HEADER.getCode(),Tag.BEGINSTRING,"FIX.4.4")
                .putM(MsgBlocks.HEADER.getCode(),Tag.BODYLENGTH,"0")
                .putM(MsgBlocks.HEADER.getCode(),Tag.MSGTYPE,MsgType.TRADE.getCode())
                .putM(MsgBlocks.HEADER.getCode(),Tag.MSGSEQNO,fixSequenceNo)
                .putM(MsgBlocks.HEADER.getCode(),Tag.SENDERCOMPID,"EXAMPLECO")
                .putM(MsgBlocks.HEADER.getCode(),Tag.SENDINGTIME,DateLibrary.getGMTTimeFromLocalTime(DateLibrary.getCurrentLocalDateTime(),fixMessageDateTimeFormat))
                .putM(MsgBlocks.HEADER.getCode(),Tag.TARGETCOMPID,tradeResponseDTO.getNgCode())
                .putM(MsgBlocks.HEADER.getCode(),Tag.TARGETSUBID,tradeResponseDTO.getPID())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrderID,tradeResponseDTO.getOrderSequenceNumber().toString())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Symbol,symbol)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SecurityId,getSecurityId(tradeResponseDTO.getInstrumentCode()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SecurityIdSource,securityIdSource)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TrdMatchID,tradeNumber)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ClOrdID,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExecID,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExecType,execType)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrdStatus,orderStatus)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Side,buySellIndicator)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrdType,orderType_Limit)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Price,tradeResponseDTO.getLimitExchangeRate())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TimeInForce,getFIXOrderType(tradeResponseDTO.getTimeCondition()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LastPx,netRate)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LastQty,tradeResponseDTO.getTradedAmount().setScale(amountDecimal,RoundingMode.HALF_UP))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LeavesQty,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CumQty,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.AvgPx,defaultFloatValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrderQty,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TransactTime,DateLibrary.getGMTTimeFromLocalTime(tradeResponseDTO.getTradeTime().toString(),DateLibrary.timeStampFormat,fixMessageDateTimeFormat))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Currency,baseCurrency)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlCurrency,counterCurrency)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlType,getFIXSettlementType(tradeResponseDTO.getInstrumentCode()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlDate,DateLibrary.getDateStringInGivenFormat(DateLibrary.timeStampFormat_dd_MMM_yyyy, tradeResponseDTO.getSettlementDate().atStartOfDay()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlCurrAmt,tradeResponseDTO.getNetTradedValue())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TradeIndicator,TradeIndicator)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CounterMemberBranchCode,customerCounterMemberCode)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CounterMemberDescription,tradeResponseDTO.getCustomerName())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CounterMemberNumber,tradeResponseDTO.getCustomerCode())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SelfMemberDescription,tradeResponseDTO.getBranchCode())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CopyMsgIndicator,yes);

        // Text is added only for non-booking events, using the same event and leg mapping as the
        // other builders.
        if (tradeResponseDTO.getEventTypeId().intValue() != BookingId) {
            fixTradeMessage.putM(MsgBlocks.NONREPEATING.getCode(), Tag.Text,
                    getTextFieldValue(tradeResponseDTO.getEventTypeId().intValue(),
                            (tradeResponseDTO.getSettlementLegId() == null ? 0 : tradeResponseDTO.getSettlementLegId().intValue()),
                            tradeResponseDTO.getSourceTradeNumber(), tradeResponseDTO.getSourceTradeDate()));
        }

        // EchoBack uses the customer remarks. CommissionOrMarkUp is empty only when the markup
        // type is exactly ""; a null type falls to the value branch, and there a null markup value
        // would throw. A null bank account becomes "", and the IFSC is chosen by the DTO from the
        // source app id and the stored code.
        fixTradeMessage.putM(MsgBlocks.NONREPEATING.getCode(),Tag.EchoBack,tradeResponseDTO.appendRemarks())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.EquivalentSpotRate,tradeResponseDTO.getSPOTtradedExchangeRate().setScale(rateDecimal,RoundingMode.HALF_UP))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LastForwardPoints,spreadUsed)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CommissionOrMarkUp,"".equals(tradeResponseDTO.getMarkupType()) ? "" : tradeResponseDTO.getMarkupValue().toString())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExposureType,getExposureType(tradeResponseDTO.getInstrumentCode(), tradeResponseDTO.getExposureTypeName()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExposureSubType,getExposureSubType(tradeResponseDTO.getInstrumentCode(), tradeResponseDTO.getExposureSubTypeName()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlDateFrom,getTradeSettlementdateFrom(tradeResponseDTO.getTradeSettlementDateFrom()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.BankAccountNumber,(tradeResponseDTO.getBankAccountNumber() == null ? "" : tradeResponseDTO.getBankAccountNumber()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlementIFSCCode,tradeResponseDTO.getSettlementIFSC(tradeResponseDTO.getSourceAppId(), tradeResponseDTO.getSettlementIFSCCode()));
    }

    /**
     * Fills the customer's own copy of a customer trade, addressed to customerCounterMemberCode.
     * The side and markup direction follow the customer's indicator directly, and the bank is the
     * counter member while the customer code is the self member.
     */
    private void formFIXCustomerTradeToCustomerFile(FIXMessage fixTradeMessage, TradeResponseDTO tradeResponseDTO, int fixSequenceNo) throws Exception {

        int buySellIndicator;
        int orderStatus;
        // Overwritten on both branches of the buy/sell test before it is used for LastPx.
        BigDecimal netRate = BigDecimal.ZERO;

        // Same forward-points rule as the branch copy: left blank for SPOT or when no spread is
        // present.
        String spreadUsed = blankSpace;
        if (!tradeResponseDTO.getInstrumentCode().equalsIgnoreCase(SPOTInstrumentCode) && tradeResponseDTO.getSpreadUsed() != null) {
            spreadUsed = tradeResponseDTO.getSpreadUsed().toString();
        }

        // The side is not reversed here, so the customer sees their own direction while the markup
        // still raises the rate on a buy.
        if (tradeResponseDTO.getBuySellIndicator().equals(BuyIndicator_Buyy)) {
            buySellIndicator = fix_BuyIndicator;
            // This uses the same formula as the branch copy, rounded traded rate plus markup, so
            // both copies of one trade carry the same LastPx.
            netRate = tradeResponseDTO.getTradedExchangeRate().setScale(rateDecimal,RoundingMode.HALF_UP).add(tradeResponseDTO.getMarkupValue());
        } else {
            buySellIndicator = fix_SellIndicator;
            // A sell lowers the rate by the markup, matching the branch copy's sell calculation.
            netRate = tradeResponseDTO.getTradedExchangeRate().setScale(rateDecimal,RoundingMode.HALF_UP).subtract(tradeResponseDTO.getMarkupValue());
        }
        // The same scale-independent zero check gives the order status.
        if (tradeResponseDTO.getremainingAmount().compareTo(BigDecimal.ZERO) == 0)
            orderStatus = orderStatus_Filled;
        else
            orderStatus = orderStatus_PartiallyFilled;

        // TARGETCOMPID is the fixed customer counter member code rather than the DTO's ng code,
        // and TrdMatchID is the bare trade sequence number with no side or origin suffix. The
        // counter member fields hold the bank, and SelfMemberDescription holds the customer code.
        fixTradeMessage.putM(MsgBlocks.HEADER.getCode(),Tag.BEGINSTRING,"FIX.4.4")
                .putM(MsgBlocks.HEADER.getCode(),Tag.BODYLENGTH,"0")
                .putM(MsgBlocks.HEADER.getCode(),Tag.MSGTYPE,MsgType.TRADE.getCode())
                .putM(MsgBlocks.HEADER.getCode(),Tag.MSGSEQNO,fixSequenceNo)
                .putM(MsgBlocks.HEADER.getCode(),Tag.SENDERCOMPID,"EXAMPLECO")
                .putM(MsgBlocks.HEADER.getCode(),Tag.SENDINGTIME,DateLibrary.getGMTTimeFromLocalTime(DateLibrary.getCurrentLocalDateTime(),fixMessageDateTimeFormat))
                .putM(MsgBlocks.HEADER.getCode(),Tag.TARGETCOMPID,customerCounterMemberCode)
                .putM(MsgBlocks.HEADER.getCode(),Tag.TARGETSUBID,tradeResponseDTO.getPID())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrderID,tradeResponseDTO.getOrderSequenceNumber().toString())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Symbol,symbol)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SecurityId,getSecurityId(tradeResponseDTO.getInstrumentCode()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SecurityIdSource,securityIdSource)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TrdMatchID,tradeResponseDTO.getTradeSequenceNumber().toString())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ClOrdID,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExecID,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExecType,execType)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrdStatus,orderStatus)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Side,buySellIndicator)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrdType,orderType_Limit)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Price,tradeResponseDTO.getLimitExchangeRate())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TimeInForce,getFIXOrderType(tradeResponseDTO.getTimeCondition()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LastPx,netRate)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LastQty,tradeResponseDTO.getTradedAmount().setScale(amountDecimal,RoundingMode.HALF_UP))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LeavesQty,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CumQty,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.AvgPx,defaultFloatValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.OrderQty,defaultValueZero)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TransactTime,DateLibrary.getGMTTimeFromLocalTime(tradeResponseDTO.getTradeTime().toString(),DateLibrary.timeStampFormat,fixMessageDateTimeFormat))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.Currency,baseCurrency)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlCurrency,counterCurrency)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlType,getFIXSettlementType(tradeResponseDTO.getInstrumentCode()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlDate,DateLibrary.getDateStringInGivenFormat(DateLibrary.timeStampFormat_dd_MMM_yyyy, tradeResponseDTO.getSettlementDate().atStartOfDay()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlCurrAmt,tradeResponseDTO.getNetTradedValue())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TradeIndicator,TradeIndicator)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CounterMemberBranchCode,tradeResponseDTO.getNgCode())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CounterMemberDescription,tradeResponseDTO.getBankName())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CounterMemberNumber,tradeResponseDTO.getBankMemberNumber())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SelfMemberDescription,tradeResponseDTO.getCustomerCode())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CopyMsgIndicator,yes);

        // Text is added for non-booking events, with a missing settlement leg treated as 0.
        if (tradeResponseDTO.getEventTypeId().intValue() != BookingId) {
            fixTradeMessage.putM(MsgBlocks.NONREPEATING.getCode(), Tag.Text,
                    getTextFieldValue(tradeResponseDTO.getEventTypeId().intValue(),
                            (tradeResponseDTO.getSettlementLegId() == null ? 0 : tradeResponseDTO.getSettlementLegId().intValue()),
                            tradeResponseDTO.getSourceTradeNumber(), tradeResponseDTO.getSourceTradeDate()));
        }

        // This tail matches the customer branch copy: customer remarks, the markup value unless
        // the markup type is "", the bank account defaulted to "", and the DTO-chosen IFSC.
        fixTradeMessage.putM(MsgBlocks.NONREPEATING.getCode(),Tag.EchoBack,tradeResponseDTO.appendRemarks())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.EquivalentSpotRate,tradeResponseDTO.getSPOTtradedExchangeRate().setScale(rateDecimal,RoundingMode.HALF_UP))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.LastForwardPoints,spreadUsed)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.CommissionOrMarkUp,"".equals(tradeResponseDTO.getMarkupType()) ? "" : tradeResponseDTO.getMarkupValue().toString())
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExposureType,getExposureType(tradeResponseDTO.getInstrumentCode(), tradeResponseDTO.getExposureTypeName()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.ExposureSubType,getExposureSubType(tradeResponseDTO.getInstrumentCode(), tradeResponseDTO.getExposureSubTypeName()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlDateFrom,getTradeSettlementdateFrom(tradeResponseDTO.getTradeSettlementDateFrom()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.BankAccountNumber,(tradeResponseDTO.getBankAccountNumber() == null ? "" : tradeResponseDTO.getBankAccountNumber()))
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.SettlementIFSCCode,tradeResponseDTO.getSettlementIFSC(tradeResponseDTO.getSourceAppId(), tradeResponseDTO.getSettlementIFSCCode()));
    }

    /**
     * Maps the internal time condition to the integer written to TimeInForce. A null condition
     * gives 0, each of the four known codes gives its FIX constant, and any other string falls
     * back to the DAY value. Case labels are matched exactly and are case-sensitive.
     */
    private int getFIXOrderType(String orderType) throws Exception {
        // Checked before the switch because switching on a null String throws
        // NullPointerException.
        if (orderType == null)
            return 0;
        switch (orderType) {
            case typeOfOrder_DAYY:
                return typeOfOrder_DAYY_FIX;
            case typeOfOrder_IOCC:
                return typeOfOrder_IOCC_FIX;
            case typeOfOrder_GTTC:
                return typeOfOrder_GTTC_FIX;
            case typeOfOrder_GTTM:
                return typeOfOrder_GTTM_FIX;
            // Unrecognised time conditions are reported as DAY instead of failing.
            default:
                return typeOfOrder_DAYY_FIX;
        }
    }

    /**
     * Maps the instrument code to the integer written to SettlType, with unknown codes falling
     * back to the CASH value. There is no null check, so a null code throws NullPointerException
     * at the switch.
     */
    private int getFIXSettlementType(String settlementType) throws Exception {
        // Matching is exact and case-sensitive, unlike the case-insensitive SPOT test in the trade
        // builders, so "spot" gets the CASH value here.
        switch (settlementType) {
            case CASHInstrumentCode:
                return CASHInstrumentCode_FIX;
            case TOMInstrumentCode:
                return TOMInstrumentCode_FIX;
            case SPOTInstrumentCode:
                return SPOTInstrumentCode_FIX;
            case FORWARDInstrumentCode:
                return FRWDInstrumentCode_FIX;
            // Any code other than the four listed, including one that only differs in case, is
            // written as CASH.
            default:
                return CASHInstrumentCode_FIX;
        }
    }

    /**
     * Advances the shared counter by one and returns the new value, so a counter at 41 makes this
     * call return 42. The trade builders never call it; callers obtain a number here and pass it
     * in as fixSequenceNo.
     */
    public int getNextFIXSequenceNumber() throws Exception {
        // Incrementing before returning means the stored counter always equals the last number
        // handed out.
        fixSequenceNumber = fixSequenceNumber + 1;
        return fixSequenceNumber;
    }

    /**
     * Builds the trade reconciliation message for one target. The trade date is written as the
     * caller formatted it, and the count must be non-null because toString is called on it.
     */
    public String formFIXTradeReconMessage(Integer tradeCount, String targetCompID, String tradeDate, int fixSequenceNo) throws Exception {
        FIXMessage fixTradeMessage = new FIXMessage();
        formFIXTradeReconMessage(fixTradeMessage, tradeCount, targetCompID, tradeDate, fixSequenceNo);
        return fixTradeMessage.toWire();
    }

    /**
     * Writes only header tags with the TRADERECONCILIATION type plus two body tags. The target
     * comes from the argument rather than a DTO, and there is no TARGETSUBID.
     */
    private void formFIXTradeReconMessage(FIXMessage fixTradeMessage, Integer tradeCount, String targetCompID, String tradeDate, int fixSequenceNo) throws Exception {
        // UITradeCount is the count's decimal string, so 12 trades produce "12". TradeDate is
        // passed through without any date conversion.
        fixTradeMessage.putM(MsgBlocks.HEADER.getCode(),Tag.BEGINSTRING,"FIX.4.4")
                .putM(MsgBlocks.HEADER.getCode(),Tag.BODYLENGTH,"0")
                .putM(MsgBlocks.HEADER.getCode(),Tag.MSGTYPE,MsgType.TRADERECONCILIATION.getCode())
                .putM(MsgBlocks.HEADER.getCode(),Tag.MSGSEQNO,fixSequenceNo)
                .putM(MsgBlocks.HEADER.getCode(),Tag.SENDERCOMPID,"EXAMPLECO")
                .putM(MsgBlocks.HEADER.getCode(),Tag.SENDINGTIME,DateLibrary.getGMTTimeFromLocalTime(DateLibrary.getCurrentLocalDateTime(),fixMessageDateTimeFormat))
                .putM(MsgBlocks.HEADER.getCode(),Tag.TARGETCOMPID,targetCompID)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.TradeDate,tradeDate)
                .putM(MsgBlocks.NONREPEATING.getCode(),Tag.UITradeCount,tradeCount.toString());
    }
}
