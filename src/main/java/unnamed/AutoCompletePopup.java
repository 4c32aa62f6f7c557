package unnamed;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

public class AutoCompletePopup extends PopupBase {
	private static final long serialVersionUID = 8240103043552506040L;
	EditorContext editor;
	long lastUpdate;

	boolean ready = false;

	String completion = "";
	int selected = -1;
	long lastFetch;

	int wordStart;
	int wordEnd;
	String currentWord;
	int backSelected;
	ParentWindow host;
	protected JButton triggerButton;

	int lastRow = -1;
	long timeout;

	boolean active = false; 

	static int MODE_PLAIN = 1;
	static int MODE_PREFIX = 2;
	static int MODE_FULL = 3;

	int mode = MODE_PLAIN;
	String pathPrefix = "";
	String lineText = "";

	public AutoCompletePopup(EditorContext editor, ParentWindow host, InputField textArea) {
		super(textArea, true, true, false, false);
		
		setTimeout(350, 400);
		
		setHeaderVisible(false);
		setFilterEnabled(true);
		setKeyNavigation(true);
		
		setCloseOnSelect(true);
		
		this.triggerButton = host.getTriggerButton();
		
		
		triggerButton.addActionListener(
			new ButtonClickListener(this));
	
		final CompletionProvider fetchProvider =
				new CompletionProvider(this);

		final HoverTimer delayedFetch =
				new HoverTimer(triggerButton, fetchProvider);
		
		triggerButton.addMouseListener(
			new ButtonMouseListener(this, delayedFetch, fetchProvider));
		SwingUtilities.invokeLater(
			new DeferredFocusTask(this)
		);
		
		this.editor = editor;
		setAutoPopup(false);
		
		this.textArea.setFont(new Font(Settings.FONT_NAME, Font.PLAIN, 13));

		this.textArea.setFocusTraversalKeysEnabled(false);
		setFocusTraversalKeysEnabled(false);
		this.textArea.addKeyListener(
			new EditorKeyListener(this, editor));
	}

	public void requestRefresh() {
		if (editor == null || editor.getHost() == null) {
			return;
		}
		editor.getHost().getFacade().getCache().refresh();
	}

	void updateCurrentWord() {
		String text = textArea.getText();
		int caret = textArea.getCaretPosition();
		int i = caret - 1;
		WordBoundary boundaryDetector = new WordBoundary(text);
		while (i > 0) {
			char c = text.charAt(i);
			if (c == ' ' || c == '|') {
				if (!boundaryDetector.isQuoted(i)) {
					i++;
					break;
				}
			}
			i--;
		}
		wordStart = i;
		if (wordStart < 0) {
			wordStart = 0;
		}
		String beforeSelectedWord = text.substring(0, wordStart);
		boolean boundaryBefore = false;
		int idx = 0;
		while (idx < beforeSelectedWord.length()) {
			char c = beforeSelectedWord.charAt(idx);
			if (c != ' ') {
				boundaryBefore = true;
				break;

			}
			idx++;
		}
		i = caret;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (c == ' ' || (c == '|')) {
				break;
			}
			i++;
		}
		wordEnd = i;

		currentWord = text.substring(wordStart, wordEnd);

		if (currentWord.equals("")||currentWord.equals(decodeString(-8179, -611))||
			currentWord.endsWith("")) {
			completion = "";
		} else {
			
			completion = TextUtils.decode(TextUtils.normalize(currentWord));
		}

		// text before the word means full completion, unless the nearest non-space before it is a '|'
		if (boundaryBefore) {
			int position = wordStart -1;

			while(position > -1) {
				char c = text.charAt(position);
				if (c != ' ') {
					if (c == '|') {
						boundaryBefore = false;
					}
					break;
				}
				position--;
			}
		} else if (currentWord.startsWith("/")||currentWord.startsWith(".")) {
			boundaryBefore = true;
		}
		Log.log(decodeString(-8186, 20375) + currentWord + decodeString(-8177, -32207) +
			completion + decodeString(-8190, 3112) + boundaryBefore);
		if (boundaryBefore) {
			mode = MODE_FULL;
		} else {
			mode = MODE_PLAIN;
		}
		
		resetState();
		
		
		refreshView();
		
		
	}

	@Override
	public void onKeyPressed(KeyEvent e) {
		int modifiers = e.getModifiers();
		if (modifiers != 0) {
			return;
		}
		int keyCode = e.getKeyCode();
		if (keyCode == KeyEvent.VK_BACK_SPACE) {

			if (!searchField.getText().equals("")) {
				return;
			}

			if (currentWord.equals("")) {
				return;
			}
			System.out.println(decodeString(-8183, 4589) + currentWord + decodeString(-8191, -26020) + lineText);
			String paste = TextUtils.parentFolder(lineText);

			if (!paste.equals("")&&!paste.endsWith("")) {
				paste += "";
			}
			paste = TextUtils.escape(paste);
			textArea.select(wordStart, wordEnd);
			textArea.replaceSelection(paste);

			updateCurrentWord();
			
			refreshPopup();
			
		}

	}

	@Override
	public Rectangle getCaretBounds() {
		Rectangle caretBounds = super.getCaretBounds();
		try {
			Rectangle rect = textArea.modelToView(wordStart);
			if (rect.x < 5) {
				rect.x = 5;
			}
			caretBounds.x+=rect.x;
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		return caretBounds;
	}

	@Override
	protected void addItem(CompletionItem item, int priority) {
		candidates.add(item);
		filter();
		AppState.get().
				refreshUi();
	}
	
	
	@Override
	protected void insertCompletion(String selectedValue) {
		if (!isVisible()) {
			editor.setPendingText(selectedValue,true);

			if (AppState.get().
					getSettings().isAutoShow()) {
				textArea.setText("");
			}
		} else {
			boolean resetState = true;
			int selectedRow = table.getSelectedRow();
			if (selectedRow > -1) {
				int row = table.convertRowIndexToModel(selectedRow);
				CompletionItem item = (CompletionItem) tableModel.getValueAt(row,0);

				String text = textArea.getText();

				StringBuffer buff = new StringBuffer();

				String startPart = "";
				if (selectedValue.length() > 0) {
					startPart = text.substring(0, wordStart);
				}

				buff.append(startPart);
				boolean ignoreCase = AppState.get().
						getSettings().isIgnoreCase();
				int position = startPart.length();

				int extraChars = 0;

				ItemMeta meta = item.getMeta();
				if (mode == MODE_FULL) {
					String insertText;

					if (ignoreCase) {
						insertText = meta.getInsertText(); 
						String label = item.getLabel();

						if (!label.equals("")&&label.endsWith("/")) {
							insertText+= "/";
						}
						String filteredString = TextUtils.escape(insertText);
						buff.append(filteredString);
						extraChars += filteredString.length();
					} else {

						String userWord = "";
						int lastSlashPosition = currentWord.lastIndexOf("/");
						if (currentWord.equals("~")) {
							buff.append(decodeString(-8180, 11801));
							extraChars += 2;
						}
						if (currentWord.equals(".")) {
							buff.append(decodeString(-8188, -22685));
							extraChars += 2;
						}

						String filteredString = TextUtils.escape(item.getLabel());

						if (lastSlashPosition == -1) {
							buff.append(filteredString);
							extraChars += filteredString.length();  

						} else {
							userWord = currentWord.substring(0, lastSlashPosition+1);
							buff.append(userWord);
							extraChars += userWord.length();
							buff.append(filteredString);
							extraChars += filteredString.length();
						}
					}
					buff.append(text.substring(wordEnd));
				
					int modelPos = position + extraChars;

					textArea.setText(buff.toString());
					textArea.setCaretPosition(modelPos);

					if (item.getLabel().endsWith("/")) {
						resetState = false;
					} else {
						resetState = true;
					}

				} else if (mode == MODE_PLAIN) {
					buff.append(item.getLabel());
					buff.append(text.substring(wordEnd));

					textArea.setText(buff.toString());
					textArea.setCaretPosition(startPart.length()+item.getLabel().length());
					
					resetState = true;

				}
			}
			
			
			if (resetState) {
				Runnable updateState =
						new DeferredUpdateTask(this);
				SwingUtilities.invokeLater(updateState);
			} else {
				Runnable updateCaret =
						new DeferredRefreshTask(this);
				SwingUtilities.invokeLater(updateCaret);
			}
		}
		searchField.setText("");
	}
	
	@Override
	protected void onSelect(CompletionItem item) {
		String selectedValue = item.getLabel();
		insertCompletion(selectedValue);
		
	}

	@Override
	protected CompletionList buildCandidates() {
		CompletionList holder = new CompletionList();
		pathPrefix = "";
		lineText = "";
		if (editor == null || editor.getHost() == null) {
			return holder;
		}
		ContextFacade facade = editor.getHost().getFacade();
		CompletionCache cache = facade.getCache();

		String basePath = editor.getState().getPath();
		lineText = currentWord;
		if (mode == MODE_PLAIN) {
			Log.log(decodeString(-8178, 13273));
			holder.addAll(cache.getAll());
		} else if (mode == MODE_FULL) {
			if (currentWord.startsWith("/")) {
				if (currentWord.length() == 1) {
					pathPrefix = currentWord;
				} else {
					int slash = currentWord.lastIndexOf("/");
					pathPrefix = currentWord.substring(0, slash+1);
				}
				pathPrefix = TextUtils.normalize(pathPrefix);
				pathPrefix = TextUtils.normalizePath(pathPrefix, true);
				lineText = TextUtils.normalize(lineText);
				lineText = TextUtils.normalizePath(lineText, true);
			} else {
				int lastSlash = currentWord.lastIndexOf("/");
				if (lastSlash > -1) {

					pathPrefix = currentWord.substring(0, lastSlash+1);
				} else {
					pathPrefix = currentWord.equals("~") ? currentWord : "";
				}
				pathPrefix = TextUtils.normalize(pathPrefix);

				lineText = TextUtils.normalize(lineText);
				String separator = cache.getSeparator();
				pathPrefix = TextUtils.resolve(basePath, pathPrefix, true, separator);
			}
			Log.log(decodeString(-8189, 7505) + basePath + decodeString(-8185, 16702) + pathPrefix + decodeString(-8187, -11932) + lineText);

			long timeoutMillis = 60000 * AppState.get().
					getSettings().getCacheMinutes();

			Long accessTime = cache.getTimestamp(pathPrefix);

			boolean staleAccess = false;
			if (accessTime != null) {
				staleAccess = System.currentTimeMillis() -
						accessTime > timeoutMillis;
			}
			if (staleAccess) {
				cache.evict(pathPrefix);
			}

			ArrayList<CompletionItem> items =

					cache.get(pathPrefix);

			ArrayList<String> paths = new ArrayList<String>();
			ArrayList<String> selection = new ArrayList<String>();
			if (items == null) {
				Log.log(decodeString(-8192, 26053) + pathPrefix);
				facade.fetch(pathPrefix);
				items = cache.get(pathPrefix);

				for (CompletionItem item : items) {

					ItemMeta meta = item.getMeta();

					if (meta.getKind() == ItemMeta.KIND_FILE) {
						paths.add(meta.getInsertText());
						selection.add(meta.getFullPath());

					}

				}
				if (paths.size() > 0) {
					facade.updateMeta(paths, selection);

				}

				for (CompletionItem item : items) {

					ItemMeta meta = item.getMeta();
					Icon icon = TextUtils.iconFor(meta);

					if (meta.getKind() == ItemMeta.KIND_FILE) {
						if (meta.isDirectory()) {

							String label = item.getLabel();
							item.setLabel(label+"/");
							icon = TextUtils.DEFAULT_ICON;
						}

					}
					item.setIcon(icon);
				}
				cache.put(pathPrefix, items);
				
			}

			if (items == null) {
				items = new ArrayList<CompletionItem>();
			}
			holder.addAll(items);
		}
		return holder;
	}

	@Override
	public boolean isSelectable(CompletionItem value) {

		return true;
	}

	@Override
	protected String getSearchText() {
		return searchField.getText().trim();
	}

	@Override
	public void onHighlight(CompletionItem item, int index) {
		return;
	}

	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	// unpacks the encoded string table read by decodeString
	static {
		String[] strings = new String[13];
		int count = 0;
		String packed = "\u0016\u007f\u00a7Y\u001c[\u00df\u00b0\u0015\u0083\u00d6c\u0002\u00fdh\u0009\u0017\u001a\u009ca\u0000\u007f3\u000b]\u0006\u0004\u0014g]#\u0090";
		int packedLength = packed.length();
		int chunkLength = 12;
		int offset = -1;
		int key = 50;
		boolean lastPart = false;
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 2;
					break;
				case 1:
					mask = 82;
					break;
				case 2:
					mask = 28;
					break;
				case 3:
					mask = 7;
					break;
				case 4:
					mask = 62;
					break;
				case 5:
					mask = 103;
					break;
				default:
					mask = 82;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			strings[count++] = new String(chars).intern();
			offset += chunkLength;
			if (offset < packedLength) {
				chunkLength = packed.charAt(offset);
				continue;
			}
			if (lastPart) {
				break;
			}
			packed = "_\u0080\u00c2\u0006\u0009{\u00a8\u00f6\u00cd\u00cegx\u001e\u00ab\u000b$#\u009e>l\u00c6b\u0003N\u00c3\u00fe\u000b\u00d6\u00b8\u00f2>0\u00c0nS\u00de\u000f\u00df\u0002*\u00da\u0002\u00eb\u0081\r-\u0081\u008d \u00c1\u0010\u0089F\u00b6>\u008e\u00fd\u00ea\u0017gh9O\u00d1\u00c5\u00b3\u00ea\u00bbv$\u008d\u00bePd\u00dfC\u0092\u007fJ\u00d0\u00b2\u00cc\r[La\u00dd\u00d2u\u008cb\u009e\u0000\u0007\u00c8\u00fa";
			packedLength = packed.length();
			chunkLength = 4;
			offset = -1;
			key = 56;
			lastPart = true;
		}
		encodedStrings = strings;
		decodedStrings = new String[13];
	}

	// decodes one entry of the string table once and caches it
	private static String decodeString(int id, int seed) {
		int slot = (id ^ 0xffffe005) & 0xffff;
		if (decodedStrings[slot] == null) {
			char[] chars = encodedStrings[slot].toCharArray();
			int mask;
			switch (chars[0] & 0xFF) {
			case 0:
				mask = 12;
				break;
			case 1:
				mask = 28;
				break;
			case 2:
				mask = 165;
				break;
			case 3:
				mask = 32;
				break;
			case 4:
				mask = 237;
				break;
			case 5:
				mask = 181;
				break;
			case 6:
				mask = 212;
				break;
			case 7:
				mask = 118;
				break;
			case 8:
				mask = 37;
				break;
			case 9:
				mask = 193;
				break;
			case 10:
				mask = 44;
				break;
			case 11:
				mask = 214;
				break;
			case 12:
				mask = 166;
				break;
			case 13:
				mask = 136;
				break;
			case 14:
				mask = 112;
				break;
			case 15:
				mask = 241;
				break;
			case 16:
				mask = 95;
				break;
			case 17:
				mask = 207;
				break;
			case 18:
				mask = 224;
				break;
			case 19:
				mask = 243;
				break;
			case 20:
				mask = 252;
				break;
			case 21:
				mask = 116;
				break;
			case 22:
				mask = 9;
				break;
			case 23:
				mask = 250;
				break;
			case 24:
				mask = 178;
				break;
			case 25:
				mask = 205;
				break;
			case 26:
				mask = 114;
				break;
			case 27:
				mask = 236;
				break;
			case 28:
				mask = 36;
				break;
			case 29:
				mask = 251;
				break;
			case 30:
				mask = 245;
				break;
			case 31:
				mask = 115;
				break;
			case 32:
				mask = 73;
				break;
			case 33:
				mask = 123;
				break;
			case 34:
				mask = 191;
				break;
			case 35:
				mask = 62;
				break;
			case 36:
				mask = 149;
				break;
			case 37:
				mask = 6;
				break;
			case 38:
				mask = 94;
				break;
			case 39:
				mask = 55;
				break;
			case 40:
				mask = 254;
				break;
			case 41:
				mask = 39;
				break;
			case 42:
				mask = 21;
				break;
			case 43:
				mask = 184;
				break;
			case 44:
				mask = 242;
				break;
			case 45:
				mask = 230;
				break;
			case 46:
				mask = 124;
				break;
			case 47:
				mask = 219;
				break;
			case 48:
				mask = 29;
				break;
			case 49:
				mask = 76;
				break;
			case 50:
				mask = 10;
				break;
			case 51:
				mask = 169;
				break;
			case 52:
				mask = 52;
				break;
			case 53:
				mask = 234;
				break;
			case 54:
				mask = 147;
				break;
			case 55:
				mask = 211;
				break;
			case 56:
				mask = 122;
				break;
			case 57:
				mask = 33;
				break;
			case 58:
				mask = 46;
				break;
			case 59:
				mask = 11;
				break;
			case 60:
				mask = 113;
				break;
			case 61:
				mask = 1;
				break;
			case 62:
				mask = 152;
				break;
			case 63:
				mask = 225;
				break;
			case 64:
				mask = 168;
				break;
			case 65:
				mask = 190;
				break;
			case 66:
				mask = 85;
				break;
			case 67:
				mask = 72;
				break;
			case 68:
				mask = 226;
				break;
			case 69:
				mask = 80;
				break;
			case 70:
				mask = 31;
				break;
			case 71:
				mask = 119;
				break;
			case 72:
				mask = 98;
				break;
			case 73:
				mask = 217;
				break;
			case 74:
				mask = 75;
				break;
			case 75:
				mask = 176;
				break;
			case 76:
				mask = 141;
				break;
			case 77:
				mask = 35;
				break;
			case 78:
				mask = 158;
				break;
			case 79:
				mask = 167;
				break;
			case 80:
				mask = 26;
				break;
			case 81:
				mask = 151;
				break;
			case 82:
				mask = 194;
				break;
			case 83:
				mask = 90;
				break;
			case 84:
				mask = 59;
				break;
			case 85:
				mask = 187;
				break;
			case 86:
				mask = 89;
				break;
			case 87:
				mask = 209;
				break;
			case 88:
				mask = 102;
				break;
			case 89:
				mask = 67;
				break;
			case 90:
				mask = 105;
				break;
			case 91:
				mask = 104;
				break;
			case 92:
				mask = 4;
				break;
			case 93:
				mask = 200;
				break;
			case 94:
				mask = 48;
				break;
			case 95:
				mask = 157;
				break;
			case 96:
				mask = 206;
				break;
			case 97:
				mask = 202;
				break;
			case 98:
				mask = 255;
				break;
			case 99:
				mask = 84;
				break;
			case 100:
				mask = 240;
				break;
			case 101:
				mask = 23;
				break;
			case 102:
				mask = 163;
				break;
			case 103:
				mask = 171;
				break;
			case 104:
				mask = 132;
				break;
			case 105:
				mask = 110;
				break;
			case 106:
				mask = 160;
				break;
			case 107:
				mask = 15;
				break;
			case 108:
				mask = 159;
				break;
			case 109:
				mask = 131;
				break;
			case 110:
				mask = 77;
				break;
			case 111:
				mask = 70;
				break;
			case 112:
				mask = 248;
				break;
			case 113:
				mask = 107;
				break;
			case 114:
				mask = 3;
				break;
			case 115:
				mask = 96;
				break;
			case 116:
				mask = 58;
				break;
			case 117:
				mask = 247;
				break;
			case 118:
				mask = 125;
				break;
			case 119:
				mask = 218;
				break;
			case 120:
				mask = 7;
				break;
			case 121:
				mask = 60;
				break;
			case 122:
				mask = 18;
				break;
			case 123:
				mask = 40;
				break;
			case 124:
				mask = 30;
				break;
			case 125:
				mask = 5;
				break;
			case 126:
				mask = 88;
				break;
			case 127:
				mask = 139;
				break;
			case 128:
				mask = 54;
				break;
			case 129:
				mask = 215;
				break;
			case 130:
				mask = 17;
				break;
			case 131:
				mask = 144;
				break;
			case 132:
				mask = 188;
				break;
			case 133:
				mask = 210;
				break;
			case 134:
				mask = 45;
				break;
			case 135:
				mask = 189;
				break;
			case 136:
				mask = 199;
				break;
			case 137:
				mask = 204;
				break;
			case 138:
				mask = 197;
				break;
			case 139:
				mask = 231;
				break;
			case 140:
				mask = 63;
				break;
			case 141:
				mask = 109;
				break;
			case 142:
				mask = 148;
				break;
			case 143:
				mask = 150;
				break;
			case 144:
				mask = 249;
				break;
			case 145:
				mask = 100;
				break;
			case 146:
				mask = 156;
				break;
			case 147:
				mask = 134;
				break;
			case 148:
				mask = 97;
				break;
			case 149:
				mask = 133;
				break;
			case 150:
				mask = 154;
				break;
			case 151:
				mask = 175;
				break;
			case 152:
				mask = 153;
				break;
			case 153:
				mask = 228;
				break;
			case 154:
				mask = 86;
				break;
			case 155:
				mask = 65;
				break;
			case 156:
				mask = 138;
				break;
			case 157:
				mask = 208;
				break;
			case 158:
				mask = 244;
				break;
			case 159:
				mask = 142;
				break;
			case 160:
				mask = 201;
				break;
			case 161:
				mask = 38;
				break;
			case 162:
				mask = 183;
				break;
			case 163:
				mask = 25;
				break;
			case 164:
				mask = 61;
				break;
			case 165:
				mask = 239;
				break;
			case 166:
				mask = 20;
				break;
			case 167:
				mask = 126;
				break;
			case 168:
				mask = 108;
				break;
			case 169:
				mask = 68;
				break;
			case 170:
				mask = 91;
				break;
			case 171:
				mask = 79;
				break;
			case 172:
				mask = 22;
				break;
			case 173:
				mask = 192;
				break;
			case 174:
				mask = 2;
				break;
			case 175:
				mask = 232;
				break;
			case 176:
				mask = 42;
				break;
			case 177:
				mask = 229;
				break;
			case 178:
				mask = 253;
				break;
			case 179:
				mask = 161;
				break;
			case 180:
				mask = 19;
				break;
			case 181:
				mask = 81;
				break;
			case 182:
				mask = 34;
				break;
			case 183:
				mask = 71;
				break;
			case 184:
				mask = 221;
				break;
			case 185:
				mask = 127;
				break;
			case 186:
				mask = 235;
				break;
			case 187:
				mask = 213;
				break;
			case 188:
				mask = 49;
				break;
			case 189:
				mask = 246;
				break;
			case 190:
				mask = 87;
				break;
			case 191:
				mask = 145;
				break;
			case 192:
				mask = 41;
				break;
			case 193:
				mask = 164;
				break;
			case 194:
				mask = 53;
				break;
			case 195:
				mask = 120;
				break;
			case 196:
				mask = 172;
				break;
			case 197:
				mask = 137;
				break;
			case 198:
				mask = 216;
				break;
			case 199:
				mask = 93;
				break;
			case 200:
				mask = 8;
				break;
			case 201:
				mask = 83;
				break;
			case 202:
				mask = 50;
				break;
			case 203:
				mask = 198;
				break;
			case 204:
				mask = 51;
				break;
			case 205:
				mask = 128;
				break;
			case 206:
				mask = 238;
				break;
			case 207:
				mask = 143;
				break;
			case 208:
				mask = 43;
				break;
			case 209:
				mask = 106;
				break;
			case 210:
				mask = 117;
				break;
			case 211:
				mask = 121;
				break;
			case 212:
				mask = 24;
				break;
			case 213:
				mask = 179;
				break;
			case 214:
				mask = 0;
				break;
			case 215:
				mask = 16;
				break;
			case 216:
				mask = 174;
				break;
			case 217:
				mask = 57;
				break;
			case 218:
				mask = 185;
				break;
			case 219:
				mask = 135;
				break;
			case 220:
				mask = 140;
				break;
			case 221:
				mask = 177;
				break;
			case 222:
				mask = 182;
				break;
			case 223:
				mask = 196;
				break;
			case 224:
				mask = 64;
				break;
			case 225:
				mask = 27;
				break;
			case 226:
				mask = 111;
				break;
			case 227:
				mask = 78;
				break;
			case 228:
				mask = 130;
				break;
			case 229:
				mask = 69;
				break;
			case 230:
				mask = 56;
				break;
			case 231:
				mask = 13;
				break;
			case 232:
				mask = 66;
				break;
			case 233:
				mask = 14;
				break;
			case 234:
				mask = 233;
				break;
			case 235:
				mask = 180;
				break;
			case 236:
				mask = 92;
				break;
			case 237:
				mask = 74;
				break;
			case 238:
				mask = 173;
				break;
			case 239:
				mask = 220;
				break;
			case 240:
				mask = 222;
				break;
			case 241:
				mask = 129;
				break;
			case 242:
				mask = 223;
				break;
			case 243:
				mask = 186;
				break;
			case 244:
				mask = 82;
				break;
			case 245:
				mask = 203;
				break;
			case 246:
				mask = 47;
				break;
			case 247:
				mask = 227;
				break;
			case 248:
				mask = 155;
				break;
			case 249:
				mask = 195;
				break;
			case 250:
				mask = 162;
				break;
			case 251:
				mask = 101;
				break;
			case 252:
				mask = 99;
				break;
			case 253:
				mask = 170;
				break;
			case 254:
				mask = 146;
				break;
			default:
				mask = 103;
				break;
			}
			int low = (seed & 255) - mask;
			if (low < 0) {
				low = low + 256;
			}
			int high = ((seed & 65535) >>> 8) - mask;
			if (high < 0) {
				high = high + 256;
			}
			for (int i = 0; i < chars.length; i++) {
				int charCount = i % 2;
				int index = i;
				char charCode = chars[index];
				if (charCount == 0) {
					charCode ^= low;
					chars[index] = (char) charCode;
					low = ((low >>> 3 | low << 8 - 3) ^ chars[i]) & 255;
				} else {
					charCode ^= high;
					chars[index] = (char) charCode;
					high = ((high >>> 3 | high << 8 - 3) ^ chars[i]) & 255;
				}

			}
			decodedStrings[slot] = new String(chars).intern();
		}
		return decodedStrings[slot];
	}

}
