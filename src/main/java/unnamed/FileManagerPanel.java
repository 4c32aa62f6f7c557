package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.RenderingHints;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Future;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import net.miginfocom.swing.MigLayout;
import org.m.Checker;

public class FileManagerPanel extends BasePanel implements SessionListener {
    private static final long serialVersionUID = 4296488730391443682L;
    Session fileSession;
    Session otherSession;
    JPanel mainPanel;
    ListPanel listPanel;
    FileTree tree;
    FileTable table;
    Selection selectedItem;
    ArrayList<String> history = new ArrayList<>();
    String currentPath;
    FileRoot root;
    EmptyPanel emptyPanel;
    String pendingPath = null;
    Toolbar toolbar;
    boolean autoRefresh = true;
    boolean closing = false;
    StatusMonitor statusMonitor;
    ContextMenu contextMenu;
    PathField pathField;
    SearchField searchField;
    static SimpleDateFormat dateFormat;
    NavButton navButton;
    public boolean busy = false;
    private static String[] strings;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    public FileManagerPanel() {
        this.initLayout();
    }

    void initLayout() {
        this.setLayout(new MigLayout(decodeString(29039, 27717), decodeString(29001, -7116), decodeString(29003, 20907)));
        this.setOpaque(false);
        this.setBackground(Color.yellow);
        this.buildUi();
    }

    public void refresh() {
        try {
            if (this.fileSession != null) {
                this.fileSession.reload();
            }
            if (this.otherSession != null) {
                this.otherSession.reload();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public void close() {
        this.closing = true;
        this.refresh();
        this.statusMonitor.stop();
        Log.info(decodeString(29006, -26651));
    }

    public void open(ConnectionInfo remote, FileRoot root) {
        try {
            if (this.closing) {
                return;
            }
            this.root = root;
            this.fileSession = new Session(root, null, Session.DEFAULT_FLAGS);
            this.fileSession.setListener(this);
            AppState.dispatcher.submit(new StartupTask(this));
            AppState.dispatcher.submit(new LoadTask(this));
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private void startSecondSession() throws Exception {
        this.otherSession = new Session(this.root, null, Session.DEFAULT_FLAGS);
        this.otherSession.setListener(this);
    }

    public void navigateTo(String target) {
        try {
            this.currentPath = target;
            this.pathField.setText(target);
            this.pathField.setCaretPosition(this.pathField.getDocument().getLength());
            String entryPath = null;
            if (this.history.size() > 0) {
                entryPath = this.history.get(this.history.size() - 1);
            }
            if (!target.equals(entryPath)) {
                this.history.add(target);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public void updateBorder() {
        ColorScheme colors = AppState.get().getTheme().getColors();
        Color accent = colors.accent();
        colors.apply();
        TextUtils.tint(accent);
        this.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, colors.accent()));
    }

    void buildUi() {
        try {
            this.mainPanel = new JPanel();
            this.add(this.mainPanel, decodeString(28997, -26134));
            this.mainPanel.setOpaque(false);
            this.mainPanel.setLayout(new MigLayout(decodeString(28999, -773), decodeString(28998, 8439), decodeString(29001, -7116)));
            this.listPanel = new ListPanel();
            this.listPanel.setLayout(new MigLayout(decodeString(29029, -23437), decodeString(28993, 13052), ""));
            this.listPanel.setOpaque(false);
            this.mainPanel.add(this.listPanel, decodeString(29017, 999));
            JPanel pathPanel = new JPanel();
            pathPanel.setOpaque(false);
            pathPanel.setLayout(new MigLayout(decodeString(29048, 21851), "", decodeString(29025, 16497)));
            this.pathField = TextUtils.field(decodeString(29049, -18024));
            this.searchField = TextUtils.searchField("");
            this.searchField.setOpaque(false);
            this.searchField.setForeground(IconResources.hintColor);
            this.searchField.setFont(Settings.hintFont);
            this.searchField.setMargin(0, 0, 0, 3);
            pathPanel.add(this.pathField, decodeString(29009, 32606));
            UiHelper.styleField(this.pathField);
            this.statusMonitor = new StatusMonitor(this, this.pathField);
            this.listPanel.add(pathPanel, "");
            this.pathField.addKeyListener(new KeyHandler(this));
            Toolbar.createButton("").addActionListener(new BackAction(this));
            Toolbar.createButton("");
            RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            this.navButton = Toolbar.createButton("Up");
            this.navButton.setHints(hints);
            this.navButton.setToolTip(TextUtils.text(decodeString(29000, 18110)));
            this.listPanel.add(this.navButton);
            this.navButton.addActionListener(new UpAction(this));
            ToolButton reloadButton = Toolbar.createButton("Reload");
            reloadButton.setToolTip(TextUtils.text(decodeString(29051, 25184)));
            this.listPanel.add(reloadButton);
            reloadButton.addActionListener(new ReloadAction(this));
            JPanel centerPanel = new JPanel();
            centerPanel.setLayout(new MigLayout(decodeString(29039, 27717), decodeString(29050, -17408), decodeString(29016, -18028)));
            StyledCheckBox statusCheck = new StyledCheckBox("");
            statusCheck.setSelected(this.autoRefresh);
            statusCheck.setFont(Settings.labelFont);
            statusCheck.setForeground(new Color(120, 120, 120));
            statusCheck.setSelectedForeground(new Color(90, 90, 90));
            centerPanel.add(statusCheck);
            new ToolButton(decodeString(29012, -19848)).setUndecorated(true);
            ToolButton autoRefreshButton = Toolbar.createButton("Auto refresh");
            autoRefreshButton.setToolTip(TextUtils.text(decodeString(29015, -18307)));
            autoRefreshButton.setFocusable(false);
            autoRefreshButton.addActionListener(new ToggleAction(this));
            this.listPanel.add(autoRefreshButton);
            ToolButton closeButton = Toolbar.createButton("Close");
            closeButton.setToolTip(TextUtils.text(decodeString(29007, 2106)));
            closeButton.setFocusable(false);
            closeButton.addActionListener(new CloseAction(this, closeButton));
            this.listPanel.add(closeButton);
            JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
            splitPane.setOpaque(false);
            this.mainPanel.add(splitPane, decodeString(29008, -16225));
            this.selectedItem = new Selection(false);
            this.tree = new FileTree(false, this.selectedItem);
            this.tree.setOpaque(false);
            this.tree.setLoaded(false);
            this.table = new FileTable(this, this.tree, false);
            this.table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.table.setSelection(this.selectedItem);
            this.table.setOpaque(false);
            this.tree.setPanel(this);
            this.tree.setListener(this);
            ShadedScrollPane treeScroll = new ShadedScrollPane(this.tree);
            treeScroll.setOpaque(false);
            treeScroll.getViewport().setOpaque(false);
            treeScroll.getVerticalScrollBar().setOpaque(false);
            treeScroll.getHorizontalScrollBar().setOpaque(false);
            treeScroll.setShadeWidth(0);
            treeScroll.setBorder(null);
            splitPane.setLeftComponent(treeScroll);
            this.tree.setTable(this.table);
            ShadedScrollPane tableScroll = new FileScrollPane(this, this.table);
            tableScroll.setOpaque(false);
            tableScroll.setShadeWidth(0);
            tableScroll.getViewport().setOpaque(false);
            tableScroll.setViewportView(this.table);
            tableScroll.setTransferHandler(this.table.createTransferHandler());
            tableScroll.addMouseListener(new TableMouseAdapter(this));
            this.table.addMouseListener(new ListMouseAdapter(this));
            JPanel rightPanel = new JPanel();
            rightPanel.setOpaque(false);
            rightPanel.setLayout(new ColumnLayout());
            this.emptyPanel = new EmptyPanel();
            rightPanel.add(this.emptyPanel);
            rightPanel.add(tableScroll);
            splitPane.setRightComponent(rightPanel);
            splitPane.setDividerLocation(180);
            splitPane.setResizeWeight(0.1f);
            this.setEmptyVisible(false);
            this.updateBorder();
            this.tree.setRootVisible(false);
            if (Checker.isEnabled()) {
                setStrings(new String[4]);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public void refreshAll() {
        AppState.dispatcher.submit(new RefreshAllTask(this));
    }

    public void copyItem(FolderItem item) {
        ArrayList<Object> target = new ArrayList<>();
        target.add(item);
        this.copyItems(target);
    }

    public void copyItems(ArrayList<Object> items) {
        try {
            String[] strings = getStrings();
            if (AppState.get().getProfile().isConnected() && AppState.get().getLicense().isValid()) {
                String source = null;
                String itemNames = "";
                for (Object obj : items) {
                    if (obj.getClass().equals(FolderItem.class)) {
                        FolderItem folder = (FolderItem) obj;
                        String name = folder.getName();
                        if (source == null) {
                            source = TextUtils.parentPath(folder.getPath());
                        }
                        itemNames = itemNames + decodeString(29036, -22538) + name + "";
                    }
                    if (obj.getClass().equals(FileItem.class)) {
                        FileItem file = (FileItem) obj;
                        String name = file.getName();
                        if (source == null) {
                            source = TextUtils.parentPath(file.getPath());
                        }
                        itemNames = itemNames + decodeString(29036, -22538) + name + "";
                    }
                    if (strings != null) {
                        break;
                    }
                }
                if (itemNames.endsWith("")) {
                    itemNames = itemNames.substring(0, itemNames.length() - 1);
                }
                String timestamp = this.describeLocation() + decodeString(29024, 18320) + dateFormat.format(new Date()) + decodeString(29027, -18407);
                this.showInfoDialog(decodeString(29018, -13312) + source + "" + decodeString(29028, -26352) + this.describeLocation() + "" + decodeString(29005, 18753) + timestamp + "" + itemNames, timestamp);
                if (strings == null) {
                    return;
                }
            }
            ArrayList<CopyEntry> allItems = new ArrayList<>();
            String source = null;
            for (Object obj : items) {
                if (obj.getClass().equals(FolderItem.class)) {
                    FolderItem folder = (FolderItem) obj;
                    Session session = this.tree.getSession();
                    String path = folder.getPath();
                    ArrayList<CopyEntry> children = new ArrayList<>();
                    WaitDialog wait = new WaitDialog(SwingUtilities.getWindowAncestor(this));
                    String error = null;
                    try {
                        session.loadChildren(path, children, wait, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        error = decodeString(28994, -5795) + e;
                    }
                    if (error != null) {
                        JOptionPane.showMessageDialog(this, error);
                        wait.setVisible(false);
                    } else {
                        wait.setVisible(false);
                    }
                    allItems.addAll(children);
                    if (source == null) {
                        source = TextUtils.parentPath(folder.getPath());
                    }
                }
                if (obj.getClass().equals(FileItem.class)) {
                    FileItem file = (FileItem) obj;
                    String path = file.getPath();
                    allItems.add(new CopyEntry(path, file.getSize(), file.getModified(), false));
                    if (source == null) {
                        source = TextUtils.parentPath(file.getPath());
                    }
                }
                if (strings != null) {
                    break;
                }
            }
            for (CopyEntry entry : allItems) {
                String dest = AppState.get().getProfile().getTarget();
                String srcPath = entry.getPath();
                String relPath = srcPath.substring(source.length());
                if (File.separator.equals("")) {
                    relPath = relPath.replaceAll("", decodeString(29014, 16804));
                }
                String destPath = dest + File.separator + relPath;
                if (!entry.isFolder()) {
                    Transfer transfer = new Transfer(this.otherSession, this.getRoot(), source, dest, srcPath, destPath, true);
                    transfer.setSize(entry.getSize());
                    AppState.get().getCache().add(transfer);
                    if (strings == null) {
                        continue;
                    }
                }
                new File(destPath).mkdirs();
                if (strings != null) {
                    break;
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    String describeLocation() {
        String currentDir = this.getSession().getCurrentDir();
        return currentDir + "" + decodeString(29026, 1964);
    }

    public void copySelected() {
        int[] selectedRows = this.table.getSelectedRows();
        String[] strings = getStrings();
        ArrayList<Object> files = new ArrayList<>();
        int n = 0;
        while (n < selectedRows.length) {
            files.add(this.table.getItem(selectedRows[n]));
            n++;
            if (strings != null) {
                break;
            }
        }
        this.copyItems(files);
    }

    void showInfoDialog(String text, String label) {
        new InfoDialog(SwingUtilities.getWindowAncestor(this), this, text, label);
    }

    public void uploadIntoSelected(Component parent) {
        try {
            JFrame parentFrame = (JFrame) SwingUtilities.getWindowAncestor(this);
            String[] strings = getStrings();
            FolderItem selected = this.selectedItem.getSelected();
            if (selected == null) {
                return;
            }
            SelectDialog dialog = new SelectDialog(parentFrame, decodeString(29035, -17891));
            dialog.setLocationRelativeTo(parentFrame);
            dialog.setVisible(true);
            if (dialog.getOption() == DialogOption.OK) {
                String target = dialog.getPath();
                String displayPath = this.tree.getSelected().getPath();
                ArrayList<?> selectedObjects = dialog.getSelectedItems();
                if (AppState.get().getProfile().isConnected() && AppState.get().getLicense().isValid()) {
                    if (selectedObjects.size() <= 0) {
                        return;
                    }
                    ArrayList<File> destinations = new ArrayList<>();
                    for (Object obj : selectedObjects) {
                        if (obj.getClass().equals(FolderItem.class)) {
                            FolderItem folder = (FolderItem) obj;
                            destinations.add(new File(folder.getPath()));
                        }
                        if (obj.getClass().equals(FileItem.class)) {
                            FileItem fileItem = (FileItem) obj;
                            destinations.add(new File(fileItem.getPath()));
                        }
                        if (strings != null) {
                            break;
                        }
                    }
                    String logPath = FileManagerPanel.buildLogPath(target);
                    try {
                        ProgressDialog progress = new ProgressDialog(SwingUtilities.getWindowAncestor(this), this);
                        AppState.dispatcher.submit(new BatchQueueTask(this, progress, destinations, target, displayPath, logPath));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (strings == null) {
                        return;
                    }
                }
                if (selectedObjects.size() <= 0) {
                    return;
                }
                for (Object obj : selectedObjects) {
                    String folderPath = target;
                    File file = TextUtils.toFile(obj);
                    if (!file.getAbsolutePath().startsWith(target)) {
                        folderPath = file.getParent();
                    }
                    this.collectFiles(folderPath, displayPath, obj);
                    if (strings != null) {
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static String buildLogPath(String target) {
        String userHome = System.getProperty(decodeString(29020, 10711));
        return new File(userHome) + File.separator + decodeString(29011, 12726) + dateFormat.format(new Date()) + decodeString(28995, -32726);
    }

    void collectFiles(String target, String displayPath, Object selection) {
        try {
            String[] strings = getStrings();
            ArrayList<File> folders = new ArrayList<>();
            ArrayList<File> files = new ArrayList<>();
            if (selection.getClass().equals(FolderItem.class)) {
                FolderItem folder = (FolderItem) selection;
                folders.add(new File(folder.getPath()));
                for (File file : TextUtils.listFiles(folder.getPath())) {
                    if (file.isDirectory()) {
                        folders.add(file);
                        if (strings != null) {
                            files.add(file);
                        }
                    } else {
                        files.add(file);
                    }
                    if (strings != null) {
                        break;
                    }
                }
            }
            if (selection.getClass().equals(FileItem.class)) {
                FileItem fileItem = (FileItem) selection;
                files.add(new File(fileItem.getPath()));
            }
            AppState.dispatcher.submit(new QueueTask(this, folders, target, displayPath, files));
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public Transfer queueFile(File source, String sourcePath, String destPath, boolean trackDone) {
        try {
            File srcFile = new File(source.getPath());
            String path = source.getPath();
            String relPath = path.substring(sourcePath.length());
            if (relPath.contains("")) {
                relPath = relPath.replaceAll(decodeString(29014, 16804), "");
            }
            String siteRelative = destPath + "" + relPath;
            String safeRelative = TextUtils.safeName(siteRelative);
            Transfer transfer = new Transfer(this.getOtherSession(), this.getRoot(), sourcePath, destPath, path, safeRelative, false);
            transfer.setSize(srcFile.length());
            AppState.get().getCache().add(transfer);
            if (trackDone) {
                transfer.setListener(new TransferDoneListener(this, transfer, safeRelative));
            }
            return transfer;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public Transfer queueFile(File source, String sourcePath, String destPath) {
        return this.queueFile(source, sourcePath, destPath, true);
    }

    public void setTransferStatus(Transfer transfer, String status) {
        this.tree.setStatus(transfer, status);
    }

    public void createFile(String path, String name) throws Exception {
        Log.info(decodeString(29031, 11151) + path + "/" + name);
        String fullPath = path + "/" + name;
        FolderItem folder = (FolderItem) this.tree.findNode(path).getUserObject();
        boolean exists = false;
        String[] strings = getStrings();
        Iterator<?> iterator = folder.getFiles().iterator();
        while (iterator.hasNext()) {
            if (name.equals(((FileItem) iterator.next()).getName())) {
                exists = true;
                break;
            }
            if (strings != null) {
                break;
            }
        }
        for (FolderItem subFolder : folder.getFolders()) {
            if (name.equals(subFolder.getName())) {
                exists = true;
                break;
            }
            if (strings != null) {
                break;
            }
        }
        JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(this);
        if (exists) {
            JOptionPane.showMessageDialog(frame, decodeString(29010, -6179));
            return;
        }
        File temp = File.createTempFile("new", null);
        if (temp.exists()) {
            temp.delete();
        }
        try {
            temp.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String sanitized = TextUtils.safeName(fullPath);
        FileItem info = this.getSession().createEntry(sanitized);
        temp.delete();
        folder.getFiles().add(info);
        folder.refresh();
        if (folder.getPath().equals(this.table.getSelectedNode().getItem().getPath())) {
            SwingUtilities.invokeLater(new UpdateTreeTask(this, folder, sanitized));
        }
    }

    public void noOp() {
    }

    public void revealPath(Component parent, String path, String name, boolean recursive, boolean selectRow) throws Exception {
        String[] strings = getStrings();
        Session session = this.tree.getSession();
        Object message = null;
        String lookupPath = path + TextUtils.baseName(path) + name;
        if (lookupPath.startsWith(decodeString(29022, 14463))) {
            lookupPath = lookupPath.substring(1);
        }
        FolderItem target = session.findNode(lookupPath);
        if (target != null) {
            DefaultMutableTreeNode node = this.tree.findNode(path);
            if (node != null) {
                Object userObject = node.getUserObject();
                if (userObject != null) {
                    FolderItem parentItem = (FolderItem) userObject;
                    this.tree.refreshNode(target, parentItem.getPath(), name, recursive);
                }
            }
        }
        if (target == null || strings != null) {
            this.table.selectPath(lookupPath);
            int rowIndex = this.table.getSelectedRow();
            if (rowIndex > -1) {
                this.table.scrollToRow(rowIndex);
            }
        }
        if (!selectRow || message == null) {
            return;
        }
        JOptionPane.showMessageDialog(parent, message);
    }

    public void confirmEditSelected(Component parent) {
        try {
            String[] strings = getStrings();
            int[] selected = this.table.getSelectedRows();
            int confirm = JOptionPane.showConfirmDialog(parent, decodeString(29033, -18906), decodeString(29038, 32369), JOptionPane.YES_NO_OPTION);
            if (confirm != JOptionPane.YES_OPTION) {
                return;
            }
            ArrayList<Object> items = new ArrayList<>();
            int n = 0;
            while (n < selected.length) {
                items.add(this.table.getItem(selected[n]));
                n++;
                if (strings != null) {
                    break;
                }
            }
            this.editItems(items, parent, false);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public void showProperties(FolderItem item) {
        ArrayList<FolderItem> selected = new ArrayList<FolderItem>();
        selected.add(item);
        new PropertiesDialog(this, selected, SwingUtilities.getWindowAncestor(this));
    }

    public void showPropertiesSelected() {
        String[] strings = getStrings();
        int[] selected = this.table.getSelectedRows();
        ArrayList<Object> items = new ArrayList<>();
        int n = 0;
        while (n < selected.length) {
            items.add(this.table.getItem(selected[n]));
            n++;
            if (strings != null) {
                break;
            }
        }
        new PropertiesDialog(this, items, SwingUtilities.getWindowAncestor(this));
    }

    public void confirmDeleteSelected(Component parent, boolean updateLocally) {
        try {
            String[] strings = getStrings();
            int[] selected = this.table.getSelectedRows();
            int confirm = JOptionPane.showConfirmDialog(parent, decodeString(29004, -13122), decodeString(28992, 428), JOptionPane.YES_NO_OPTION);
            if (confirm != JOptionPane.YES_OPTION) {
                return;
            }
            ArrayList<Object> items = new ArrayList<>();
            int n = 0;
            while (n < selected.length) {
                items.add(this.table.getItem(selected[n]));
                n++;
                if (strings != null) {
                    break;
                }
            }
            this.deleteItems(items, parent, updateLocally);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public void editItem(Object item, Component parent, boolean force) {
        ArrayList<Object> files = new ArrayList<Object>();
        files.add(item);
        this.editItems(files, parent, force);
    }

    public void deleteItem(FolderItem item, Component parent, boolean updateLocally) {
        ArrayList<Object> files = new ArrayList<Object>();
        files.add(item);
        this.deleteItems(files, parent, updateLocally);
    }

    public void deleteItems(ArrayList<Object> items, Component parent, boolean updateLocally) {
        try {
            String parentDir = null;
            String itemNames = "";
            String[] strings = getStrings();
            for (Object obj : items) {
                if (obj.getClass().equals(FolderItem.class)) {
                    FolderItem folder = (FolderItem) obj;
                    String name = folder.getName();
                    if (parentDir == null) {
                        parentDir = TextUtils.parentPath(folder.getPath());
                    }
                    itemNames = itemNames + decodeString(29002, 7424) + name.replace("'", "'\\''") + "' ";
                }
                if (obj.getClass().equals(FileItem.class)) {
                    FileItem file = (FileItem) obj;
                    String name = file.getName();
                    if (parentDir == null) {
                        parentDir = TextUtils.parentPath(file.getPath());
                    }
                    itemNames = itemNames + decodeString(29036, -22538) + name.replace("'", "'\\''") + "' ";
                }
                if (strings != null) {
                    break;
                }
            }
            if (itemNames.endsWith(" ")) {
                itemNames = itemNames.substring(0, itemNames.length() - 1);
            }
            String command = decodeString(29013, 3665) + parentDir.replace("'", "'\\''") + decodeString(29037, 21102) + itemNames;
            Session session = this.getSession();
            CommandResult result = null;
            try {
                session.beginBatch();
                result = session.execute(command);
                BufferedReader reader = new BufferedReader(new InputStreamReader(result.getInput(), decodeString(29019, 25223)));
                result.flush();
                Future<?> errors = AppState.dispatcher.submit(new ReaderTask(this, result));
                int lines = 0;
                String line;
                while ((line = reader.readLine()) != null) {
                    Log.info(decodeString(29023, -4337) + line);
                    lines++;
                    if (strings != null) {
                        break;
                    }
                }
                reader.close();
                result.finish();
                // the error lines are read before the command is released
                errors.get();
                if (!updateLocally) {
                    this.refreshAll();
                    if (strings == null) {
                        return;
                    }
                }
                String lastFolder = null;
                for (Object obj : items) {
                    if (obj.getClass().equals(FolderItem.class)) {
                        FolderItem folder = (FolderItem) obj;
                        ArrayList<CopyEntry> entries = new ArrayList<CopyEntry>();
                        String folderPath = folder.getPath();
                        entries.add(new CopyEntry(folderPath, 0L, folder.getModified(), true));
                        for (CopyEntry entry : entries) {
                            this.tree.removeNode(entry.getPath());
                            if (strings != null) {
                                break;
                            }
                        }
                        lastFolder = folder.getPath();
                    }
                    if (obj.getClass().equals(FileItem.class)) {
                        FileItem file = (FileItem) obj;
                        this.tree.removeFile(file.getPath());
                    }
                    if (strings != null) {
                        break;
                    }
                }
                this.runAsync(TextUtils.parentPath(lastFolder), false, false);
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(parent, e.toString());
                this.refreshAll();
            } finally {
                if (result != null) {
                    result.release();
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public void openItems(ArrayList<Object> items, Component parent, boolean force) {
        try {
            String[] strings = getStrings();
            for (Object obj : items) {
                if (obj.getClass().equals(FolderItem.class)) {
                    FolderItem folder = (FolderItem) obj;
                    Session session = this.tree.getSession();
                    String path = folder.getPath();
                    ArrayList<CopyEntry> children = new ArrayList<CopyEntry>();
                    WaitDialog wait = new WaitDialog(SwingUtilities.getWindowAncestor(this));
                    AppState.dispatcher.submit(new OpenItemsTask(this, session, path, children, wait, folder, force, parent));
                }
                if (obj.getClass().equals(FileItem.class)) {
                    FileItem file = (FileItem) obj;
                    AppState.dispatcher.submit(new OpenEntryTask(this, file));
                }
                if (strings != null) {
                    break;
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public void editItems(ArrayList<Object> items, Component parent, boolean force) {
        try {
            String[] strings = getStrings();
            for (Object obj : items) {
                if (obj.getClass().equals(FolderItem.class)) {
                    FolderItem folder = (FolderItem) obj;
                    Session session = this.tree.getSession();
                    String path = folder.getPath();
                    ArrayList<CopyEntry> children = new ArrayList<CopyEntry>();
                    WaitDialog wait = new WaitDialog(SwingUtilities.getWindowAncestor(this));
                    AppState.dispatcher.submit(new EditItemsTask(this, session, path, children, wait, folder, force, parent));
                }
                if (obj.getClass().equals(FileItem.class)) {
                    FileItem file = (FileItem) obj;
                    AppState.dispatcher.submit(new EditEntryTask(this, file));
                }
                if (strings != null) {
                    break;
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public void noOpItems(ArrayList<Object> items, Component parent) {
    }

    public void openSelectedRow(boolean openExternal) {
        try {
            int row = this.table.getSelectedRow();
            if (row < 0) {
                return;
            }
            Object obj = this.table.getItem(row);
            if (obj == null) {
                return;
            }
            if (!obj.getClass().equals(FileItem.class)) {
                return;
            }
            this.openFile(((FileItem) obj).getPath(), openExternal);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public void openFile(String target, boolean external) {
        try {
            this.addRecentPath(target, false);
            Profile profile = AppState.get().getProfile();
            String extension = TextUtils.suffix(target);
            if (profile.getExcluded().contains(extension)) {
                external = false;
            }
            if (external) {
                String basePath = profile.getBasePath();
                boolean found = false;
                if (basePath != null && new File(basePath).exists()) {
                    found = true;
                }
                if (profile.getMode() == 1 && !found) {
                    TextUtils.askForPath(this);
                }
                String checkedPath = profile.getBasePath();
                if (checkedPath != null && new File(checkedPath).exists()) {
                    found = true;
                }
            }
            Log.info(decodeString(28996, -13988) + target);
            String rootDir = TextUtils.parentPath(target);
            String localDir = AppPaths.tempDir;
            String remotePath = target;
            String relPath = remotePath.substring(rootDir.length());
            if (File.separator.equals("")) {
                relPath = relPath.replaceAll("", decodeString(29030, -13975));
            }
            String localPath = localDir + File.separator + relPath;
            String normalized = TextUtils.normalize(localPath);
            int copies = AppState.get().getCache().count(normalized, remotePath, this.getRoot());
            AppState.get().getCache().setCount(normalized, remotePath, this.getRoot(), copies);
            String copySuffix = "";
            if (copies > 0) {
                copySuffix = "" + copies + "";
            }
            String fileName = TextUtils.normalize(localPath);
            String stem = TextUtils.stem(fileName);
            String fileExtension = TextUtils.suffix(fileName);
            String localFile = TextUtils.parentPath(localPath) + File.separator + this.getRoot().getLabel() + "" + stem + copySuffix + "" + fileExtension;
            Transfer download = new Transfer(this.getOtherSession(), this.getRoot(), rootDir, localDir, remotePath, localFile, true);
            download.setRecursive(true);
            AppState.get().getCache().add(download);
            Transfer upload = new Transfer(this.getOtherSession(), this.getRoot(), localDir, rootDir, localFile, remotePath, false);
            upload.setListener(this);
            AppState.get().getPending().put(localFile, upload);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public boolean isBusy() {
        return this.busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public synchronized void runAsync(String path, boolean selectRoot, boolean recursive) {
        AppState.dispatcher.submit(new RunAsyncTask(this, path, selectRoot, recursive));
    }

    public synchronized void addRecentPath(String path, boolean directory) {
        try {
            CompletionItem item = new CompletionItem("", path);
            String kind = decodeString(29021, 14090);
            if (directory) {
                kind = decodeString(29032, 1880);
            }
            item.setType(kind);
            item.setPriority(0);
            AppState.get().getProfile().getCompletions().add(item);
            AppState.get().save();
            if (this.statusMonitor != null) {
                this.statusMonitor.update();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public FileItem findItem(String path) {
        return this.tree.findItem(path);
    }

    public FolderItem findFolder(String path) {
        return this.tree.findFolder(path);
    }

    void checkPath(String target) {
        String prefix = "";
        if (!target.startsWith("")) {
        }
    }

    void setSelection(String path, boolean refresh, boolean root) {
        this.tree.select(path, refresh, root);
    }

    public FileTree getTree() {
        return this.tree;
    }

    public void setTree(FileTree tree) {
        this.tree = tree;
    }

    @Override
    public synchronized void onEvent(SessionEvent event) {
        try {
            String[] strings = getStrings();
            int kind = event.getKind();
            if (kind == SessionEvent.KIND_UPDATED) {
                FolderItem item = event.getItem();
                if (this.selectedItem.getSelected() != null && item.getPath().equals(this.selectedItem.getSelected().getPath())) {
                    this.selectedItem.select(item);
                    this.setEmptyVisible(false);
                }
                if (strings == null) {
                    return;
                }
            }
            if (kind != SessionEvent.KIND_REMOVED) {
                return;
            }
            event.consume();
            FolderItem item = event.getItem();
            if (this.selectedItem.getSelected() == null) {
                return;
            }
            if (!item.getPath().equals(this.selectedItem.getSelected().getPath())) {
                return;
            }
            this.selectedItem.select(item);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public ContextMenu getContextMenu() {
        return this.contextMenu;
    }

    public void setContextMenu(ContextMenu contextMenu) {
        this.contextMenu = contextMenu;
    }

    public void setEmptyVisible(boolean visible) {
        this.emptyPanel.setVisible(visible);
        this.repaint();
    }

    public Session getSession() {
        return this.fileSession;
    }

    public Session getOtherSession() {
        return this.otherSession;
    }

    public void setOtherSession(Session otherSession) {
        this.otherSession = otherSession;
    }

    public FileRoot getRoot() {
        return this.root;
    }

    public void setRoot(FileRoot root) {
        this.root = root;
    }

    @Override
    public Toolbar getToolbar() {
        return this.toolbar;
    }

    @Override
    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isAutoRefresh() {
        return this.autoRefresh;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public ListPanel getListPanel() {
        return this.listPanel;
    }

    public void setListPanel(ListPanel listPanel) {
        this.listPanel = listPanel;
    }

    static void initSecondSession(FileManagerPanel panel) throws Exception {
        panel.startSecondSession();
    }

    public static void setStrings(String[] stringsArray) {
        strings = stringsArray;
    }

    public static String[] getStrings() {
        return strings;
    }

    // Decodes an entry of the string table on first use and caches it.
    private static String decodeString(int index, int seed) {
        int slot = (index ^ 0x714b) & 0xffff;
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            int key;
            switch (chars[0] & 0xff) {
                case 0: key = 81; break;
                case 1: key = 158; break;
                case 2: key = 46; break;
                case 3: key = 102; break;
                case 4: key = 235; break;
                case 5: key = 58; break;
                case 6: key = 75; break;
                case 7: key = 237; break;
                case 8: key = 38; break;
                case 9: key = 115; break;
                case 10: key = 150; break;
                case 11: key = 117; break;
                case 12: key = 40; break;
                case 13: key = 91; break;
                case 14: key = 230; break;
                case 15: key = 28; break;
                case 16: key = 239; break;
                case 17: key = 114; break;
                case 18: key = 78; break;
                case 19: key = 27; break;
                case 20: key = 15; break;
                case 21: key = 85; break;
                case 22: key = 45; break;
                case 23: key = 179; break;
                case 24: key = 121; break;
                case 25: key = 132; break;
                case 26: key = 253; break;
                case 27: key = 109; break;
                case 28: key = 141; break;
                case 29: key = 216; break;
                case 30: key = 47; break;
                case 31: key = 26; break;
                case 32: key = 57; break;
                case 33: key = 71; break;
                case 34: key = 124; break;
                case 35: key = 17; break;
                case 36: key = 24; break;
                case 37: key = 241; break;
                case 38: key = 208; break;
                case 39: key = 251; break;
                case 40: key = 218; break;
                case 41: key = 210; break;
                case 42: key = 145; break;
                case 43: key = 155; break;
                case 44: key = 0; break;
                case 45: key = 170; break;
                case 46: key = 147; break;
                case 47: key = 131; break;
                case 48: key = 142; break;
                case 49: key = 148; break;
                case 50: key = 110; break;
                case 51: key = 157; break;
                case 52: key = 247; break;
                case 53: key = 125; break;
                case 54: key = 30; break;
                case 55: key = 128; break;
                case 56: key = 23; break;
                case 57: key = 53; break;
                case 58: key = 222; break;
                case 59: key = 224; break;
                case 60: key = 190; break;
                case 61: key = 153; break;
                case 62: key = 205; break;
                case 63: key = 245; break;
                case 64: key = 54; break;
                case 65: key = 8; break;
                case 66: key = 60; break;
                case 67: key = 76; break;
                case 68: key = 129; break;
                case 69: key = 137; break;
                case 70: key = 52; break;
                case 71: key = 223; break;
                case 72: key = 196; break;
                case 73: key = 29; break;
                case 74: key = 4; break;
                case 75: key = 21; break;
                case 76: key = 103; break;
                case 77: key = 211; break;
                case 78: key = 99; break;
                case 79: key = 105; break;
                case 80: key = 55; break;
                case 81: key = 133; break;
                case 82: key = 50; break;
                case 83: key = 212; break;
                case 84: key = 39; break;
                case 85: key = 139; break;
                case 86: key = 200; break;
                case 87: key = 232; break;
                case 88: key = 193; break;
                case 89: key = 74; break;
                case 90: key = 146; break;
                case 91: key = 130; break;
                case 92: key = 143; break;
                case 93: key = 73; break;
                case 94: key = 104; break;
                case 95: key = 159; break;
                case 96: key = 254; break;
                case 97: key = 14; break;
                case 98: key = 36; break;
                case 99: key = 171; break;
                case 100: key = 134; break;
                case 101: key = 66; break;
                case 102: key = 238; break;
                case 103: key = 126; break;
                case 104: key = 44; break;
                case 105: key = 149; break;
                case 106: key = 163; break;
                case 107: key = 175; break;
                case 108: key = 185; break;
                case 109: key = 177; break;
                case 110: key = 244; break;
                case 111: key = 219; break;
                case 112: key = 80; break;
                case 113: key = 191; break;
                case 114: key = 192; break;
                case 115: key = 79; break;
                case 116: key = 123; break;
                case 117: key = 67; break;
                case 118: key = 9; break;
                case 119: key = 246; break;
                case 120: key = 248; break;
                case 121: key = 2; break;
                case 122: key = 33; break;
                case 123: key = 233; break;
                case 124: key = 162; break;
                case 125: key = 86; break;
                case 126: key = 68; break;
                case 127: key = 217; break;
                case 128: key = 231; break;
                case 129: key = 182; break;
                case 130: key = 7; break;
                case 131: key = 229; break;
                case 132: key = 167; break;
                case 133: key = 59; break;
                case 134: key = 176; break;
                case 135: key = 138; break;
                case 136: key = 203; break;
                case 137: key = 181; break;
                case 138: key = 227; break;
                case 139: key = 116; break;
                case 140: key = 32; break;
                case 141: key = 249; break;
                case 142: key = 220; break;
                case 143: key = 195; break;
                case 144: key = 214; break;
                case 145: key = 88; break;
                case 146: key = 49; break;
                case 147: key = 226; break;
                case 148: key = 92; break;
                case 149: key = 255; break;
                case 150: key = 69; break;
                case 151: key = 187; break;
                case 152: key = 65; break;
                case 153: key = 10; break;
                case 154: key = 242; break;
                case 155: key = 184; break;
                case 156: key = 64; break;
                case 157: key = 209; break;
                case 158: key = 140; break;
                case 159: key = 199; break;
                case 160: key = 225; break;
                case 161: key = 166; break;
                case 162: key = 202; break;
                case 163: key = 41; break;
                case 164: key = 243; break;
                case 165: key = 3; break;
                case 166: key = 122; break;
                case 167: key = 201; break;
                case 168: key = 113; break;
                case 169: key = 31; break;
                case 170: key = 12; break;
                case 171: key = 234; break;
                case 172: key = 61; break;
                case 173: key = 13; break;
                case 174: key = 119; break;
                case 175: key = 136; break;
                case 176: key = 186; break;
                case 177: key = 95; break;
                case 178: key = 183; break;
                case 179: key = 156; break;
                case 180: key = 188; break;
                case 181: key = 5; break;
                case 182: key = 11; break;
                case 183: key = 189; break;
                case 184: key = 108; break;
                case 185: key = 93; break;
                case 186: key = 87; break;
                case 187: key = 94; break;
                case 188: key = 63; break;
                case 189: key = 1; break;
                case 190: key = 42; break;
                case 191: key = 96; break;
                case 192: key = 197; break;
                case 193: key = 228; break;
                case 194: key = 90; break;
                case 195: key = 127; break;
                case 196: key = 51; break;
                case 197: key = 6; break;
                case 198: key = 77; break;
                case 199: key = 160; break;
                case 200: key = 97; break;
                case 201: key = 173; break;
                case 202: key = 154; break;
                case 203: key = 236; break;
                case 204: key = 20; break;
                case 205: key = 100; break;
                case 206: key = 207; break;
                case 207: key = 56; break;
                case 208: key = 112; break;
                case 209: key = 194; break;
                case 210: key = 250; break;
                case 211: key = 82; break;
                case 212: key = 118; break;
                case 213: key = 172; break;
                case 214: key = 180; break;
                case 215: key = 221; break;
                case 216: key = 19; break;
                case 217: key = 34; break;
                case 218: key = 18; break;
                case 219: key = 213; break;
                case 220: key = 89; break;
                case 221: key = 206; break;
                case 222: key = 72; break;
                case 223: key = 252; break;
                case 224: key = 37; break;
                case 225: key = 174; break;
                case 226: key = 22; break;
                case 227: key = 135; break;
                case 228: key = 178; break;
                case 229: key = 111; break;
                case 230: key = 165; break;
                case 231: key = 98; break;
                case 232: key = 106; break;
                case 233: key = 151; break;
                case 234: key = 16; break;
                case 235: key = 84; break;
                case 236: key = 70; break;
                case 237: key = 144; break;
                case 238: key = 169; break;
                case 239: key = 161; break;
                case 240: key = 168; break;
                case 241: key = 164; break;
                case 242: key = 215; break;
                case 243: key = 62; break;
                case 244: key = 120; break;
                case 245: key = 204; break;
                case 246: key = 152; break;
                case 247: key = 198; break;
                case 248: key = 48; break;
                case 249: key = 240; break;
                case 250: key = 43; break;
                case 251: key = 101; break;
                case 252: key = 35; break;
                case 253: key = 25; break;
                case 254: key = 83; break;
                default: key = 107; break;
            }
            int evenKey = (seed & 0xff) - key;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - key;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds the encoded string table from two packed blobs of length-prefixed chunks.
    static {
        String[] table = new String[52];
        int count = 0;
        String blob = "N\u0091G\u0007hVBp\u0089\u009c\u0080\u00dfQ\u00cb\u0001\u00fc\u0002\u00c8\u00f0\u0012\u00f7\u001e\u00e2\u00a4\u00d1\u00ba\u009eX\u00f5\u0086t7\u00efL8a\\\u00c1\u000eZE\u00c2U\u009eHx#\u00820o\u0002\u0082F\u0013e\u009a\u0091\u0005\u0097\u00f9V\u0092\u00e8IB\u00b4\\(\u00c0kU\u00fd\u00b7";
        int blobLength = blob.length();
        int chunkLength = '\u000e';
        setStrings(null);
        int position = -1;
        int key = 29;
        boolean secondBlob = false;
        while (true) {
            position++;
            char[] chars = blob.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0: mask = 121; break;
                    case 1: mask = 23; break;
                    case 2: mask = 78; break;
                    case 3: mask = 43; break;
                    case 4: mask = 19; break;
                    case 5: mask = 38; break;
                    default: mask = 61; break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            table[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < blobLength) {
                chunkLength = blob.charAt(position);
                continue;
            }
            if (secondBlob) {
                break;
            }
            blob = "\u0004w\u009d\u001a\u00c9\u0094\u00e9\u00e6c\"\u00f8U\u00f2E\u00c3\u00d9k\u0004m\u00a3`\u00c6Yc\u00e4\u0090\u001c\u00f5\u00e1\u008a\u0004k\u009d\u0099\u00ed\u001b\u0018%\u0094]x|\u00a8\u00bf\u00ff]\u00c9-\u00f9\u00db\u00aeT\u00e9\u00cd\u00b3Ds\u00e2)\u00a8g-\u00a2\u0010y\u00b6\u000eL\u00ee\u0090L|\u0083\u0094\u00032\u0099c4\u00cd\u0006\u0002\u0092\u0090&L:\u0010M+\u00ee{\u007f\u0087{q\u00c6H\u00de\u0094q\u0090\u00ef\u00fc\u000c\u000c\u00b7\u00b3\u00ca\u00f6\u00a5)\u00d7\u00c9L\u00c9\u00fe\u0004\u0012:\u00d6\u00d4\u0008,\u00906\u00da\u00ad\u00c4\u00d8\u00b7\u0005\u0000H\u00c9\"D\n\r\u001b\u008a@\u00c4j\u0080$\u00e0V\u0005\u0008W\u0095y\u0083\u0004q\u00915\u00ea\u0008\u00f3G\u00dc\u009b\u00df+T\u0013\u0002\u00e9\u00fc\u0004\u00af3C\u009f\u0009\u00ads{\u00d9C=\u00a2\u0003\u0012\u00096\u00e3-\u00f6PI<]\u00c2/N[\u00b6\u00fe\u00db\u00ac\u00f4\u009fi!\u00af\u00a4a<\u0004\u00bc\u0019\u0004\u00a5?\u00d6\u0091j\u000e\u0006\u001c\u00f6\u00be7\u00b8\u00be/\u00b4\u00ff\u00e7\u00d7\u0000'\u00ec\u00e7\u00fc\u00ee\u0093x2\u00b9Y\u0005\u00f6\u00ecJ\u000ex\u0014J\u0003Z\u001dA b\u00af\u00e5\u00b2\u00aa\u00cb\u00e3|~\u0097f{\n\u008e\u0013mwd\u00d3\u00a0\u00c6\u009b\u00dc\u0083\u00d2\u001cK!f\u00d2\u00d6\u00e5M\u00d6\u0002\u0097\u0094\u0004$\u0008\u00db\u0016\u0006,\u00af\u00ad\u00a3F\u00af\u000c\u00b7c\u0015\u00a5\u00e9\u0000\u001e\"/\u00f2\u001c\u0007\u000fL\u00df\u00d6\u000c\n\u00c8\u008f5\u0095v\u00aa)+\u00d8z\u0018\u008fP\u0005N\u000f\u0015\u00e3\u0091\u0098\u00f8\u008a\u00a5\u00afx\u00e4\u00c4r\u00a9\u00047\u00ef\u00dd\u00e64\u0009\u0000\u00d2\u00ea\u00a3\u00c9\u009b\u0017W\u00b8\u000e\u000fO\u00a6\u00f7v\u0016ZC\u00e2\u000eKG\u00fd\u008e\u0004/\u007f\u0011\u00ab\u000cb'\u00d9>2\u0005A\u0010d$\u00baS\u0001\u00b5\u0001\u00b7\u0008q\u00eb\u0016\u00ca\u00b6RR\u0006\u0002V\u00ed\u0001\u00a0\u0009f\u009d\u00f26(\u00b0\u00df\u0099\u00d9\u0002\u008dC\u0008\u00f5\u00d3\u00f9d\u009dd'\u000f\u0004R\u00e3q~\u0015\u000f@56\u0000\u0008\u00022\u00a4\u0099\u0007>T\r\u00bc\u00e9\u00ba\u00a6\u00b0d{\u0004R\u00ebQ\u00a5\u0001\u0014\u000e$K\u00c3w\u00da\u0006\u00cfAPN\u001dO7\u008f";
            blobLength = blob.length();
            chunkLength = '\u0003';
            position = -1;
            key = 90;
            secondBlob = true;
        }
        encodedStrings = table;
        decodedStrings = new String[52];
        dateFormat = new SimpleDateFormat(decodeString(29034, -14607));
    }
}
