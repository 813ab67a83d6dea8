package X0;

/** Held by a delegate of type 19. */
public class j_2 {
}
