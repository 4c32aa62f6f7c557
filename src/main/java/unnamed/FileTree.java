/*
 * Mirrors a session's folders as a tree of FolderNodes that are listed only when needed, and uses
 * the tree's selection to drive the table. select looks the path up in the session and makes a new
 * root when the path lies outside the current top. It then walks down name by name, listing each
 * unlisted node, and selects the node it reaches. valueChanged lists the chosen folder again,
 * passes the node and item to the table and the Selection, and updates the panel. list refreshes a
 * node from the session and reports KIND_UPDATED or KIND_REMOVED to the listener, so setPanel,
 * setListener and setTable must be called before any selection or expansion.
 */
package unnamed;

import java.io.File;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/** The session's folders as a tree; selecting one lists it afresh and shows it in the table. */
class FileTree extends JTree implements TreeSelectionListener, TreeWillExpandListener {
    private final Selection selection;
    private final DefaultTreeModel model;
    private FileManagerPanel panel;
    private SessionListener listener;
    private FileTable table;
    private FolderNode rootNode;
    private boolean loaded;

    FileTree(boolean remote, Selection selection) {
        // With asksAllowsChildren set to true, leaf status comes from allowsChildren; FolderNodes
        // are built with true, so every folder shows as expandable before it is listed.
        super(new DefaultTreeModel(new DefaultMutableTreeNode(), true));
        this.model = (DefaultTreeModel) getModel();
        this.selection = selection;
        addTreeSelectionListener(this);
        addTreeWillExpandListener(this);
    }

    void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    void setPanel(FileManagerPanel panel) {
        this.panel = panel;
    }

    void setListener(SessionListener listener) {
        this.listener = listener;
    }

    void setTable(FileTable table) {
        this.table = table;
    }

    Session getSession() {
        return this.panel.getSession();
    }

    FolderItem getSelected() {
        return this.selection.getSelected();
    }

    /** Shows the folder at a path: as the tree's top when asked or when it lies outside the top. */
    void select(String path, boolean refresh, boolean root) {
        // Passing the path through File normalizes it, for example turning "/home/a/" into
        // "/home/a", so it compares equal to the stored item paths.
        path = new File(path).getPath();
        FolderItem item = getSession().findNode(path);
        if (item == null) {
            Log.info("No such folder: " + path);
            return;
        }
        // A new top is made when one is forced, when no tree exists yet, or when the path lies
        // outside the current top; with top "/home/a", the path "/home/ab" counts as outside.
        if (root || this.rootNode == null || !isUnder(path, this.rootNode.getItem().getPath())) {
            this.rootNode = new FolderNode(item);
            this.model.setRoot(this.rootNode);
            this.loaded = true;
        }
        FolderNode node = this.rootNode;
        // With root "/home/a" and path "/home/a/b/c", the rest is "/b/c", which splits into "",
        // "b" and "c"; the empty piece is skipped.
        String rest = path.substring(this.rootNode.getItem().getPath().length());
        for (String name : rest.split("/")) {
            if (name.length() == 0) {
                continue;
            }
            // The node is listed first so its child nodes exist before they are looked up by name.
            if (!node.listed) {
                list(node);
            }
            FolderNode child = node.child(name);
            // When a name is not found, the walk stops and the deepest node found so far is
            // selected.
            if (child == null) {
                break;
            }
            node = child;
        }
        TreePath treePath = new TreePath(node.getPath());
        // Clearing the selection first makes setSelectionPath fire a selection event even when the
        // path is already selected, so valueChanged lists the folder again.
        if (treePath.equals(getSelectionPath()) || refresh) {
            clearSelection();
        }
        setSelectionPath(treePath);
        scrollPathToVisible(treePath);
    }

    private static boolean isUnder(String path, String top) {
        // A top that already ends with "/", such as "/", is used as it is; otherwise a slash is
        // added, so a sibling that only shares the prefix does not match.
        return path.equals(top) || path.startsWith(top.endsWith("/") ? top : top + "/");
    }

    /** Lists a node's folder afresh and tells the listener; a folder that is gone leaves the tree. */
    FolderItem list(FolderNode node) {
        FolderItem item = getSession().findNode(node.getItem().getPath());
        if (item == null) {
            // The root has no parent, so it stays in the tree, but the listener is still told that
            // the folder is gone.
            if (node.getParent() != null) {
                this.model.removeNodeFromParent(node);
            }
            this.listener.onEvent(new SessionEvent(SessionEvent.KIND_REMOVED, node.getItem()));
            return null;
        }
        node.setListing(item);
        this.model.nodeStructureChanged(node);
        this.listener.onEvent(new SessionEvent(SessionEvent.KIND_UPDATED, item));
        return item;
    }

    public void valueChanged(TreeSelectionEvent e) {
        TreePath path = e.getNewLeadSelectionPath();
        // Deselection, where the lead path is null, is ignored, and so is the placeholder root
        // from the constructor, which is not a FolderNode.
        if (path == null || !(path.getLastPathComponent() instanceof FolderNode)) {
            return;
        }
        FolderNode node = (FolderNode) path.getLastPathComponent();
        // A null result means the folder no longer exists and its node has already been removed,
        // so nothing is shown.
        FolderItem item = list(node);
        if (item == null) {
            return;
        }
        this.table.setNode(node);
        this.selection.select(item);
        this.panel.navigateTo(item.getPath());
        this.panel.setEmptyVisible(item.getFolders().isEmpty() && item.getFiles().isEmpty());
        expandPath(path);
    }

    public void treeWillExpand(TreeExpansionEvent e) {
        FolderNode node = (FolderNode) e.getPath().getLastPathComponent();
        // A node is listed only on its first expansion; after that it keeps its children until
        // select, valueChanged or refreshNode lists it again.
        if (!node.listed) {
            list(node);
        }
    }

    public void treeWillCollapse(TreeExpansionEvent e) {
    }

    FolderNode findNode(String path) {
        if (this.rootNode == null) {
            return null;
        }
        path = new File(path).getPath();
        // Searches only nodes already in the tree, so a folder under a node that has not been
        // listed is not found and the method returns null.
        java.util.Enumeration nodes = this.rootNode.breadthFirstEnumeration();
        while (nodes.hasMoreElements()) {
            FolderNode node = (FolderNode) nodes.nextElement();
            if (node.getItem().getPath().equals(path)) {
                return node;
            }
        }
        return null;
    }

    /** Puts a folder's new listing under its parent's node, in place of the one of that name. */
    void refreshNode(FolderItem target, String parentPath, String name, boolean recursive) {
        // If the parent folder is not in the tree, nothing changes; otherwise the fresh node is
        // added after the parent's other children instead of where the old one was.
        FolderNode parent = findNode(parentPath);
        if (parent == null) {
            return;
        }
        FolderNode old = parent.child(name);
        FolderNode node = new FolderNode(target);
        node.setListing(target);
        if (old != null) {
            parent.remove(old);
        }
        parent.add(node);
        this.model.nodeStructureChanged(parent);
    }

    void setStatus(Transfer transfer, String status) {
        setToolTipText(status);
    }

    void removeNode(String path) {
        FolderNode node = findNode(path);
        if (node != null && node.getParent() != null) {
            this.model.removeNodeFromParent(node);
        }
    }

    void removeFile(String path) {
        // The method returns right after removing the file, so the loop never continues over the
        // list it has just changed.
        FolderItem folder = findFolder(TextUtils.parentPath(path));
        if (folder != null) {
            for (FileItem file : folder.getFiles()) {
                if (file.getPath().equals(path)) {
                    folder.getFiles().remove(file);
                    return;
                }
            }
        }
    }

    FileItem findItem(String path) {
        FolderItem folder = findFolder(TextUtils.parentPath(path));
        if (folder != null) {
            for (FileItem file : folder.getFiles()) {
                if (file.getPath().equals(path)) {
                    return file;
                }
            }
        }
        return null;
    }

    FolderItem findFolder(String path) {
        FolderNode node = findNode(path);
        return node == null ? null : node.getItem();
    }
}
