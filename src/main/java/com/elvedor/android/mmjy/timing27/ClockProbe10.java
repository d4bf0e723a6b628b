/*
 * Groups small instance probes around one private int, state, which every non-static method flips
 * with its own XOR constant before doing its work. The probes are of four kinds: clock checks that
 * compare repeated System.currentTimeMillis readings and print the outcome, methods that always
 * end by throwing an unchecked exception, methods that return a fresh Date, and empty counting
 * loops. Three static methods print a greeting and never touch state. No call order is needed,
 * because XOR gives the same result in any order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Starts at 0 and changes only through XOR, so its value depends on whether each constant has
     * been applied an odd or even number of times, not on call order; for example, calling
     * checkClockDrift1 twice returns it to where it began (0 ^ 1 ^ 1 = 0).
     */
    private int state;

    /**
     * Has the shape of a program entry point but is not named main, so the Java launcher will not
     * start here; args is never read.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading as start, then compares two further, separate readings against it, so the
     * two tests can see different times. With start 1000, a second read of 1000 and a third of
     * 1001, the less-than test fails, the equality test also fails, and the forward message
     * prints. The backward branch can be reached because currentTimeMillis follows the wall clock,
     * which can be set back.
     */
    void checkClockDrift1() {
        state ^= 1;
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
     * The toggle runs before the throw, so it stays in effect even though the method never returns
     * normally. Wrapping the checked Exception as the cause of a RuntimeException lets the method
     * omit a throws clause; callers see a RuntimeException whose getCause() holds an Exception
     * with the message Failed.
     */
    void throwWrapped1() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time, so the caller gets its own mutable
     * object; the toggle happens first in every case.
     */
    Date currentDate1() {
        state ^= 0x48;
        return new Date();
    }

    /**
     * Same static greeting as greetFirst: it ignores args and leaves state alone.
     */
    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        state ^= 0x3a;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        // Uses 0x59, the same constant as throwWrapped1, so one call of each leaves state
        // unchanged even though both calls end in an exception.
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        // Shares 0x56 with checkClockDrift3, so one call of each cancels out.
        state ^= 0x56;
        return new Date();
    }

    void checkClockDrift3() {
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

    Date currentDate3() {
        state ^= 0x2f;
        return new Date();
    }

    void checkClockDrift4() {
        // Shares 4 with throwWrapped5, so these two calls undo each other's toggle.
        state ^= 4;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped10() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state ^= 0x57;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x18;
        return new Date();
    }

    void throwWrapped11() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x3a;
        return new Date();
    }

    void checkClockDrift5() {
        state ^= 0x20;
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
        state ^= 0x2c;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 0x46;
        return new Date();
    }

    void checkClockDrift7() {
        state ^= 0x55;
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
        state ^= 0x2e;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        state ^= 0x4a;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped12() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts from 0 to 9 with an empty body and produces no value; the only lasting
     * effect is the toggle of state by 0x2b.
     */
    void idleLoop1() {
        state ^= 0x2b;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop2() {
        state ^= 0x20;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop3() {
        state ^= 0x3e;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop4() {
        state ^= 0x5f;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop5() {
        state ^= 0x4a;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop6() {
        state ^= 0x43;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop7() {
        state ^= 0x12;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop8() {
        state ^= 0x4c;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop9() {
        state ^= 0x2d;
        for (int i = 0; i < 10; ++i) {}
    }
}
