/*
 * Reads the drive status and file list states on each composition and maps them to one of four
 * states, each in its own replace group keyed by that number. An error message wins over
 * everything else, a null list means the files are still loading, and only a non-empty list builds
 * a lazy column. Each row in that column reuses DocumentListItems.row, takes its subtitle from
 * describe, and hands its DriveFile to onOpenFile on click.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/** The drive browser's content: the load error, a spinner while loading, "no files", or the files. */
public final class DriveContent implements ComposeEffect {
    public final ComposableAction onOpenFile;
    public final long accent;
    public final MutableState files;
    public final MutableState status;

    public DriveContent(ComposableAction onOpenFile, long accent, MutableState files, MutableState status) {
        this.onOpenFile = onOpenFile;
        this.accent = accent;
        this.files = files;
        this.status = status;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        String error = (String) status.getValue();
        List<?> list = (List<?>) files.getValue();
        // Examples: any non-null status gives 1 whatever the list holds; no error and a null list
        // give 2; an empty list gives 3; a list of three files gives 4.
        int state = error != null ? 1 : list == null ? 2 : list.isEmpty() ? 3 : 4;
        c.startReplaceGroup(state);
        if (state == 1) {
            HomeScreenKtKt.EmptyState(PaletteHolder.warningIcon(), "Can't load files", error, c, 0);
        } else if (state == 2) {
            Material.Progress(c);
        } else if (state == 3) {
            HomeScreenKtKt.EmptyState(DriveIcons.cloudIcon(), "No files yet", "Files saved to NimbusStore appear here.", c, 0);
        } else {
            BorderHelper.lazyColumn(SizeKt.FillWholeMaxSize, null, null, null, null, null, true, scope -> {
                for (Object item : list) {
                    DriveFile file = (DriveFile) item;
                    ((LazyListScope) scope).item(file.getId(), (k, ch) -> {
                        // Files whose kind is "Document" in any letter case get the document icon;
                        // all others get a generic file icon.
                        ImageVector icon = "Document".equalsIgnoreCase(file.getKind()) ? TextOps.documentIcon() : ImageVectorBuilder.plain("Filled.InsertDriveFile");
                        DocumentListItems.row(file.getTitle(), describe(file), icon, new PlaceSelectAction(file, onOpenFile), (Composer) k);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }, c, 0);
        }
        c.end(false);
        return Unit.INSTANCE;
    }

    /** "DOCX · 5.0 KB": the extension and the size. */
    static String describe(DriveFile file) {
        long size = file.getSize();
        // Sizes under 1024 show as bytes, sizes under 1048576 as KB, and larger sizes as MB, with
        // one decimal in US format. For example, 500 gives "500 B", 5120 gives "5.0 KB" and
        // 1572864 gives "1.5 MB".
        String amount = size < 1024 ? size + " B" : size < 1048576 ? String.format(Locale.US, "%.1f KB", size / 1024.0)
                : String.format(Locale.US, "%.1f MB", size / 1048576.0);
        // An empty extension leaves only the size; otherwise the upper-cased extension and a
        // middle dot come first. For example, ext "pdf" with 500 bytes gives "PDF · 500 B".
        return file.getExt().isEmpty() ? amount : file.getExt().toUpperCase(Locale.US) + " \u00b7 " + amount;
    }
}
