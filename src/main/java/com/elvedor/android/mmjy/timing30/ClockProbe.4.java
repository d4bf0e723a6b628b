/*
 * Applies the same pattern to a separate object: instance methods that throw a wrapped unchecked
 * exception, compare successive wall-clock readings and print the outcome, return a new Date, or
 * count to ten, plus static greeters that print "Hello". Each instance method XORs its own
 * constant into the private state field before doing its work, and that field is the only thing
 * they share. No call order is required, and the final state depends only on how many times each
 * method ran.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe {
    /**
     * Begins at 0. Since every write is an XOR, a method called an even number of times leaves no
     * trace, and pairs with equal constants cancel, such as sampleNowDate and throwClockFault:
     * 0x5d ^ 0x5d = 0.
     */
    private int state;

    /**
     * The XOR comes before the throw, so state changes even though the method never returns
     * normally. The caller receives a RuntimeException carrying the checked Exception as its
     * cause.
     */
    void failWithError() { state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * start, the if test and the else-if test each call currentTimeMillis separately. "Time stood
     * still!" needs the second read to be no earlier than start and the third read to equal it
     * exactly.
     */
    void checkClockFlow() { state ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x25;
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
     * Each call builds a new Date from the current clock, so two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date nowClockDate() {
        state ^= 0x41;
        return new Date();
    }

    Date sampleNowDate() {
        state ^= 0x5d;
        return new Date();
    }

    /**
     * Static and independent of state; the args array is never read.
     */
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        state ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeNowDate() { state ^= 0x21;
        return new Date();
    }

    void checkClockShift() { state ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotNowDate() { state ^= 0x3d;
        return new Date();
    }

    void throwError() { state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetMember(String[] args) { System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNowDate() {
        state ^= 0x28;
        return new Date();
    }

    void raiseError() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetOwner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAgent(String[] args) {
        System.out.println("Hello");
    }

    void throwClockFault() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Constant 0x1e is shared with takeClockStamp, so one call of each returns state to its prior
     * value.
     */
    void failClock() { state ^= 0x1e;
        try { throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleClockDate() {
        state ^= 0x18;
        return new Date();
    }

    public static void greetBuyer(String[] args) { System.out.println("Hello");
    }

    Date readClockDate() { state ^= 0xe;
        return new Date();
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    Date takeClockStamp() { state ^= 0x1e;
        return new Date();
    }

    Date captureClockDate() { state ^= 0x20;
        return new Date();
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotClockDate() { state ^= 0x46;
        return new Date();
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    Date fetchClockDate() {
        state ^= 0x17;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() { state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowError() { state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date probeClockDate() { state ^= 0xc;
        return new Date();
    }

    Date grabClockDate() { state ^= 0x1;
        return new Date();
    }

    void crashWithError() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    Date readClockStamp() {
        state ^= 0x34;
        return new Date();
    }

    /**
     * Ten iterations on a local counter from 0 to 10; nothing is kept afterwards except the XOR on
     * state.
     */
    void pauseClock() {
        state ^= 0x2c;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void idleClock() {
        // 0x4c matches failWithError, so idleClock after failWithError restores state; the throw
        // in failWithError does not undo its XOR.
        state ^= 0x4c;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Same counting loop; its constant 0x6 is used by no other method in this class, so only
     * another spinClock call undoes it.
     */
    void spinClock() { state ^= 0x6;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}
