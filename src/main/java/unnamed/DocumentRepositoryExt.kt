package unnamed

// The names HomeScreenKt gives DocumentRepository's members: the shared instance and its
// open/list/save, and the bias alignments under short names.

/** The repository whose suspend members the screens call; its kind is the default style's. */
val DocumentRepository.Companion.instance: DocumentRepository
    get() = DocumentRepository.DefaultStyle

suspend fun DocumentRepository.open(id: String): TemplateItem = fetchDocument(id)

suspend fun DocumentRepository.list(): List<DocumentSummary> = fetchDocuments()

suspend fun DocumentRepository.save(name: String, document: DocumentNode): String? = createDocument(name, document)

val DocumentRepository.Companion.centerHorizontally: HorizontalAlignment
    get() = DocumentRepository.CenterHorizontalBias

val DocumentRepository.Companion.center: TextStyleKey
    get() = DocumentRepository.CenterAlignment

val DocumentRepository.Companion.start: HorizontalAlignment
    get() = DocumentRepository.StartBias
