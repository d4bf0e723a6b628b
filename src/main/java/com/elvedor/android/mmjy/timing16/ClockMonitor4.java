/*
 * Bundles clock probes behind a private flags word. Clock checks compare successive
 * currentTimeMillis readings and print a verdict, some methods always throw a wrapped failure,
 * others run ten-pass empty loops, getters return a fresh Date, and static methods print Hello.
 * Each instance method XORs a fixed constant into flags before doing its work, and none calls
 * another. The object's only shared state is therefore that word, and any call order is allowed.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockMonitor4 {

    /**
     * Holds the XOR of the constants of every instance call so far; because XOR is its own
     * inverse, readSnapshot (0x60) followed by currentTime (0x60) restores the earlier value,
     * while compareClockTicks (0x35) then assessClock (0x62) gives 0x57.
     */
    private int flags = 0;

    void compareClockTicks() {
        flags ^= 0x35;
        // Despite the name, this is a fresh reading taken on each call, not a time fixed at
        // startup; the two tests that follow each read the clock again.
        long startupTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startupTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startupTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClock() {
        flags ^= 0x62;
        long startupTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startupTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startupTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block exists only to raise a checked Exception; the catch turns it into an unchecked
     * RuntimeException, keeping it as the cause, and that exception always escapes the method.
     */
    void raiseFault() {
        flags ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDrift() {
        flags ^= 0x2B;
        long startupTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startupTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startupTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and, being static, cannot reach flags; it writes one line to standard output
     * per call.
     */
    public static void presentHi(String[] args) {
        System.out.println("Hello");
    }

    void breakWithError() {
        flags ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopWithError() {
        flags ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty passes and yields no result; flags is the only state changed.
     */
    void waitTicks() {
        flags ^= 0x2F;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        flags ^= 0x1C;
        for (int i = 0; i < 10; i++) {}
    }

    void sampleClockDrift() {
        flags ^= 0x54;
        long startupTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startupTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startupTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void crashOnCall() {
        flags ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date for the moment of the call; the caller owns the object, so
     * changing it affects no other caller.
     */
    Date readSnapshot() {
        flags ^= 0x60;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        flags ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void quietLoop() {
        flags ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    Date getCurrentDate() {
        flags ^= 0x10;
        return new Date();
    }

    void holdLoop() {
        flags ^= 0x0B;
        for (int i = 0; i < 10; i++) {}
    }

    void loopIdle() {
        flags ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    Date fetchSnapshotDate() {
        flags ^= 0x5C;
        return new Date();
    }

    void measureSkew() {
        flags ^= 0x51;
        long startupTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startupTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startupTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow() {
        flags ^= 0x58;
        return new Date();
    }

    public static void outputHi(String[] args) {
        System.out.println("Hello");
    }

    void spinDelay() {
        flags ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void tickLoop() {
        flags ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    void observeClock() {
        flags ^= 0x2D;
        long startupTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startupTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startupTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHi(String[] args) {
        System.out.println("Hello");
    }

    Date currentTime() {
        flags ^= 0x60;
        return new Date();
    }

    void pulseWait() {
        flags ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void detectJump() {
        flags ^= 0x4E;
        long startupTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startupTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startupTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date loadNow() {
        flags ^= 0x32;
        return new Date();
    }

    void triggerAbort() {
        flags ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * As with the other throwing methods, callers see a RuntimeException whose cause carries the
     * message Failed, and flags already reflects this call when the exception propagates.
     */
    void errorOut() {
        flags ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFault() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x10, the same constant as getCurrentDate, so calling both leaves flags unchanged.
     */
    Date getNow2() {
        flags ^= 0x10;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        flags ^= 0x3A;
        return new Date();
    }

    /**
     * Toggles 0x0A, which throwError also uses; a throwError call that exits by exception still
     * counts, so pairing it with this method cancels out in flags.
     */
    void compareClockPhase() {
        flags ^= 0x0A;
        long startupTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startupTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startupTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
