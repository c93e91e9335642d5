/*
 * Static helpers that join strings either with + or by appending to a StringBuilder the caller
 * supplies. The builder-taking methods change that builder and return its full text, not only the
 * added part. Encoding.toString chains newBuilderWith and appendPair in this way.
 */
package app.core.text;


import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;

public class StringBuilders {
    /**
     * StringBuilder.append(Object) uses String.valueOf, so a null thiz adds the text "null".
     */
    public static String appendSummary(Object thiz, StringBuilder builder) {
        builder.append(thiz);
        return builder.toString();
    }

    /**
     * For example, the value "item" with index 3 gives "item3".
     */
    public static String concatWithIndex(String value, int index) {
        return value + index;
    }

    public static String concatWithFragment(String value, Fragment fragment, String value1) {
        return value + fragment + value1;
    }

    public static String concat(String value, String value1) {
        return value + value1;
    }

    public static String concatThree(String value, String value1, String value2) {
        return value + value1 + value2;
    }

    public static String appendPair(StringBuilder builder, String v1, String v2) {
        builder.append(v1);
        builder.append(v2);
        return builder.toString();
    }

    /**
     * The parser's position text comes first and value follows it.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String value) {
        builder.append(parser.getPositionDescription());
        builder.append(value);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * The joined string goes to the callback instead of being returned.
     */
    public static void deliverConcat(String v1, String v2, java.util.function.Consumer<String> callback) {
        callback.accept(v1 + v2);
    }
}
