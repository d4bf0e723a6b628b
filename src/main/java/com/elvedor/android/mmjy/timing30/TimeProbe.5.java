/*
 * Holds small, self-contained methods that each do one thing: compare successive wall-clock
 * readings and print which way time moved, throw a wrapped unchecked exception, return a fresh
 * Date, count to ten in a local loop, or print a greeting. Every instance method first XORs its
 * own constant into the private int tally, and that field is the only state they share; the static
 * greet methods touch none. No method calls another or needs a particular call order. Because XOR
 * is commutative, the final tally depends only on how many times each method ran, not on the
 * sequence.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and changes only by XOR, so a method flips the same bits on every call:
     * checkTimeFlow once gives 0x56, and twice gives 0 again. Methods with equal constants cancel
     * each other, e.g. checkTimeJump (0x48) followed by stallCycles (0x48) leaves tally where it
     * was.
     */
    private int tally;

    void checkTimeFlow() {
        tally ^= 0x56;
        // System.currentTimeMillis is wall-clock time, which the system can set backwards, so
        // start is only a baseline and the first branch can really be taken.
        long start = System.currentTimeMillis();
        // Each condition takes a fresh reading, so the two tests compare start against different
        // instants: if the second read equals start but the third is one millisecond later,
        // neither of the first two branches matches and the else branch prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkTimeFlow, with constant 0x10, which pollCycles also uses,
     * so calling both once restores tally.
     */
    void checkTimeDrift() { tally ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        tally ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException() {
        // The XOR runs before the throw, so tally changes even though this method never returns
        // normally.
        tally ^= 0x4e;
        try {
            // The checked Exception is caught in the same method and rethrown as the cause of a
            // RuntimeException, so no throws clause is needed and callers see only the unchecked
            // type.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithTrace() {
        tally ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() { tally ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date snapshotDate() {
        tally ^= 0x41;
        // Allocates a new Date at the current millisecond on every call, so a caller may change
        // the returned object without affecting any other result.
        return new Date();
    }

    Date readDate() { tally ^= 0x64;
        return new Date();
    }

    void triggerFailure() {
        tally ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceFailure() {
        tally ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it runs without an instance and leaves tally alone; args is never read and may be
     * null. It is not named main, so the JVM will not start it as an entry point.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void abortWithFailure() { tally ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        tally ^= 0x52;
        return new Date();
    }

    void checkTimeShift() {
        tally ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLapse() {
        tally ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetHost(String[] args) { System.out.println("Hello");
    }

    Date takeDate() {
        tally ^= 0x23;
        return new Date();
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    Date takeStamp() {
        tally ^= 0x58;
        return new Date();
    }

    void rethrowFailure() {
        tally ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeWarp() {
        tally ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkew() { tally ^= 0x4a;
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
        tally ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRuntimeFailure() {
        // Uses 0x15, the same constant as crashWithFailure, so running both once leaves tally
        // unchanged even though each one throws.
        tally ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashWithFailure() {
        tally ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void explodeFailure() {
        tally ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void pauseCycles() {
        tally ^= 0x1f;
        // The loop runs exactly ten times as counter goes from 0 to 10, and counter is local, so
        // the only lasting effect of a call is the XOR on tally.
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void waitCycles() {
        tally ^= 0x4;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void idleCycles() {
        tally ^= 0x29;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void spinCycles() {
        tally ^= 0x59;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void stallCycles() {
        tally ^= 0x48;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void spinWait() {
        tally ^= 0x4b;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void holdCycles() {
        tally ^= 0x5;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void delayCycles() {
        // Constant 0x51 matches abortWithFailure, so one call of each cancels out in tally.
        tally ^= 0x51;
        int counter = 0; while (counter < 10) {
            counter++;
        }
    }

    void yieldCycles() {
        tally ^= 0x2d;
        int counter = 0;
        while (counter < 10) {counter++; }
    }

    void pollCycles() {
        tally ^= 0x10;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void sleepCycles() {
        tally ^= 4;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * Last of the counting variants; like the others, its counter is discarded when the method
     * returns.
     */
    void tickCycles() { tally ^= 0x1b;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}
