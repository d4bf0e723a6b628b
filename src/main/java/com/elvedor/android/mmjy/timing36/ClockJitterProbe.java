/*
 * Bundles clock probes around one private int that each instance method alters by XOR before doing
 * its work. The probes are comparisons of fresh System.currentTimeMillis readings against a start
 * value, methods returning a new Date, methods whose try block always throws so the catch rethrows
 * a RuntimeException, and ten-pass empty loops. The static greeting methods print one fixed line
 * and cannot see the field. Each method stands alone, so any call order works and only the
 * accumulated XOR links calls.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockJitterProbe {

    /**
     * Begins at 0. Three methods share the constant 79: wrapFailure, compareClockFirst and
     * compareClockTenth. From 0 the first two give 79 ^ 79 = 0, and adding the third gives 79
     * again, so an odd count of the same constant leaves it set.
     */
    private int state;

    /**
     * Static, so it runs without an instance and cannot alter state; prints Hello on its own line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ends every call with a RuntimeException whose cause is the checked Exception built in the
     * try; wrapping it lets the method declare no checked exceptions. State is already toggled by
     * then.
     */
    void failWrapped() {
        state ^= 40;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    void raiseWrapped() {
        state ^= 100;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Toggles 74 into state, then returns a Date set to the moment of construction; two calls in
     * the same millisecond yield equal Dates.
     */
    Date peekDate()           { state ^= 74; return new Date(); }

    void wrapFailure() {
        state ^= 79;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Reads the clock up to three times. The equality branch is reached only after the less-than
     * test has failed, and the last branch takes whatever the equality test rejects: with start
     * 1000, readings of 1000 then 999 reach it, as do 1000 then 1001.
     */
    void compareClockFirst() {
        state ^= 79;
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
     * Same comparison pattern as compareClockFirst under a different constant; what it prints
     * depends only on the clock at each read.
     */
    void compareClockEleventh() {
        state ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate()       { state ^= 99; return new Date(); }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void compareClockThird() {
        state ^= 33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFourth() {
        // Applies 2, as compareClockFifth does, so running the two in either order cancels: 2 ^ 2
        // = 0.
        state ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 83;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    void compareClockFifth() {
        state ^= 2;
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

    void haltFailure() {
        state ^= 31;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    void propagateFailure() {
        state ^= 16;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate()         { state ^= 89; return new Date(); }

    void rethrowFailure() {
        state ^= 55;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    void signalFailure() {
        state ^= 93;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    Date recordDate()         { state ^= 86; return new Date(); }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSeventh() {
        state ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSixth() {
        state ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date markDate()           { state ^= 97; return new Date(); }

    void compareClockNinth() {
        state ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEighth() {
        state ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTenth() {
        state ^= 79;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWrapped() {
        state ^= 46;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Like failWrapped with its own constant, 48; a caller that catches the RuntimeException finds
     * state already changed, since the XOR precedes the throw.
     */
    void wrapAndRethrow() {
        state ^= 48;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations, idx 0 to 9; the call's only lasting effect is the XOR of 5.
     */
    void spinTenTimes() {
        state ^= 5;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void idleLoop() {
        state ^= 31;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void busyWait() {
        state ^= 88;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void pauseLoop() {
        state ^= 34;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void spinWait() {
        state ^= 74;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    /**
     * Applies 74, the same constant as spinWait and peekDate, so any two of these three cancel
     * each other's change to state.
     */
    void countToTen() {
        state ^= 74;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

}
