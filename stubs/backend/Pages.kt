// Part of the backend stand-in (Backend.kt): the AI tutor chat and level-test web pages.
package backend

/**
 * The web pages the app opens in a WebView: the AI tutor chat of a lesson (course id, language and
 * token in the path), the course tab's intro (user id in the path) and the level test with its
 * learning plan (under each key the app opens it by). The tutor page talks about the lesson's
 * sentences and checks that the learner uses the lesson's word; the level test scores its answers
 * into a level. "End" leads to the app's own action=history / action=review addresses; the intro
 * and level-test buttons post the messages the app's web view bridge (JsObjectBridge) takes.
 */
object Pages {
    fun register(backend: Backend) {
        backend.route("v59a54dfc514813e4") { call -> Page(tutor(call)) }
        backend.route("v581b6c305cb0d530") { _ -> Page(intro) }
        for (key in listOf("vd87a5b75bca19131", "v31f758cf2b71fe64", "v5da82ca2903bf37c")) backend.route(key) { _ -> Page(levelTest) }
    }

    /** A button that posts [message] to the app's web view bridge. */
    private fun button(text: String, message: String) = "<button onclick=\"JsObjectBridge.postMessage('$message')\">$text</button>"

    private fun page(title: String, body: String) =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>$title</title></head><body><h1>$title</h1>$body</body></html>"

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

    private fun tutor(call: Call): String {
        val course = Courses.courses(call.backend.store).firstOrNull { it.get("id").asString == call.args.firstOrNull() }
            ?: throw Failure(404, 4404, "no course ${call.args.firstOrNull()}")
        val word = course.getAsJsonArray("questions").map { it.asJsonObject }
            .firstOrNull { it.has("word") }?.get("word")?.asString ?: course.get("title").asString.split(" ").last()
        val lines = course.getAsJsonArray("summary").joinToString("") { "<li>${escape(it.asString)}</li>" }
        return page(
            "AI tutor: ${escape(course.get("title").asString)}",
            """<ul>$lines</ul><p id="tutor">Write a sentence with the word "${escape(word)}".</p>
<input id="answer"><button onclick="reply()">Send</button>
<p><a href="?action=review">Review the lesson</a> <a href="?action=history">End chat</a></p>
<script>function reply(){var t=document.getElementById('answer').value;
document.getElementById('tutor').textContent=t.toLowerCase().indexOf('${escape(word)}')>=0?
'Well done: you used "${escape(word)}".':'Try again, and use "${escape(word)}".';}</script>""",
        )
    }

    private val levelTest = page(
        "Level test",
        """<form onsubmit="score();return false;">
<p>1. I ___ coffee every morning. <select name="q"><option value="0">makes</option><option value="1">make</option></select></p>
<p>2. Go ___ ahead. <select name="q"><option value="1">straight</option><option value="0">strait</option></select></p>
<p>3. It's only a five-minute ___. <select name="q"><option value="0">walking</option><option value="1">walk</option></select></p>
<button>Done</button></form><p id="level"></p>
<p>${button("Start my free lesson", "clickFreeTrialCourse")} ${button("I know my level", "clickIKnowMyLevel")} ${button("Close", "clickCloseLevelTest")}</p>
<script>function score(){var n=0;document.getElementsByName('q').forEach(function(s){n+=+s.value;});
document.getElementById('level').textContent='Your level: '+['A1','A2','B1','B2'][n]+', '+(n+1)+' lessons a week.';}</script>""",
    )

    private val intro = page(
        "Your learning plan",
        """<p>Take a short level test, and get a weekly plan of lessons at your level.</p>
<p>${button("Take the level test", "clickTrial")} ${button("See the plans", "enterPlan")}</p>""",
    )
}
