/*
 * Opens the proxy dialog on the event thread and drives it by posting action and window events, as
 * clicks reach it, or by setting its fields directly. Each test gets a Future from open(): its
 * task blocks in the dialog's display call until the dialog closes, so the Future yields the
 * returned request, or null after Cancel or closing. connectFails shows the failure path: Connect
 * raises the status window, its label holds the message, and Close hides that window while the
 * main dialog stays open for another try.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/** Drives the proxy dialog through its own listeners, as clicks and typing reach it. */
public class ConnectionDialogTest {
    /**
     * Owner frame for every dialog a test opens; tearDown disposes it after each test.
     */
    private final Frame frame = new Frame();
    private ConnectionDialog dialog;

    @After
    public void tearDown() {
        frame.dispose();
    }

    /**
     * A null info opens an empty dialog through display(); any other request goes to displayFor,
     * which fills the fields from it. The method returns only once the dialog is showing, so the
     * fields and buttons the caller touches are those of a visible dialog.
     */
    private Future<Request2> open(final Request2 info) throws Exception {
        dialog = new ConnectionDialog(frame);
        // shown from the event thread, so that its modal loop runs there before any click is dispatched
        FutureTask<Request2> shown = new FutureTask<Request2>(new Callable<Request2>() {
            public Request2 call() {
                return info == null ? dialog.display() : dialog.displayFor(info);
            }
        });
        EventQueue.invokeLater(shown);
        waitFor(dialog, true);
        return shown;
    }

    /**
     * Polls every 20 ms for up to 10 seconds, then asserts, so a window that never reaches the
     * state fails the test rather than hanging it.
     */
    private static void waitFor(Component window, boolean showing) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (window.isShowing() != showing && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(showing, window.isShowing());
    }

    private static void click(Component source) throws Exception {
        // Posting to the queue sends the event through normal dispatch, not straight into a
        // listener.
        Toolkit.getDefaultToolkit().getSystemEventQueue()
                .postEvent(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "click"));
        // The empty task runs after the click queued before it, so the click has been dispatched
        // when this returns, even while a modal loop is pumping events.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    private static void type(TextField field, String text) {
        field.setText(text);
    }

    /** Clicks Connect, expects the status window with a message, closes it and returns the message. */
    private String connectFails() throws Exception {
        click(dialog.connectButton);
        waitFor(dialog.waitDialog, true);
        // The pause lets the label take its message before it is read.
        Thread.sleep(300);
        String message = dialog.statusLabel.getText();
        click(dialog.closeButton);
        waitFor(dialog.waitDialog, false);
        // A failed Connect closes only the status window; the dialog itself must still be showing
        // for the next attempt.
        assertTrue(dialog.isShowing());
        return message;
    }

    @Test
    public void socks5WithoutAuthenticationReturnsResolvedServerRequest() throws Exception {
        Future<Request2> shown = open(null);
        click(dialog.connectButton);
        Request2 result = shown.get(10, TimeUnit.SECONDS);
        assertTrue(result instanceof ServerRequest);
        assertEquals(5, result.type);
        assertEquals(1080, result.port);
        assertTrue(result.address.isLoopbackAddress());
        // Option 0 goes with the no-authentication box and option 2 with the password box, as the
        // next test's Credentials show; the defaults set only the first.
        assertNotNull(((ServerRequest) result).getOption(0));
        assertNull(((ServerRequest) result).getOption(2));
    }

    @Test
    public void socks5WithPasswordCarriesCredentialsOnly() throws Exception {
        Future<Request2> shown = open(null);
        dialog.noAuthBox.setState(false);
        dialog.passwordBox.setState(true);
        type(dialog.userField, "bob");
        type(dialog.passwordField, "secret");
        type(dialog.portField, "1081");
        click(dialog.connectButton);
        ServerRequest result = (ServerRequest) shown.get(10, TimeUnit.SECONDS);
        assertNull(result.getOption(0));
        Credentials credentials = (Credentials) result.getOption(2);
        assertEquals("bob", credentials.getUser());
        assertEquals("secret", credentials.getPassword());
        assertEquals(1081, result.port);
    }

    @Test
    public void socks4ReturnsUserRequest() throws Exception {
        Future<Request2> shown = open(null);
        dialog.modeGroup.setSelectedCheckbox(dialog.socks4Box);
        type(dialog.userField, "alice");
        click(dialog.connectButton);
        Request2 result = shown.get(10, TimeUnit.SECONDS);
        assertEquals(4, result.type);
        assertEquals("alice", ((UserRequest) result).user);
    }

    @Test
    public void eachInputErrorShowsItsMessageAndKeepsTheDialog() throws Exception {
        // Seven inputs fail in turn: a blank host, SOCKS4 with no user, a password with no user, a
        // user with no password, no method checked, a non-numeric port, and a host that cannot be
        // resolved. The set must end with 7 distinct, non-empty messages, and the Future must
        // still be pending until a valid Connect returns a type-5 request.
        Future<Request2> shown = open(null);
        HashSet<String> messages = new HashSet<>();
        type(dialog.hostField, " ");
        messages.add(connectFails());
        type(dialog.hostField, "localhost");
        dialog.modeGroup.setSelectedCheckbox(dialog.socks4Box);
        messages.add(connectFails());
        dialog.modeGroup.setSelectedCheckbox(dialog.socks5Box);
        dialog.passwordBox.setState(true);
        messages.add(connectFails());
        type(dialog.userField, "bob");
        messages.add(connectFails());
        dialog.passwordBox.setState(false);
        dialog.noAuthBox.setState(false);
        messages.add(connectFails());
        dialog.noAuthBox.setState(true);
        type(dialog.portField, "eighty");
        messages.add(connectFails());
        type(dialog.portField, "1080");
        type(dialog.hostField, "no-such-host.invalid");
        messages.add(connectFails());
        assertEquals(7, messages.size());
        assertFalse(messages.contains(""));
        assertFalse(shown.isDone());

        type(dialog.hostField, "localhost");
        click(dialog.connectButton);
        assertEquals(5, shown.get(10, TimeUnit.SECONDS).type);
    }

    @Test
    public void unknownHostMessageReplacesTheLookingUpText() throws Exception {
        open(null);
        type(dialog.hostField, "no-such-host.invalid");
        // while the label is held, connect() cannot set its text: a worker that sets its own cannot end first
        synchronized (dialog.statusLabel) {
            Toolkit.getDefaultToolkit().getSystemEventQueue()
                    .postEvent(new ActionEvent(dialog.connectButton, ActionEvent.ACTION_PERFORMED, "click"));
            // Waits up to 500 × 20 ms for Connect's listener to start the lookup worker.
            for (int i = 0; i < 500 && dialog.worker == null; i++) {
                Thread.sleep(20);
            }
            dialog.worker.join(5000);
            assertFalse(dialog.worker.isAlive());
        }
        waitFor(dialog.waitDialog, true);
        click(dialog.closeButton);
        // If the lookup text were left in place, the label would end with the host name; the
        // unknown-host message must replace it.
        assertFalse(dialog.statusLabel.getText().endsWith("no-such-host.invalid"));
    }

    @Test
    public void directHostsAreAddedOnceRemovedAndReturned() throws Exception {
        Future<Request2> shown = open(null);
        type(dialog.newServerField, "intranet.local");
        click(dialog.addButton);
        // An action on the field between the two adds must not add a third entry: the list holds
        // exactly two.
        click(dialog.newServerField);
        type(dialog.newServerField, "lan.local");
        click(dialog.addButton);
        assertEquals(2, dialog.serverList.getItemCount());
        // Removing row 0 drops intranet.local, so the returned servers hold only lan.local.
        dialog.serverList.select(0);
        click(dialog.removeButton);
        click(dialog.connectButton);
        assertArrayEquals(new String[] {"lan.local"}, shown.get(10, TimeUnit.SECONDS).servers.getItems());
    }

    @Test
    public void cancelAndClosingReturnNullAndAResultFillsTheFieldsBack() throws Exception {
        Future<Request2> shown = open(null);
        click(dialog.cancelButton);
        assertNull(shown.get(10, TimeUnit.SECONDS));

        shown = open(null);
        // A WINDOW_CLOSING event returns null, just as Cancel does.
        Toolkit.getDefaultToolkit().getSystemEventQueue()
                .postEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
        assertNull(shown.get(10, TimeUnit.SECONDS));

        ServerRequest proxy = new ServerRequest("localhost", 1090);
        // Option 0 is set to null and option 2 to credentials, so the dialog must open with the
        // password box checked and the no-authentication box cleared, and return the same two
        // options.
        proxy.setOption(0, null);
        proxy.setOption(2, new Credentials("bob", "pw"));
        proxy.servers = new RecentList();
        proxy.servers.add("intranet.local");
        shown = open(proxy);
        assertEquals("1090", dialog.portField.getText());
        assertEquals("bob", dialog.userField.getText());
        assertEquals("pw", dialog.passwordField.getText());
        assertTrue(dialog.passwordBox.getState() && !dialog.noAuthBox.getState());
        assertEquals("intranet.local", dialog.serverList.getItem(0));
        click(dialog.connectButton);
        ServerRequest again = (ServerRequest) shown.get(10, TimeUnit.SECONDS);
        assertEquals("bob", ((Credentials) again.getOption(2)).getUser());
        assertNull(again.getOption(0));
        assertArrayEquals(new String[] {"intranet.local"}, again.servers.getItems());

        UserRequest socks4 = new UserRequest("localhost", 1080, "alice");
        socks4.servers = new RecentList();
        // A UserRequest selects the SOCKS4 box and fills the user field; cancelling still returns
        // null.
        shown = open(socks4);
        assertSame(dialog.socks4Box, dialog.modeGroup.getSelectedCheckbox());
        assertEquals("alice", dialog.userField.getText());
        click(dialog.cancelButton);
        assertNull(shown.get(10, TimeUnit.SECONDS));
    }
}
