package onboarding

import com.google.gson.reflect.TypeToken

/** The stored onboarding answers: question type to answer. */
class HobbyMapTypeToken : TypeToken<HashMap<String, Any>>()

/** The ids of the hobbies chosen. */
class HobbyListTypeToken : TypeToken<ArrayList<Int>>()
