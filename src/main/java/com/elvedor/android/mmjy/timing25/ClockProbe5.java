/*
 * Bundles small instance methods that each XOR the private seed with a fixed mask and then do one
 * of four things: return a new Date for the current moment, throw a RuntimeException wrapping a
 * checked Exception, print how successive System.currentTimeMillis readings compare, or run an
 * empty ten-pass loop. Static greet methods print Hello and touch no state. The seed is the only
 * shared state, and no method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0 as an int field default. Each instance method XORs it with its own mask, so
     * calling the same method twice restores the earlier value: currentDate takes 0 ^ 0x16 = 0x16,
     * and a second call gives 0x16 ^ 0x16 = 0.
     */
    private int seed;

    /**
     * Returns a new Date holding the time of the call, so each call yields a distinct object even
     * when two calls land in the same millisecond.
     */
    Date currentDate() {
        seed ^= 0x16;
        return new Date();
    }

    void failFast() {
        seed ^= 0x33;
        try {
            // The checked Exception is caught just below, so callers never see it directly. The
            // method always ends by throwing a RuntimeException whose cause carries the message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method declare no throws clause. The seed XOR above has already
            // happened, so each call changes seed even though it never returns normally.
            throw new RuntimeException(e);
        }
    }

    void failLoud() {
        seed ^= 0x2A;
        try {
            // Same wrap-and-rethrow as failFast, with mask 0x2A; a caller catching
            // RuntimeException can call getCause() to reach the original Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareStamps() {
        seed ^= 0x0E;
        // start is the first of up to three separate clock reads. Each later comparison calls
        // currentTimeMillis again rather than reusing one second sample.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch is
        // reachable. If the second read is not earlier, a third read decides between the next two
        // branches.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readClock() {
        seed ^= 0x26;
        return new Date();
    }

    void raiseError() {
        seed ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkMonotonic() {
        seed ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints Hello; being static, it never touches seed.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestamp() {
        seed ^= 0x3A;
        return new Date();
    }

    void crashNow() {
        seed ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same mask 0x06 as compareClock, so one call of each leaves seed as it was.
     */
    void probeClock() {
        seed ^= 0x06;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        seed ^= 0x63;
        return new Date();
    }

    void abortRun() {
        seed ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTime() {
        seed ^= 0x21;
        return new Date();
    }

    void bailOut() {
        seed ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        seed ^= 0x06;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockStep() {
        seed ^= 0x5E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    void watchTime() {
        seed ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    void checkTicks() {
        seed ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackTime() {
        seed ^= 0x0C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEleventh(String[] args) {
        System.out.println("Hello");
    }

    Date sampleNow() {
        seed ^= 0x2A;
        return new Date();
    }

    Date stampDate() {
        seed ^= 0x5B;
        return new Date();
    }

    void scanClock() {
        seed ^= 0x0C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR with 0x30. seed returns to its
     * prior value only when idleFirst runs an even number of times.
     */
    void idleFirst() {
        seed ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSecond() {
        seed ^= 0x05;
        for (int i = 0; i < 10; i++) { }
    }

    void idleThird() {
        seed ^= 0x3C;
        for (int i = 0; i < 10; i++) { }
    }

    void idleFourth() {
        seed ^= 0x38;
        for (int i = 0; i < 10; i++) { }
    }

    void idleFifth() {
        seed ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSixth() {
        seed ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSeventh() {
        seed ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }
}
