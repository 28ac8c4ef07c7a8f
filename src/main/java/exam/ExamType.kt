package exam

/** A text list filter's exam; All clears the selection. value is the exam label a text carries. */
enum class ExamType(val value: String) {
    All(""), TOEIC("toeic"), GeptElementary("geptElementary"), GeptIntermediate("geptIntermediate"), GeptAdvanced("geptAdvanced")
}
