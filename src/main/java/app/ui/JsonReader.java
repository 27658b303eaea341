package app.ui;

import java.io.IOException;

/**
 * Streaming JSON reader of the animation parsers. Each call is handed on to Lottie's moshi reader;
 * peek() gives the token as its position in that reader's Token list plus one
 * (1 array start, 2 array end, 3 object start, 4 object end, 5 name, 6 string, 7 number,
 * 8 boolean, 9 null, 10 end of document).
 */
public final class JsonReader {
    public final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public JsonReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }

    public int peek() throws IOException {
        return reader.peek().ordinal() + 1;
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public int selectName(OptionKeySet keys) throws IOException {
        return reader.selectName(keys.options);
    }

    public void skipName() throws IOException {
        reader.skipName();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    /** Names a parser looks for, in the order selectName reports them. */
    public static final class OptionKeySet {
        public final com.airbnb.lottie.parser.moshi.JsonReader.Options options;

        private OptionKeySet(com.airbnb.lottie.parser.moshi.JsonReader.Options options) {
            this.options = options;
        }

        public static OptionKeySet of(String... names) {
            return new OptionKeySet(com.airbnb.lottie.parser.moshi.JsonReader.Options.of(names));
        }
    }
}
