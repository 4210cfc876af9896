/*
 * Supplies the Ukrainian wording for the user interface by assigning text to the string fields
 * inherited from Messages.Strings. All the work happens in the protected constructor, so an
 * instance carries its full set of texts as soon as it is built. Only code that may call a
 * protected constructor can create one.
 */
package app.messages;

/**
 * Ukrainian user interface strings.
 */
public final class LocalizedStrings extends Messages.Strings {
	/**
	 * Each assignment overwrites an inherited field. Any field of Messages.Strings that is not set
	 * here keeps whatever value the parent class gives it.
	 */
	protected LocalizedStrings() {
		noResultsNetworkError = "Не було жодних результатів через погане покриття мережі.";
		privateNumber = "Приватний номер…";
		search = "Пошук…";
		// callEnded and callCompleted hold the same text, as do noAnswer and noAnswerChoice, and
		// settings and settingsLower. Changing one of these wordings leaves its twin unchanged.
		callEnded = "Виклик завершено";
		noAnswer = "Жодної відповіді";
		other = "Інше";
		repeatedCall = "Повторний виклик";
		callNow = "Подзвонити зараз!";
		save = "Зберегти";
		// The ##1 marker is part of the translated text itself, so any edit to this wording should
		// keep it exactly as written.
		missedCallWithNumber = "Пропущений виклик: ##1";
		contactSaved = "Контакт збережено";
		newContact = "Новий контакт";
		send = "Надіслати";
		foundIn = "Знайдено у";
		foundInContacts = "Знайдено у контактах";
		writeReview = "Написати відгук (необов'язково)";
		reviewSent = "Оцінку надіслано";
		rateCompany = "Оцінити цю компанію";
		settings = "налаштування";
		callerIdSettings = "Налаштування Caller ID";
		missedCall = "Пропущений виклик";
		callerIdAfterMissedCall = "Caller ID після пропущеного виклику, з можливістю зберегти номер або передзвонити.";
		callCompleted = "Виклик завершено";
		callerIdAfterEndedCall = "Caller ID після завершеного виклику, з можливістю зберегти номер або передзвонити.";
		noAnswerChoice = "Жодної відповіді";
		callerIdNotAnswered = "Caller ID після виклику, на який не відповіли, з можливістю зберегти номер або передзвонити.";
		callerIdRealTime = "Caller ID у реальному часу";
		findOutWhoCalls = "Дізнайтеся, хто Вам дзвонить, — навіть якщо його немає у списку контактів.";
		additionalOptions = "Додаткові опції";
		showCallerIdForContacts = "Показати Caller ID контактів у телефонній книзі";
		callerIdPositionRealTime = "Розміщення Caller ID у реальному часу";
		position = "Розміщення";
		top = "Нагорі";
		center = "По центру";
		bottom = "Унизу";
		aboutProgram = "Про програму";
		readTerms = "Прочитайте Умови користування і конфіденційності";
		version = "Версія";
		currentScreen = "Поточний екран";
		changesInMinutes = "Зміни буде зроблено через кілька хвилин";
		warning = "Увага";
		callerIdActiveHint = "Caller ID у реальному часу може бути активним, якщо активовано хоча б ще одну опцію caller ID.";
		freeCallerId = "Безкоштовний Caller ID";
		// The text begins in lowercase with no subject, and \n\n splits it into paragraphs.
		// freeCallerIdNote below follows the same pattern but has a longer consent paragraph.
		freeCallerIdDescription = "тепер має безкоштовний Caller ID. За ним Ви можете визначити абонента — навіть якщо його немає у списку контактів. Caller ID буде відображатися у спливаючому вікні після дзвінків, і Ви можете повністю налаштувати його на свій розсуд.\n\nВключайте/виключайте Caller ID в налаштуваннях у будь-який час.\n\nПрочитайте Умови користування і конфіденційності";
		settingsLower = "налаштування";
		freeCallerIdNote = "тепер має безкоштовний Caller ID. За ним Ви можете визначити абонента — навіть якщо його немає у списку контактів. Caller ID буде відображатися у спливаючому вікні після дзвінків, і Ви можете повністю налаштувати його на свій розсуд.\n\nКористуючись цим сервісом, ви погоджуєтеся з Ліцензійною угодою для кінцевого користувача та Політикою конфіденційності (також містить відомості про файли cookie).\n\nЯкщо ви з чимось не погоджуєтеся, будь ласка, вимкніть Caller ID в меню налаштувань.";
		goToAddons = "Перейти до додатків";
		block = "Заблокувати";
		// map and markAction are stored fully in capitals, unlike most labels here, as is
		// saveUpperCase.
		map = "МАПА";
		markAction = "ВІДЗНАЧИТИ";
		unknownContact = "Невідомий контакт";
		editPhoneNumberInfo = "Редагувати інформацію про телефонний номер:";
		helpIdentify = "Допомогти іншим ідентифікувати цей номер";
		sureHappyHelp = "Звісно - з радістю допоможу!";
		thanksForHelp = "Дякуємо за допомогу!";
		workNumber = "Робочий номер";
		category = "Категорія";
		companyName = "Назва фірми";
		saveUpperCase = "ЗБЕРЕГТИ";
		firstName = "Ім'я";
		lastName = "Прізвище";
		address = "Адреса";
		postalCode = "Індекс";
		city = "Місто";
		fillAllFields = "Заповніть всі поля";
		doNotShowScreenAgain = "Не показувати цей екран для цього номера знову";
	}
}
