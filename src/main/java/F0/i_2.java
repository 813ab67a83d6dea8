package F0;

/** Held by a delegate of type 3. */
public class i_2 {
}
