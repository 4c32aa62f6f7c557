package unnamed;

import javax.swing.tree.DefaultMutableTreeNode;

/** A folder of the file tree; its user object is the FolderItem it shows. */
class FolderNode extends DefaultMutableTreeNode {
    boolean listed;

    FolderNode(FolderItem item) {
        super(item, true);
    }

    FolderItem getItem() {
        return (FolderItem) getUserObject();
    }

    /** Shows a fresh listing of the folder: its item, and a node for each of its folders. */
    void setListing(FolderItem item) {
        setUserObject(item);
        removeAllChildren();
        for (FolderItem folder : item.getFolders()) {
            add(new FolderNode(folder));
        }
        this.listed = true;
    }

    FolderNode child(String name) {
        for (int n = 0; n < getChildCount(); n++) {
            FolderNode child = (FolderNode) getChildAt(n);
            if (child.getItem().getName().equals(name)) {
                return child;
            }
        }
        return null;
    }
}
