package unnamed;

import java.awt.Font;
import java.io.IOException;
import java.util.Vector;

final class FontFace extends Resource
{	private static String[] fontNames;
	private static String[] aliasNames;
	
	static void addFont(String font)
	{	byte[] fontBytes = font.getBytes();
		FontFile fontFile = null;
		try {
			fontFile = new FontFile();
			fontFile.parse(fontBytes);
		} catch(Exception e) {
			fontFile = null;
		}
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
		if (aliasNames != null)
		{	addAliases(aliasNames);
			aliasNames = null;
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
            ((Plugin) pInstance).init();
            plugins.addElement(pInstance);
        }catch(Exception e) {
            System.err.println(e);
        }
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
		
		if (patNdx == pat.length) return strNdx == str.length; //<< matched the whole text and at end of pattern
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

	private static boolean matchScalable(byte[] str, byte[] pat)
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
				{	//field wildcard or size wildcard
					if (patNdx+1 == pat.length) return true; //<< a trailing wildcard matches the rest
					
					if (str[strNdx] == '-')
					{	//keep the '-'
						--strNdx;
						--minus;
					}else
					{	//move forward to the next hyphen in the name
						while (strNdx < str.length) 
						{	if (str[strNdx] == '-')
							{	--strNdx;
								break; //<< move 'forward' and break
							}
							++strNdx;
							if (guard != null) break;
						}
						
						if (strNdx == str.length) return false; //<< there was no further field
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
					if (('0' <= pat[patNdx]) && (pat[patNdx] <= '9'))
					{	//yes the font size pattern is a valid font size but it is not specified in the name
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
		return strNdx == str.length; //all went fine if the whole name matched
	}

	static byte[] rewriteScalable(byte[] name, byte[] pattern)
	{
		return applySize(name, pattern, 0);
		
	}

	static byte[] applySize(byte[] name, byte[] pattern, int defaultSize)
	{	String guard = Environment.flowGuard();
		
		int size = defaultSize;
		if (size == 0)
		{	size = parseSize(pattern);
			if (size == 0) size = 14;
		}
		
		int start = 0;
		int hyphen = 7;
		StringBuffer b = new StringBuffer();
		while (start < name.length)
		{	if (name[start] == '-') --hyphen;
			b.append((char)name[start]);
			++start;
			if (hyphen == 0) break;
		}
		b.append("" + size + "-" + (size*10) + "-");
		hyphen = 2;
		while (start < name.length)
		{	if (name[start] == '-') --hyphen;
			++start;
			if (hyphen == 0) break;
		}
		hyphen = 3;
		while (start < name.length)
		{	if (name[start] == '-') --hyphen;
			b.append((char)name[start]);
			++start;
			if (hyphen == 0) break;
		}
		b.append("" + size + "-");
		hyphen = 1;
		while (start < name.length)
		{	if (name[start] == '-') --hyphen;
			++start;
			if (hyphen == 0) break;
		}
		while (start < name.length)
		{	b.append((char)name[start]);
			++start;
			if (guard != null) break;
		}
		return b.toString().getBytes();
	}

	static int parseSize(byte[] name)
	{	
		String guard = Environment.flowGuard();
		
		int size = 0;
		
		int hyphen = 7;
		int start = 0;
		while (start < name.length)
		{	if (name[start] == '-') --hyphen;
			++start;
			if (hyphen == 0) break;
		}
		
		if (start >= name.length) return 0;
		
		if (('0' <= name[start]) && (name[start] <= '9'))
		{	while (true)
			{	if (start >= name.length) break;
				if (name[start] == '-') break;
				size *= 10;
				size += (name[start] - '0');
				++start;
				if (guard != null) break;
			}
		}
		if (size == 0)
		{	++start;
			hyphen = 1;
			while (start < name.length)
			{	if (name[start] == '-') --hyphen;
				++start;
				if (hyphen == 0) break;
			}
			if (start >= name.length) return 0;
			if (('0' <= name[start]) && (name[start] <= '9'))
			{	while (true)
				{	if (start >= name.length) break;
					if (name[start] == '-') break;
					size *= 10;
					size += (name[start] - '0');
					++start;
					if (guard != null) break;
				}
			}
		    if (size > 0) size /= 10; //<< point
		}
		if (size == 0)
		{	++start;
			hyphen = 3;
			while (start < name.length)
			{	if (name[start] == '-') --hyphen;
				++start;
				if (hyphen == 0) break;
			}
			if (start >= name.length) return 0;
			if (('0' <= name[start]) && (name[start] <= '9'))
			{	while (true)
				{	if (start >= name.length) break;
					if (name[start] == '-') break;
					size *= 10;
					size += (name[start] - '0');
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
	static byte[][] fontPath;
	static FontFace instance;

	byte[] nameBytes;
	FontFile font;
	byte[] fontName;
	int ascent;
	int descent;
	String charset = null;

	FontFace(int handle, String name)
	{	super(handle,4);
		String guard = Environment.flowGuard();
		this.nameBytes = name.getBytes();
		if ((name.equals(decodeString(24202,3976))) || (name.equals(decodeString(24197,15750))))
		{	this.font = fonts[0];
			this.fontName = font.name;
		}else
		{	for (int n=0; n!=aliases.length; n++)
			{	if (matchPattern(aliases[n].name, 0, nameBytes, 0))
				{	this.font = aliases[n].font;
					this.fontName = font.name;
					break;
				}
				if (guard != null) break;
			}
			if (fontName == null)
			{	for (int n=0; n!=fonts.length; n++)
				{	if (matchPattern(fonts[n].name, 0, nameBytes, 0))
					{	this.font = fonts[n];
						this.fontName = font.name;
						break;
					}
					if (guard != null) break;
				}
			}
			if ((fontName == null) && (parseSize(nameBytes) > 0))
			{	for (int n=0; n!=fonts.length; n++)
				{	if (fonts[n].isScalable() && matchScalable(fonts[n].name, nameBytes))
					{	this.font = fonts[n].derive(nameBytes);
						this.fontName = font.name;
						break;
					}
					if (guard != null) break;
				}
			}
			if (fontName == null)
			{	this.font = fonts[0];
				this.fontName = font.name;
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
		fontName = null;
		charset = null;
		if (font != null) font.dispose();
		font = null;
	}
	static void listFonts(PacketContext context) throws IOException
	{	String guard = Environment.flowGuard();
		DataReader dr = context.stream;
		int maxNames = dr.readShort();
		int patternLength = dr.readShort();
		checkLength(patternLength, context.byteBuffer);
		dr.readBytes(context.byteBuffer, 0, patternLength);
		dr.skip((-patternLength)&3);
		for (int n=0; n<patternLength; n++)
		{	if (context.byteBuffer[n] >= 'A') if (context.byteBuffer[n] <= 'Z')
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
					if (maxNames <= count) break;
				}
				if (guard != null) break;
			}
			//Check fonts
			if (maxNames > count) for (int n=0; n<fonts.length; n++)
			{	if (matchPattern(fonts[n].name, 0, data, 0))
				{	++count;
					namesLength += 1+fonts[n].name.length;
					if (maxNames <= count) break;
				}
				if (guard != null) break;
			}
			if ((maxNames > count) && (count == 0))
			{	//check scalable fonts
				for (int n=0; n<fonts.length; n++)
				{	if (matchScalable(fonts[n].name, data))
					{	++count;
						namesLength += 1+rewriteScalable(fonts[n].name, data).length;
						if (maxNames <= count) break;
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
			{	if (matchScalable(fonts[n].name, data))
				{	--count;
					byte[] scaledName = rewriteScalable(fonts[n].name, data);
					dr.writeByte(scaledName.length);
					dr.writeBytes(scaledName);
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
		int fontId = dr.readInt();
		String guard = Environment.flowGuard();
		int payloadStart = dr.readShort();
		dr.skip(2);
		byte[] data = context.byteBuffer;
		checkLength(payloadStart, data);
		dr.readBytes(data, 0, payloadStart);
		dr.skip((-payloadStart)&3);
		for (int n=0; n<payloadStart; n++)
		{	if (data[n] >= 'A') if (data[n] <= 'Z')
			{	data[n] = (byte)('a'+(data[n]-'A'));
			}
			if (guard != null) break;
		}
		String name = new String(data, 0, payloadStart);	
		try {
			FontFace fontFace = new FontFace(fontId, name);
			add(fontFace);
		} catch(Exception e) {
			context.errorCode = 15; //<< BadName: no font opens under it
			context.requestLength = 0;
		}
	}
	static void closeFont(PacketContext context) throws IOException
	{	DataReader dr = context.stream;
		int rsrc = dr.readInt();
		Resource.release(rsrc, 0);
	}
	static void queryFont(PacketContext context) throws IOException
	{	String guard = Environment.flowGuard();
		DataReader dr = context.stream;
		int rsrc = dr.readInt();
		context.requestLength -= 2;
		FontFace ff = (FontFace) find(rsrc, 4);
		if (ff == null)
		{	//no font under that id: BadFont
			context.errorValue = rsrc;
			context.errorCode = 7;
			return;
		}
		int propertyCount = 0;

		int writeLength = 0;
		
		int charsLength = 0;
		
		int[] properties = ff.getProperties();
		boolean hasCharRange = ff.hasCharRange();
		
		synchronized(dr)
		{	dr.writeByte(1);
			dr.writePad(1);
			dr.writeShort(context.sequence);
			
			if (properties != null) propertyCount = properties.length/2;
			
			writeLength += 7 + (propertyCount*2);
			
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
			
			if (properties != null)
			{	dr.writeShort(properties.length/2);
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
		
			if (properties != null)
			{	for (int n=0; n<properties.length; n++)
				{	dr.writeInt(properties[n]);
					if (guard != null) break;
				}
			}
			if (hasCharRange)
			{	ff.writeGlyphs(context);
			}
			dr.flush();
		}
	}
	int[] getProperties()
	{	return font.getProperties();
	}
	boolean hasCharRange()
	{	return (font.minWidth != font.maxWidth) || (font.minByte1 == 0);
	}
	void writeGlyphs(PacketContext context) throws IOException
	{	DataReader dr = context.stream;
		int fontAscent = font.getFontAscent();
		String guard = Environment.flowGuard();
		int fontDescent = font.getFontDescent();
		
		if (font.minWidth == font.maxWidth)
		{	char c = (char) (font.minWidth);
			for (int n=font.minChar; n<=font.maxChar; n++)
			{	dr.writeShort(0); //unused
				dr.writeShort(c);
				dr.writeShort(c);
				dr.writeShort(fontAscent);
				dr.writeShort(fontDescent);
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
					dr.writeShort(fontAscent);
					dr.writeShort(fontDescent);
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
						dr.writeShort(fontAscent);
						dr.writeShort(fontDescent);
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
						dr.writeShort(fontAscent);
						dr.writeShort(fontDescent);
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
		int maxNames = dr.readShort();
		int patternLength = dr.readShort();
		byte[] pattern = context.byteBuffer;
		checkLength(patternLength, pattern);
		dr.readBytes(pattern, 0, patternLength);
		dr.skip((-patternLength)&3);
		byte[] data = new String(pattern, 0, patternLength).getBytes();
		
		int n, c;
		//Check aliases
		c = 0;
		for (n=0; n<aliases.length; n++)
		{	if (matchPattern(aliases[n].name, 0, data, 0)) if (maxNames <= ++c) break;
			if (guard != null) break;
		}
		//Check fonts
		if (maxNames > c) for (n=0; n<fonts.length; n++)
		{	if (matchPattern(fonts[n].name, 0, data, 0)) if (maxNames <= ++c) break;
			if (guard != null) break;
		}
		if ((maxNames <= c) || (c != 0))
		{	
		}else
		{ //check scalable fonts
			for (n=0; n<fonts.length; n++)
			{	if (matchScalable(fonts[n].name, data)) if (maxNames <= ++c) break;
				if (guard != null) break;
			}
		}
		
		synchronized(dr)
		{
			
			if (c > 0)
			{	for (n=0; n<aliases.length; n++)
				{	if (matchPattern(aliases[n].name, 0, data, 0))
					{
						--c;
						FontFile f = aliases[n].font;
						int propertyCount;
						int[] properties = f.getProperties();
						
						dr.writeByte(1);
						dr.writeByte(aliases[n].name.length); //name length
						dr.writeShort(context.sequence); //<< ctx
						
						if (properties != null) propertyCount = properties.length/2;
						else propertyCount = 0;
						
						dr.writeInt(7+(2*propertyCount) + ((aliases[n].name.length+3)/4) );
							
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
						dr.writeShort((properties == null?0:properties.length/2));
						
						dr.writeByte(0);
						dr.writeByte(f.minByte1);
						dr.writeByte(f.maxByte1);
						dr.writeByte(0);
						dr.writeShort(f.getFontAscent());
						dr.writeShort(f.getFontDescent());
						dr.writeInt(c);
						
						if (properties != null)
						{	for (int s=0; s!=properties.length; s++)
							{	dr.writeInt(properties[s]);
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
						int propertyCount;
						int[] properties = f.getProperties();
						
						dr.writeByte(1);
						dr.writeByte(f.name.length); //name length
						dr.writeShort(context.sequence); //<< ctx
						
						if (properties != null) propertyCount = properties.length/2;
						else propertyCount = 0;
						
						dr.writeInt(7+(2*propertyCount) + ((f.name.length+3)/4) );
							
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
						dr.writeShort((properties == null?0:properties.length/2));
						
						dr.writeByte(0);
						dr.writeByte(f.minByte1);
						dr.writeByte(f.maxByte1);
						dr.writeByte(0);
						dr.writeShort(f.getFontAscent());
						dr.writeShort(f.getFontDescent());
						dr.writeInt(c);
						
						if (properties != null)
						{	for (int s=0; s!=properties.length; s++)
							{	dr.writeInt(properties[s]);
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
				{	//check scalable fonts
					if (matchScalable(fonts[n].name, data))
					{	--c;
						FontFile f = fonts[n].derive(data);
						int propertyCount;
						int[] properties = f.getProperties();
						
						dr.writeByte(1);
						dr.writeByte(f.name.length); //name length
						dr.writeShort(context.sequence); //<< ctx
						
						if (properties != null) propertyCount = properties.length/2;
						else propertyCount = 0;
						
						dr.writeInt(7+(2*propertyCount) + ((f.name.length+3)/4) );
							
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
						dr.writeShort((properties == null?0:properties.length/2));
						
						dr.writeByte(0);
						dr.writeByte(f.minByte1);
						dr.writeByte(f.maxByte1);
						dr.writeByte(0);
						dr.writeShort(f.getFontAscent());
						dr.writeShort(f.getFontDescent());			
						dr.writeInt(c);
						
						if (properties != null)
						{	for (int s=0; s!=properties.length; s++)
							{	dr.writeInt(properties[s]);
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
	static void setFontPath(PacketContext context) throws IOException
	{	String guard = Environment.flowGuard();
		DataReader dr = context.stream;
		int payloadEndNdx = context.requestLength;
		int count = dr.readShort();
		dr.skip(2);
		int available = (payloadEndNdx-2)*4;
		if ((count < 0) || (count > available))
		{	throw new IOException("Request length out of range");
		}
		int pathLength = 0;
		byte[][] path = new byte[count][];
		for (int n=0; n!=path.length; n++)
		{	int sz = dr.readByte();
			if ((sz < 0) || (pathLength+1+sz > available))
			{	throw new IOException("Request length out of range");
			}
			pathLength += 1+sz;
			path[n] = new byte[sz];
			dr.readBytes(path[n], 0, path[n].length);
			if (guard != null) break;
		}
		int pad = -pathLength;
		dr.skip(pad&3);
		
		synchronized(FontFace.class)
		{	FontFace.fontPath = path;
		}
	}
	static void getFontPath(PacketContext context) throws IOException
	{	String guard = Environment.flowGuard();
		DataReader dr = context.stream;
		byte[][] path;
		synchronized(FontFace.class)
		{	path = FontFace.fontPath;
		}
		synchronized(dr)
		{	dr.writeByte(1);
			
			int dataLength = 0;
			for (int n=0; n!=path.length; n++)
			{	dataLength += 1+path[n].length;
				if (guard != null) break;
			}
			
			dr.writePad(1);
			dr.writeShort(context.sequence);
			dr.writeInt((dataLength+3)/4);
			dr.writeShort(path.length);
			dr.writePad(22);
			
			for (int n=0; n!=path.length; n++)
			{	dr.writeByte(path[n].length);
				dr.writeBytes(path[n]);
				if (guard != null) break;
			}
			dr.writePad((-dataLength)&3);
			dr.flush();
		}
	}
	static void queryTextExtents(PacketContext context) throws IOException
	{	String guard = Environment.flowGuard();
		DataReader dr = context.stream;
		FontFace ff = null;
		
		boolean oddLength = (context.detail != 0);
		int endNdx = context.requestLength;
		int fontResource = dr.readInt();
		context.requestLength -= 2;
			
		ff = (FontFace) find(fontResource, 4);
		
		if (ff == null)
		{	//no font under that id: BadFont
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
		
		if (oddLength) byteLen -= 2;
		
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
		String packed = "\u0007\u0017\u00b5\u00ba\u00b6]k\u00ba\u00f9i\u001aa\u00ca\u001d\u0096\u0009\u00e6\u00af\u00d9\u00a8_\u00ae\u00a6w\n\u00a7[}i\u00ae\u00109\u00cf\u00d1\u00a5R\u00cd}A-?o]\u00ac\"X\u0088\u00a5F\u00bc\u00dd\u008b\u00c7\u00fc\u00e4\u00c8\u0007\u0005m\u00f7\u00e5\u00c2\u00b5\u00ae\u007f\u0086\u00a8\u00dfzJ\u00b8Fc\u008e\u00b8\u00df\u0002I\u000b\u00eb\u00c5\u00aec@\u009c\u00f1E{\u00af3L\u00d6\u00d5\u00b2\u00c3a\u0080\u00ae\u0007\u001fZ\u00a2\u00c2\u0099\u0094\u009d\u00c5\u00bb\u00adk\u00d4\u00e08K\u009cu\u001e\u00f9\u008b\u0003y\u008f\u00da\u0084\u00a6\u001d\"\u00b6U\u0080\u008aN&\u00c2_7\u00a2<\u00a9\u0011\u00ea6\u00fa\u00e1\u000e\u00c5\u0015X0\u00c2$\u00c9\u00dd.\u00e1\u00d9V-\u00b6u\u0080,\u000c|\u009eb5\u00df\u00ba\u00b9\u00c4\u00fdLO]`Q\u0099&'3\u00ebF#\u00d8,W\u0090\u00e2\u00e9\u0082\u00af\u00aaC\u00a1\u00b4;\u0006\u00dc\u009c\u00f3\u00eaI\u00a5\u00ab\u00a3\u00bf\u00ce\u00b6P\u001b\u00c6\u00c2\u0085\u00b6\u00e3\u009b\u00ae\u00ad\u008a\u00a0\u00f7\u0000\u00ff\u0014\u008a\u00de\u0081]z\u00c1\u008eU\u009b=`Ua\u00ad\u00a0\u00f8X\u00ab]R\u00e8\u009e\u00b2\u00987\u00c5\u008cI\u00bfgh3l)\u00d1MC\u009e\u0090F\u0003\u00ef\u000b\u00bdU<o\u00d3\u00fd\u00ade\u0093\u00fe\u00ff\u0005\u00a8;\u0009\u00eav\u0015\u00f2\u00aa\u00b1\u00a0C\u00e9\u00e5\u00cb\u00a9uc02qM\u00b5\u00c6\u00ff\u0002\u0002\u00d6\u009f\u0004OqW ?\u00e3/-\u001cqc\u00bc\u00a5\u00b5%\u00ef\u00b3\u00a8`\u0099\\\u001e\u00e8\u00c6\u007f\u0086\u0088\u00cd\u00d1Sj\u0091\u00d7\u00fc\u00cc\u00a9i\u0000\u0084\u001f}\u00aa\u00a4%\u0003\u00ce\u00bc\u00a8f\u0018zT\"\u008d\u009c\u00e4\u001anmB\u00adK`cL\u0099\u00e7\u00e76\u008e\u00fb\u0080\u0086\u00c40\n\u00cfch5\u001a\u00fc_\u00f5\u00fd\u00c2o\u000eo\u00dd\u0014\u00a4or~R\u008d\u00df{\u00e9\u0099\u00e9|\u00c7\u001a\u00f4Wi\u00e5\r\u00e2\u00bf\u0014t\u0097\u0086\u0009\u000e\u00b3;\u00c0\u0093\u00c4=\u0013\u00a9>]\u00be\u009c/\u001a\u00f8\u00fa\u00ea(A^\u0099\u001e\u00a1\u00a9*A\u001e\u009d\u001a\u00f5\u00a6\u00e8\u00e8\u0001\u00e4?q\u0001\u00bd<\u00f5\u0013tQx\u00fe@%\u009d\u00a8\u00a7\u00e2\u00fbo!\u008cj\u00dd\u009e\u00b3(\u00a8\u0097\u00efD\u0009T95\u001d\u00fa\u00cb&N<\\\u0096\u00ac\u00b9\u00d5\u00031\u00a5r\u00a4\u0099N\u0015\u009b/\u00a9\u00b2\u00aeJX\u001eC\u00ffa\u000f\u00e5t\u00fd\u0081\u0016\u00815?\u00d2\u00a1\u008e'\u00c4\u00e6\u00d5\u00d1\u00d8\u00e9\u00c0\u00a8\u00e8\u00ec\u00cb\u00d8~!\u00c6\u008c\u0089h\u00e5\u00ed.t\u00e7\u001f\u00a5\u00f4\u00e1\u0088\u00b0A;Kb\u000b\u0012\u001bU\u0002\u000f\u00ee\u009dFW\u0082\u00e2C\u00b3=)\u00b7y\u009eV\u00e42\u0015[\u001b\u009e\u0014\u00cf\u00d9H\u00ee\u009b\u00b7m\u0082\u00f6\u00e5\u0007\u00fa\u0018\u0009\u0081=\u00c9\u00b8\u00d4\u00f1\u0009\"c\u00d6\u00a6/$1\r\u00dc4\u0097\u0092\u0005]\u0093\u00f5\u0012\u00f0/\u00cd\u00edBc\u00da\u0096\u00ed&a7C\u00fa47\u00ff\u00d1\u0007\u00af\u00f1\u00d2U\u001a\u009e\u00c7\u001cJ\u00d5\u00cf\u00c8\u008c\u00c8^8\u0094\u0010\u00cd\u00b2\u008e\u00c7\u0091rv\r9H\u000eD\u008df\u00ff\u00e0\u00e7\u0091K2\u0010\u00e3)\u00ac(\u00df\u00bf\u00b7\u00ba\u000978\u00a6[\u00bc\u0012\u00a0\u00ba\u0081F\u0017\u00a3\u00a2@\u00d0\u00c7\u00a8\u00ae\u0093\u00a7\u0007%/\u0085\u00ba\u00a7\u0008D6\u0019\u008c\u00a9\u009e|$-\u00ad\u00e8\u00f9\u00f3qR6\u00c7~\u00f6X\u00b4 F\u0009\u0082\u009b\u001c>|(\u0011\u00ebs\u0084\u00bap\u00c5\u00c7\u009ai\n:\u0014Q\u000ez\u00ec,\u0098\u00e7M\u0086\u00be\u00b1r\u00982\u0088\u00a2X_{g\u001a\u001b\u00ce\u00a4\u00d1\u00cc\u00d5\u0005\u001fs\u0081\u0005\u00d08i\u009b|\u008a[\u00b1\u00f9\u00ff\u001dn\u00fa\u00da\nM\u00cd\u00f9\u0094\\\u0097\u00e9\u00acG\u0082\u0089\u00f5\u009f\u00c2h\u00bcD\u009a\u00f8\u0002s\u009c\u00d9b6\u00fa\u009125\u009e\u00f3U\u008cj\u001eM\u00c0|\u0012\u00cf\u00b7\u0097\"((\u0093T\u008b^\u0091Y\u00fb\u0009\u00eex\u00caZO\u00c7\u00b9\u00d5T\u00bf\u00e8\u00a9z(\u008f\u00ef\u00a1\u0006\u00ae\u000e\u00e3\u00f7\u008c\u00cb8f\u00ea\u0085V\u00c0F8I\u00c2x\u00a1\u00db\u00d4\u00e9S\u001f\u00fb\u00bah\u0002\u001b\u00cc3\u00b4\u0005\u0093\u00c2,\"\u0092%\u00f7\n\u0082\u00da\u00b4\u0012\u009e2'.8\u00f6\u00f6\u00d3h-`\u00a2\u00d4\u0001\u0013\u00d2L\u00d5\u0089\u00b9\u00e4=\u00dcR\u00f5\u009e<\u0004N\u00dc\u00a1\u00e2\u0003\u00a4\u00e2\u0083\u0096\u00ca\u0093\u00d0\u00bf\u00d6V\u0087$\u00a3\u00c9\u00a6\u00e7\u008b\u00e9\u00d7)\u00fb1\nz\u0091\u00c9xY\u00ce\r\u00996k4\u0000\u0081\u008c}\u00dd\u001b\u00edB\u00ffG5\u0007\u00178\u0017F\u00c0>\u0016\u00a27\u0096h\u008ee\u00a8\u009b\u00ed\u00e6\u00ac\u00fb\u00fe?\u00ebc\u00b2\u00de\u0000]i\u00de\u0084\u0014\u00b1\u00dd!\u00e4\u0094\u00ab\u00039\u00ea\u00ee\u0012*&l\u0089\u00c1\u00dfv\u00d7\u00d6wc\u00e0\u00davp\u001e\u0003\u0089\u00da}\u0016P5z\u0099\u0013[\u001b\\\u009b\u0009d\u00eb6<OJ%\u00e8\u00f9\u00f3l3_\u00b8\u00b4\u00020T\u0007\u009e\u0095\u008fbw\u0007\u009b\u001d\u00feU\u00ca\u00e6\u000fW\u00bf2\u00a2\u00a9\u00e5\u00edI\u00fc\u000bioH7g\u00f6\u00b0\u00b6o\u00e1\u0015\u00b5\u00bf\u000f\u0002\u0096\\\u0089:\u00e4\u00d5\u00f6\u00a4\u00aa\u00cf\u00e0 Z\u00fc\u001d\u001d\u00bfZ\u00e8\u00a6\u00fbGc\u00ab\u00e1\u0083)<sQ0DSv\u0085b\u009b\u009c~\u00d9uw\u00e3\u00111\u0087\u00ca\u00ac1\u00ec\u0011e\u00b7\u00bd\u00d1\u00dcz\u00af\u00cb:\u00cb\u0011\u00ffP\u008a\u00db\u009eZ\u008c\\\u00ce;\u00ee\u00f7\u0088H\u00fe\u00fc\u00aab\u00d8\u00fa\u000e[\u0097\u00e4\u00f2\u009f\u008b\u00f91\u00caH\u008d:\u00b1nj\u00a54\u0083~\u00f2\u00d8\u0094\u00a1\u00d3\u00bd\u00b7{X8\u0003\u0012|>\u0002\u00db\u0017\u00e0\u00fe\u0091\u0088z-F_\u00015k\u00a9\u008f\u0084\u0006\u009f\u00b4\u00b5B\u00b8]\u00ac\u00e1b\u00fd;\u00b4\u00fc\u00f9\u00d6\u00e5'*;9\u00a8%I\u00ccP\u00ae\u00f2@O/\u0082\u00a5d?I\u00b39\u00a1\u00fd\u0012\u00ed\u00cfg\u00aew\u00c9cn$\u00f1\u008d\u00c8xJHFfy; \u0013B\u00b6[\u00c3h5!\u00c4\u00f7Ck\u0098\u0094\u00c5\u00d7\u00bf\u0004\u00a0\u00ebes\u0004(]U\u00a59I4u\u00ee\u00d7\u00ea\u0002\u00dfW1Pg\u0083!\u00bc\u008a\u00c0Y\r7\u00c0k\u00ba:\u00cc[\u0014<\u00ca\u00bbP\u0081\u00c3c?c\u0088\u00dd\u00e6\u00b4\u00a8\u00d0\u00c1\u0014-0\u00ee\u00c4yK\u00f4\u00fcnf\u001b\u0089d\u0019\u0003\u00d7i\u0019\u00ec\u00bc\u00c4\u00c3\u007f\u00e0\u00b6@\u00a37\u00aa\u00c60\u00d7\u000eH\u0002[\u0013h\u000f7\u00f3\u00b4\"\u00fe=\u00e8_\u0088\u00fa64\u0086\u00b2T\u00998e\u0081\u00deE\ng`\u00b3\u001b)\u00d3\u0012\u00eb\u000e\u00f7\u0008\u00b1\u00f6R\u00f7\u0007\u00b2\u000e\u0018\u00ed\u001b0\u00da\u0008\u00edk\u0096\u00bd\u00df\u00fdA\u00f3e\u0081;d\u00a3\u00d0\u001cc\u00b4\u0094\u001f\u008fZ\u0004<\u009c\u00dc\"N\u00d6\u00ac\u00ce\u0007\u00c4\u0004\u00ef\u0095[\u00a6j\u00c08D\u00d7\u000e\u00b0\u00ab\u00d7\u0018\u00b0\u0094\u0005`\u00cd\u000b5,\u00ea,\u000b\u001d$V\u00ed\u0081\u00dc\u00e6\u00f1-\u0010\u00eb\u009d=\u00b1\u0084gi8\u00cd\u0095p\u0090\u009fK\u00e4<\u008a\u000b\u0001LC\u008c\n\u00cf;\u00ee\u0006xnsV\u008a\u0083_\u0000\u00d9m\u00e7;\rj\u0017\u001a\u008fD)\u00dd\u00abO\u00a1\u00e4\u009e^\u009af\\Xb\u00b5\u00b6iHu\u00fc;\u00b2\u0005\n\u00c88.\u00ffG\u00e8\"\u00a7\u0005}mc\u000c1ou\u00a0|\u00ca\u00d0L\u00bc\u009d\u0096\u00a7\u00a7\u00a8$\u0093\u00ce\u001e\u0018hO\u009a<\u00a1\u00ea3\u00d1+v\u00d1\u0098\u0012Px\u00a5D\u00d5^\u00d0:4\u0009\u0019:\u00c5\u008b\u00e4\u0019\u00e5\u0014D\u0000\u009f\u00caI\u0018\u00a0\u00ce\u00d8wL\u00e6\u009c\u00c0\u00f2\u0095\u00fc\u00e5\u0004\u00a0\rC\u00e9T4pO\u00d0\u00a2\u0015\u00b6\u0013!mP\u00eb\u00des\u00ce\u00d5\u0093M\u00b3\u00de}@\u00c0A\u00c2\u00d5\u00cee9\u0081\u00cel\u00b1\u00f4\u0001f\u00a2\u00db\u009e\u00c1\u0092\u00b1\u009f\u00fa]\u0008\u00a3\u0014h\u00fe\u0080\u00c3G\u00e3\u00f4\u00f1\u00c9v\u0005\u00c7P1\u009fg\u00fcE._\u00ca\u009f\u001f'\u00ed\u00f1\u0000u,\nV\u009a_\u00a3\u0012\u00a2\u0007S;q4r\u00ee7\u00ea\u001e\u00d4\u00de#.\u0013\u00d99\u008a\u00f2\u00c3;l\u00f5\u0090Ze^\n\u00df@\u00ef}\u00a1\u007f\u00b2\u00a5:u\u00ec\u00e2\n\u0089\u00b3\\q\u0007c\u00ac\u00c5\u00c3!=\u00f0\u00ceU\u00b8|}~\u0081\u0081\u00af\u0005`\u00e9\u00d3s\u00ce$Ky|b\u0091\u0095v\u001e\u00f2\u00d3\u008d\u00acCA\u00a7\u009a\u00a2\u00d5=\u00cf\u000e6\u00e0\u0099\u000bl\u00d1\u00bd\u00b7\u0002\u00e3T5}\u0004\u009b=\u000f\u0000\u00bdh\u00ce:!\u00ce9`\u00d2{F4yS\u00bd\u0000\u00a9tn;\u0014!gr\u00d0R\u00e3U\u0091L\u00a1\u0095v*\u0004\u00fbz\u00ab\u008d\u008f$\u00fd\u0090H\u001d:\u00fd(\u00ff\u0086\u00e3\u00d8\u0087\u00c5bB\u00fa\u00bc\u00839C\u00ef4\u0095\u00ff\u0085\u0007%\u00f1\u0083U0\u009e\u008d\u0016\u00e5\u00d2k\u0080KY\u00e4\u0089\u00cb\u00aae\u00d8\u00fbSCc\u0098\u00a5\u0086\u00f5\u00df\u0017J\u0015F\u00d6\u008e\u000e\u00c2\u00d4Z\u00d7F\u0098\u001b\u00c8\u00f6\u00e9'\u00eb\u00a1z9\u00bd\u0082\u00eb8\u00040x\u0093\u001eU\u00a8\u00ea!\u00d6\u00e1\u008e,\u0006_\u00e6\u00a2Q\u00f6}E\u00b3%!\u00ec\u0018\u0094\u00f5[\u00ed,\u00b2\u00ea\u00e7\u00aa\u00f3!8\u00f0\u0014\u000b\u0081,\u001c\u00e7P'\u009f\u0014\nT\u0004\u008d7\u0006\u001a\u009c+\u00eaR\u00a5\u00df\u00a5\u00dc\u00df\u00db\u00cf\u00ff6M\u0090/{\u0090\u00c6\u00dd\u00f9\u00e4(\u00c3\u00b5O'\u00a3n{\u0084\u00982:\u000b\u000b\u008f/\u00dd\u00fd6\u0007\u00c8ws\u00c5\u00be\u00b5\u009d\u000c\u00ff\u00cc\u0000\u000bN@3`\u00edK\u00c9\u00ee)\u009b\u00bf=\u0085\u0088\u00ecy\u00e4\u0018d\u008a\u0091\u00e8\u00c7j\u00e4\u0016-\u00177\u0088\u00f8eD\u0019Qe\u00d2\u00fa\u00d8C\u00e2w\u00b1\u0008\u00a5\u001d\u00f67\u0014\u00d5tn\u00c17\u00ad\u00ea\u00a1\u00aa;f9\u00adi\u00f9\u00fe7$8\u0016\u00fdtKR74\u008f\u00da\u0099\"\u0004\u00bc\u0015\u0086\u0085\u00bb\u00f0C\u009a\u00a7\u00e1\u00a2\u00ba=\"\u000e\u008b\u00e0.\u000b\u009a\u00d1d\u00ab\u00cc\u00ff\u00dd\u00bcL~\u00a0\u0082X\u00beE\u00fb\u00b0\u00f2\u00a1^Mn\u0082\u001d]\u00e9\u0011qo\u00d1?dd\u00dduoN\u007f\u0000\u00cd\u0091\u00e0%I\u00b2\u00a5\u0006\u0099\u00a36\u0016\u0098\u00b8\u0004v%`\u00d8\u0097\u00ff\u00bb\u00f1\u0007\u000c\u008d]'Z\u00e9\u00fdj\u00d2J\u0082\u001c\u00dew\u000f\u00e3F\u00b5l:\u00ea\u00f1\u008b\u0089A\u00cfJ\u009c\u0097Ql<:}\u001b\u00c7\u001a\u00cf\u00bb{`\u00a5\u00b6\u00f5_s'\u00cf\u00b9\u0017d\u00af^+\u0089p)\u001a$W\u00f1\u00b6\u00eeP\u0097j3k&\u00fa\u009c\u00ad\u00fe\u00b2S\u001b&\u00d7\u0092\u00db\u0010t\u00c8a\u00a8\u00f4\u00e0\u00df>\r\u00c9\u00c48\u0017\u009f\u00b3\n\u00a2\u00a1\u00c6\u00fd\u00fa.\u0006\u00d2\u0095L>\u00d9\u00eaXXiUW\u00bd\u008b\u0012\u00df>`#Eo\u00d8zq\u0093_\u0083\u00e6\u00c6\u008b\u00b5vn\u009bJ\u0081\u00a8\u00bf\u0015\u00f4w\u0094\u00aeg\u00bb89\u0019\u00ef\u007f\u0095\u0096\u0085*2R\u008c\u00f0\u00d0\u0097\u00d7>T\u0090\u0082\u0007L\u0081\u0004\u0092\u00d7\u00c9\u00e6\u00b4\u008b\u00deM\u00d2Y\u0093\u00be3\u00d8\u00cf\u00aa\u000eZ\u00b5\rb\u00afYH`%\u00a8w\u00ce{)\u0096\u00f3\u0097y3\u00e8\u00b1A^Q\u00fc\u00d2\u001dMi\u0013l\u00eb@\u00b1\u00a6a\u00dc9\u0087[}w\u00f8u\u0003#7,\u00da\u008d\u00b4D\u00e3u\u00f1X+\u001a3c8\u001b\u000c\u00f8\u00eeV\u00077v9;\u001f4\u00bf\u00ee\u008e\u00ea)\u00d48#\u00f2\u0013B9\u00f9\u00f2\u00ad;\u00a1\u00f5)ZO^\u00f1\u00df?\u00ef\u0092\u00a1\u0082\u00b2\u001a:\u0082\u00ec\u001c\nV\u00b3\u00a7qxcC\u00c5>!\u0082\u00f09UF|\u00a2~z\u0081\u00d03\u0000\u00ea\\5\u00f2\u0091\u00a6\u00a7\u00c5\u00d3\u00d3:N\u00cc\u000c\u00cd\u0091n\u00e8\u00ebT\u00f0(I\u009e5^\u00f1\u0083\u0002x\u00af\u00fa\u0080\u00a2\u009d\u00a2\u00a6X\u0082\u0095\u000e\u00c5\u00ca#6-\u001cX\u0015\u00d4";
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
			packed = "\u00d2\u0081O\u008dy\u0015\u00f9/Y06U\u00d7\u00f82\u000b/F\u00a4\u00ee\u008e\u00e3\u0082Y\u00b1\u00c1\u000e\u00e7'\u00af;Hn\u00a7\u00b3%\u00e5\u00ee\u00b5\u00d2\u0005\u00fe\u00cb\u00d3\u00aao\u00b7\u00dcwI}\u0000\u00fcLn\u001e\u0098\u00d4&\u008cU\u00d7:\u00bf\u00e1\u00e2;\u008a\u0017I\u00ce\u0014\u00aa>\u0098\u009e\u00eeb\u00ee\u0014\u00c2w\u00c98\u0018W\u00d5\u00b3\u001aX\u0012W\u0012\u00af\u0012\u00c4Z\u000c\u0089\u008f\u001ft\u00ca\u0080\u008aG\u00e7\u00c1\u00bf\u00f0\u00fe\u00162\u00d0\u009a\u001b\u00e2NS\u00ec\u00f8\u00b3\u00aa\u001c_X=]\n\u00b3mK\u00de\u00d5\u0016\u00e3?\u00cd\u00d4\u00e1\u0085\u00c9!\u00ef\n\u00a7q\u00eb\u00df\u00e0\u00f9\u00bd-\u00cf\u00fdD\u00e4!>\u00f3\u009fx%\u0081\u0015\u00842]\u00f8zW\u001fY\u00a8\\\u000f\u00af\u00eb\u00dc\u00ea\u00d7\u00e2`\u008a\u00b2\u00a3\u00e6\u00ec\u0008ih\u0013'\u0088V\u008f\u00ed;\u0093\u0087j\u00dcp\u00e8\u00b2\u00db\u0005\u00f5^\u00bb\u0006\u00feH:\u0010\u00ed\u0015\u00b44\u000c\u0080\u00d0LJ\u00cc\u0019\u00a8;\u0081\u00a5>\u009cB|@\\\u0099=\u001a\u00e4\u008b\u0095yB=$\u00a0\u00fa\u00ffP\u00da\u0098u\u00a6\u00c4\u00deC=j\u00e9U\u0011\u0097QN\u00e7\u0090\u0001\u00a3\u0013,}p>\u00d8\u00e9A\r7P{\u0008\u00d3\u0013\u00bc:*\u001c\u00ec!J|OSg\u0090R\u0082\u00cc\u00eeH\u0095Y\u0001`W\u0016\u00c1\u00c6\u00ff\u0080\u00b3\u00af\u00ec##\u0096\u00d4J\u0004\u0087\u0014+\u00ce9\u0018\u0004\u001b\u00ac^\u00e6w\r\u00bb\u00c2X\\{D\u00ee\u0098\u0089\u0080\u00afr\u00e3\u0087\u00e2\u00e3\u0083$\u00b9\u0097;\u008a*\u00ef\u00c8g\u0016\u00a7d\u0001?k\u00d7oj\u00ba\u001c\u001e\u0084dy\u001b\u00b0\u00b2\u00a2\u00eb\u00c6|\u009b;\u00e0\u0091\u0004\u001e\u00bd\u00b0\u000b\u00db8\u0086\u00b6\u00e3\u008ec$\u00fdR\u009e\u001a\u0005\u001a\u0000pQ\u00ecz\u00d8\u001f*\u00fb\u00d1\u00bd4\u0093\u0003\u0010d\u00d1\u0090\u008c;\u00d2\u00afS\u00fd\u0087\u00ad#\u00ba;\u00b5h\u0093\u009f\\F\u00e1\u00c2\u00e7?-\u00ac\u00b0(\u0086\u00a1\u0006\u00b9\u00a6\u00e2\u00c9\u000f(\u00b3\u00cdb\u00d0k[KqW}\u00cfN\u0013\u00f1\u00bd\u009e\u00ba\u009bcGCp|\u00bb\u00c6\u0085\u00cb\u0099:\u00afV?xw\u0004\r\rAi\u000b\u00df\u00f3\u0008\n\u00bbgVvL\u0014;\u00der\u00c3bE?\u0014!\u00d1\u00aa\u00c4PU\u0083\"\u0095]\u0018\u00bc\n\u0001\u00db&*\u0098\u0015V\u00f2\u00fbF\u00eb\nso\u00eb\u00c4sK9\u00df\u000e\u00b8\u0009\u001e)37\u0005\u00e10\u00d7\u0009\u00df\u00b3\u00d5\u00c3\u00d0r\u00c15H&\u0011\u00e8\u001fn_\u000b\u00b8\u00ef\u00e9\u00f8\u00f0\u0096\u00967\u00cbLn\u0080[\u008am\u0000\u00f1P{Z^S_\u00a8\u00e4$%M\u0016\u00f8\u00ca\r\u0096\u00bbNfb9\u00d0\u0096\u001f\u00b4Q\u00dc\u000b9O\u0094\u00f1\u00be\u0003\u00a4\u00dcE\u00ce\u00cb\u00f6}\u00ae`T\u001c\u00de\u0010E`\u00a5\u00c5R\u00ab\u0095-{\u00b6c\u00ae!k\u00a9\u00f7:\u00b5\u00e1C\u008f#\u00c1f\u00a8\u009bD:\u008f\u00e0\u0018\u008b\u009c\u00a0'\u00a9v4\u008d\u00053\u00db@T\u00ac8\u0006\u0092\u00d5\u00ef*Y\u0093\u00a6\u0014\u0001\u009fs\u00e2<\u0094\u0093\u00fbU>\u008c\u00dd\u00af\u00e8\u00d0\u00fc\u00f0\u00a7\u00c1T5\u00c5\u0092k|\u00f5\u00ba\u000b\u001e\u0093\u00d0[Y\u00f7:2\u00f1\r\u00f5\u00e5\u00f9-q\u00a1\u009f\u001ec7\n\u00bdY\u009b\u0016\u0000~\u00cd\u0096Dc\u00bb4hs\u009c\u00b8\u00bdM\u0087\u00b6\u0001K\"\u00c8Va\u0092\u0091\u0009\u009b\u0083\u00a4(\u0093\u00cc\u00c0\u00c8\u0010\u000b\u0090{8~\u00bdd_\u00e3\u007f5\u00e1X4\u0002=5\u001f\u00ac\u00fb\u00b9BD\u00f4E\u00c7UI\u0099q,\u00db\u0014\u00ad\u00a3\u00e5\u00a2\u00e5\u00f4\u0092\u00cf\u000e\u00a9\u0084e\u00a1\u00b4\u00a0T\u001b\u00bb\u00da\u00be\u00e9\u00865\u00c2tB\u00acY>\u00de[jn+\u007f/\u00ce;e\u00bc\u00b4\u00bb\u00ab\u0004\u00c9M`T\u00bd\u00b9\u00ef(\u0008\u0094\u00d7\u00b3\u00aa\u00a0\u000c\u00b4\u00af\u00c7\u00a9\u00a8pE?\u00b0s\u00d4`\u00be\u0089\u00b55e\u00ba\u001a~\u0000\u0007\u0009\u00e8\u00cc\u000fJ\u00ee\u0016?\u00cd\u00c2+v\u00d0\u00a4\u0010O!j\u00fcX\"\u009b\u00e0\u00a5\u0091\u00d2\u00e7G\u00af\u00f9\u00a7\u00f7\u00e0\u0097;\u00b3Al\u0016\u00de\u00e7:\u0016\u007f\u001dO\u00ae\u00a0\u00e1\u001a5*-]\u0089\u0096Bn\u0085\u0094M#\u009a<Lr\u0018\u0098\"C\u00921\u00f2\u0015\u000f@\u00b1Mf\u0098\u00d4\u0087X\u00ff:F\u008ez\u0080G\u0002:ZeZ\u0007\u00be|f\u008a\u00aa\u00e3\u001f]9S\u0085\u007f\r\u007f\u00059-Ap5]\u00b7\u00f9>+\u00aeB\u0094n\u0088\u00f3B[\u00a9\u0081\r\u00ef\u0001\u00f3l)>\u0009<V2\u0083\u00b4c\u00bf/k\u00f4\u00a7(d\u008al\u00c6\u0012\u0009\u00f6\u009cL\u0092\u00ca([\u00db~\u00c6_|=\u0002\u00c1\u0095%\u00e1\u00b5n~\u00d9\u00a6\u001c\u0095\u00a5\u00a8\u008aFt)d\u001dS\u0003g/\u00d8-*\u0016\u008cN\u00dd;\u0010\u0006`e\u0085\nT\u00ba1U`\u00b2 kw\u00d1?o\u0084\u00c2\u0094(R\u008e\u00bc\u00c3UU\u009bG\u00f8\u008d\u0004\u00e2\u009b\u00a8\u0000\u00c1\u0011\u00ca\u0089\u00e8\u0000\u00a4\u00c9fh\u008c\u001fZ\u00a7\u000ce\u00cf\u00a8H?\u0099(\u0093-g\u0018|\u00a7YyM\u00fa\u00b4\u000c\u0087\u00d38nn\u00ea\u008c{\u008bL(\r\u00ab\u00b5\u00cah\u00d3\u007f\u0008[p\u0086Uy\u00a7`\u00c0\u00c4";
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
		aliasNames = new String[]
		{decodeString(24202,3976),decodeString(24199,21746),decodeString(24274,-1857),
		decodeString(24283,-25027),decodeString(24304,22670),decodeString(24302,11074),
		decodeString(24277,31059),decodeString(24194,-31463),decodeString(24271,-28305),
		decodeString(24262,-12564),decodeString(24309,-26871),decodeString(24193,23007),
		decodeString(24303,-21376),decodeString(24258,11358)};
		aliases = null;
		fontPath = new byte[][]{decodeString(24279,-20511).getBytes()};
	}
}
