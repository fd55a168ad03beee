package a.a;

/** The unchecked failure that a.a.d.b.g.a() throws for a null value. */
public class b_2 extends NullPointerException {
}
