package unnamed;

import java.awt.Font;
import java.io.IOException;
import java.util.Vector;

final class FontFace extends Resource
{	private static String[] fontNames;
	private static String[] fallbackNames;
	
	static void addFont(String font)
	{	byte[] fontBytes = font.getBytes();
		FontFile fontFile = null;
		try {
			fontFile = new FontFile();
			fontFile.parse(fontBytes);
		} catch(Exception e) {}
		if (fontFile == null) return;
		FontFile[] newFonts = new FontFile[fonts.length+1];
		System.arraycopy(fonts, 0, newFonts, 1, fonts.length);
		fonts = newFonts;
		fonts[0] = fontFile;
	}
	
	static void addFonts(String[] fontList)
	{	
		String guard = Environment.flowGuard();
		
		Vector newFonts = new Vector();
		for (int n=0; n!=fontList.length; n++)
		{	try
			{	FontFile f = new FontFile();
				f.parse(fontList[n].getBytes());
				newFonts.addElement(f);
			} catch(Exception e) {}
			if (guard != null) break;
		}
		
		if (newFonts.size() == 0) return;
		
		Object dmp = null;
		int offset = 0;
		
		FontFile[] newFontList;
		if (fonts == null)
		{   newFontList = new FontFile[newFonts.size()];
		}
		else
		{   newFontList = new FontFile[fonts.length+newFonts.size()];
			System.arraycopy(fonts, 0, newFontList, 0, fonts.length);
			offset = fonts.length;
		
		}
		for (int n=0; n!=newFonts.size(); n++)
		{	newFontList[offset + n] = (FontFile) newFonts.elementAt(n);
			if (guard != null) break;
		}
		fonts = newFontList;
	}
	
	static void addAliases(String[] aliases)
	{	String guard = Environment.flowGuard();
		
		Vector list = new Vector();
		
		for (int n=0; n<aliases.length; n+=2)
		{	byte[] font = aliases[n+1].getBytes();
			//find the base font
			FontFile found = null;
			for (int m=0; m<fonts.length; m++)
			{	if (matchPattern(fonts[m].name, 0, font, 0))
				{	found = fonts[m];
					break;
				}
			}
			if (found != null) list.addElement(new FontAlias(aliases[n].getBytes(), found));
			if (guard != null) break;
		}
		
		if (list.size() == 0) return;
		
		Object dmp = null;
		int offset = 0;
		FontAlias[] fontList;
		if (FontFace.aliases == null)
		{	fontList = new FontAlias[list.size()];
		}
		else
		{	fontList = new FontAlias[FontFace.aliases.length+list.size()];
			System.arraycopy(FontFace.aliases, 0, fontList, 0, FontFace.aliases.length);
			offset = FontFace.aliases.length;
		}
		for (int n=0; n!=list.size(); n++)
		{	fontList[offset + n] = (FontAlias) list.elementAt(n);
			if (guard != null) break;
		}
		FontFace.aliases = fontList;
	}
	
	static void addAlias(String alias, String aliasFor)
	{	String guard = Environment.flowGuard();
		
		byte[] aliasForBytes = aliasFor.getBytes();
		for (int n=0; n!=fonts.length; n++)
		{	if (matchPattern(fonts[n].name, 0, aliasForBytes, 0))
			{	if (aliases == null)
				{	aliases = new FontAlias[1];
					if (guard != null) {
						FontAlias[] fontList = new FontAlias[aliases.length+1];
						System.arraycopy(aliases, 0, fontList, 1, aliases.length);
						aliases = fontList;
					}
				}else
				{	FontAlias[] fontList = new FontAlias[aliases.length+1];
					System.arraycopy(aliases, 0, fontList, 1, aliases.length);
					aliases = fontList;
				}
				aliases[0] = new FontAlias(alias.getBytes(), fonts[n]);
				return; //<< success
			}
			if (guard != null) break;
		}
		//<< failed to add alias for the font
	}

	static void initialize(int handle, String plugins)
	{	String guard = Environment.flowGuard();
		
		if (fontNames != null)
		{	addFonts(fontNames);
			fontNames = null;
		}
		if (fallbackNames != null)
		{	addAliases(fallbackNames);
			fallbackNames = null;
		}
		
		instance = new FontFace(handle, decodeString(24281,1541));
		
		if (plugins != null)
		{   int end, start = 0;
			while ((end = plugins.indexOf(',', start)) > 0)
			{   FontFace.loadModule(plugins.substring(start, end));
				start = end + 1;
				if (guard != null) break;
			}
			if (start < plugins.length()) FontFace.loadModule(plugins.substring(start));
		}
        FontFace.loadModule(decodeString(24293,-27251));
	}
    
    static void loadModule(String name)
    {   try
        {   Class pClass = Class.forName(
                NameDecoder.decode(
                    decodeString(24265,23177)+name));
            Object pInstance = pClass.newInstance();
            plugins.addElement(pInstance);
            ((Plugin) pInstance).init();
        }catch(Exception e) {}
    }
	
	Font getFont()
	{	return font.getFont();
	}
	
	int measureBytes(byte[] text, int start, int length)
	{	return font.metrics.bytesWidth(text, start, length);
	}
	
	int measureChars(char[] text, int start, int length)
	{	return font.metrics.charsWidth(text, start, length);
	}

	private static boolean matchPattern(byte[] str, int strNdx, byte[] pat, int patNdx)
	{	String guard = Environment.flowGuard();
		
		//match initial text
		while ((strNdx < str.length) && (patNdx < pat.length) && (str[strNdx] == pat[patNdx]))
		{	++strNdx;
			++patNdx;
			if (guard != null) break;
		}
		
		if (patNdx == pat.length) return true; //<< matched text and at end of pattern
		if (pat[patNdx] == '*')
		{	++patNdx;
			if (patNdx == pat.length) return true;
			
			if (strNdx == str.length) return false;
			//try every position where the next pattern character occurs
			for (int n=strNdx; n!=str.length; n++)
			{	if (str[n] == pat[patNdx])
				{	boolean copy = matchPattern(str, n, pat, patNdx);
					if (copy) return copy;
				}
				if (guard != null) break;
			}
			//could not move forward
			return false;
		}
		if (pat[patNdx] == '?')
		{	if (strNdx == str.length) return false;
			++patNdx;
			++strNdx;
			return matchPattern(str, strNdx, pat, patNdx);
		}
		return false;
	}

	private static boolean matchLocale(byte[] str, byte[] pat)
	{
		String guard = Environment.flowGuard();
		
		//validate pattern
		int minus = 0;
		for (int n=0; n!=pat.length; n++)
		{	if (pat[n] == '-') ++minus;
			if (guard != null) break;
		}
		if (minus != 14) return false; //<< expected 14 hyphens in the pattern
		
		int strNdx = 0;
		int patNdx = 0;
		
		minus = 0;
		//match initial text
		while ((strNdx < str.length) && (patNdx < pat.length))
		{	if (str[strNdx] == '-') ++minus;
		
			if (str[strNdx] == pat[patNdx])
			{	//normal match
			}else
			{	if ((pat[patNdx] == '*') || (pat[patNdx] == '0'))
				{	//locale component wildcard or size wildcard
					if (patNdx+1 == pat.length) return true; //<< a trailing wildcard matches the rest
					
					if (str[strNdx] == '-')
					{	//keep the '-'
						--strNdx;
						--minus;
					}else
					{	//move forward to the next hyphen in the locale
						while (strNdx < str.length) 
						{	if (str[strNdx] == '-')
							{	--strNdx;
								break; //<< move 'forward' and break
							}
							++strNdx;
							if (guard != null) break;
						}
						
						if (strNdx == str.length) return false; //<< there was no further locale component
					}
				}else if (pat[patNdx] == '?')
				{	
					if (patNdx+1 == pat.length) return true;
					
					if (str[strNdx] == '-') return false; //<< attempting to match up until the next '-' however there was nothing to match
					
					if ((strNdx+1 >= str.length) || (str[strNdx+1] != '-'))
					{	return false; //<< single wildcard only matches one character
					}
				}else if ((str[strNdx] == '0') && ((minus == 7) || (minus == 8) || (minus == 9) || (minus == 10) || (minus == 11) || (minus == 12)))
				{	//it is a default value and a size component
					if ((48 <= pat[patNdx]) && (pat[patNdx] <= 57))
					{	//yes the font size pattern is a valid font size but it is not specified on the locale
						//we will have to ignore it
						
						//move forward a hyphen
						while (patNdx < pat.length)
						{	if (pat[patNdx] == '-')
							{	--patNdx;
								break;
							}
							++patNdx;
							if (guard != null) break;
						}
						
						if (patNdx == pat.length) return false; //<< we should always be able to move forward
						
						//continue matching
					}else
					{	return false; //<< not the same thing or wildcard
					}
				}else return false; //<< not the same and not a wildcard
			}
			
			++strNdx;
			++patNdx;
			if (guard != null) break;
		}
		return true; //all went fine continue
	}

	static byte[] rewriteLocale(byte[] iana, byte[] data)
	{
		return applyLocale(iana, data, 0);
		
	}

	static byte[] applyLocale(byte[] iana, byte[] source, int defaultSize)
	{	String guard = Environment.flowGuard();
		
		int size = defaultSize;
		if (size == 0)
		{	size = parseSize(source);
			if (size == 0) size = 14;
		}
		
		int start = 0;
		int hyphen = 7;
		StringBuffer b = new StringBuffer();
		while (start < iana.length)
		{	if (iana[start] == '-') --hyphen;
			b.append((char)iana[start]);
			++start;
			if (hyphen == 0) break;
		}
		b.append("" + size + "" + (size*10) + "");
		hyphen = 2;
		while (start < iana.length)
		{	if (iana[start] == '-') --hyphen;
			++start;
			if (hyphen == 0) break;
		}
		hyphen = 3;
		while (start < iana.length)
		{	if (iana[start] == '-') --hyphen;
			b.append((char)iana[start]);
			++start;
			if (hyphen == 0) break;
		}
		b.append("" + size + "");
		hyphen = 1;
		while (start < iana.length)
		{	if (iana[start] == '-') --hyphen;
			++start;
			if (hyphen == 0) break;
		}
		while (start < iana.length)
		{	b.append((char)iana[start]);
			++start;
			if (guard != null) break;
		}
		return b.toString().getBytes();
	}

	static int parseSize(byte[] locale)
	{	
		String guard = Environment.flowGuard();
		
		int size = 0;
		
		int hyphen = 7;
		int start = 0;
		while (start < locale.length)
		{	if (locale[start] == '-') --hyphen;
			++start;
			if (hyphen == 0) break;
		}
		
		if (start >= locale.length) return 0;
		
		if ((48 <= locale[start]) && (locale[start] <= 57))
		{	while (true)
			{	if (start >= locale.length) break;
				if (locale[start] == '-') break;
				size *= 10;
				size += (locale[start] - 48);
				++start;
				if (guard != null) break;
			}
		}
		if (size == 0)
		{	++start;
			hyphen = 1;
			while (start < locale.length)
			{	if (locale[start] == '-') --hyphen;
				++start;
				if (hyphen == 0) break;
			}
			if (start >= locale.length) return 0;
			if ((48 <= locale[start]) && (locale[start] <= 57))
			{	while (true)
				{	if (start >= locale.length) break;
					if (locale[start] == '-') break;
					size *= 10;
					size += (locale[start] - 48);
					++start;
					if (guard != null) break;
				}
			}
		    if (size > 0) size /= 10; //<< point
		}
		if (size == 0)
		{	++start;
			hyphen = 3;
			while (start < locale.length)
			{	if (locale[start] == '-') --hyphen;
				++start;
				if (hyphen == 0) break;
			}
			if (start >= locale.length) return 0;
			if ((48 <= locale[start]) && (locale[start] <= 57))
			{	while (true)
				{	if (start >= locale.length) break;
					if (locale[start] == '-') break;
					size *= 10;
					size += (locale[start] - 48);
					++start;
					if (guard != null) break;
				}
			}
		}
		return size;
	}

	static Vector plugins;
	static FontFile[] fonts;
	private static FontAlias[] aliases;
	static byte[][] blobs;
	static FontFace instance;

	byte[] nameBytes;
	FontFile font;
	byte[] fontData;
	int ascent;
	int descent;
	String charset = null;

	FontFace(int handle, String name)
	{	super(handle,4);
		String guard = Environment.flowGuard();
		this.nameBytes = name.getBytes();
		if ((name.equals(decodeString(24202,3976))) || (name.equals(decodeString(24197,15750))))
		{	this.font = fonts[0];
			this.fontData = font.name;
		}else
		{	for (int n=0; n!=aliases.length; n++)
			{	if (matchPattern(aliases[n].name, 0, nameBytes, 0))
				{	this.font = aliases[n].font;
					this.fontData = font.name;
				}
				if (guard != null) break;
			}
			if (fontData == null)
			{	for (int n=0; n!=fonts.length; n++)
				{	if (matchPattern(fonts[n].name, 0, nameBytes, 0))
					{	this.font = fonts[n];
						this.fontData = font.name;
						break;
					}
					if (guard != null) break;
				}
			}
			if ((fontData == null) && (parseSize(nameBytes) > 0))
			{	for (int n=0; n!=fonts.length; n++)
				{	if (fonts[n].isScalable() && matchLocale(fonts[n].name, nameBytes))
					{	this.font = fonts[n].derive(nameBytes);
						this.fontData = font.name;
						break;
					}
					if (guard != null) break;
				}
			}
			if (fontData == null)
			{	this.font = fonts[0];
				this.fontData = font.name;
			}
		}
		font.getFont();
		ascent = font.getAscent();
		descent = font.getDescent();
		charset = font.charset;
	}
	@Override
	void dispose() throws IOException
	{	nameBytes = null;	
		fontData = null;
		charset = null;
		if (font != null) font.dispose();
		font = null;
	}
	static void listFonts(PacketContext context) throws IOException
	{	String guard = Environment.flowGuard();
		DataReader dr = context.stream;
		int payloadEndNdx = context.requestLength;
		int maxNames = dr.readShort();
		int patternLength = dr.readShort();
		checkLength(patternLength, context.byteBuffer);
		dr.readBytes(context.byteBuffer, 0, patternLength);
		dr.skip((-patternLength)&3);
		for (int n=0; n<patternLength; n++)
		{	if (context.byteBuffer[n] >= 65) if (context.byteBuffer[n] <= 90)
			{	context.byteBuffer[n] = (byte)('a'+(context.byteBuffer[n]-'A'));
			}
			if (guard != null) break;
		}
		byte[] data = new String(context.byteBuffer, 0, patternLength).getBytes();
		
		synchronized(dr)
		{	dr.writeByte(1);
			int count = 0;
			int namesLength = 0;
			//Check aliases
			for (int n=0; n<aliases.length; n++)
			{	if (matchPattern(aliases[n].name, 0, data, 0))
				{	++count;
					namesLength += 1+aliases[n].name.length;
					if (maxNames < count) break;
				}
				if (guard != null) break;
			}
			//Check fonts
			if (maxNames >= count) for (int n=0; n<fonts.length; n++)
			{	if (matchPattern(fonts[n].name, 0, data, 0))
				{	++count;
					namesLength += 1+fonts[n].name.length;
					if (maxNames < count) break;
				}
				if (guard != null) break;
			}
			if ((maxNames >= count) && (count == 0))
			{	//check locales
				for (int n=0; n<fonts.length; n++)
				{	if (matchLocale(fonts[n].name, data))
					{	++count;
						namesLength += 1+rewriteLocale(fonts[n].name, data).length;
						if (maxNames < count) break;
					}
					if (guard != null) break;
				}
			}
			
			dr.writePad(1);
			dr.writeShort(context.sequence);
			dr.writeInt((namesLength+3)/4);
			dr.writeShort(count);
			dr.writePad(22);
			
			if (count > 0) for (int n=0; n<aliases.length; n++)
			{	if (matchPattern(aliases[n].name, 0, data, 0))
				{	--count;
					dr.writeByte(aliases[n].name.length);
					dr.writeBytes(aliases[n].name);
					if (count == 0) break;
				}
				if (guard != null) break;
			}
			if (count > 0) for (int n=0; n<fonts.length; n++)
			{	if (matchPattern(fonts[n].name, 0, data, 0))
				{	--count;
					dr.writeByte(fonts[n].name.length);
					dr.writeBytes(fonts[n].name);
					if (count == 0) break;
				}
				if (guard != null) break;
			}
			if (count > 0) for (int n=0; n<fonts.length; n++)
			{	if (matchLocale(fonts[n].name, data))
				{	--count;
					byte[] localeName = rewriteLocale(fonts[n].name, data);
					dr.writeByte(localeName.length);
					dr.writeBytes(localeName);
					if (count == 0) break;
				}
				if (guard != null) break;
			}
			dr.writePad((-namesLength)&3);
			dr.flush();
		}
	}
	static void create(PacketContext context) throws IOException
	{	DataReader dr = context.stream;
		int payloadEndNdx = context.requestLength;
		int fontId = dr.readInt();
		String guard = Environment.flowGuard();
		int payloadStart = dr.readShort();
		dr.skip(2);
		byte[] data = context.byteBuffer;
		checkLength(payloadStart, data);
		dr.readBytes(data, 0, payloadStart);
		dr.skip((-payloadStart)&3);
		for (int n=0; n<payloadStart; n++)
		{	if (data[n] >= 65) if (data[n] <= 90)
			{	data[n] = (byte)('a'+(data[n]-'A'));
			}
			if (guard != null) break;
		}
		String name = new String(data, 0, payloadStart);	
		try {
			FontFace fontFace = new FontFace(fontId, name);
			add(fontFace);
		} catch(Exception e) {}
	}
	static void closeFont(PacketContext context) throws IOException
	{	DataReader dr = context.stream;
		int payloadEndNdx = context.requestLength;
		int rsrc = dr.readInt();
		Resource.release(rsrc, 0);
	}
	static void getById(PacketContext context) throws IOException
	{	String guard = Environment.flowGuard();
		DataReader dr = context.stream;
		int rsrc = dr.readInt();
		context.requestLength -= 2;
		FontFace ff = (FontFace) find(rsrc, 4);
		if (ff == null)
		{	//send release respond
			context.errorValue = rsrc;
			context.errorCode = 7;
			return;
		}
		int charIndexLength = 0;

		int writeLength = 0;
		
		int charsLength = 0;
		
		int[] charIndices = ff.getCharIndices();
		boolean hasCharRange = ff.hasCharRange();
		
		synchronized(dr)
		{	dr.writeByte(1);
			dr.writePad(1);
			dr.writeShort(context.sequence);
			
			if (charIndices != null) charIndexLength = charIndices.length/2;
			
			writeLength += 7 + (charIndexLength*2);
			
			if (hasCharRange)
			{	charsLength = (ff.font.maxChar-ff.font.minChar+1)*3;
			}
			
			writeLength += charsLength;

			dr.writeInt((writeLength));
			dr.writeShort(0);
			dr.writeShort(0);
			dr.writeShort(ff.font.minWidth);
			dr.writeShort(0);
			dr.writeShort(0);
			dr.writeShort(0);
			dr.writePad(4); //padding
			dr.writeShort(0);
			dr.writeShort(ff.font.maxWidth);
			dr.writeShort(ff.font.maxWidth);
			dr.writeShort(ff.font.getFontAscent());
			dr.writeShort(ff.font.getFontDescent());
				
			dr.writeShort(0);
			dr.writePad(4); //padding
			
			
			dr.writeShort(ff.font.minChar);
			dr.writeShort(ff.font.maxChar);
			dr.writeShort(ff.font.defaultChar);
			
			if (charIndices != null)
			{	dr.writeShort(charIndices.length/2);
			}else
			{	dr.writeShort(0);
			}
			
			dr.writeByte(0);
			dr.writeByte(ff.font.minByte1);
			dr.writeByte(ff.font.maxByte1);
			dr.writeByte(0);
			
			dr.writeShort(ff.font.getFontAscent());
			dr.writeShort(ff.font.getFontDescent());
			
			if (hasCharRange)
			{	dr.writeInt(ff.font.maxChar-ff.font.minChar+1);
			}else
			{	dr.writeInt(0);
			}
		
			if (charIndices != null)
			{	for (int n=0; n<charIndices.length; n++)
				{	dr.writeInt(charIndices[n]);
					if (guard != null) break;
				}
			}
			if (hasCharRange)
			{	ff.writeGlyphs(context);
			}
			dr.flush();
		}
	}
	int[] getCharIndices()
	{	return font.getCharIndices();
	}
	boolean hasCharRange()
	{	return (font.minWidth != font.maxWidth) || (font.minByte1 == 0);
	}
	void writeGlyphs(PacketContext context) throws IOException
	{	DataReader dr = context.stream;
		int writeNdx = 0;
		int sepNdx = font.getFontAscent();
		String guard = Environment.flowGuard();
		int sepLength = font.getFontDescent();
		
		if (font.minWidth == font.maxWidth)
		{	char c = (char) (font.minWidth);
			for (int n=font.minChar; n<=font.maxChar; n++)
			{	dr.writeShort(0); //unused
				dr.writeShort(c);
				dr.writeShort(c);
				dr.writeShort(sepNdx);
				dr.writeShort(sepLength);
				dr.writeShort(0); //unused
				if (guard != null) break;
			}
		}else
		{	if (font.charset == null)
			{
				int[] table = font.getWidths();
				for (int n=font.minChar; n<=font.maxChar; n++)
				{	char c = (char) (table[n]);
					dr.writeShort(0); //unused
					dr.writeShort(c);
					dr.writeShort(c);
					dr.writeShort(sepNdx);
					dr.writeShort(sepLength);
					dr.writeShort(0); //unused
					if (guard != null) break;
				}
			}else
			{	if (font.maxChar <= 255)
				{	//single byte
					byte[] data = new byte[1];
					char[] c = new char[1];
					for (int n=font.minChar; n<=font.maxChar; n++)
					{	data[0] = (byte) (n);
						decodeBytes(data, 0, 1, c);
						char chr = (char) font.charWidth(c[0]);

						dr.writeShort(0); //unused
						dr.writeShort(chr);
						dr.writeShort(chr);
						dr.writeShort(sepNdx);
						dr.writeShort(sepLength);
						dr.writeShort(0); //unused
						if (guard != null) break;
					}
				}else
				{	//2byte
					byte[] data = new byte[2];
					char[] c = new char[1];
					for (int n=font.minChar; n<=font.maxChar; n++)
					{	data[0] = (byte) (n >> 8);
						data[1] = (byte) n;
						decodeBytes(data, 0, 2, c);
						char chr = (char) font.charWidth(c[0]);

						dr.writeShort(0); //unused
						dr.writeShort(chr);
						dr.writeShort(chr);
						dr.writeShort(sepNdx);
						dr.writeShort(sepLength);
						dr.writeShort(0); //unused
						if (guard != null) break;
					}
				}
			}
		}
	}
	int decodeBytes(byte[] bData, int start, int length, char[] cData)
	{	if (font.decoder == null)
		{	return 0;
		}
		return font.decoder.decode(bData, start, length, cData);
	}
	static void listFontsWithInfo(PacketContext context) throws IOException
	{
		String guard = Environment.flowGuard();
		DataReader dr = context.stream;
		int payloadEndNdx = context.requestLength;
		int locales = dr.readShort();
		int localeLength = dr.readShort();
		byte[] pattern = context.byteBuffer;
		checkLength(localeLength, pattern);
		dr.readBytes(pattern, 0, localeLength);
		dr.skip((-localeLength)&3);
		byte[] data = new String(pattern, 0, localeLength).getBytes();
		
		byte[] textdata = new byte[12];
		int n, c;
		//Check aliases
		c = 0;
		for (n=0; n<aliases.length; n++)
		{	if (matchPattern(aliases[n].name, 0, data, 0)) if (locales < ++c) break;
			if (guard != null) break;
		}
		//Check fonts
		if (locales >= c) for (n=0; n<fonts.length; n++)
		{	if (matchPattern(fonts[n].name, 0, data, 0)) if (locales < ++c) break;
			if (guard != null) break;
		}
		if ((locales < c) || (c != 0))
		{	
		}else
		{ //check locales
			for (n=0; n<fonts.length; n++)
			{	if (matchLocale(fonts[n].name, data)) if (locales < ++c) break;
				if (guard != null) break;
			}
		}
		
		synchronized(dr)
		{	dr.writeByte(1);
			
			if (c > 0)
			{	for (n=0; n<aliases.length; n++)
				{	if (matchPattern(aliases[n].name, 0, data, 0))
					{
						--c;
						FontFile f = aliases[n].font;
						int charIndicesLen;
						int[] charIndices = f.getCharIndices();
						
						dr.writeByte(1);
						dr.writeByte(aliases[n].name.length); //name length
						dr.writeShort(context.sequence); //<< ctx
						
						if (charIndices != null) charIndicesLen = charIndices.length/2;
						else charIndicesLen = 0;
						
						dr.writeInt(7+(2*charIndicesLen) + ((aliases[n].name.length+3)/4) );
							
						dr.writeShort(0);
						dr.writeShort(0);
						dr.writeShort(f.minWidth);
						dr.writeShort(0);
						dr.writeShort(0);
						dr.writeShort(0);
						dr.writePad(4); //padding
						dr.writeShort(0);
						dr.writeShort(f.maxWidth);
						dr.writeShort(f.maxWidth);
						dr.writeShort(f.getFontAscent());
						dr.writeShort(f.getFontDescent());
						dr.writeShort(0);
						dr.writePad(4); //padding
						
						dr.writeShort(f.minChar); //startChar
						dr.writeShort(f.maxChar); //endChar
						dr.writeShort(f.defaultChar);
						dr.writeShort((charIndices == null?0:charIndices.length/2));
						
						dr.writeByte(0);
						dr.writeByte(f.minByte1);
						dr.writeByte(f.maxByte1);
						dr.writeByte(0);
						dr.writeShort(f.getFontAscent());
						dr.writeShort(f.getFontDescent());
						dr.writeInt(c);
						
						if (charIndices != null)
						{	for (int s=0; s!=charIndices.length; s++)
							{	dr.writeInt(charIndices[s]);
								if (guard != null) break;
							}
						}
						dr.writeBytes(aliases[n].name);
						dr.writePad((-aliases[n].name.length)&3); //padding
						if (c == 0) break;
					}
					if (guard != null) break;
				}
				if (c > 0) for (n=0; n<fonts.length; n++)
				{	if (matchPattern(fonts[n].name, 0, data, 0))
					{
						--c;
						FontFile f = fonts[n];
						int charIndicesLen;
						int[] charIndices = f.getCharIndices();
						
						dr.writeByte(1);
						dr.writeByte(f.name.length); //name length
						dr.writeShort(context.sequence); //<< ctx
						
						if (charIndices != null) charIndicesLen = charIndices.length/2;
						else charIndicesLen = 0;
						
						dr.writeInt(7+(2*charIndicesLen) + ((f.name.length+3)/4) );
							
						dr.writeShort(0);
						dr.writeShort(0);
						dr.writeShort(f.minWidth);
						dr.writeShort(0);
						dr.writeShort(0);
						dr.writeShort(0);
						dr.writePad(4); //padding
						dr.writeShort(0);
						dr.writeShort(f.maxWidth);
						dr.writeShort(f.maxWidth);
						dr.writeShort(f.getFontAscent());
						dr.writeShort(f.getFontDescent());
						dr.writeShort(0);
						dr.writePad(4); //padding
						
						dr.writeShort(f.minChar); //startChar
						dr.writeShort(f.maxChar); //endChar
						dr.writeShort(f.defaultChar);
						dr.writeShort((charIndices == null?0:charIndices.length/2));
						
						dr.writeByte(0);
						dr.writeByte(f.minByte1);
						dr.writeByte(f.maxByte1);
						dr.writeByte(0);
						dr.writeShort(f.getFontAscent());
						dr.writeShort(f.getFontDescent());
						dr.writeInt(c);
						
						if (charIndices != null)
						{	for (int s=0; s!=charIndices.length; s++)
							{	dr.writeInt(charIndices[s]);
								if (guard != null) break;
							}
						}
						dr.writeBytes(f.name);
						dr.writePad((-f.name.length)&3); //padding
						if (c == 0) break;
					}
					if (guard != null) break;
				}
				if (c > 0) for (n=0; n<fonts.length; n++)
				{	//check locales
					if (matchLocale(fonts[n].name, data))
					{	--c;
						FontFile f = fonts[n].derive(data);
						int charIndicesLen;
						int[] charIndices = f.getCharIndices();
						
						dr.writeByte(1);
						dr.writeByte(f.name.length); //name length
						dr.writeShort(context.sequence); //<< ctx
						
						if (charIndices != null) charIndicesLen = charIndices.length/2;
						else charIndicesLen = 0;
						
						dr.writeInt(7+(2*charIndicesLen) + ((f.name.length+3)/4) );
							
						dr.writeShort(0);
						dr.writeShort(0);
						dr.writeShort(f.minWidth);
						dr.writeShort(0);
						dr.writeShort(0);
						dr.writeShort(0);
						dr.writePad(4); //padding
						dr.writeShort(0);
						dr.writeShort(f.maxWidth);
						dr.writeShort(f.maxWidth);
						dr.writeShort(f.getFontAscent());
						dr.writeShort(f.getFontDescent());
						dr.writeShort(0);
						dr.writePad(4); //padding
						
						dr.writeShort(f.minChar); //startChar
						dr.writeShort(f.maxChar); //endChar
						dr.writeShort(f.defaultChar);
						dr.writeShort((charIndices == null?0:charIndices.length/2));
						
						dr.writeByte(0);
						dr.writeByte(f.minByte1);
						dr.writeByte(f.maxByte1);
						dr.writeByte(0);
						dr.writeShort(f.getFontAscent());
						dr.writeShort(f.getFontDescent());			
						dr.writeInt(c);
						
						if (charIndices != null)
						{	for (int s=0; s!=charIndices.length; s++)
							{	dr.writeInt(charIndices[s]);
								if (guard != null) break;
							}
						}			
						dr.writeBytes(f.name);
						dr.writePad((-f.name.length)&3); //padding
						if (c == 0) break;
					}
					if (guard != null) break;
				}
			}
			dr.writeByte(1);
			dr.writeByte(0);
			dr.writeShort(context.sequence);
			dr.writeInt(7);
			dr.writePad(13*4);
			dr.flush();
		}
		return;
	}
	static void getBlob(PacketContext context) throws IOException
	{	String guard = Environment.flowGuard();
		DataReader dr = context.stream;
		int payloadEndNdx = context.requestLength;
		int blobs = dr.readShort();
		dr.skip(2);
		int available = (payloadEndNdx-2)*4;
		if ((blobs < 0) || (blobs > available))
		{	throw new IOException("Request length out of range");
		}
		int blobLen = 0;
		byte[][] blobData = new byte[blobs][];
		for (int n=0; n!=blobData.length; n++)
		{	int sz = dr.readByte();
			if ((sz < 0) || (blobLen+1+sz > available))
			{	throw new IOException("Request length out of range");
			}
			blobLen += 1+sz;
			blobData[n] = new byte[sz];
			dr.readBytes(blobData[n], 0, blobData[n].length);
			if (guard != null) break;
		}
		int pad = -blobLen;
		dr.skip(pad&3);
		
		synchronized(FontFace.class)
		{	FontFace.blobs = blobData;
		}
	}
	static void InitRespond(PacketContext context) throws IOException
	{	String guard = Environment.flowGuard();
		DataReader dr = context.stream;
		int payloadEndNdx = context.requestLength;
		synchronized(dr)
		{	dr.writeByte(1);
			
			int dataLength = 0;
			for (int n=0; n!=blobs.length; n++)
			{	dataLength += 1+blobs[n].length;
				if (guard != null) break;
			}
			
			dr.writePad(1);
			dr.writeShort(context.sequence);
			dr.writeInt((dataLength+3)/4);
			dr.writeShort(blobs.length);
			dr.writePad(22);
			
			for (int n=0; n!=blobs.length; n++)
			{	dr.writeByte(blobs[n].length);
				dr.writeBytes(blobs[n]);
				if (guard != null) break;
			}
			dr.writePad((-dataLength)&3);
			dr.flush();
		}
	}
	static void writeTextRun(PacketContext context) throws IOException
	{	String guard = Environment.flowGuard();
		DataReader dr = context.stream;
		FontFace ff = null;
		
		boolean sync = (context.detail != 0);
		int endNdx = context.requestLength;
		int fontResource = dr.readInt();
		context.requestLength -= 2;
			
		ff = (FontFace) find(fontResource, 4);
		
		if (ff == null)
		{	//send release respond
			context.errorValue = fontResource;
			context.errorCode = 7;
			return;
		}
		
		int byteLen = (endNdx-2)*4; //<< minus the font resource
		
		checkLength(byteLen, context.byteBuffer);
		if (byteLen > context.charBuffer.length)
		{	throw new IOException("Request length out of range");
		}
		dr.readBytes(context.byteBuffer, 0, byteLen);
		
		if (sync) byteLen -= 2;
		
		int x, y;
		
		synchronized(dr)
		{	dr.writeByte(1); //version
			
			if (ff.charset != null)
			{	for (int n=0; n<byteLen; n++)
				{	context.byteBuffer[n] |= 0x80;
					if (guard != null) break;
				}
				String s;
				try {
					s = new String(context.byteBuffer, 0, byteLen, ff.charset);
					byteLen = s.length();
					s.getChars(0, byteLen, context.charBuffer, 0);
				} catch(Exception e) {System.out.println(e);  return;}
			}else
			{	for (int n=0; n<byteLen; n++)
				{	context.charBuffer[n] = (char) (context.byteBuffer[n]);
					if (guard != null) break;
				}
			}
			x = (y = ff.measureChars(context.charBuffer, 0, byteLen));
	
			dr.writeRawByte((byte)0);
			dr.writeShort(context.sequence); //<< ctx
			dr.writeInt(0);
			dr.writeShort(ff.font.getFontAscent());
			dr.writeShort(ff.font.getFontDescent());
			dr.writeShort(ff.font.getFontAscent());
			dr.writeShort(ff.font.getFontDescent());
			dr.writeInt(x);
			dr.writeInt(0);
			dr.writeInt(y);
			dr.writePad(4);
			dr.flush();
		}
	}
	
	private static Exception passThrough(Exception e)
	{
		return e;
	}
	
	private static void checkLength(int length, byte[] buffer) throws IOException
	{	if ((length < 0) || (length > buffer.length))
		{	throw new IOException("Request length out of range");
		}
	}
	
	private static String decodeString(int index, int stringKey)
	{
		int decodeId = (index ^ 0x5ec9) & 0xffff;
		if (FontFace.decodedCache[decodeId] == null)
		{
			char[] charData = FontFace.encodedStrings[decodeId].toCharArray();
			int decodeMask;
			switch(charData[0] & 0xff)
			{
			case 0:  decodeMask = 0x59; break;
			case 1:  decodeMask = 0xbd; break;
			case 2:  decodeMask = 0xa9; break;
			case 3:  decodeMask = 0xb; break;
			case 4:  decodeMask = 0xc7; break;
			case 5:  decodeMask = 0xed; break;
			case 6:  decodeMask = 0x8c; break;
			case 7:  decodeMask = 0xc1; break;
			case 8:  decodeMask = 0x11; break;
			case 9:  decodeMask = 0x27; break;
			case 10:  decodeMask = 0xd0; break;
			case 11:  decodeMask = 0x47; break;
			case 12:  decodeMask = 0xef; break;
			case 13:  decodeMask = 0x54; break;
			case 14:  decodeMask = 0x1a; break;
			case 15:  decodeMask = 0xf6; break;
			case 16:  decodeMask = 0x14; break;
			case 17:  decodeMask = 0x35; break;
			case 18:  decodeMask = 0xa1; break;
			case 19:  decodeMask = 0x12; break;
			case 20:  decodeMask = 0xe0; break;
			case 21:  decodeMask = 0xde; break;
			case 22:  decodeMask = 0x4e; break;
			case 23:  decodeMask = 0xc3; break;
			case 24:  decodeMask = 0x2a; break;
			case 25:  decodeMask = 0x64; break;
			case 26:  decodeMask = 0xd1; break;
			case 27:  decodeMask = 0xbe; break;
			case 28:  decodeMask = 0xc9; break;
			case 29:  decodeMask = 0x5e; break;
			case 30:  decodeMask = 0x22; break;
			case 31:  decodeMask = 0x9b; break;
			case 32:  decodeMask = 0x1f; break;
			case 33:  decodeMask = 0x3b; break;
			case 34:  decodeMask = 0x8b; break;
			case 35:  decodeMask = 0xfc; break;
			case 36:  decodeMask = 0xd8; break;
			case 37:  decodeMask = 0xd7; break;
			case 38:  decodeMask = 0x3e; break;
			case 39:  decodeMask = 0x34; break;
			case 40:  decodeMask = 0x6d; break;
			case 41:  decodeMask = 0x9c; break;
			case 42:  decodeMask = 0xfe; break;
			case 43:  decodeMask = 0xda; break;
			case 44:  decodeMask = 0xa8; break;
			case 45:  decodeMask = 0xd; break;
			case 46:  decodeMask = 0xcd; break;
			case 47:  decodeMask = 0x3a; break;
			case 48:  decodeMask = 0x85; break;
			case 49:  decodeMask = 0x25; break;
			case 50:  decodeMask = 0x19; break;
			case 51:  decodeMask = 0xfa; break;
			case 52:  decodeMask = 0xc6; break;
			case 53:  decodeMask = 0xaf; break;
			case 54:  decodeMask = 0xab; break;
			case 55:  decodeMask = 0xd2; break;
			case 56:  decodeMask = 0xd6; break;
			case 57:  decodeMask = 0xa6; break;
			case 58:  decodeMask = 0x90; break;
			case 59:  decodeMask = 0x97; break;
			case 60:  decodeMask = 0xe3; break;
			case 61:  decodeMask = 0xcf; break;
			case 62:  decodeMask = 0xb5; break;
			case 63:  decodeMask = 0xc0; break;
			case 64:  decodeMask = 0xec; break;
			case 65:  decodeMask = 0xb8; break;
			case 66:  decodeMask = 0xe; break;
			case 67:  decodeMask = 0x60; break;
			case 68:  decodeMask = 0x9f; break;
			case 69:  decodeMask = 0xf8; break;
			case 70:  decodeMask = 0x9; break;
			case 71:  decodeMask = 0x94; break;
			case 72:  decodeMask = 0x3c; break;
			case 73:  decodeMask = 0xea; break;
			case 74:  decodeMask = 0x28; break;
			case 75:  decodeMask = 0xd3; break;
			case 76:  decodeMask = 0x8a; break;
			case 77:  decodeMask = 0x2e; break;
			case 78:  decodeMask = 0x46; break;
			case 79:  decodeMask = 0x5; break;
			case 80:  decodeMask = 0xb2; break;
			case 81:  decodeMask = 0x48; break;
			case 82:  decodeMask = 0xcc; break;
			case 83:  decodeMask = 0x43; break;
			case 84:  decodeMask = 0xaa; break;
			case 85:  decodeMask = 0x32; break;
			case 86:  decodeMask = 0xc8; break;
			case 87:  decodeMask = 0xf4; break;
			case 88:  decodeMask = 0x21; break;
			case 89:  decodeMask = 0xe7; break;
			case 90:  decodeMask = 0xb6; break;
			case 91:  decodeMask = 0x42; break;
			case 92:  decodeMask = 0x3f; break;
			case 93:  decodeMask = 0x24; break;
			case 94:  decodeMask = 0xb9; break;
			case 95:  decodeMask = 0xc5; break;
			case 96:  decodeMask = 0xe8; break;
			case 97:  decodeMask = 0x20; break;
			case 98:  decodeMask = 0x29; break;
			case 99:  decodeMask = 0x23; break;
			case 100:  decodeMask = 0x53; break;
			case 101:  decodeMask = 0xc4; break;
			case 102:  decodeMask = 0x67; break;
			case 103:  decodeMask = 0x7f; break;
			case 104:  decodeMask = 0x52; break;
			case 105:  decodeMask = 0x1e; break;
			case 106:  decodeMask = 0x6f; break;
			case 107:  decodeMask = 0x7d; break;
			case 108:  decodeMask = 0x69; break;
			case 109:  decodeMask = 0x2; break;
			case 110:  decodeMask = 0xee; break;
			case 111:  decodeMask = 0x4; break;
			case 112:  decodeMask = 0xd9; break;
			case 113:  decodeMask = 0x39; break;
			case 114:  decodeMask = 0x78; break;
			case 115:  decodeMask = 0xb0; break;
			case 116:  decodeMask = 0xa5; break;
			case 117:  decodeMask = 0x41; break;
			case 118:  decodeMask = 0x74; break;
			case 119:  decodeMask = 0xbc; break;
			case 120:  decodeMask = 0x6; break;
			case 121:  decodeMask = 0xe9; break;
			case 122:  decodeMask = 0x9a; break;
			case 123:  decodeMask = 0x79; break;
			case 124:  decodeMask = 0x6e; break;
			case 125:  decodeMask = 0x17; break;
			case 126:  decodeMask = 0x98; break;
			case 127:  decodeMask = 0x8d; break;
			case 128:  decodeMask = 0xa2; break;
			case 129:  decodeMask = 0xbb; break;
			case 130:  decodeMask = 0x2d; break;
			case 131:  decodeMask = 0x2f; break;
			case 132:  decodeMask = 0xa0; break;
			case 133:  decodeMask = 0x1d; break;
			case 134:  decodeMask = 0xf; break;
			case 135:  decodeMask = 0x93; break;
			case 136:  decodeMask = 0x55; break;
			case 137:  decodeMask = 0x4f; break;
			case 138:  decodeMask = 0x75; break;
			case 139:  decodeMask = 0x96; break;
			case 140:  decodeMask = 0xc2; break;
			case 141:  decodeMask = 0x10; break;
			case 142:  decodeMask = 0x7a; break;
			case 143:  decodeMask = 0x3; break;
			case 144:  decodeMask = 0x5c; break;
			case 145:  decodeMask = 0x77; break;
			case 146:  decodeMask = 0x87; break;
			case 147:  decodeMask = 0x26; break;
			case 148:  decodeMask = 0xf3; break;
			case 149:  decodeMask = 0x6c; break;
			case 150:  decodeMask = 0x56; break;
			case 151:  decodeMask = 0xe4; break;
			case 152:  decodeMask = 0x5a; break;
			case 153:  decodeMask = 0xdf; break;
			case 154:  decodeMask = 0x65; break;
			case 155:  decodeMask = 0x45; break;
			case 156:  decodeMask = 0x7e; break;
			case 157:  decodeMask = 0xba; break;
			case 158:  decodeMask = 0x70; break;
			case 159:  decodeMask = 0x9d; break;
			case 160:  decodeMask = 0xd5; break;
			case 161:  decodeMask = 0xa4; break;
			case 162:  decodeMask = 0x37; break;
			case 163:  decodeMask = 0xad; break;
			case 164:  decodeMask = 0xca; break;
			case 165:  decodeMask = 0xf5; break;
			case 166:  decodeMask = 0x95; break;
			case 167:  decodeMask = 0x89; break;
			case 168:  decodeMask = 0xc; break;
			case 169:  decodeMask = 0x8e; break;
			case 170:  decodeMask = 0xdd; break;
			case 171:  decodeMask = 0xb4; break;
			case 172:  decodeMask = 0x4d; break;
			case 173:  decodeMask = 0xd4; break;
			case 174:  decodeMask = 0xb3; break;
			case 175:  decodeMask = 0xf9; break;
			case 176:  decodeMask = 0xe2; break;
			case 177:  decodeMask = 0xa3; break;
			case 178:  decodeMask = 0x88; break;
			case 179:  decodeMask = 0x8f; break;
			case 180:  decodeMask = 0xe6; break;
			case 181:  decodeMask = 0x68; break;
			case 182:  decodeMask = 0x82; break;
			case 183:  decodeMask = 0x38; break;
			case 184:  decodeMask = 0xae; break;
			case 185:  decodeMask = 0x15; break;
			case 186:  decodeMask = 0x7; break;
			case 187:  decodeMask = 0xf0; break;
			case 188:  decodeMask = 0xfb; break;
			case 189:  decodeMask = 0x7c; break;
			case 190:  decodeMask = 0x6a; break;
			case 191:  decodeMask = 0x5f; break;
			case 192:  decodeMask = 0x81; break;
			case 193:  decodeMask = 0xa7; break;
			case 194:  decodeMask = 0x92; break;
			case 195:  decodeMask = 0x57; break;
			case 196:  decodeMask = 0x5d; break;
			case 197:  decodeMask = 0x0; break;
			case 198:  decodeMask = 0xfd; break;
			case 199:  decodeMask = 0xff; break;
			case 200:  decodeMask = 0x18; break;
			case 201:  decodeMask = 0x58; break;
			case 202:  decodeMask = 0x49; break;
			case 203:  decodeMask = 0x2b; break;
			case 204:  decodeMask = 0x1b; break;
			case 205:  decodeMask = 0x5b; break;
			case 206:  decodeMask = 0xf2; break;
			case 207:  decodeMask = 0xe5; break;
			case 208:  decodeMask = 0xe1; break;
			case 209:  decodeMask = 0xce; break;
			case 210:  decodeMask = 0x33; break;
			case 211:  decodeMask = 0x50; break;
			case 212:  decodeMask = 0x8; break;
			case 213:  decodeMask = 0x36; break;
			case 214:  decodeMask = 0x4c; break;
			case 215:  decodeMask = 0xdc; break;
			case 216:  decodeMask = 0x66; break;
			case 217:  decodeMask = 0x40; break;
			case 218:  decodeMask = 0x84; break;
			case 219:  decodeMask = 0x3d; break;
			case 220:  decodeMask = 0x1; break;
			case 221:  decodeMask = 0x4a; break;
			case 222:  decodeMask = 0x63; break;
			case 223:  decodeMask = 0xf7; break;
			case 224:  decodeMask = 0x91; break;
			case 225:  decodeMask = 0x73; break;
			case 226:  decodeMask = 0x31; break;
			case 227:  decodeMask = 0xbf; break;
			case 228:  decodeMask = 0x61; break;
			case 229:  decodeMask = 0x44; break;
			case 230:  decodeMask = 0x13; break;
			case 231:  decodeMask = 0xa; break;
			case 232:  decodeMask = 0x80; break;
			case 233:  decodeMask = 0xac; break;
			case 234:  decodeMask = 0x99; break;
			case 235:  decodeMask = 0x86; break;
			case 236:  decodeMask = 0x72; break;
			case 237:  decodeMask = 0x2c; break;
			case 238:  decodeMask = 0x16; break;
			case 239:  decodeMask = 0x7b; break;
			case 240:  decodeMask = 0x9e; break;
			case 241:  decodeMask = 0x30; break;
			case 242:  decodeMask = 0xdb; break;
			case 243:  decodeMask = 0xb7; break;
			case 244:  decodeMask = 0xeb; break;
			case 245:  decodeMask = 0x4b; break;
			case 246:  decodeMask = 0x6b; break;
			case 247:  decodeMask = 0x76; break;
			case 248:  decodeMask = 0x83; break;
			case 249:  decodeMask = 0x71; break;
			case 250:  decodeMask = 0x51; break;
			case 251:  decodeMask = 0xf1; break;
			case 252:  decodeMask = 0xb1; break;
			case 253:  decodeMask = 0x1c; break;
			case 254:  decodeMask = 0xcb; break;
			default:  decodeMask = 0x62;
			}
			int apMask = decodeMask;
			int abMask = (stringKey & 0xff) - apMask;
			if (abMask < 0) abMask = 256 + abMask;
			int highMask = ((stringKey & 0xffff)>>>8) - apMask;
			if (highMask < 0) highMask = 256 + highMask;
			int localKey = highMask;
			char localChar;
			for (int charNdx=0; charNdx<charData.length; charNdx++)
			{
				if (charNdx%2 == 0)
				{	localChar = charData[charNdx];
					localChar ^= abMask;
					charData[charNdx] = (char) localChar;
					abMask = (abMask >>> 3) | (abMask << (8-3)); //rotate
					abMask ^= charData[charNdx];
					abMask &= 0xff;
				}else
				{	localChar = charData[charNdx];
					localChar ^= localKey;
					charData[charNdx] = (char) localChar;
					localKey = (localKey >>> 3) | (localKey << (8-3)); //rotate
					localKey ^= charData[charNdx];
					localKey &= 0xff;
				}
			}
			FontFace.decodedCache[decodeId] = (new String(charData)).intern();
		}
		return FontFace.decodedCache[decodeId];
	}

	private static final String[] encodedStrings;
	private static final String[] decodedCache;

	static
	{	String[] strings = new String[79];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		int segmentLength = 31;
		int pos = -1;
		int key = 73;
		boolean lastTable = false;
		while (true)
		{	++pos;
			char[] chars = packed.substring(pos, pos+segmentLength).toCharArray();
			int n = 0;
			//each character is masked with the table key and a 7 step cycle
			do
			{	int mask;
				switch (n % 7)
				{
				case 0:  mask = 111; break;
				case 1:  mask = 51; break;
				case 2:  mask = 61; break;
				case 3:  mask = 76; break;
				case 4:  mask = 52; break;
				case 5:  mask = 57; break;
				default:  mask = 29;
				}
				chars[n] = (char) (chars[n] ^ (key ^ mask));
				++n;
			} while (n < chars.length);
			strings[count++] = new String(chars).intern();
			pos += segmentLength;
			if (pos < packedLength)
			{	//the length of the next segment precedes it
				segmentLength = packed.charAt(pos);
				continue;
			}
			if (lastTable) break;
			packed = "";
			packedLength = packed.length();
			segmentLength = 66;
			pos = -1;
			key = 32;
			lastTable = true;
		}
		encodedStrings = strings;
		decodedCache = new String[79];
		plugins = new Vector();
		fontNames = new String[]
		{decodeString(24270,14568),decodeString(24205,-10674),decodeString(24312,-21183),
		decodeString(24266,-2062),decodeString(24280,-28313),decodeString(24257,-1903),
		decodeString(24195,-15110),decodeString(24282,-9914),decodeString(24310,-1160),
		decodeString(24294,-32387),decodeString(24296,30622),decodeString(24319,-18070),
		decodeString(24200,5611),decodeString(24201,30515),decodeString(24307,-2318),
		decodeString(24313,12282),decodeString(24287,-15952),decodeString(24269,-6612),
		decodeString(24299,4524),decodeString(24285,-8038),decodeString(24267,15542),
		decodeString(24315,-19246),decodeString(24276,13126),decodeString(24298,20365),
		decodeString(24314,-25387),decodeString(24301,24083),decodeString(24264,30320),
		decodeString(24272,22942),decodeString(24286,-23260),decodeString(24261,-24040),
		decodeString(24292,16443),decodeString(24306,29407),decodeString(24204,-14496),
		decodeString(24305,6624),decodeString(24256,25031),decodeString(24289,-18528),
		decodeString(24207,-28625),decodeString(24318,26088),decodeString(24317,-10822),
		decodeString(24206,-13307),decodeString(24192,8972),decodeString(24297,-14723),
		decodeString(24300,9070),decodeString(24311,-9093),decodeString(24316,12105),
		decodeString(24288,-18420),decodeString(24291,-8453),decodeString(24203,16262),
		decodeString(24268,23183),decodeString(24259,6224),decodeString(24275,-18403),
		decodeString(24308,27246),decodeString(24196,-7416),decodeString(24290,8236),
		decodeString(24284,21887),decodeString(24295,13792),decodeString(24273,30000),
		decodeString(24263,-8363),decodeString(24278,-6866),decodeString(24260,-23284)};
		fonts = null;
		fallbackNames = new String[]
		{decodeString(24202,3976),decodeString(24199,21746),decodeString(24274,-1857),
		decodeString(24283,-25027),decodeString(24304,22670),decodeString(24302,11074),
		decodeString(24277,31059),decodeString(24194,-31463),decodeString(24271,-28305),
		decodeString(24262,-12564),decodeString(24309,-26871),decodeString(24193,23007),
		decodeString(24303,-21376),decodeString(24258,11358)};
		aliases = null;
		blobs = new byte[][]{decodeString(24279,-20511).getBytes()};
	}
}
