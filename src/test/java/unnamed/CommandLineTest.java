/*
 * Drives the command line and completion popup of a ParentWindow opened on a temporary folder,
 * using synthetic key and mouse events sent on the event thread. The folder holds docs/deep and
 * notes.txt, so its listing reads [docs/, notes.txt] and docs lists [deep/]. The helpers type a
 * line and press Tab, send keys to the focus owner, set the popup's search text, and read the
 * popup rows. Before reading results, tests let the event queue settle, and they sleep wherever
 * timers are involved.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Uses the command line under the file manager as ParentWindow joins them. */
public class CommandLineTest {
    File folder;
    ParentWindow window;
    AutoCompletePopup popup;

    @Before
    public void openWindow() throws Exception {
        // The home folder is redirected before the window exists, so the bare-tilde test lists a
        // scratch home.
        FileManagerTest.useTemporaryHome();
        folder = Files.createTempDirectory("cmd").toFile();
        new File(folder, "docs/deep").mkdirs();
        Files.write(new File(folder, "notes.txt").toPath(), "n".getBytes());
        window = new ParentWindow(folder.getPath());
        popup = window.popup;
        // The window is a Runnable, and invokeAndWait builds it on the event thread before any
        // test touches it.
        EventQueue.invokeAndWait(window);
        FileManagerTest.settle();
    }

    @After
    public void close() throws Exception {
        window.dispose();
    }

    /** Types a line (the caret at its end) and asks for completion with Tab. */
    void complete(final String line) throws Exception {
        FileManagerTest.onEdt(new Callable<Object>() {
            public Object call() {
                window.commandLine.setText(line);
                key(window.commandLine, KeyEvent.VK_TAB);
                return null;
            }
        });
    }

    static void key(java.awt.Component target, int code) {
        // Only KEY_PRESSED is sent, with no character and no modifiers, so only key-pressed
        // handling sees it.
        target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    /** Presses a key where a person's key would go: in the window's focus owner (the search field, once the list opens),
     *  also while the X server has not given the window its focus. */
    void press(final int code) throws Exception {
        FileManagerTest.onEdt(new Callable<Object>() {
            public Object call() {
                key(window.getMostRecentFocusOwner(), code);
                return null;
            }
        });
    }

    ArrayList<String> rows() {
        ArrayList<String> labels = new ArrayList<String>();
        // Reads column 0 of each row as text, in table order, so list comparisons also check sort
        // order.
        for (int row = 0; row < popup.table.getRowCount(); row++) {
            labels.add(popup.table.getValueAt(row, 0).toString());
        }
        return labels;
    }

    void search(final String text) throws Exception {
        FileManagerTest.onEdt(new Callable<Object>() {
            public Object call() {
                popup.searchField.setText(text);
                return null;
            }
        });
        // The half-second pause, then settle, lets a filter that is applied after the text change
        // reach the rows before they are read.
        Thread.sleep(500);
        FileManagerTest.settle();
    }

    @Test
    public void aFirstWordListsRecentPathsFilteredAndChoosingOneReplacesIt() throws Exception {
        // Recent paths come from the profile's completions and are offered when the word is the
        // first on the line.
        AppState.get().getProfile().getCompletions().add(new CompletionItem("", "/srv/recent/report.txt"));
        AppState.get().getProfile().getCompletions().add(new CompletionItem("", "/srv/other.txt"));
        complete("vi");
        assertTrue(popup.isVisible());
        assertTrue(rows().contains("/srv/recent/report.txt"));
        FileManagerTest.onEdt(new Callable<Object>() {
            public Object call() {
                popup.addItem(new CompletionItem("", "/srv/added.txt"), 0);
                return null;
            }
        });
        assertTrue(rows().contains("/srv/added.txt"));
        // Upper-case REPORT still matches the lower-case path, so this filter ignores case.
        search("REPORT");
        assertEquals("[/srv/recent/report.txt]", rows().toString());
        // Enter replaces the whole word "vi" with the chosen path, and choosing a file closes the
        // popup.
        press(KeyEvent.VK_ENTER);
        assertEquals("/srv/recent/report.txt", window.commandLine.getText());
        assertFalse(popup.isVisible());
    }

    @Test
    public void aPathListsItsFolderAFolderOpensAndAFileCloses() throws Exception {
        // Relies on the machine's /usr having share and bin.
        complete("ls /usr/");
        assertTrue(rows().contains("share/"));
        assertTrue(rows().contains("bin/"));
        complete("cat ./");
        assertEquals("[docs/, notes.txt]", rows().toString());
        // The first row is selected by default, so Enter picks docs/. A chosen folder is appended
        // to the word and the popup stays open on its contents.
        press(KeyEvent.VK_ENTER);
        assertEquals("cat ./docs/", window.commandLine.getText());
        assertTrue(popup.isVisible());
        assertEquals("[deep/]", rows().toString());
        // The word "no" is not used as a filter here, and the whole folder is listed; DOWN moves
        // to the second row, and Enter replaces "no" with notes.txt.
        complete("cat no");
        assertEquals("[docs/, notes.txt]", rows().toString());
        press(KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        assertEquals("cat notes.txt", window.commandLine.getText());
        assertFalse(popup.isVisible());
    }

    @Test
    public void underIgnoreCaseAChoiceKeepsItsFolderAndABareTildeListsHome() throws Exception {
        // Settings has no setter, so the test writes ignoreCase straight into its live Properties;
        // the finally block removes it so later tests see the default of false.
        java.lang.reflect.Field values = Settings.class.getDeclaredField("values");
        values.setAccessible(true);
        Properties settings = (Properties) values.get(AppState.get().getSettings());
        settings.setProperty("ignoreCase", "true");
        try {
            complete("cat ./");
            press(KeyEvent.VK_DOWN);
            press(KeyEvent.VK_ENTER);
            // Under ignoreCase, the chosen entry is written with the window's absolute folder in
            // place of "./".
            assertEquals("cat " + folder.getPath() + "/notes.txt", window.commandLine.getText());
            complete("cat ./");
            press(KeyEvent.VK_ENTER);
            assertEquals("cat " + folder.getPath() + "/docs/", window.commandLine.getText());
            assertEquals("[deep/]", rows().toString());
        } finally {
            settings.remove("ignoreCase");
        }
        new File(FileManagerTest.home, "at-home").mkdirs();
        complete("ls ~");
        search("at-home");
        press(KeyEvent.VK_ENTER);
        // The tilde is kept in the line, and because the choice is a folder the popup stays open.
        assertEquals("ls ~/at-home/", window.commandLine.getText());
        assertTrue(popup.isVisible());
    }

    @Test
    public void tabInTheSearchFieldKeepsTheKeysThere() throws Exception {
        complete("cat ./");
        // A Tab pressed in the open popup leaves focus there: DOWN and Enter still choose
        // notes.txt, and Escape still closes it.
        press(KeyEvent.VK_TAB);
        press(KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        assertEquals("cat ./notes.txt", window.commandLine.getText());
        complete("cat ./");
        press(KeyEvent.VK_TAB);
        press(KeyEvent.VK_ESCAPE);
        assertFalse(popup.isVisible());
    }

    @Test
    public void backspaceWithAnEmptySearchGoesUpOneFolder() throws Exception {
        complete("ls /usr/share/");
        // Backspace with an empty search field cuts the last folder from the word and lists the
        // folder above it.
        press(KeyEvent.VK_BACK_SPACE);
        assertEquals("ls /usr/", window.commandLine.getText());
        assertTrue(rows().contains("share/"));
    }

    @Test
    public void hoveringTheButtonPrefetchesAndClickingItOpensTheList() throws Exception {
        // The absolute path with a trailing slash is the key the cache entry is looked up by
        // below.
        final String docs = new File(folder, "docs").getPath() + "/";
        FileManagerTest.onEdt(new Callable<Object>() {
            public Object call() {
                window.commandLine.setText("ls " + docs);
                window.getTriggerButton().dispatchEvent(new MouseEvent(window.getTriggerButton(), MouseEvent.MOUSE_ENTERED,
                        System.currentTimeMillis(), 0, 1, 1, 0, false));
                return null;
            }
        });
        // After 800 ms the hover has filled the cache for docs/ without opening the popup; only
        // the click opens it.
        Thread.sleep(800);
        FileManagerTest.settle();
        assertFalse(popup.isVisible());
        assertNotNull(window.getFacade().getCache().get(docs));
        FileManagerTest.onEdt(new Callable<Object>() {
            public Object call() {
                window.getTriggerButton().doClick();
                return null;
            }
        });
        assertTrue(popup.isVisible());
        assertEquals("[deep/]", rows().toString());

        // a click stops the hover timer: a search typed at once stays
        FileManagerTest.onEdt(new Callable<Object>() {
            public Object call() {
                window.commandLine.setText("cat ./");
                mouse(MouseEvent.MOUSE_ENTERED, 0);
                mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1_DOWN_MASK);
                mouse(MouseEvent.MOUSE_RELEASED, 0);
                return null;
            }
        });
        // The extra 300 ms covers what would remain of a hover delay, so a timer still running
        // would have had time to change the field or the rows.
        search("no");
        Thread.sleep(300);
        FileManagerTest.settle();
        assertEquals("no", popup.searchField.getText());
        assertEquals("[notes.txt]", rows().toString());
    }

    void mouse(int id, int modifiers) {
        // A left-button event at (1,1) with one click, carrying the given modifiers.
        window.getTriggerButton().dispatchEvent(new MouseEvent(window.getTriggerButton(), id, System.currentTimeMillis(),
                modifiers, 1, 1, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    public void enterWithTheListClosedRunsTheLineInTheFolderAndClearsIt() throws Exception {
        FileManagerTest.onEdt(new Callable<Object>() {
            public Object call() {
                // With the popup closed, Enter runs the line in the window's folder; waitFor polls
                // until the file appears.
                window.commandLine.setText("touch made-here.txt");
                key(window.commandLine, KeyEvent.VK_ENTER);
                return null;
            }
        });
        FileManagerTest.waitFor(new File(folder, "made-here.txt"), true);
        assertTrue(new File(folder, "made-here.txt").isFile());
        assertEquals("", window.commandLine.getText());

        // Two lines are entered back to back, the first one slower, and 1.5 s allows both to
        // finish while their log output is captured.
        String log = FileManagerTest.logged(new Callable<Object>() {
            public Object call() throws Exception {
                for (final String line : new String[] {"sleep 1; echo one", "echo two"}) {
                    FileManagerTest.onEdt(new Callable<Object>() {
                        public Object call() {
                            window.commandLine.setText(line);
                            key(window.commandLine, KeyEvent.VK_ENTER);
                            return null;
                        }
                    });
                }
                Thread.sleep(1500);
                return null;
            }
        });
        assertTrue(log, log.contains("Exit 0: sleep 1; echo one"));
        // split with limit -1 gives one more piece than there are matches, so 2 pieces mean "echo
        // two" ran exactly once.
        assertEquals(log, 1, log.split("Exit 0: echo two", -1).length - 1);
    }

    @Test
    public void wordsQuotesAndStaleListings() throws Exception {
        // The quote opened at index 3 is still open at 5. In the second line, the backslash at
        // index 4 escapes the space at 5. In the third, the quote closes at 5, so index 6 is
        // outside it.
        assertTrue(new WordBoundary("ls 'a b").isQuoted(5));
        assertTrue(new WordBoundary("ls a\\ b").isQuoted(5));
        assertFalse(new WordBoundary("ls 'a' b").isQuoted(6));
        FileManagerTest.onEdt(new Callable<Object>() {
            public Object call() {
                // The escaped space keeps "my\ fi" as one word. A first word is plain unless it
                // looks like a path, as "./x" does, and a word after a pipe counts as a first word
                // again.
                window.commandLine.setText("ls my\\ fi");
                popup.updateCurrentWord();
                assertEquals("my\\ fi", popup.currentWord);
                assertEquals(AutoCompletePopup.MODE_FULL, popup.mode);
                window.commandLine.setText("vi");
                popup.updateCurrentWord();
                assertEquals(AutoCompletePopup.MODE_PLAIN, popup.mode);
                window.commandLine.setText("./x");
                popup.updateCurrentWord();
                assertEquals(AutoCompletePopup.MODE_FULL, popup.mode);
                window.commandLine.setText("cat x | gr");
                popup.updateCurrentWord();
                assertEquals("gr", popup.currentWord);
                assertEquals(AutoCompletePopup.MODE_PLAIN, popup.mode);
                return null;
            }
        });

        CompletionCache cache = window.getFacade().getCache();
        String path = folder.getPath() + "/";
        ArrayList<CompletionItem> stale = new ArrayList<CompletionItem>();
        stale.add(new CompletionItem("gone.txt", new ItemMeta(ItemMeta.KIND_FILE, "gone.txt", path + "gone.txt")));
        // A made-up listing is put in the cache under the folder's key, and the next completion
        // shows it instead of the disk.
        cache.put(path, stale);
        complete("cat ./");
        assertEquals("[gone.txt]", rows().toString());
        java.lang.reflect.Field times = CompletionCache.class.getDeclaredField("times");
        times.setAccessible(true);
        ((HashMap<String, Long>) times.get(cache)).put(path, Long.valueOf(0L));
        complete("cat ./");
        assertEquals("[docs/, notes.txt]", rows().toString());
    }
}
