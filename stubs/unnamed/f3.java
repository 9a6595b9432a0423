// Stand-in for R8's outlined StringBuilder tails: append a value and a char, then build.
package unnamed;

public final class f3 {
    public static String l(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String m(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
