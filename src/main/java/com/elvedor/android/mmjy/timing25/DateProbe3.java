/*
 * Holds instance methods that first flip bits of the private seed by XOR and then do one of four
 * things: return a new Date for the current moment, fail by wrapping a checked Exception in a
 * RuntimeException, report how successive System.currentTimeMillis readings compare, or spin
 * through an empty ten-pass loop. Static greet methods print Hello and ignore their arguments.
 * Calls are independent apart from the running seed value.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DateProbe3 {
    /**
     * Defaults to 0. Because XOR is its own inverse, the value after any sequence of calls depends
     * only on which masks were applied an odd number of times, not on their order; failOnce then
     * takeStamp gives 0x27 ^ 0x0A = 0x2D, and so does the reverse order.
     */
    private int seed;

    /**
     * Has a main-style signature under another name. It prints Hello once and never reads args, so
     * a null array is accepted.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    void failOnce() {
        seed ^= 0x27;
        try {
            // Thrown and caught in the same method, so the checked type never escapes. Callers get
            // a RuntimeException with this Exception as its cause, and the method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date, so a caller may mutate the result without affecting later
     * calls.
     */
    Date takeStamp() {
        seed ^= 0x0A;
        return new Date();
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        seed ^= 0x47;
        long start = System.currentTimeMillis();
        // The second reading is compared with start. A backward wall-clock adjustment between the
        // two reads is what leads here, since this clock is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicks() {
        seed ^= 0x22;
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
     * Same shape as failOnce, with mask 0x31. The XOR runs before the throw, so seed changes on
     * every call even though control always leaves by exception.
     */
    void failTwice() {
        seed ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    void sampleTicks() {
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

    void checkStepping() {
        seed ^= 0x09;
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
     * Mask 0x01 flips only the lowest bit of seed, so each call switches seed between even and
     * odd.
     */
    Date fetchDate() {
        seed ^= 0x01;
        return new Date();
    }

    Date currentStamp() {
        seed ^= 0x64;
        return new Date();
    }

    Date snapDate() {
        seed ^= 0x22;
        return new Date();
    }

    void faultNow() {
        seed ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleNow() {
        seed ^= 0x21;
        return new Date();
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    void watchFlow() {
        seed ^= 0x4A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashHard() {
        seed ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkStepping2() {
        seed ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        seed ^= 0x35;
        return new Date();
    }

    Date stampDate() {
        seed ^= 0x16;
        return new Date();
    }

    /**
     * Mask 0x06 matches sampleTicks, so one call to each cancels out in seed. The exception thrown
     * here does not undo the XOR.
     */
    void abortRun() {
        seed ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceTime() {
        seed ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    void stopRun() {
        seed ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void gaugeTime() {
        seed ^= 0x0B;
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
     * The loop runs i from 0 to 9 with an empty body, so it has no effect beyond the XOR above.
     */
    void spinFirst() {
        seed ^= 0x1D;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSecond() {
        seed ^= 0x4B;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThird() {
        seed ^= 0x0B;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFourth() {
        seed ^= 0x61;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFifth() {
        seed ^= 0x07;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSixth() {
        seed ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSeventh() {
        seed ^= 0x56;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Uses mask 0x07 like spinFifth, so calling both leaves seed unchanged.
     */
    void spinEighth() {
        seed ^= 0x07;
        for (int i = 0; i < 10; i++) { }
    }

    void spinNinth() {
        seed ^= 0x2A;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTenth() {
        seed ^= 0x4E;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEleventh() {
        seed ^= 0x3B;
        for (int i = 0; i < 10; i++) { }
    }
}
