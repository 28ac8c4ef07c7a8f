// Part of the backend stand-in (Backend.kt): the AI tutor chat and level-test web pages.
package backend

/**
 * The web pages the app opens in a WebView: the AI tutor chat of a lesson (course id, language and
 * token in the path) and the level test with its learning plan. The tutor page talks about the
 * lesson's sentences and checks that the learner uses the lesson's word; the level test scores its
 * answers into a level. "End" leads to the app's own action=history / action=review addresses.
 */
object Pages {
    fun register(backend: Backend) {
        backend.route("v59a54dfc514813e4") { call -> Page(tutor(call)) }
        backend.route("vd87a5b75bca19131") { _ -> Page(levelTest) }
    }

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
<button>Done</button></form><p id="level"></p><p><a href="?action=history">Set up my plan</a></p>
<script>function score(){var n=0;document.getElementsByName('q').forEach(function(s){n+=+s.value;});
document.getElementById('level').textContent='Your level: '+['A1','A2','B1','B2'][n]+', '+(n+1)+' lessons a week.';}</script>""",
    )
}
