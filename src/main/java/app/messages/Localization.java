/*
 * Groups a single nested type of interface texts; the outer class has no members of its own.
 */
package app.messages;

/**
 * Holds the base of the Thai user interface strings.
 */
public final class Localization {

    /**
     * The texts that MessageStrings fills in; a field it leaves out stays null.
     */
    public static class LocalizedStrings {
        /**
         * Every field is public, mutable and has no initializer, so a new instance holds null for
         * each text until some code assigns it. Labels reads fields with the same names, callNow,
         * callAgain and save, from a MessageStrings for its Thai texts.
         */
        public String
                noResultsText, privateNumber, searching, callEnded, unanswered, other, callAgain,
                callNow, save, missedCallFrom, contactSaved, newContact, send, foundIn,
                foundInContacts, writeComment, ratingSent, rateCompany, settings,
                callerNameSettings, notReceived, callerNameAfterMissedCall, callCompleted,
                callerNameAfterCall, noAnswer, callerNameNoAnswer, realTimeCallerName,
                identifyCaller, additional, showCallerNameInContacts, callerNamePosition, setting,
                top, center, bottom, about, readTermsPrivacy, version, currentScreen, changesSoon,
                pleaseNote, realTimeNoteLong, freeCallerName, freeCallerNameDescription,
                settingsLabel, freeCallerNameNote, goToApp, map, block, like, unknownCaller,
                editNumberInfo, helpIdentify, sure, thanksForHelp, businessNumber, category,
                businessName, store, firstName, lastName, address, postalCode, city, fillAllFields,
                dontShowAgain;
    }
}
