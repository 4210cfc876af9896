package app.messages;

/**
 * Holds the base of the Thai user interface strings.
 */
public final class Localization {

    /**
     * The texts that MessageStrings fills in; a field it leaves out stays null.
     */
    public static class LocalizedStrings {
        public String
                noResultsText, manyNumbers, searching, callEnded, unanswered, more, callAgain, callNow,
                save, missedCallFrom, savedBlocked, blockAgain, send, foundIn, foundInContacts,
                writeComment, ratingSent, rateCompany, settings, callerNameSettings, notReceived,
                callerNameDescription, callCompleted, callerNameAfterCall, noAnswer,
                callerNameNoAnswer, realTimeCallerName, enterCallerName, addMore,
                showCallerNameInContacts, callerNamePosition, setting, maximum, center, minimum, about,
                readTermsPrivacy, version, currentPosition, changesSoon, pleaseNote, realTimeNoteLong,
                freeCallerName, premiumNotice, settingsLabel, premiumNotice2, goToApp, featured, block,
                like, unknownCaller, editNumberInfo, helpIdentify, sure, thanksForHelp, businessNumber,
                category, businessName, store, name, lastName, address, postalCode, city,
                fillAllFields, dontShowAgain;
    }
}
