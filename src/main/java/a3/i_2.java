package a3;

import b3.t_2;

/** Shared markers. */
public final class i_2 {
    /** Stored in place of null: no state. */
    public static final t_2 a_3 = new t_2("NULL");
}
