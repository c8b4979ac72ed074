package com.obdalix.service.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringValidationUtil {

    /**
     * Method name: isAlphabet
     * Description: This method validates an input String to check if it only contains alphabets or not.
     * It returns true if the string is valid else false if the string is not valid.
     * Parameters: String
     * Return type: boolean
     */
    public static boolean isAlphabet(String givenString) {
        Boolean matchFound = false;

        // This check is what makes "" return false, since the pattern's * alone would accept it.
        if (givenString != null && !givenString.isEmpty()) {
            Pattern specialCharPattern = Pattern.compile("^[a-zA-Z]*$", Pattern.CASE_INSENSITIVE);
            Matcher specialCharMatcher = specialCharPattern.matcher(givenString);

            //Condition checks if pattern matches
            if (specialCharMatcher.matches()) {
                matchFound = true;
            }

        }
        return matchFound;
    }

    /**
     * Method name: isAlphaAndNumeric
     * Description: This method validates an input String to check if it only contains alphabets or numbers.
     * It returns true if the string is valid else false if the string is not valid.
     * Parameters: String
     * Return type: boolean
     */
    public static boolean isAlphaAndNumeric(String givenString) {
        Boolean matchFound = false;

        if (givenString != null && !givenString.isEmpty()) {
            Pattern specialCharPattern = Pattern.compile("^[a-zA-Z0-9]*$", Pattern.CASE_INSENSITIVE);
            Matcher specialCharMatcher = specialCharPattern.matcher(givenString);

            //Condition checks if pattern matches
            if (specialCharMatcher.matches()) {
                matchFound = true;
            }

        }
        return matchFound;
    }


    /**
     * Method name: isAlphaNumericWithGivenSpecialChars
     * Description: This method validates an input String to check if it only contains alphanumerics or given special characters
     * like space, ., ,, @, #, %, &, (, ), +, -, \.
     * It returns true if the string is valid else false if the string is not valid.
     * Parameters: String
     * Return type: boolean
     */
    public static boolean isAlphaNumericWithGivenSpecialChars(String givenString) {
        Boolean matchFound = false;

        if (givenString != null && !givenString.isEmpty()) {
            // Spaces inside the brackets are literal spaces, and \s also admits tabs and line
            // breaks. A backslash is allowed too, while other punctuation such as an apostrophe
            // fails.
            Pattern specialCharPattern = Pattern.compile("^[a-zA-Z0-9\\s \\. , @ # % & \\( \\) \\+ \\-  \\\\  ]*$", Pattern.CASE_INSENSITIVE);
            Matcher specialCharMatcher = specialCharPattern.matcher(givenString);

            //Condition checks if pattern matches
            if (specialCharMatcher.matches()) {
                matchFound = true;
            }

        }
        return matchFound;
    }


    /**
     * Method name: isDigit
     * Description: This method validates an input String to check if it only contains digits.
     * It returns true if the string is valid else false if the string is not valid.
     * Parameters: String
     * Return type: boolean
     */
    public static boolean isDigit(String givenString) {
        Boolean matchFound = false;

        if (givenString != null && !givenString.isEmpty()) {
            // Only ASCII 0-9 passes, so signs and decimal points fail.
            Pattern specialCharPattern = Pattern.compile("^[0-9]*$", Pattern.CASE_INSENSITIVE);
            Matcher specialCharMatcher = specialCharPattern.matcher(givenString);

            //Condition checks if pattern matches
            if (specialCharMatcher.matches()) {
                matchFound = true;
            }

        }
        return matchFound;
    }

    /**
     * Method name: isDecimal
     * Description: This method validates an input String to check if it is numeric and contains only as many as
     * "noOfDecimals" decimal values.
     * It returns true if the string is valid else false if the string is not valid.
     * Parameters: String, int
     * Return type: boolean
     */
    public static boolean isDecimal(String givenString, int noOfDecimals) {
        Boolean matchFound = false;

        if (givenString != null && !givenString.isEmpty()) {
            // With noOfDecimals 2, "-12.5" and "12.34" pass, while "12.345", "12." and ".5" fail.
            // Zero or a negative count accepts whole numbers only. A leading minus is optional,
            // and a plus sign is rejected.
            Pattern specialCharPattern = Pattern.compile("^-?[0-9]+" + (noOfDecimals > 0 ? "(\\.[0-9]{1," + noOfDecimals + "})?" : "") + "$", Pattern.CASE_INSENSITIVE);
            Matcher specialCharMatcher = specialCharPattern.matcher(givenString);

            //Condition checks if pattern matches
            if (specialCharMatcher.matches()) {
                matchFound = true;
            }

        }
        return matchFound;
    }

    //Method to validate Email Address
    public static final String EMAIL_REGEX_PATTERN = "[a-zA-Z0-9[!#$%&'()*+,/\\-_\\.\\\"]]+@[a-zA-Z0-9[!#$%&'()*+,/\\-_\\\"]]+\\.[a-zA-Z0-9[!#$%&'()*+,/\\-_\\\"\\.]]+";

    public static boolean validateEmailFormat(String email) {
        Boolean matchFound = false;

        if (email != null && !email.isEmpty()) {
            Pattern emailPattern = Pattern.compile(EMAIL_REGEX_PATTERN, Pattern.CASE_INSENSITIVE);
            Matcher emailMatcher = emailPattern.matcher(email);

            // matches() must cover the whole string, so no anchors are needed.
            if (emailMatcher.matches()) {
                matchFound = true;
            }

        }
        return matchFound;
    }

}
