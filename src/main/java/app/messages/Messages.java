/*
 * Only wraps one nested type of interface texts; the outer class declares nothing else.
 */
package app.messages;

/**
 * Holds the base of the Ukrainian user interface strings.
 */
public final class Messages {

    /**
     * The texts that LocalizedStrings fills in; a field it leaves out stays null.
     */
    public static class Strings {
        /**
         * All of these fields are public, assignable and start as null. Labels reads fields with
         * the same names, callNow, repeatedCall and save, from a LocalizedStrings for its
         * Ukrainian texts.
         */
        public String
                noResultsNetworkError, privateNumber, search, callEnded, noAnswer, other,
                repeatedCall, callNow, save, missedCallWithNumber, contactSaved, newContact, send,
                foundIn, foundInContacts, writeReview, reviewSent, rateCompany, settings,
                callerIdSettings, missedCall, callerIdAfterMissedCall, callCompleted,
                callerIdAfterEndedCall, noAnswerChoice, callerIdNotAnswered, callerIdRealTime,
                findOutWhoCalls, additionalOptions, showCallerIdForContacts,
                callerIdPositionRealTime, position, top, center, bottom, aboutProgram, readTerms,
                version, currentScreen, changesInMinutes, warning, callerIdActiveHint, freeCallerId,
                freeCallerIdDescription, settingsLower, freeCallerIdNote, goToAddons, block, map,
                markAction, unknownContact, editPhoneNumberInfo, helpIdentify, sureHappyHelp,
                thanksForHelp, workNumber, category, companyName, saveUpperCase, firstName,
                lastName, address, postalCode, city, fillAllFields, doNotShowScreenAgain;
    }
}
