package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/** A server resource (font, pixmap, graphics context) found by its id and type; type 0 matches any. */
class Resource {
    private static final Hashtable resources = new Hashtable();

    final int handle;
    final int type;

    Resource(int handle, int type) {
        this.handle = handle;
        this.type = type;
    }

    static void add(Resource resource) {
        resources.put(Integer.valueOf(resource.handle), resource);
    }

    static Resource find(int id, int type) {
        Resource resource = (Resource) resources.get(Integer.valueOf(id));
        if (resource == null || (type != 0 && resource.type != type)) {
            return null;
        }
        return resource;
    }

    static void release(int id, int type) throws IOException {
        Resource resource = find(id, type);
        if (resource != null) {
            resources.remove(Integer.valueOf(id));
            resource.dispose();
        }
    }

    /** Releases every resource of one client: the ids that carry its base. */
    static void releaseAll(int base, int mask) throws IOException {
        Enumeration ids = resources.keys();
        while (ids.hasMoreElements()) {
            int id = ((Integer) ids.nextElement()).intValue();
            if ((id & ~mask) == base) {
                release(id, 0);
            }
        }
    }

    void dispose() throws IOException {
    }
}
