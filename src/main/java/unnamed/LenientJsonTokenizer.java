package unnamed;

import org.json.JSONException;

public class LenientJsonTokenizer {

    private final String source;
    private int position;

    public LenientJsonTokenizer(String source) {
        // When the source starts with the decoded prefix, only its first character is dropped. A
        // null source is stored as is.
        this.source = source != null && source.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? source.substring(1) : source;
    }

    /**
     * Stops before the first delimiter or line break and does not consume it. At end of input it
     * returns the rest, and if the cursor already sits on a stop character it returns an empty
     * string.
     */
    private String readUntil(String delimiters) {
        final int start = position;
        while (position < source.length()) {
            final char c = source.charAt(position);
            if (c == '\r' || c == '\n' || delimiters.indexOf(c) != -1) {
                break;
            }
            position++;
        }
        return source.substring(start, position);
    }

    /**
     * Expects the '[' to be consumed already. Each bare separator adds a null element, and a ']'
     * after any separator adds one more, so "[1,]" gives [1, null], "[,]" gives [null, null] and
     * "[]" stays empty.
     */
    private JsonArray readArray() throws JSONException {
        final JsonArray result = new JsonArray();
        boolean hasTrailingSeparator = false;
        while (true) {
            final int ch = nextCleanChar();
            switch (ch) {
                case -1:
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                case ',':
                case ';':
                    result.put((Object) null);
                    hasTrailingSeparator = true;
                    break;
                case ']':
                    if (hasTrailingSeparator) {
                        result.put((Object) null);
                    }
                    return result;
                default:
                    // Steps back one character so nextValue reads the value's first character
                    // again.
                    position--;
                    result.put(nextValue());
                    final int sep = nextCleanChar();
                    switch (sep) {
                        case ',':
                        case ';':
                            hasTrailingSeparator = true;
                            break;
                        case ']':
                            return result;
                        default:
                            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            }
        }
    }

    /**
     * Consumes up to and including the first '\r' or '\n'. For "\r\n" only the '\r' is taken here,
     * and nextCleanChar skips the '\n' as whitespace.
     */
    private void skipToEndOfLine() {
        while (position < source.length()) {
            final char c = source.charAt(position);
            if (c == '\r' || c == '\n') {
                position++;
                break;
            }
            position++;
        }
    }

    private char readEscape() throws JSONException {
        final char escaped = source.charAt(position++);
        switch (escaped) {
            case 'u':
                if (position + 4 > source.length()) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                final String hex = source.substring(position, position + 4);
                position += 4;
                try {
                    return (char) Integer.parseInt(hex, 16);
                } catch (NumberFormatException e) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + hex);
                }
            case 'b':
                return '\b';
            case 'f':
                return '\f';
            case 'n':
                return '\n';
            case 'r':
                return '\r';
            case 't':
                return '\t';
            default:
                return escaped;
        }
    }

    /**
     * Expects the '{' to be consumed already, and "{}" returns an empty builder at once. Names
     * come from nextValue and must be Strings, so a bare numeric name such as {1:2} is rejected
     * because readLiteral returns an Integer for it.
     */
    private ParamsBuilder readObject() throws JSONException {
        final ParamsBuilder result = new ParamsBuilder();
        int ch = nextCleanChar();
        if (ch == '}') {
            return result;
        } else if (ch != -1) {
            position--;
        }
        while (true) {
            final Object name = nextValue();
            if (!(name instanceof String)) {
                if (name == null) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + name.getClass().getName());
            }
            ch = nextCleanChar();
            if (ch == ':' || ch == '=') {
                // A '>' directly after ':' or '=' is consumed so that "=>" works. With a space in
                // between, the '>' becomes part of the value.
                if (position < source.length() && source.charAt(position) == '>') {
                    position++;
                }
                final Object value = nextValue();
                result.putObject((String) name, value);
            } else {
                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
            }
            // Every pair must be followed by ',', ';' or '}'. Anything else, including end of
            // input (-1), throws.
            ch = nextCleanChar();
            switch (ch) {
                case ',':
                case ';':
                    break;
                case '}':
                    return result;
                default:
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Checks in order: an empty token is an error, then three case-insensitive keywords, then
     * whole numbers when there is no '.', then Double.valueOf, and finally the raw text as a
     * String. An integer that fits in int is boxed as Integer, otherwise as Long, so "3000000000",
     * which is above 2147483647, becomes a Long. "1e3" fails as a long and becomes the Double
     * 1000.0.
     */
    private Object readLiteral() throws JSONException {
        final String literal = readUntil(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (literal.length() == 0) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return ParamsBuilder.NULL;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return Boolean.TRUE;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return Boolean.FALSE;
        }
        if (literal.indexOf('.') == -1) {
            int base = 10;
            String number = literal;
            if (number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                base = 16;
                number = number.substring(2);
            } else if (number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && number.length() > 1) {
                base = 8;
                number = number.substring(1);
            }
            try {
                long longValue = Long.parseLong(number, base);
                if (longValue <= Integer.MAX_VALUE && longValue >= Integer.MIN_VALUE) {
                    return (int) longValue;
                }
                return longValue;
            } catch (NumberFormatException ignored) {
            }
        }
        try {
            // Double.valueOf also accepts forms such as "NaN" and "Infinity", so those come back
            // as Doubles, not Strings.
            return Double.valueOf(literal);
        } catch (NumberFormatException ignored) {
        }
        return new String(literal);
    }

    /**
     * Returns an int so that -1 can mark end of input apart from any real character. A '/' not
     * followed by '*' or '/' is returned as an ordinary character. A block comment with no closing
     * marker throws.
     */
    private int nextCleanChar() throws JSONException {
        while (position < source.length()) {
            char ch = source.charAt(position++);
            switch (ch) {
                case '\t':
                case '\n':
                case '\r':
                case ' ':
                    continue;
                case '#':
                    skipToEndOfLine();
                    continue;
                case '/':
                    if (position == source.length()) {
                        return ch;
                    }
                    final char commentType = source.charAt(position);
                    switch (commentType) {
                        case '*':
                            position++;
                            final int commentEnd = source.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
                            if (commentEnd == -1) {
                                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // Moves the cursor two characters past where the end marker starts.
                            position = commentEnd + 2;
                            continue;
                        case '/':
                            position++;
                            skipToEndOfLine();
                            continue;
                        default:
                            return ch;
                    }
                default:
                    return ch;
            }
        }
        return -1;
    }

    /**
     * Stays true while whitespace or comments remain, so nextValue may still throw on end of input
     * after hasNext returns true.
     */
    public boolean hasNext() {
        return this.position < this.source.length();
    }

    public Object nextValue() throws JSONException {
        int ch = nextCleanChar();
        switch (ch) {
            case -1:
                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            case '\"':
            case '\'':
                return nextQuotedString((char) ch);
            case '[':
                return readArray();
            case '{':
                return readObject();
            default:
                position--;
                return readLiteral();
        }
    }

    /**
     * Maps end of input to char 0, the same value nextRaw and skipTo use.
     */
    public char nextChar() throws JSONException {
        final int ch = nextCleanChar();
        return ch == -1 ? 0 : (char) ch;
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw syntaxError(...).
     * toString() adds the cursor position and the whole source to the message.
     */
    public JSONException syntaxError(String message) {
        return new JSONException(message + this);
    }

    /**
     * Leaves the cursor on the delimiter or line break it stopped at, and trims the result.
     */
    public String nextTo(String delimiters) {
        if (delimiters == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return readUntil(delimiters).trim();
    }

    /**
     * Moves back one character but never below 0.
     */
    public void back() {
        if (--position == -1) {
            position = 0;
        }
    }

    /**
     * Reads one raw character without skipping whitespace or comments. At end of input it compares
     * against 0.
     */
    public char expect(char c) throws JSONException {
        char result = nextRaw();
        if (result != c) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + c + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        }
        return result;
    }

    /**
     * Takes exactly length characters as they are, with no escape handling, and throws if fewer
     * remain.
     */
    public String nextString(int length) throws JSONException {
        if (position + length > source.length()) {
            throw syntaxError(length + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = source.substring(position, position + length);
        position += length;
        return result;
    }

    /**
     * Expects the opening quote to be consumed already. The other quote character is ordinary text
     * inside. The builder is only created at the first escape, so a string with no escapes costs
     * one substring. Example with quote '"': for ab\"c" the builder gets "ab" plus '"', then "c"
     * at the closing quote, which gives ab"c.
     */
    public String nextQuotedString(char quote) throws JSONException {
        int start = position;
        StringBuilder builder = null;
        while (position < source.length()) {
            char c = source.charAt(position++);
            if (c == quote) {
                if (builder == null) {
                    return new String(source.substring(start, position - 1));
                } else {
                    return builder.append(source, start, position - 1).toString();
                }
            }
            if (c == '\\') {
                // A backslash as the last character of the source throws, because there is nothing
                // left to escape.
                if (position == source.length()) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (builder == null) {
                    builder = new StringBuilder();
                }
                builder.append(source, start, position - 1);
                builder.append(readEscape());
                start = position;
            }
        }
        throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Leaves the cursor on c, not past it. If c does not occur, the cursor stays where it was and
     * 0 is returned.
     */
    public char skipTo(char c) {
        int index = source.indexOf(c, position);
        if (index != -1) {
            position = index;
            return c;
        } else {
            return 0;
        }
    }

    /**
     * If thing does not occur, the cursor moves to the end of the source, so hasNext becomes
     * false.
     */
    public void skipPast(String thing) {
        int index = source.indexOf(thing, position);
        position = index == -1 ? source.length() : index + thing.length();
    }

    public String nextToChar(char c) {
        return readUntil(String.valueOf(c)).trim();
    }

    /**
     * Returns 0 at end of input and does not move the cursor then.
     */
    public char nextRaw() {
        return position < source.length() ? source.charAt(position++) : 0;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + source;
    }

    /**
     * Maps one hex digit in either case to 0–15, so 'b' gives 11 and 'F' gives 15. Any other
     * character gives -1.
     */
    public static int hexValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        } else if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        } else {
            return -1;
        }
    }
}
