package unnamed

// The records DocumentRepository builds from the server's answers.

/** One entry of the document list. */
data class DocumentSummary(val id: String, val title: String)

/** One drive file; size is in bytes, 0 when the server gave none or an unparsable one. */
data class DriveFile(val id: String, val title: String, val ext: String, val size: Long, val kind: String)

/** A signed-in session: the bearer token and what the account menu shows. */
data class AuthSession(val token: String, val name: String, val planLabel: String)

/** A saved version as the restore button reads it: content is the version's timestamp. */
open class VersionEntry(@JvmField val content: Long)

/** A saved version: its timestamp and the server's "saved" label. */
class DocumentVersion(val ts: Long, val saved: String) : VersionEntry(ts) {
    override fun toString() = "DocumentVersion(ts=$ts, saved=$saved)"
}

/** A pair (kotlin.Pair is final): template name and text, a roman numeral and its value, a fetched title and blocks. */
data class TemplateItem(@JvmField val first: Any?, @JvmField val second: Any?)
