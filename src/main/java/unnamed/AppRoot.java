package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app's root content: the sign-in screen until DocumentRepository.login gives a session, then the
 * documents home with the account menu (the user's name and plan, check for updates, sign out).
 * An instance is the root's two account callbacks: onAccount(user) opens the menu, and as a click it
 * signs out.
 */
public final class AppRoot implements ComposableAction, ClickAction {
    public final MutableState session;
    public final MutableState menu;
    public final MutableState password;

    public AppRoot(MutableState session, MutableState menu, MutableState password) {
        this.session = session;
        this.menu = menu;
        this.password = password;
    }

    /** onAccount: opens the menu with the user /api/me gave (TRUE when it gave none). */
    @Override
    public Object invoke(Object user) {
        menu.setValue(user != null ? user : Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /** Sign out: forgets the token and the session, which brings the sign-in screen back. */
    @Override
    public Object run() {
        DocumentRepository.authToken = null;
        menu.setValue(Boolean.FALSE);
        password.setValue("");
        session.setValue(null);
        return Unit.INSTANCE;
    }

    private static Object remember(Composer c, Object initial) {
        Object value = c.rememberedValue();
        if (value == SlotAction.empty) {
            value = initial;
            c.updateRememberedValue(value);
        }
        return value;
    }

    public static void Content(Composer c, int changed) {
        c.startRestartGroup(-1411960913);
        Object holder = c.rememberedValue();
        if (holder == SlotAction.empty) {
            holder = new ScopeHolder(ComposeHelpers.createScope(c));
            c.updateRememberedValue(holder);
        }
        CoroutineScope scope = ((ScopeHolder) holder).scope;
        Context context = (Context) c.consume(CompositionLocals.LocalContext);
        SnapshotState session = (SnapshotState) remember(c, StateFactory.mutableStateOf(null));
        SnapshotState email = (SnapshotState) remember(c, StateFactory.mutableStateOf(""));
        SnapshotState password = (SnapshotState) remember(c, StateFactory.mutableStateOf(""));
        SnapshotState busy = (SnapshotState) remember(c, StateFactory.mutableStateOf(Boolean.FALSE));
        SnapshotState error = (SnapshotState) remember(c, StateFactory.mutableStateOf(null));
        SnapshotState menu = (SnapshotState) remember(c, StateFactory.mutableStateOf(Boolean.FALSE));
        AppRoot account = (AppRoot) remember(c, new AppRoot(session, menu, password));
        AuthSession signedIn = (AuthSession) session.getValue();
        if (signedIn == null) {
            c.startReplaceGroup(1);
            Material.Column(PaddingKt.padding(EmptyModifier.INSTANCE, 24f), (k, ch) -> {
                Composer f = (Composer) k;
                HomeScreenKtKt.WordLogo((UiComposer) f, 0);
                Material.Text("NimbusSuite Documents", f);
                // The labels are the app's own label slots (EditorActionContent kinds 2 and 3).
                StringResources.EmailLabel.invoke(f, 0);
                Material.TextField((String) email.getValue(), new StateSetter(email, 9), null, false, f);
                StringResources.PasswordLabel.invoke(f, 0);
                Material.TextField((String) password.getValue(), new StateSetter(password, 9), null, true, f);
                boolean running = Boolean.TRUE.equals(busy.getValue());
                f.startReplaceGroup(running ? 1 : 2);
                if (running) {
                    Material.Progress(f);
                } else {
                    Material.TextButton("Sign in", new EditorTask(scope, busy, error, new SignInForm(email, password, session), context), f);
                }
                f.end(false);
                String message = (String) error.getValue();
                f.startReplaceGroup(message != null ? 3 : 4);
                if (message != null) {
                    Material.Text(message, f);
                }
                f.end(false);
                return Unit.INSTANCE;
            }, c);
            c.end(false);
        } else {
            c.startReplaceGroup(2);
            HomeScreenKtKt.HomeNavHost(HomeScreenKtKt.accentColor, account, (UiComposer) c, 0);
            Object open = menu.getValue();
            Material.DropdownMenu(!Boolean.FALSE.equals(open), new SlotAction(menu, 0), (k, ch) -> {
                Composer m = (Composer) k;
                DocumentNode user = open instanceof DocumentNode ? (DocumentNode) open : null;
                Material.Text(user != null && user.get("name") != null ? JsonElements.asPrimitive(user.get("name")).getValue() : signedIn.getName(), m);
                Material.Text(user != null && user.get("plan_label") != null ? JsonElements.asPrimitive(user.get("plan_label")).getValue() : signedIn.getPlanLabel(), m);
                Material.DropdownMenuItem("Check for updates", new SuspendActionBlock(scope, menu, context), m);
                Material.DropdownMenuItem("Sign out", account, m);
                return Unit.INSTANCE;
            }, c);
            c.end(false);
        }
        RecomposeScope restart = c.endRestartGroup();
        if (restart != null) {
            restart.block = (k, ch) -> {
                Content((Composer) k, ComposeUtils.changedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
