/*
 * Groups small probes that share one private int, which every instance method changes by XOR with
 * a fixed constant. The probes are clock comparisons that read System.currentTimeMillis several
 * times and print which way time seemed to move, methods returning a fresh Date, methods that
 * always end by throwing a RuntimeException wrapping a checked Exception, and ten-step empty
 * loops. The static greeting methods print a fixed line and cannot reach the instance field. No
 * method calls another, so they may run in any order; only the XOR history ties them together.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockDriftProbe3 {

    /**
     * Starts at 0, the int field default. XOR is commutative and self-inverse, so the value
     * depends only on how many times each constant was applied, counted modulo two, and never on
     * call order: stampNow then failWrapped gives 9 ^ 4 = 13, and the reverse order also gives 13.
     */
    private int state;

    /**
     * Static, so it has no instance and never touches state; it prints Hello followed by the line
     * separator whatever args holds, even null, since the body does not dereference args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException carrying it as the cause, so callers need no throws clause but must catch
     * RuntimeException to go on. The XOR runs before the throw, so the change to state remains.
     */
    void failWrapped() {
        state ^= 4;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * The toggle happens before the Date is built, so it takes effect on every call; the Date
     * records the current wall-clock time to the millisecond.
     */
    Date stampNow()           { state ^= 9; return new Date(); }

    /**
     * Takes up to three separate clock readings: start, one for the less-than test and, only when
     * that test fails, another for the equality test. Each test reads the clock anew, so they can
     * see different values: with start at 1000, a first reading of 1000 skips the first branch and
     * a second of 1001 prints the forward message.
     */
    void compareClockFirst() {
        state ^= 47;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which the system can set back, so a later
        // reading below start is possible; equality is common because two calls a few nanoseconds
        // apart usually fall in the same millisecond.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as compareClockFirst; only the constant applied to state
     * differs, so the printed line depends on timing alone.
     */
    void compareClockSecond() {
        state ^= 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 91;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        state ^= 57;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Applies 57, the same constant as escalateFailure, so running both leaves state where it
     * began: 57 ^ 57 = 0.
     */
    void compareClockThird() {
        state ^= 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate()           { state ^= 79; return new Date(); }

    void wrapFailure() {
        state ^= 84;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    Date snapshotDate()       { state ^= 46; return new Date(); }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFourth() {
        state ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFifth() {
        state ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        state ^= 93;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    void compareClockSixth() {
        state ^= 56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate()         { state ^= 94; return new Date(); }

    void rethrowFailure() {
        state ^= 84;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate()         { state ^= 2; return new Date(); }

    /**
     * Applies 94 just as sampleDate does, so calling one after the other restores state even
     * though each call yields its own Date.
     */
    Date markDate()           { state ^= 94; return new Date(); }

    void compareClockSeventh() {
        state ^= 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 22;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    void compareClockEighth() {
        state ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockNinth() {
        state ^= 20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTenth() {
        state ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampDate()      { state ^= 51; return new Date(); }

    void throwWrapped() {
        state ^= 11;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    void crashWrapped() {
        state ^= 97;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }

    void haltFailure() {
        state ^= 38;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Counts idx from 0 to 9 with an empty body, so the XOR on state is the only lasting effect of
     * the call.
     */
    void spinTenTimes() {
        state ^= 40;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void idleLoop() {
        state ^= 36;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void busyWait() {
        state ^= 14;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void pauseLoop() {
        state ^= 75;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

}
