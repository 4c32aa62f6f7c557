package unnamed;

import java.util.HashMap;

/** Queues transfers on the dispatcher and counts the local copies made of each file. */
class TransferQueue {
    private final HashMap<String, Integer> copies = new HashMap<String, Integer>();

    void add(Transfer transfer) {
        AppState.dispatcher.submit(transfer);
    }

    int count(String localPath, String remotePath, FileRoot root) {
        Integer count = this.copies.get(root.getFolder() + '\n' + remotePath + '\n' + localPath);
        return count == null ? 0 : count.intValue();
    }

    void setCount(String localPath, String remotePath, FileRoot root, int count) {
        this.copies.put(root.getFolder() + '\n' + remotePath + '\n' + localPath, Integer.valueOf(count));
    }
}
