/*
 * Drives the file manager that ParentWindow opens on a fresh temporary folder holding a.txt,
 * sub/c.txt, sub/inner and an empty folder. Actions go through the panel's buttons, its context
 * menu, and mouse and key events on the event thread. Background work runs on AppState.dispatcher,
 * so settle() alternates between waiting on an empty dispatcher task and an empty event-thread
 * task before any check reads the disk, the table rows or the tree. Modal questions are opened
 * with invokeLater and answered from the test thread by finding the showing JDialog and setting
 * its JOptionPane's value. user.home and AppPaths.tempDir point into one temporary home for the
 * whole class.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Uses the file manager as ParentWindow opens it, on a folder made for each test. */
public class FileManagerTest {
    static File home;
    File folder;
    ParentWindow window;
    FileManagerPanel panel;

    @BeforeClass
    public static void useTemporaryHome() throws Exception {
        // Set once, before any window opens, so whatever the program keeps under user.home,
        // including the settings file read later, lands in this temporary directory.
        home = Files.createTempDirectory("home").toFile();
        System.setProperty("user.home", home.getPath());
        // Opened files are copied into home/open; the opening and editing tests look for their
        // copies there.
        AppPaths.tempDir = new File(home, "open").getPath();
    }

    @Before
    public void openWindow() throws Exception {
        folder = Files.createTempDirectory("files").toFile();
        new File(folder, "sub/inner").mkdirs();
        new File(folder, "empty").mkdirs();
        write(new File(folder, "a.txt"), "hello");
        write(new File(folder, "sub/c.txt"), "c");
        // ParentWindow is a Runnable; invokeAndWait runs it on the event thread to show the
        // window, and settle then lets the first listing finish.
        window = new ParentWindow(folder.getPath());
        panel = window.panel;
        EventQueue.invokeAndWait(window);
        settle();
    }

    @After
    public void closeWindows() throws Exception {
        // Disposes every window, including dialogs a failed test left open, so the next test's
        // Window.getWindows() search finds only its own.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                for (Window open : Window.getWindows()) {
                    open.dispose();
                }
            }
        });
    }

    static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes());
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /** Waits for the dispatcher's tasks and then for the event thread, four times over: tasks queue more tasks. */
    static void settle() throws Exception {
        for (int n = 0; n < 4; n++) {
            // get() returns once the dispatcher has run this empty task.
            AppState.dispatcher.submit(new Runnable() {
                public void run() {
                }
            }).get();
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
        }
    }

    /** Waits until a file is there, or gone, as its background task leaves it. */
    static void waitFor(File file, boolean exists) throws Exception {
        // Polls up to 100 × 20 ms with no assertion of its own; callers check the file afterwards,
        // and settle lets the task finish updating the panel.
        for (int n = 0; n < 100 && file.exists() != exists; n++) {
            Thread.sleep(20);
        }
        settle();
    }

    /** What the program logs while the steps run. */
    static String logged(Callable<Object> steps) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The buffer gets an autoflush stream, and finally restores the real System.err even when
        // the steps throw.
        System.setErr(new PrintStream(log, true));
        try {
            steps.call();
        } finally {
            System.setErr(err);
        }
        return log.toString();
    }

    /**
     * Checked exceptions are wrapped in RuntimeException so the Runnable may throw them; settle
     * afterwards lets the work the call started finish before the result is returned.
     */
    static <T> T onEdt(final Callable<T> call) throws Exception {
        final Object[] result = new Object[1];
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    result[0] = call.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        settle();
        return (T) result[0];
    }

    void later(Runnable action) {
        EventQueue.invokeLater(action);
    }

    /** Deletes the selected rows as the menu's Delete does, answering its question. */
    JDialog deleteSelected(int choice) throws Exception {
        // invokeLater, not invokeAndWait: the confirmation is modal and would block an
        // invokeAndWait caller, while answer() has to run on the test thread at the same time.
        later(new Runnable() {
            public void run() {
                panel.confirmDeleteSelected(panel, false);
            }
        });
        return answer(Integer.valueOf(choice));
    }

    /** Waits for a modal dialog, answers it (a JOptionPane with the value given) and waits for it to close. */
    static JDialog answer(Object value) throws Exception {
        JDialog dialog = null;
        // Polls for up to 200 × 25 ms; if several dialogs are showing, the last one in
        // Window.getWindows() order is taken.
        for (int n = 0; n < 200 && dialog == null; n++) {
            Thread.sleep(25);
            for (Window open : Window.getWindows()) {
                if (open instanceof JDialog && open.isShowing()) {
                    dialog = (JDialog) open;
                }
            }
        }
        assertNotNull("no dialog showed", dialog);
        final JOptionPane pane = find(dialog, JOptionPane.class);
        final Object chosen = value;
        // Setting a value on a JOptionPane closes the dialog it built; a dialog with no option
        // pane is only waited on until it hides.
        if (pane != null) {
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    pane.setValue(chosen);
                }
            });
        }
        for (int n = 0; n < 200 && dialog.isShowing(); n++) {
            Thread.sleep(25);
        }
        settle();
        return dialog;
    }

    /**
     * Depth-first search that returns the first match, or null.
     */
    static <T> T find(Container container, Class<T> type) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    AbstractButton button(final String text) {
        return findButton(panel, text);
    }

    static AbstractButton findButton(Container container, String text) {
        for (Component child : container.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            if (child instanceof Container) {
                AbstractButton found = findButton((Container) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    String shown() {
        return panel.getTree().getSelected().getPath();
    }

    int row(String name) {
        for (int row = 0; row < panel.table.getRowCount(); row++) {
            // Table items go through TextUtils.toFile, and a row matches on the file name alone;
            // -1 means no row has that name.
            if (TextUtils.toFile(panel.table.getItem(row)).getName().equals(name)) {
                return row;
            }
        }
        return -1;
    }

    void selectRows(final String... names) throws Exception {
        onEdt(new Callable<Object>() {
            public Object call() {
                panel.table.clearSelection();
                for (String name : names) {
                    panel.table.addRowSelectionInterval(row(name), row(name));
                }
                return null;
            }
        });
    }

    void click(final AbstractButton button) throws Exception {
        onEdt(new Callable<Object>() {
            public Object call() {
                button.doClick();
                return null;
            }
        });
    }

    void menu(String item) throws Exception {
        click(findButton(panel.getContextMenu(), item));
    }

    void doubleClick(final String name) throws Exception {
        onEdt(new Callable<Object>() {
            public Object call() {
                // Aims 2 px inside column 0 of the row, with a click count of 2 and button 1,
                // which the table treats as a double-click.
                Rectangle cell = panel.table.getCellRect(row(name), 0, true);
                panel.table.dispatchEvent(new MouseEvent(panel.table, MouseEvent.MOUSE_CLICKED, 0, 0,
                        cell.x + 2, cell.y + 2, 2, false, MouseEvent.BUTTON1));
                return null;
            }
        });
        settle();
    }

    @Test
    public void theWindowShowsTheFolderAndAnEmptyFolderShowsTheEmptyPanel() throws Exception {
        assertEquals(folder.getPath(), shown());
        // Folders come first, then files: empty, sub, a.txt.
        assertEquals("empty sub a.txt", panel.table.getItem(0) + " " + panel.table.getItem(1) + " " + panel.table.getItem(2));
        // The tree's root holds only the two folders, not a.txt.
        assertEquals(2, panel.getTree().getModel().getChildCount(panel.getTree().getModel().getRoot()));
        assertFalse(panel.emptyPanel.isVisible());
        doubleClick("empty");
        assertEquals(new File(folder, "empty").getPath(), shown());
        assertTrue(panel.emptyPanel.isVisible());
    }

    @Test
    public void typedPathUpBackAndReload() throws Exception {
        onEdt(new Callable<Object>() {
            public Object call() {
                panel.pathField.setText(new File(folder, "sub/inner").getPath());
                // The Enter key press goes straight to the path field, which then shows the typed
                // folder.
                panel.pathField.dispatchEvent(new KeyEvent(panel.pathField, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
                return null;
            }
        });
        assertEquals(new File(folder, "sub/inner").getPath(), shown());
        assertEquals(shown(), panel.pathField.getText());
        // navButton goes to the parent: from sub/inner to sub; Back in the menu then returns to
        // sub/inner.
        click(panel.navButton);
        assertEquals(new File(folder, "sub").getPath(), shown());
        menu("Back");
        assertEquals(new File(folder, "sub/inner").getPath(), shown());
        write(new File(folder, "sub/inner/new.txt"), "n");
        click(button("Reload"));
        // inner was empty, so the new file is the only row, row 0.
        assertEquals(0, row("new.txt"));
    }

    @Test
    public void copySelectedPutsFilesAndFoldersIntoTheTarget() throws Exception {
        selectRows("a.txt", "sub");
        menu("Copy to target");
        File target = new File(AppState.get().getProfile().getTarget());
        // sub/c.txt is the deepest file copied, so once it exists the copy is waited out.
        waitFor(new File(target, "sub/c.txt"), true);
        assertEquals("hello", read(new File(target, "a.txt")));
        assertEquals("c", read(new File(target, "sub/c.txt")));
        assertTrue(new File(target, "sub/inner").isDirectory());
    }

    @Test
    public void uploadPutsChosenFilesIntoTheFolderShownAndRevealsThem() throws Exception {
        File local = Files.createTempDirectory("local").toFile();
        write(new File(local, "up.txt"), "uploaded");
        later(new Runnable() {
            public void run() {
                // Upload opens a SelectDialog modally, so it is started with invokeLater and the
                // test thread polls for the chooser.
                panel.uploadIntoSelected(panel);
            }
        });
        SelectDialog dialog = null;
        for (int n = 0; n < 200 && dialog == null; n++) {
            Thread.sleep(25);
            for (Window open : Window.getWindows()) {
                if (open instanceof SelectDialog && open.isShowing()) {
                    dialog = (SelectDialog) open;
                }
            }
        }
        final SelectDialog chooser = dialog;
        final File chosen = new File(local, "up.txt");
        onEdt(new Callable<Object>() {
            public Object call() {
                chooser.chooser.setCurrentDirectory(chosen.getParentFile());
                chooser.chooser.setSelectedFiles(new File[] {chosen});
                // Approving the chooser uploads up.txt into the folder shown; afterwards the new
                // row must be the selected one.
                chooser.chooser.approveSelection();
                return null;
            }
        });
        waitFor(new File(folder, "up.txt"), true);
        assertEquals("uploaded", read(new File(folder, "up.txt")));
        assertEquals(row("up.txt"), panel.table.getSelectedRow());
    }

    @Test
    public void newFileIsCreatedAndTheSameNameIsRefused() throws Exception {
        // A made.txt in the working directory must stay untouched, and the log must name the full
        // path inside the folder, so the program does not create the file by bare name.
        File sameNameHere = new File("made.txt");
        write(sameNameHere, "not the program's");
        String log;
        try {
            log = logged(new Callable<Object>() {
                public Object call() throws Exception {
                    return onEdt(new Callable<Object>() {
                        public Object call() throws Exception {
                            panel.createFile(folder.getPath(), "made.txt");
                            return null;
                        }
                    });
                }
            });
            assertEquals("not the program's", read(sameNameHere));
        } finally {
            sameNameHere.delete();
        }
        assertTrue(log.contains(folder.getPath() + "/made.txt"));
        assertTrue(new File(folder, "made.txt").isFile());
        assertTrue(row("made.txt") >= 0);
        write(new File(folder, "made.txt"), "kept");
        later(new Runnable() {
            public void run() {
                try {
                    panel.createFile(folder.getPath(), "made.txt");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // Creating made.txt again shows a message that is answered with OK, and the existing
        // content "kept" stays.
        answer(Integer.valueOf(JOptionPane.OK_OPTION));
        assertEquals("kept", read(new File(folder, "made.txt")));
    }

    @Test
    public void deleteRunsAfterConfirmingAndCancelKeepsTheItems() throws Exception {
        // The names hold $, $( ), a double quote, a space and an apostrophe. After deletion no
        // file named PWNED may exist, so the $( ) name did not run as a command.
        String[] odd = {"cost$x.txt", "x$(touch PWNED).txt", "say\"hi.txt", "with space.txt", "Bob's notes.txt"};
        for (String name : odd) {
            write(new File(folder, name), "odd");
        }
        // cost.txt is cost$x.txt with "$x" dropped; it is not selected and must survive.
        write(new File(folder, "cost.txt"), "kept");
        click(button("Reload"));
        selectRows("a.txt", "sub", odd[0], odd[1], odd[2], odd[3], odd[4]);
        // NO_OPTION keeps everything; YES_OPTION deletes all seven and removes sub from both the
        // table and the tree.
        deleteSelected(JOptionPane.NO_OPTION);
        assertTrue(new File(folder, "a.txt").exists());
        deleteSelected(JOptionPane.YES_OPTION);
        waitFor(new File(folder, "a.txt"), false);
        assertFalse(new File(folder, "sub").exists());
        assertEquals(-1, row("a.txt"));
        assertEquals(-1, row("sub"));
        assertNull(panel.getTree().findNode(new File(folder, "sub").getPath()));
        for (String name : odd) {
            assertFalse(name, new File(folder, name).exists());
        }
        assertTrue(new File(folder, "cost.txt").exists());
        assertFalse(new File(folder, "PWNED").exists());

        // a file in a folder whose name holds a '
        new File(folder, "it's").mkdir();
        write(new File(folder, "it's/it's.txt"), "q");
        click(button("Reload"));
        doubleClick("it's");
        selectRows("it's.txt");
        deleteSelected(JOptionPane.YES_OPTION);
        waitFor(new File(folder, "it's/it's.txt"), false);
        assertFalse(new File(folder, "it's/it's.txt").exists());
        click(button("Up"));

        // a command that fails: its folder went away since it was listed
        doubleClick("empty");
        write(new File(folder, "empty/e.txt"), "e");
        click(button("Reload"));
        selectRows("e.txt");
        // The folder is renamed after its listing, so the delete command fails on a path that no
        // longer exists.
        new File(folder, "empty").renameTo(new File(folder, "moved"));
        String log = logged(new Callable<Object>() {
            public Object call() throws Exception {
                // the dispatcher is busy, as with a transfer, while the command runs and ends
                AppState.dispatcher.submit(new Callable<Object>() {
                    public Object call() throws Exception {
                        Thread.sleep(1000);
                        return null;
                    }
                });
                return deleteSelected(JOptionPane.YES_OPTION);
            }
        });
        // (?s) lets .* cross lines; some log line must hold "Error: " followed on the same line by
        // the old empty-folder path.
        assertTrue(log, log.matches("(?s).*Error: [^\n]*" + new File(folder, "empty").getPath() + ".*"));
    }

    @Test
    public void propertiesShowNamePathSizeAndDate() throws Exception {
        selectRows("a.txt");
        PropertiesDialog dialog = onEdt(new Callable<PropertiesDialog>() {
            public PropertiesDialog call() {
                panel.showPropertiesSelected();
                for (Window open : Window.getWindows()) {
                    if (open instanceof PropertiesDialog && open.isShowing()) {
                        return (PropertiesDialog) open;
                    }
                }
                return null;
            }
        });
        assertEquals("a.txt", dialog.table.getValueAt(0, 0));
        assertEquals(new File(folder, "a.txt").getPath(), dialog.table.getValueAt(0, 1));
        // Column 2 is the size, and a.txt holds 5 bytes ("hello"), so it starts with "5 ".
        assertTrue(dialog.table.getValueAt(0, 2).toString().startsWith("5 "));
        assertNotNull(dialog.table.getValueAt(0, 3));
    }

    @Test
    public void openingAFileCopiesItRecordsItAndUploadsItsChanges() throws Exception {
        File original = new File(folder, "a.txt");
        selectRows("a.txt");
        doubleClick("a.txt");
        // The copy is named folder name + file name: for a folder files123, a.txt becomes
        // files123a.txt; the second a.txt, from sub, clashes and gets files123a1.txt.
        File local = new File(AppPaths.tempDir, folder.getName() + "a.txt");
        waitFor(local, true);
        assertEquals("hello", read(local));
        boolean recorded = false;
        // Opening records the file's remote path among the profile's completions and writes it to
        // the settings file.
        for (CompletionItem item : AppState.get().getProfile().getCompletions()) {
            recorded |= item.getPath().equals(original.getPath());
        }
        assertTrue(recorded);
        assertTrue(read(AppPaths.settingsFile()).contains("a.txt"));
        write(new File(folder, "sub/a.txt"), "other");
        doubleClick("sub");
        click(button("Reload"));
        selectRows("a.txt");
        doubleClick("a.txt");
        File second = new File(AppPaths.tempDir, folder.getName() + "a1.txt");
        waitFor(second, true);
        assertEquals("other", read(second));
        assertEquals("hello", read(local));
        onEdt(new Callable<Object>() {
            public Object call() {
                // The first update is taken while the copy is unchanged; the write and a clock
                // moved 5000 ms later give the second update a newer modification time, which
                // uploads the copy to the original.
                panel.statusMonitor.update();
                return null;
            }
        });
        write(local, "changed");
        local.setLastModified(local.lastModified() + 5000);
        onEdt(new Callable<Object>() {
            public Object call() {
                panel.statusMonitor.update();
                return null;
            }
        });
        // The upload runs in the background, so the original is polled for up to 100 × 20 ms.
        for (int n = 0; n < 100 && !read(original).equals("changed"); n++) {
            Thread.sleep(20);
        }
        assertEquals("changed", read(original));
    }

    @Test
    public void editOpensTheSelectedItemsAfterConfirming() throws Exception {
        selectRows("sub");
        later(new Runnable() {
            public void run() {
                panel.confirmEditSelected(panel);
            }
        });
        answer(Integer.valueOf(JOptionPane.YES_OPTION));
        // Editing the folder sub opens the file it holds: c.txt is copied to tempDir as folder
        // name + "c.txt".
        File local = new File(AppPaths.tempDir, folder.getName() + "c.txt");
        waitFor(local, true);
        assertEquals("c", read(local));
    }

    @Test
    public void autoRefreshTogglesAndCloseStopsThePanel() throws Exception {
        assertTrue(panel.isAutoRefresh());
        click(button("Auto refresh"));
        assertFalse(panel.isAutoRefresh());
        click(button("Close"));
        // Close sets the panel's closing flag and disables itself.
        assertTrue(panel.closing);
        assertFalse(button("Close").isEnabled());
    }

    @Test
    public void sessionErrorPaths() throws Exception {
        Session session = panel.getSession();
        assertNull(session.findNode(new File(folder, "missing").getPath()));
        try {
            // Listing a missing folder must throw IOException rather than return an empty list.
            session.loadChildren(new File(folder, "missing").getPath(), new java.util.ArrayList<CopyEntry>(), null, true);
            fail("listed a missing folder");
        } catch (java.io.IOException expected) {
        }
        // The shell command writes one line to stdout and one to stderr and exits with 3; the
        // result exposes the two streams apart, and finish() returns the exit code.
        CommandResult failing = session.execute("echo out; echo err >&2; exit 3");
        assertEquals("out\n", new String(failing.getInput().readAllBytes()));
        assertEquals("err\n", new String(failing.getErrors().readAllBytes()));
        assertEquals(3, failing.finish());
        try {
            // Creating an entry over an existing file throws, and the file's content stays
            // "hello".
            session.createEntry(new File(folder, "a.txt").getPath());
            fail("created over an existing file");
        } catch (java.io.IOException expected) {
        }
        assertEquals("hello", read(new File(folder, "a.txt")));
    }
}
