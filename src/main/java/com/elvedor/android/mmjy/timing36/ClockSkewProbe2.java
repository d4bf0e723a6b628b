/*
 * Holds the same kinds of probes as the other classes in this package, each instance method first
 * XORing its own constant into one private int. The probes are repeated reads of
 * System.currentTimeMillis compared against a starting value, factories for a current Date,
 * methods that always throw a wrapped RuntimeException, and many ten-pass empty loops. Static
 * greeting methods print one fixed line and stand apart from the field. No call order is required.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockSkewProbe2 {

    /**
     * Zero at construction; each instance method flips the bits of its constant. Several constants
     * repeat across methods, so pairs cancel: readDate and spinLater both apply 74, and calling
     * both from 0 gives 74 ^ 74 = 0.
     */
    private int state;

    Date stampDate()          { state ^= 67; return new Date(); }

    /**
     * Compares two later clock readings against start, each taken fresh inside its own condition,
     * and prints one of three fixed lines; the choice depends on wall-clock timing, not on state.
     */
    void compareClockFirst() {
        state ^= 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleStamp()        { state ^= 21; return new Date(); }

    Date readDate()           { state ^= 74; return new Date(); }

    /**
     * Throws a RuntimeException on every call, after toggling state; the wrapped checked
     * Exception, with message Failed, is reachable through getCause.
     */
    void failWrapped() {
        state ^= 12;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Static and instance-free, so calling it leaves every object's state alone; the output is the
     * same for any args value.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapStamp()          { state ^= 54; return new Date(); }

    void compareClockSecond() {
        state ^= 46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate()           { state ^= 17; return new Date(); }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 48;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    void compareClockThird() {
        state ^= 96;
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
     * Applies 3, as burnCycles does; escalateFailure followed by burnCycles returns state to its
     * prior value, even though the first call ends in an exception the caller must catch to reach
     * the second.
     */
    void escalateFailure() {
        state ^= 3;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    Date captureDate()        { state ^= 65; return new Date(); }

    Date recordStamp()        { state ^= 84; return new Date(); }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 46;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    Date stampNow()           { state ^= 47; return new Date(); }

    Date timestampDate()      { state ^= 100; return new Date(); }

    void compareClockFourth() {
        // Applies 10 like pauseLoop: from 0, compareClockFourth leaves 10, and a following
        // pauseLoop brings it back to 0.
        state ^= 10;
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
        state ^= 83;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    void rethrowFailure() {
        state ^= 73;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    void signalFailure() {
        state ^= 96;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate()         { state ^= 19; return new Date(); }

    void throwWrapped() {
        state ^= 94;
        try { throw new Exception("Failed");                }
        catch(Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Runs ten empty iterations, idx going 0 through 9, so apart from the XOR the call has no
     * observable result.
     */
    void spinTenTimes() {
        state ^= 14;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void idleLoop() {
        state ^= 41;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void busyWait() {
        state ^= 44;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void pauseLoop() {
        state ^= 10;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void spinAgain() {
        state ^= 72;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void spinLater() {
        state ^= 74;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void runCounter() {
        state ^= 86;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void burnCycles() {
        state ^= 3;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void waitLoop() {
        state ^= 26;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void delayLoop() {
        state ^= 17;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void tickLoop() {
        state ^= 27;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    /**
     * Applies 41, matching idleLoop, so the pair cancels just as the repeated constants elsewhere
     * do.
     */
    void stallLoop() {
        state ^= 41;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

}
