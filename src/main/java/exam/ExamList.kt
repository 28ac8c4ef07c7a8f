package exam

/** The review lists; Type tells which list a review event concerns. */
class ExamList {
    enum class Type { Vocabulary, Sentence }
}
