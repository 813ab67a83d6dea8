package E0;

import D0.b_2;

/** Receives connection failures and keeps the last one. */
public class e_2 {
    public volatile b_2 last;

    public void f(b_2 result) {
        last = result;
    }
}
