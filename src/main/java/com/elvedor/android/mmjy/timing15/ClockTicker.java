/*
 * Holds a set of instance routines that share one private int, state, which each of them updates
 * with a fixed XOR mask before doing its single job: printing how repeated wall-clock readings
 * compare, returning a new Date, running an empty ten-step loop, or throwing a RuntimeException
 * around a checked Exception. The static printHello methods print a greeting and ignore their
 * argument array. Because each mask toggles the same bits every time, calling a method twice
 * leaves state as it was, and the order of calls does not change the result.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockTicker {

    /**
     * Prints Hello whatever args holds, including null, since the parameter is never read.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello28(String[] args) {
    System.out.println("Hello");
}

    public static void printHello32(String[] args) {
    System.out.println("Hello");
}

    public static void printHello34(String[] args) {
    System.out.println("Hello");
}

    /**
     * Mask 0x23 is also used by currentDate5, so one call to each leaves state unchanged.
     */
    void checkClock9() {
        state ^= 0x23;
        long start;
        // Only this first reading is kept; the second and third reads below are taken separately,
        // so the two comparisons may see different times.
        start = System.currentTimeMillis();
        // Example: start 5000, this read gives 4999 after the clock is set back, so the first
        // message prints and neither later read is taken.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 0x22 sets bits 1 and 5; the exception thrown afterwards does not undo that change.
     */
    void throwWrapped17() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwWrapped3 and throwWrapped25 both apply 0x8, so a caller that catches both exceptions
     * ends with state as it started.
     */
    void throwWrapped3() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates its own Date, so results never share mutable time between callers.
     */
    Date currentDate33() {
        state ^= 0x19;
        return new Date();
    }

    void throwWrapped26() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped25() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop31() {
        state ^= 0x58;
        for(int i = 0; i < 10; i++) {

        }
    }

    Date currentDate21() {
        state ^= 0x47;
        return new Date();
    }

    Date currentDate35() {
        state ^= 0x30;
        return new Date();
    }

    void checkClock8() {
        state ^= 0x1f;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 0x3d matches throwWrapped14, and 0x1f in checkClock8 matches throwWrapped23, so each of
     * those pairs cancels when both members run once.
     */
    void checkClock0() {
        state ^= 0x3d;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The empty loop makes no call and writes no field; state toggled by 0x12 is the only lasting
     * effect.
     */
    void idleLoop7() {
        state ^= 0x12;
        for(int i = 0; i < 10; i++) {

        }
    }

    Date currentDate38() {
        state ^= 0x31;
        return new Date();
    }

    void idleLoop12() {
    state ^= 0x7;
    for(int i = 0; i < 10; i++) {

    }
}

    void idleLoop22() {
        state ^= 0x2c;
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * The wrapped Exception is created here, caught at once, and passed to RuntimeException as its
     * cause, so a stack trace shows both this frame and the message Failed.
     */
    void throwWrapped14() {
    state ^= 0x3d;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    Date currentDate24() {
    state ^= 0x16;
    return new Date();
}

    Date currentDate18() {
    state ^= 0x37;
    return new Date();
}

    void idleLoop37() {
    state ^= 0x57;
    for(int i = 0; i < 10; i++) {

    }
}

    void checkClock15() {
    state ^= 0xd;
    long start;
    start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

    void idleLoop6() {
    // From state 0 this gives 0x5a; applying idleLoop6 again brings it back to 0.
    state ^= 0x5a;
    for(int i = 0; i < 10; i++) {

    }
}

    void checkClock39() {
        state ^= 0x3a;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped20() {
    state ^= 0x46;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    void checkClock1() {
    state ^= 0xb;
    long start;
    start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
        System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start)
        System.out.println("Time stood still!");
    else
        System.out.println("Ok, time still moving forward");
}

    void throwWrapped16() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped13() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop19() {
        state ^= 0x24;
        for(int i = 0; i < 10; i++) {

        }
    }

    Date currentDate5() {
        state ^= 0x23;
        return new Date();
    }

    void idleLoop10() {
        state ^= 0x61;
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Mask 0x30 matches currentDate35, so one call to each restores state.
     */
    void checkClock2() {
        state ^= 0x30;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped23() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock29() {
        state ^= 0x4c;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped30() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock36() {
        state ^= 0x2f;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Starts at 0 and is changed only by the XOR masks above, the largest being 0x63. That keeps
     * every reachable value between 0 and 127.
     */
    private int state;
}
