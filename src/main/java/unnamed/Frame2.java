package unnamed;

import java.awt.Component;

/** A drawable on the screen: its context, and the component that image drawing reports to. */
class Frame2 {
    final Component observer;
    private final Scene context;

    Frame2(Scene context, Component observer) {
        this.context = context;
        this.observer = observer;
    }

    Scene getContext() {
        return this.context;
    }
}
