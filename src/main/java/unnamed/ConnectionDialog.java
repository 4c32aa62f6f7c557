package unnamed;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.UnknownHostException;

public class ConnectionDialog extends Dialog implements WindowListener, ItemListener, ActionListener, Runnable {
    TextField hostField, portField;
    TextField userField, passwordField;
    TextField newServerField;
    Button addButton, removeButton;
    Button cancelButton, connectButton, closeButton;
    List serverList;

    Checkbox socks4Box, socks5Box;
    Checkbox noAuthBox, passwordBox, gssapiBox;

    Dialog waitDialog;
    Label statusLabel;

    String host, user, password;
    int port;
    Thread worker = null;

    CheckboxGroup modeGroup;

    Request2 result;
    RecentList recentServers;

    static final int STATE_IDLE = 0;
    static final int STATE_BUSY = 1;
    int state;

    public static boolean enabled;
    private static final String[] ENCODED;
    private static final String[] DECODED;

    // decodes the length-prefixed string blobs into ENCODED
    static {
        String[] decoded = new String[35];
        int count = 0;
        String blob = "\u00d0<\u0008\u0010\u00e7\u00f6\u0015T+0%\u00d1\u000ezy\u00fe*\u00f9\u0007D2\u00d3\u00cf\u00b7d*`\u0006\u00b3\u0017\u00af\u00f2\u00fa\u00f0)\u0095\u00afZI\u0003\u0087\u009b@\u00e1\u00c9\u001c\u00c1JDhw4\u0012\u00d8\u0088uXU\u0014\u00830\u0084\n\u0011\u00a6\u00f5F\u0092\u00ab6\u00a3El\u00bf\u00a1\u00bf\u0005!\u0096\u00c4\u0092\u0092\u0005\u0091\u008a\u00ac\u0011\u000b\u0007\u00few6\u00b4\u00b9\u001fL\u0006\u008cZx@p\u00c9\u0006J`\u009fW2\u00b5\u0005D3\u000c&>\u0009;`\u00e2\u0084\u008f\u00ab\u00dc\u008b_\u000b3;\u00f5Q\u00bdKL\u00cf\u000e\u00a5N\u0006\u0013\u001ec]\u00f7d\u0006\u00a6u\u0002\u00f5\u0081\u00e0\u001b\u001fqp\u0018\rbZ\u00f8\u00c3\u000e\u0008\u00f0\u00a1\u0090`O\u00e5\u00e6S\u0084\u00e8s\u0088\u00fc\u00ec0\"\u001a\u00d2\u00eb\u00c9K:\u0008\u00bc\u00b5\u001f\u00a7\u0093\u00c5\u00d26\u000e\u009b(y\u00eb\u00d8\u00d4\u00ea\n\u00b49\u0007\u0019\u0017@q>-\u00a6^`C\u001d\u0018\u0092\u00a3\u00dc \u00c6\u00ed\u00d7A\u00be\u00d0\u00a5\u00aa\u00f3\u0005\u0004D\u00be\u00cd\u0086\u000el\u0009\u0014\u00d3\u00c0d\u00fb\u00d5\u00d4\u00ab\u00bfX\u009d\u001d\u0004\u0086iS\u009d\u0006hl]C{\u0001\u0006\u0015-V\u009dKs\u0005\u0003\u00b8S\u00f2\u009d\u0009\u00f7f\u00d0\u0099\u00c0_P\u00e5>\u0003\u00f4k?\u0016\u00e7\u00b1o\u0000\u00eea&\u0098L\u0002\u00f9q\u009f\u00b5\u00efL\u0006\u0081\u0016\u0090qj\u001d\u000e\u00e2(\u00c9p\u00a7jd\u00ceo\u00c9%\u0084\u00e6\u0010\u00a3\u00e2]\u00a0[\u0084b\u0016\u001b#\u00e4fL\"\u0005\u007f\u00d3\u0007^\u00be\u0015}\u00e0+\\\u00c0U\u008f\u0001\u009c\u00b1\u00bd\u00ce\u00f0\u00b7\u0002\u0017\u00bd\u009a\u00b7\u00bfl\u000bf\u001f\u00ca\u00bc\u000b\u00b6\u0084M\u00acQ\u00d8\u00064\u0093\u0087\u00eckR\u000c\u0015K\u009a\u0012\u0083\u00dfZZB\u00ac\u00e8\u00da\u0011n\u00c2\u00fb\u0081a$$\u00b4\u00a9\u00a3(\u00e4r0$/\u00ce";
        int blobLength = blob.length();
        char chunkLength = '\f';
        int pos = -1;
        int key = 78;
        boolean secondBlob = false;
        while (true) {
            pos++;
            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0: mask = 18; break;
                    case 1: mask = 33; break;
                    case 2: mask = 105; break;
                    case 3: mask = 21; break;
                    case 4: mask = 19; break;
                    case 5: mask = 108; break;
                    default: mask = 35; break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((pos += chunkLength) < blobLength) {
                chunkLength = blob.charAt(pos);
                continue;
            }
            if (secondBlob) {
                break;
            }
            blob = "z1\u00cbM\u009b'g\u0014\u0006\u000c1\u00da\u000c\u0096\u0019";
            blobLength = blob.length();
            chunkLength = '\b';
            pos = -1;
            key = 122;
            secondBlob = true;
        }
        ENCODED = decoded;
        DECODED = new String[35];
        enabled = true;
    }

    public ConnectionDialog(Frame parent) {
        this(parent, null);
    }

    public ConnectionDialog(Frame parent, Request2 info) {
        super(parent, decodeString(-31076, -15601), true);
        org.m.Checker[] checks = Resources.getCheckers();
        this.modeGroup = new CheckboxGroup();
        this.waitDialog = new Dialog(parent, decodeString(-31099, 30590), true);
        this.buildLayout();
        this.setResizable(false);
        this.addWindowListener(this);
        Component[] components = this.getComponents();
        int index = 0;
        // without checks the first entry is read before the bounds test
        boolean checkBounds = checks != null;
        while (!checkBounds || index < components.length) {
            if (components[index] instanceof Button) {
                ((Button) components[index]).addActionListener(this);
            } else if (components[index] instanceof TextField) {
                ((TextField) components[index]).addActionListener(this);
            } else if (components[index] instanceof Checkbox) {
                ((Checkbox) components[index]).addItemListener(this);
            }
            index++;
            checkBounds = true;
        }

        this.result = info;
        if (this.result != null) {
            this.fillFields(this.result);
        }
        if (this.result == null || checks == null) {
            this.recentServers = new RecentList();
        }

        this.closeButton.addActionListener(this);
        this.waitDialog.addWindowListener(this);
    }

    public Request2 display() {
        this.state = STATE_IDLE;
        this.pack();
        this.show();
        // only Connect closes the dialog while busy: a worker that ends after Cancel gives nothing back
        return this.state == STATE_BUSY ? this.result : null;
    }

    public Request2 displayFor(Request2 info) {
        if (info != null) {
            this.fillFields(info);
        }

        this.state = STATE_IDLE;
        this.pack();
        this.show();
        return this.state == STATE_BUSY ? this.result : null;
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
        org.m.Checker[] checks = Resources.getCheckers();
        Window source = e.getWindow();
        if (source == this) {
            this.cancel();
            if (checks != null) {
                return;
            }
        }

        if (source == this.waitDialog) {
            this.closeWaitDialog();
        }
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void actionPerformed(ActionEvent e) {
        org.m.Checker[] checks = Resources.getCheckers();
        Object source = e.getSource();
        if (source == this.cancelButton) {
            this.cancel();
            if (checks != null) {
                return;
            }
        }

        if (source == this.addButton || source == this.newServerField) {
            this.addServer();
            if (checks != null) {
                return;
            }
        }

        if (source == this.removeButton) {
            this.removeServer();
            if (checks != null) {
                return;
            }
        }

        if (source == this.closeButton) {
            this.closeWaitDialog();
            if (checks != null) {
                return;
            }
        }

        if (source == this.connectButton || source instanceof TextField) {
            this.connect();
        }
    }

    public void itemStateChanged(ItemEvent e) {
        org.m.Checker[] checks = Resources.getCheckers();
        Object source = e.getSource();
        if (source == this.socks5Box || source == this.socks4Box) {
            this.updateModeFields();
            if (checks != null) {
                return;
            }
        }

        if (source == this.passwordBox) {
            this.updatePasswordFields();
        }
    }

    public void run() {
        if (this.createResult()) {
            // the status dialog must be on screen before it can be closed
            while (!this.waitDialog.isShowing()) {
                Thread.yield();
            }

            // closed from the event thread, once its modal loop runs: a close from here can come before it
            java.awt.EventQueue.invokeLater(new Runnable() {
                public void run() {
                    ConnectionDialog.this.waitDialog.dispose();
                }
            });
            return;
        }

        if (this.state != STATE_BUSY) {
            return;
        }

        if (this.worker != Thread.currentThread()) {
            return;
        }

        this.state = STATE_IDLE;
        // set from the event thread, so that it comes after the status text that connect() sets
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                ConnectionDialog.this.statusLabel.setText(decodeString(-31084, -5874));
                ConnectionDialog.this.statusLabel.invalidate();
            }
        });
    }

    private void connect() {
        org.m.Checker[] checks = Resources.getCheckers();
        this.host = this.hostField.getText().trim();
        this.user = this.userField.getText();
        this.password = this.passwordField.getText();
        if (this.host.length() == 0) {
            this.showError(decodeString(-31104, -21170));
            return;
        }

        if (this.modeGroup.getSelectedCheckbox() == this.socks4Box) {
            if (this.user.length() == 0) {
                this.showError(decodeString(-31081, 11365));
                return;
            }
        } else if (this.passwordBox.getState()) {
            if (this.user.length() == 0) {
                this.showError(decodeString(-31103, -14146));
                return;
            }

            if (this.password.length() == 0) {
                this.showError(decodeString(-31074, -10321));
                return;
            }
        } else if (!this.noAuthBox.getState()) {
            this.showError(decodeString(-31091, -545));
            return;
        }

        try {
            this.port = Integer.parseInt(this.portField.getText());
        } catch (NumberFormatException e) {
            this.showError(decodeString(-31086, 13252));
            return;
        }

        this.state = STATE_BUSY;
        if (enabled) {
            this.worker = new Thread(this);
            this.worker.start();
            this.showStatus(new StringBuilder(decodeString(-31085, 1886)).append(this.host).toString());
        }

        if ((!enabled || checks == null) && !this.createResult()) {
            this.showError(decodeString(-31087, 28481));
            this.state = STATE_IDLE;
        }

        if (this.state == STATE_BUSY) {
            this.dispose();
        }
    }

    private void cancel() {
        this.result = null;
        this.dispose();
    }

    private void addServer() {
        org.m.Checker[] checks = Resources.getCheckers();
        String text = this.newServerField.getText();
        text = text.trim();
        if (text.length() == 0) {
            return;
        }

        String[] items = this.serverList.getItems();
        int index = 0;
        boolean checkBounds = checks != null;
        while (!checkBounds || index < items.length) {
            if (items[index].equals(text)) {
                return;
            }

            index++;
            checkBounds = true;
        }

        this.serverList.add(text);
        this.recentServers.add(text);
    }

    private void removeServer() {
        int selected = this.serverList.getSelectedIndex();
        if (selected < 0) {
            return;
        }

        this.recentServers.remove(this.serverList.getItem(selected));
        this.serverList.remove(selected);
        this.serverList.select(selected);
    }

    private void updateModeFields() {
        org.m.Checker[] checks = Resources.getCheckers();
        Checkbox selected = this.modeGroup.getSelectedCheckbox();
        if (selected == this.socks4Box) {
            this.userField.setEnabled(true);
            this.passwordField.setEnabled(false);
            this.noAuthBox.setEnabled(false);
            this.passwordBox.setEnabled(false);
            if (checks != null) {
                return;
            }
        }

        if (this.passwordBox.getState()) {
            this.userField.setEnabled(true);
            this.passwordField.setEnabled(true);
            if (checks == null) {
                this.userField.setEnabled(false);
                this.passwordField.setEnabled(false);
            }
        } else {
            this.userField.setEnabled(false);
            this.passwordField.setEnabled(false);
        }

        this.noAuthBox.setEnabled(true);
        this.passwordBox.setEnabled(true);
    }

    private void updatePasswordFields() {
        org.m.Checker[] checks = Resources.getCheckers();
        if (this.passwordBox.getState()) {
            this.userField.setEnabled(true);
            this.passwordField.setEnabled(true);
            if (checks != null) {
                return;
            }
        }

        this.userField.setEnabled(false);
        this.passwordField.setEnabled(false);
    }

    private void closeWaitDialog() {
        this.waitDialog.dispose();
        if (this.state != STATE_BUSY) {
            return;
        }

        this.state = STATE_IDLE;
        if (this.worker == null) {
            return;
        }

        this.worker.interrupt();
    }

    private void fillFields(Request2 info) {
        org.m.Checker[] checks = Resources.getCheckers();
        boolean selectSocks4 = info.type != 5;
        if (!selectSocks4) {
            this.modeGroup.setSelectedCheckbox(this.socks5Box);
            this.updateModeFields();
            this.noAuthBox.setState(((ServerRequest) info).getOption(0) != null);

            Credentials credentials = (Credentials) ((ServerRequest) info).getOption(2);
            if (credentials != null) {
                this.userField.setText(credentials.getUser());
                this.passwordField.setText(credentials.getPassword());
                this.passwordBox.setState(true);
                this.updatePasswordFields();
                selectSocks4 = checks == null;
            }
        }

        if (selectSocks4) {
            this.modeGroup.setSelectedCheckbox(this.socks4Box);
            this.updateModeFields();
            this.userField.setText(((UserRequest) info).user);
        }

        this.recentServers = (RecentList) info.servers.clone();
        String[] servers = this.recentServers.getItems();
        this.serverList.removeAll();
        int index = 0;
        boolean checkBounds = checks != null;
        while (!checkBounds || index < servers.length) {
            this.serverList.add(servers[index]);
            index++;
            checkBounds = true;
        }

        this.hostField.setText(info.address.getHostName());
        this.portField.setText((new StringBuilder()).append(info.port).toString());
    }

    private boolean createResult() {
        org.m.Checker[] checks = Resources.getCheckers();
        try {
            if (this.modeGroup.getSelectedCheckbox() == this.socks5Box) {
                this.result = new ServerRequest(this.host, this.port);
                if (this.passwordBox.getState()) {
                    ((ServerRequest) this.result).setOption(2, new Credentials(this.user, this.password));
                }

                if (!this.noAuthBox.getState()) {
                    ((ServerRequest) this.result).setOption(0, null);
                    if (checks == null) {
                        this.result = new UserRequest(this.host, this.port, this.user);
                    }
                }
            } else {
                this.result = new UserRequest(this.host, this.port, this.user);
            }
        } catch (UnknownHostException e) {
            return false;
        }

        this.result.servers = this.recentServers;
        return true;
    }

    private void showStatus(String text) {
        this.showMessage(decodeString(-31077, 23359), text);
    }

    private void showError(String text) {
        this.showMessage(decodeString(-31080, -19672), text);
    }

    private void showMessage(String title, String text) {
        this.statusLabel.setText(text);
        this.statusLabel.invalidate();
        this.waitDialog.setTitle(title);
        this.waitDialog.pack();
        this.waitDialog.show();
    }

    void buildLayout() {
        GridBagConstraints constraints = new GridBagConstraints();
        Font font = new Font(decodeString(-31088, -23493), Font.PLAIN, 12);
        this.setLayout(new GridBagLayout());
        this.setFont(font);
        this.setBackground(SystemColor.menu);
        constraints.insets = new Insets(3, 3, 3, 3);
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        this.add(new Label(decodeString(-31093, -11571)), constraints);
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.gridwidth = 2;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.hostField = new TextField(decodeString(-31079, 25797), 15);
        this.add(this.hostField, constraints);
        constraints.gridx = 3;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        this.add(new Label(decodeString(-31097, -11288)), constraints);
        constraints.gridx = 4;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.portField = new TextField(decodeString(-31075, -29374), 5);
        this.add(this.portField, constraints);
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.gridwidth = 3;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTH;
        this.socks4Box = new Checkbox(decodeString(-31098, 16710), this.modeGroup, false);
        this.socks4Box.setFont(new Font(font.getName(), Font.BOLD, 14));
        this.add(this.socks4Box, constraints);
        constraints.gridx = 3;
        constraints.gridy = 1;
        constraints.gridwidth = 2;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTH;
        this.socks5Box = new Checkbox(decodeString(-31101, -19448), this.modeGroup, true);
        this.socks5Box.setFont(new Font(font.getName(), Font.BOLD, 14));
        this.add(this.socks5Box, constraints);
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.EAST;
        this.add(new Label(decodeString(-31057, -31566)), constraints);
        constraints.gridx = 1;
        constraints.gridy = 2;
        constraints.gridwidth = 2;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.userField = new TextField("", 15);
        this.userField.setEnabled(false);
        this.add(this.userField, constraints);
        constraints.gridx = 3;
        constraints.gridy = 2;
        constraints.gridwidth = 2;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTH;
        Label label = new Label(decodeString(-31089, -1796));
        label.setFont(new Font(font.getName(), Font.BOLD, 14));
        this.add(label, constraints);
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.EAST;
        this.add(new Label(decodeString(-31100, -313)), constraints);
        constraints.gridx = 1;
        constraints.gridy = 3;
        constraints.gridwidth = 2;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.passwordField = new TextField("", 15);
        this.passwordField.setEchoChar('*');
        this.passwordField.setEnabled(false);
        this.add(this.passwordField, constraints);
        constraints.gridx = 3;
        constraints.gridy = 3;
        org.m.Checker[] checks = Resources.getCheckers();
        constraints.gridwidth = 2;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.noAuthBox = new Checkbox(decodeString(-31073, 24310), true);
        this.add(this.noAuthBox, constraints);
        constraints.gridx = 0;
        constraints.gridy = 4;
        constraints.gridwidth = 3;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTH;
        label = new Label(decodeString(-31090, 399));
        label.setFont(new Font(font.getName(), Font.BOLD, 14));
        this.add(label, constraints);
        constraints.gridx = 3;
        constraints.gridy = 4;
        constraints.gridwidth = 2;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.passwordBox = new Checkbox(decodeString(-31058, -6031), false);
        this.add(this.passwordBox, constraints);
        constraints.gridx = 0;
        constraints.gridy = 5;
        constraints.gridwidth = 3;
        constraints.gridheight = 2;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.BOTH;
        this.serverList = new List(3);
        this.add(this.serverList, constraints);
        constraints.gridx = 3;
        constraints.gridy = 5;
        constraints.gridwidth = 2;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.gssapiBox = new Checkbox(decodeString(-31078, -27979), false);
        this.gssapiBox.setEnabled(false);
        this.add(this.gssapiBox, constraints);
        constraints.gridx = 0;
        constraints.gridy = 7;
        constraints.gridwidth = 3;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.newServerField = new TextField("", 25);
        this.add(this.newServerField, constraints);
        constraints.gridx = 3;
        constraints.gridy = 7;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTH;
        this.addButton = new Button(decodeString(-31082, -5260));
        this.add(this.addButton, constraints);
        constraints.gridx = 3;
        constraints.gridy = 6;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTH;
        this.removeButton = new Button(decodeString(-31092, -18601));
        this.add(this.removeButton, constraints);
        constraints.gridx = 1;
        constraints.gridy = 8;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTH;
        this.cancelButton = new Button(decodeString(-31060, -29014));
        this.add(this.cancelButton, constraints);
        constraints.gridx = 0;
        constraints.gridy = 8;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.connectButton = new Button(decodeString(-31096, 24778));
        this.add(this.connectButton, constraints);
        this.closeButton = new Button(decodeString(-31083, 31756));
        this.statusLabel = new Label("", Label.CENTER);
        this.statusLabel.setFont(new Font(decodeString(-31102, 25430), Font.BOLD, 15));
        Panel pane = new Panel();
        pane.add(this.closeButton);
        this.waitDialog.add(pane, decodeString(-31094, -1904));
        this.waitDialog.add(this.statusLabel, decodeString(-31095, -27176));
        this.waitDialog.setResizable(false);
        if (checks != null) {
            return;
        }

        org.m.Checker.setFlag(!org.m.Checker.isFlagSet());
    }

    // decodes one of the ENCODED strings, caching the result in DECODED
    private static String decodeString(int id, int seed) {
        int index = (id ^ 0xffff868e) & 0xffff;
        if (DECODED[index] == null) {
            char[] chars = ENCODED[index].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0: shift = 33; break;
                case 1: shift = 178; break;
                case 2: shift = 209; break;
                case 3: shift = 228; break;
                case 4: shift = 221; break;
                case 5: shift = 207; break;
                case 6: shift = 129; break;
                case 7: shift = 73; break;
                case 8: shift = 100; break;
                case 9: shift = 77; break;
                case 10: shift = 61; break;
                case 11: shift = 78; break;
                case 12: shift = 212; break;
                case 13: shift = 200; break;
                case 14: shift = 234; break;
                case 15: shift = 249; break;
                case 16: shift = 220; break;
                case 17: shift = 105; break;
                case 18: shift = 107; break;
                case 19: shift = 93; break;
                case 20: shift = 219; break;
                case 21: shift = 114; break;
                case 22: shift = 1; break;
                case 23: shift = 36; break;
                case 24: shift = 160; break;
                case 25: shift = 173; break;
                case 26: shift = 206; break;
                case 27: shift = 155; break;
                case 28: shift = 102; break;
                case 29: shift = 158; break;
                case 30: shift = 190; break;
                case 31: shift = 163; break;
                case 32: shift = 30; break;
                case 33: shift = 83; break;
                case 34: shift = 71; break;
                case 35: shift = 172; break;
                case 36: shift = 140; break;
                case 37: shift = 101; break;
                case 38: shift = 149; break;
                case 39: shift = 18; break;
                case 40: shift = 2; break;
                case 41: shift = 92; break;
                case 42: shift = 137; break;
                case 43: shift = 152; break;
                case 44: shift = 3; break;
                case 45: shift = 9; break;
                case 46: shift = 240; break;
                case 47: shift = 112; break;
                case 48: shift = 175; break;
                case 49: shift = 76; break;
                case 50: shift = 10; break;
                case 51: shift = 237; break;
                case 52: shift = 66; break;
                case 53: shift = 126; break;
                case 54: shift = 103; break;
                case 55: shift = 109; break;
                case 56: shift = 197; break;
                case 57: shift = 55; break;
                case 58: shift = 232; break;
                case 59: shift = 42; break;
                case 60: shift = 40; break;
                case 61: shift = 68; break;
                case 62: shift = 180; break;
                case 63: shift = 210; break;
                case 64: shift = 74; break;
                case 65: shift = 22; break;
                case 66: shift = 146; break;
                case 67: shift = 59; break;
                case 68: shift = 167; break;
                case 69: shift = 214; break;
                case 70: shift = 41; break;
                case 71: shift = 23; break;
                case 72: shift = 67; break;
                case 73: shift = 37; break;
                case 74: shift = 57; break;
                case 75: shift = 148; break;
                case 76: shift = 245; break;
                case 77: shift = 223; break;
                case 78: shift = 191; break;
                case 79: shift = 75; break;
                case 80: shift = 21; break;
                case 81: shift = 34; break;
                case 82: shift = 253; break;
                case 83: shift = 201; break;
                case 84: shift = 176; break;
                case 85: shift = 51; break;
                case 86: shift = 241; break;
                case 87: shift = 48; break;
                case 88: shift = 248; break;
                case 89: shift = 6; break;
                case 90: shift = 244; break;
                case 91: shift = 64; break;
                case 92: shift = 216; break;
                case 93: shift = 236; break;
                case 94: shift = 208; break;
                case 95: shift = 14; break;
                case 96: shift = 29; break;
                case 97: shift = 35; break;
                case 98: shift = 119; break;
                case 99: shift = 27; break;
                case 100: shift = 131; break;
                case 101: shift = 169; break;
                case 102: shift = 231; break;
                case 103: shift = 144; break;
                case 104: shift = 15; break;
                case 105: shift = 145; break;
                case 106: shift = 82; break;
                case 107: shift = 168; break;
                case 108: shift = 177; break;
                case 109: shift = 130; break;
                case 110: shift = 97; break;
                case 111: shift = 63; break;
                case 112: shift = 239; break;
                case 113: shift = 45; break;
                case 114: shift = 157; break;
                case 115: shift = 47; break;
                case 116: shift = 192; break;
                case 117: shift = 151; break;
                case 118: shift = 124; break;
                case 119: shift = 46; break;
                case 120: shift = 226; break;
                case 121: shift = 116; break;
                case 122: shift = 171; break;
                case 123: shift = 135; break;
                case 124: shift = 141; break;
                case 125: shift = 98; break;
                case 126: shift = 156; break;
                case 127: shift = 120; break;
                case 128: shift = 113; break;
                case 129: shift = 53; break;
                case 130: shift = 123; break;
                case 131: shift = 186; break;
                case 132: shift = 89; break;
                case 133: shift = 238; break;
                case 134: shift = 106; break;
                case 135: shift = 91; break;
                case 136: shift = 28; break;
                case 137: shift = 247; break;
                case 138: shift = 183; break;
                case 139: shift = 24; break;
                case 140: shift = 199; break;
                case 141: shift = 166; break;
                case 142: shift = 224; break;
                case 143: shift = 86; break;
                case 144: shift = 162; break;
                case 145: shift = 127; break;
                case 146: shift = 88; break;
                case 147: shift = 20; break;
                case 148: shift = 132; break;
                case 149: shift = 17; break;
                case 150: shift = 115; break;
                case 151: shift = 164; break;
                case 152: shift = 125; break;
                case 153: shift = 94; break;
                case 154: shift = 217; break;
                case 155: shift = 60; break;
                case 156: shift = 205; break;
                case 157: shift = 142; break;
                case 158: shift = 70; break;
                case 159: shift = 90; break;
                case 160: shift = 211; break;
                case 161: shift = 39; break;
                case 162: shift = 233; break;
                case 163: shift = 138; break;
                case 164: shift = 117; break;
                case 165: shift = 80; break;
                case 166: shift = 222; break;
                case 167: shift = 81; break;
                case 168: shift = 139; break;
                case 169: shift = 202; break;
                case 170: shift = 179; break;
                case 171: shift = 254; break;
                case 172: shift = 229; break;
                case 173: shift = 31; break;
                case 174: shift = 133; break;
                case 175: shift = 147; break;
                case 176: shift = 159; break;
                case 177: shift = 25; break;
                case 178: shift = 11; break;
                case 179: shift = 170; break;
                case 180: shift = 250; break;
                case 181: shift = 165; break;
                case 182: shift = 246; break;
                case 183: shift = 213; break;
                case 184: shift = 143; break;
                case 185: shift = 50; break;
                case 186: shift = 252; break;
                case 187: shift = 122; break;
                case 188: shift = 4; break;
                case 189: shift = 243; break;
                case 190: shift = 111; break;
                case 191: shift = 255; break;
                case 192: shift = 26; break;
                case 193: shift = 185; break;
                case 194: shift = 5; break;
                case 195: shift = 96; break;
                case 196: shift = 134; break;
                case 197: shift = 49; break;
                case 198: shift = 56; break;
                case 199: shift = 195; break;
                case 200: shift = 104; break;
                case 201: shift = 85; break;
                case 202: shift = 204; break;
                case 203: shift = 12; break;
                case 204: shift = 188; break;
                case 205: shift = 72; break;
                case 206: shift = 19; break;
                case 207: shift = 174; break;
                case 208: shift = 69; break;
                case 209: shift = 203; break;
                case 210: shift = 225; break;
                case 211: shift = 198; break;
                case 212: shift = 251; break;
                case 213: shift = 79; break;
                case 214: shift = 99; break;
                case 215: shift = 58; break;
                case 216: shift = 187; break;
                case 217: shift = 8; break;
                case 218: shift = 87; break;
                case 219: shift = 215; break;
                case 220: shift = 194; break;
                case 221: shift = 235; break;
                case 222: shift = 13; break;
                case 223: shift = 43; break;
                case 224: shift = 32; break;
                case 225: shift = 153; break;
                case 226: shift = 121; break;
                case 227: shift = 150; break;
                case 228: shift = 16; break;
                case 229: shift = 230; break;
                case 230: shift = 7; break;
                case 231: shift = 0; break;
                case 232: shift = 118; break;
                case 233: shift = 44; break;
                case 234: shift = 65; break;
                case 235: shift = 242; break;
                case 236: shift = 193; break;
                case 237: shift = 110; break;
                case 238: shift = 84; break;
                case 239: shift = 154; break;
                case 240: shift = 181; break;
                case 241: shift = 38; break;
                case 242: shift = 128; break;
                case 243: shift = 161; break;
                case 244: shift = 182; break;
                case 245: shift = 189; break;
                case 246: shift = 196; break;
                case 247: shift = 62; break;
                case 248: shift = 136; break;
                case 249: shift = 54; break;
                case 250: shift = 95; break;
                case 251: shift = 108; break;
                case 252: shift = 218; break;
                case 253: shift = 184; break;
                case 254: shift = 227; break;
                default: shift = 52; break;
            }
            int even = (seed & 0xff) - shift;
            if (even < 0) {
                even += 256;
            }
            int odd = ((seed & 0xffff) >>> 8) - shift;
            if (odd < 0) {
                odd += 256;
            }
            for (int j = 0; j < chars.length; j++) {
                if (j % 2 == 0) {
                    chars[j] = (char) (chars[j] ^ even);
                    even = ((even >>> 3 | even << 5) ^ chars[j]) & 0xff;
                } else {
                    chars[j] = (char) (chars[j] ^ odd);
                    odd = ((odd >>> 3 | odd << 5) ^ chars[j]) & 0xff;
                }
            }
            DECODED[index] = new String(chars).intern();
        }
        return DECODED[index];
    }
}
