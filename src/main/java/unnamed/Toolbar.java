package unnamed;

/** Makes the file manager's toolbar buttons. */
class Toolbar {
    static NavButton createButton(String name) {
        NavButton button = new NavButton(name);
        button.setFocusable(false);
        return button;
    }
}
