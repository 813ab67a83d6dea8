package F2;

/** Thrown for a state of no known kind. */
public class e_2 extends RuntimeException {
}
