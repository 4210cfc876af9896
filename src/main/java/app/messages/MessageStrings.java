/*
 * Provides the Thai text for the app's user-facing messages by filling the string fields inherited
 * from Localization.LocalizedStrings. All the work happens in the constructor, which gives each
 * field a fixed literal, so an instance holds its finished text as soon as it is built. The class
 * is final and its constructor is protected, so only code in the same package can create one.
 */
package app.messages;

public final class MessageStrings extends Localization.LocalizedStrings {

    /**
     * Each assignment writes to a field declared in the parent class, which this constructor does
     * not name or check. A field left out here keeps whatever the parent set.
     */
    protected MessageStrings() {
        this.noResultsText = "ไม่มีผลการค้นหาเพราะการครอบคลุมของเครือข่ายต่ำ";
        this.privateNumber = "หมายเลขส่วนตัว...";
        this.searching = "กำลังค้นหา...";
        // callEnded and callCompleted (below) hold the same Thai text but are separate fields, so
        // each can be reworded on its own.
        this.callEnded = "เสร็จสิ้นการโทร";
        // unanswered and noAnswer hold identical text. Changing one does not change the other.
        this.unanswered = "ไม่ตอบรับ";
        this.other = "อื่นๆ";
        this.callAgain = "โทรอีกครั้ง";
        this.callNow = "โทรเลย!";
        // save and store both read "บันทึก"; keep them in step if the wording should stay the
        // same.
        this.save = "บันทึก";
        // The ##1 marker is kept as literal text in the string. This constructor does no
        // substitution, so any rewording must keep the marker exactly as written.
        this.missedCallFrom = "สายไม่ได้รับเมื่อ: ##1";
        this.contactSaved = "บันทึกการติดต่อแล้ว";
        this.newContact = "ติดต่อใหม่";
        this.send = "ส่ง";
        this.foundIn = "พบใน";
        this.foundInContacts = "พบในรายชื่อผู้ติดต่อ";
        this.writeComment = "เขียนข้อคิดเห็น(ถ้ามี)";
        this.ratingSent = "ส่งการให้คะแนนแล้ว";
        this.rateCompany = "ให้คะแนนบริษัทนี้";
        // settings and settingsLabel are identical strings assigned to separate fields.
        this.settings = "การตั้งค่า";
        this.callerNameSettings = "การตั้งค่าชื่อผู้โทร";
        this.notReceived = "สายไม่ได้รับ";
        this.callerNameAfterMissedCall = "ชื่อผู้โทรจะขึ้นพร้อมตัวเลือกให้บันทึกหมายเลขหรือโทรกลับ หลังมีสายที่ไม่รับ";
        this.callCompleted = "เสร็จสิ้นการโทร";
        this.callerNameAfterCall = "ชื่อผู้โทรจะขึ้นพร้อมตัวเลือกให้บันทึกหมายเลขหรือโทรกลับ หลังเสร็จสิ้นการโทร";
        this.noAnswer = "ไม่ตอบรับ";
        this.callerNameNoAnswer = "ชื่อผู้โทรจะขึ้นพร้อมตัวเลือกให้บันทึกหมายเลขหรือโทรกลับ หลังไม่มีการรับสาย";
        this.realTimeCallerName = "ชื่อผู้โทรตามเวลาจริง";
        this.identifyCaller = "ระบุชื่อผู้โทร - แม้ว่าจะไม่ได้อยู่ในรายชื่อติดต่อของคุณ";
        this.additional = "เพิ่มเติม";
        this.showCallerNameInContacts = "แสดงชื่อผู้โทรเพื่อติดต่อในรายชื่อผู้ติดต่อของคุณ";
        this.callerNamePosition = "ตำแหน่งชื่อผู้โทรตามเวลาจริง";
        this.setting = "การกำหนด";
        this.top = "สูงสุด";
        this.center = "ศูนย์กลาง";
        this.bottom = "ต่ำสุด";
        this.about = "เกี่ยวกับ";
        // This text also appears as the second paragraph of freeCallerNameDescription. Update both
        // places together if it changes.
        this.readTermsPrivacy = "อ่านเงื่อนไขการใช้และความเป็นส่วนตัว";
        this.version = "เวอร์ชั่น";
        this.currentScreen = "หน้าจอปัจจุบัน";
        this.changesSoon = "การเปลี่ยนแปลงจะเกิดขึ้นในอีกไม่กี่นาที";
        this.pleaseNote = "โปรดสังเกต";
        this.realTimeNoteLong = "ชื่อผู้โทรตามเวลาจริงจะใช้งานได้ก็ต่อเมื่อมีการเปิดการใช้งานฟีเจอร์ชื่อผู้โทรอื่นอย่างน้อยหนึ่งฟีเจอร์";
        this.freeCallerName = "ชื่อผู้โทรฟรี";
        // The first paragraph is repeated word for word in freeCallerNameNote, and "\n\n" leaves a
        // blank line before the second paragraph. Edit both strings together to keep them
        // matching.
        this.freeCallerNameDescription = "ชื่อผู้โทรแบบฟรีๆ มีให้แล้วตอนนี้ โดยจะระบุชื่อผู้โทรให้กับคุณ – แม้จะไม่ได้อยู่ในรายชื่อติดต่อของคุณก็ตาม ชื่อผู้โทรจะแสดงขึ้นมาในรูปแบบป๊อปอัพหลังการโทร และคุณก็สามารถปรับแต่งได้เต็มที่ตามต้องการ สามารถเปิด/ปิด การใช้งานชื่อผู้โทรเมื่อใดก็ได้ในการตั้งค่า\n\nอ่านเงื่อนไขการใช้และความเป็นส่วนตัว";
        this.settingsLabel = "การตั้งค่า";
        // This note shares its first paragraph with freeCallerNameDescription, but its second
        // paragraph holds the terms-acceptance notice instead of the link text.
        this.freeCallerNameNote = "ชื่อผู้โทรแบบฟรีๆ มีให้แล้วตอนนี้ โดยจะระบุชื่อผู้โทรให้กับคุณ – แม้จะไม่ได้อยู่ในรายชื่อติดต่อของคุณก็ตาม ชื่อผู้โทรจะแสดงขึ้นมาในรูปแบบป๊อปอัพหลังการโทร และคุณก็สามารถปรับแต่งได้เต็มที่ตามต้องการ สามารถเปิด/ปิด การใช้งานชื่อผู้โทรเมื่อใดก็ได้ในการตั้งค่า\n\nการใช้บริการนี้ จะถือว่าคุณได้ยอมรับข้อตกลงอนุญาตให้ใช้สิทธิ์แก่ผู้ใช้ปลายทาง และนโยบายความเป็นส่วนตัว (รวมถึงข้อมูลเกี่ยวกับคุ้กกี้) แล้ว หากคุณไม่ยอมรับ กรุณาปิดการใช้งาน Caller ID ในการตั้งค่า";
        this.goToApp = "ไปยังแอพพลิเคชั่น";
        this.map = "แผนที่";
        this.block = "บล็อก";
        this.like = "ชอบ";
        this.unknownCaller = "ผู้ติดต่อที่ไม่รู้จัก";
        this.editNumberInfo = "แก้ไขข้อมูลสำหรับหมายเลขโทรศัพท์:";
        this.helpIdentify = "ช่วยผู้อื่นระบุตัวตนของหมายเลขนี้";
        this.sure = "แน่นอน – ฉันยินดีที่จะช่วย!";
        this.thanksForHelp = "ขอบคุณที่ช่วยเหลือ!";
        this.businessNumber = "หมายเลขธุรกิจ";
        this.category = "หมวดหมู่";
        this.businessName = "ชื่อธุรกิจ";
        this.store = "บันทึก";
        this.firstName = "ชื่อ";
        this.lastName = "นามสกุล";
        this.address = "ที่อยู่";
        this.postalCode = "รหัสไปรษณีย์";
        this.city = "เมือง";
        this.fillAllFields = "กรุณากรอกให้ครบทุกช่อง";
        this.dontShowAgain = "ไม่ต้องแสดงหน้าจอนี้กับหมายเลขนี้อีก";
    }
}
