package app.main;

// Facade class combining the file parts listed in d1.
@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u3492/\u4030", "\u3492/\u3cee", "\u3492/\u189d", "\u3492/\u375f", "\u3492/\u405b"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class AppMain extends AppMainPart {
    // Private constructor, so this facade cannot be instantiated from outside the class.
    private AppMain() {
    }
}
