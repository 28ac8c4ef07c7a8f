package exam

/** A text list filter's CEFR level; All clears the selection. value is the level a text carries. */
enum class Difficulty(val value: String) {
    All(""), A1("A1"), A2("A2"), B1("B1"), B2("B2"), C1("C1"), C2("C2")
}
