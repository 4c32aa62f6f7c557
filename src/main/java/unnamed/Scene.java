package unnamed;

/** The screen's drawing context: when its pixmaps were last changed. */
class Scene {
    long lastModified;
}
