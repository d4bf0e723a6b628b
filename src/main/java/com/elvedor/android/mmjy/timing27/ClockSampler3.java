/*
 * Holds a private int, state, which each instance method flips with its own XOR constant.
 * Alongside it are clock comparisons built from System.currentTimeMillis, methods that always
 * throw a wrapped exception, methods that return fresh Date objects, and empty counting loops.
 * Static greeting methods print a fixed line and leave state alone. Because XOR commutes and
 * undoes itself, the final state depends only on which constants were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Starts at 0; two methods that share a constant undo each other. For example,
     * checkClockDrift1 and idleLoop1 both use 0x36, so calling both gives 0x36 ^ 0x36 = 0.
     */
    private int state;

    /**
     * Makes three separate clock reads: start, one for the less-than test and one for the equality
     * test. If the second read equals start but the third has moved on, both tests fail and the
     * forward message prints. If the wall clock is set back between reads, the first test passes
     * and the backward message prints.
     */
    void checkClockDrift1() {
        state ^= 0x36;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        state ^= 2;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and not named main, so the launcher will not use it as an entry point; args is
     * ignored.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date at the current time on every call. currentDate6 uses the same 0x3b
     * constant, so one call of each leaves state where it started.
     */
    Date currentDate1() {
        state ^= 0x3b;
        return new Date();
    }

    Date currentDate2() {
        state ^= 0xf;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x23;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x52;
        return new Date();
    }

    void checkClockDrift3() {
        state ^= 0x47;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state ^= 0xc;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR by 0x5a is applied before the throw and is not rolled back. The checked Exception
     * becomes the cause of the RuntimeException, so callers need no throws clause and can reach
     * the message Failed through getCause().
     */
    void throwWrapped1() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 0x56;
        return new Date();
    }

    /**
     * Shares 0x61 with throwWrapped5. That method applies its XOR before throwing, so a caller
     * that runs both, catching the exception, ends at the state it started from.
     */
    void checkClockDrift5() {
        state ^= 0x61;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        state ^= 0x31;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x3b;
        return new Date();
    }

    Date currentDate7() {
        state ^= 0x26;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x29;
        return new Date();
    }

    void throwWrapped2() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift7() {
        state ^= 0x5c;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        state ^= 0x51;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        state ^= 0x42;
        return new Date();
    }

    void checkClockDrift9() {
        state ^= 0x56;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        state ^= 0x2c;
        return new Date();
    }

    void throwWrapped5() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift10() {
        state ^= 0x40;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        state ^= 0x1b;
        return new Date();
    }

    /**
     * The empty loop runs ten times and yields nothing. The XOR by 0x36 reverses an earlier
     * checkClockDrift1 call.
     */
    void idleLoop1() {
        state ^= 0x36;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop2() {
        state ^= 0x45;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop3() {
        state ^= 0x32;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop4() {
        state ^= 0x38;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop5() {
        state ^= 0x2f;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop6() {
        state ^= 0x23;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop7() {
        state ^= 0x5d;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop8() {
        state ^= 0x5a;
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Uses 0x62 like throwWrapped7: starting from state 0, calling both gives 0x62 ^ 0x62 = 0.
     */
    void idleLoop9() {
        state ^= 0x62;
        for (int i = 0; i < 10; ++i) {}
    }
}
