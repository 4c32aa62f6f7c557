package unnamed;

import java.io.File;
import java.util.HashMap;

/** Queues transfers on the dispatcher and counts the local copies made of each file. */
class TransferQueue {
    private final HashMap<String, Integer> copies = new HashMap<String, Integer>();

    void add(Transfer transfer) {
        AppState.dispatcher.submit(transfer);
    }

    int count(String localPath, String remotePath, FileRoot root) {
        Integer count = this.copies.get(root.getFolder() + '\n' + remotePath + '\n' + localPath);
        if (count != null) {
            return count.intValue();
        }
        // a file not seen yet takes the next number of the copies with its local name: this path and label
        int used = 0;
        for (String key : this.copies.keySet()) {
            if (key.endsWith('\n' + localPath) && new File(key.substring(0, key.indexOf('\n'))).getName().equals(root.getLabel())) {
                used++;
            }
        }
        return used;
    }

    void setCount(String localPath, String remotePath, FileRoot root, int count) {
        this.copies.put(root.getFolder() + '\n' + remotePath + '\n' + localPath, Integer.valueOf(count));
    }
}
