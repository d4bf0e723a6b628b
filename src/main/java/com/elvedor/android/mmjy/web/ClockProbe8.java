/*
 * Provides four kinds of small instance methods that share one int field, plus several static
 * methods that print Hello. The first kind always throws an unchecked exception. The second reads
 * the wall clock and prints which way it moved. The third returns a fresh Date, and the fourth
 * runs an empty ten-step loop. Every instance method first XORs its own constant into scrambleKey,
 * so the field records which methods ran an odd number of times, whatever the order. No method
 * calls another, so callers may invoke them in any sequence.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Starts at 0 as an int default and changes only by XOR, so its value depends only on how
     * often each method ran, not on the order. For example, throwFailure then raiseFailure gives
     * 0^76^27 = 87, and a second raiseFailure brings it back to 76. Each toggle is a plain
     * read-modify-write, so an instance shared across threads needs outside synchronization or a
     * toggle can be lost.
     */
    private int scrambleKey;

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed.
     * The toggle runs before the throw, so the field changes even though the call never returns
     * normally.
     */
    void throwFailure() {
        scrambleKey ^= 76;
        try {
            // Catching this checked Exception and wrapping it below lets the method fail without a
            // throws clause; callers must use getCause() to reach the Failed message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same throw-and-wrap path as throwFailure but toggles 27, the constant
     * logTimeOrder also uses, so one call to each leaves scrambleKey unchanged.
     */
    void raiseFailure() {
        scrambleKey ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 70 and then throws; on a fresh instance, after throwFailure and raiseFailure it
     * moves the field from 87 to 17.
     */
    void abortRun() {
        scrambleKey ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one wall-clock reading, then tests fresh readings against it, and prints exactly one
     * of three messages to standard output.
     */
    void checkClockDirection() {
        scrambleKey ^= 50;
        long time1 = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so up to three readings decide the branch.
        // With time1 = 1000, a second reading of 1000 fails this test; if the third then reads
        // 1001, the else branch prints the forward message.
        if (System.currentTimeMillis() < time1) {
            // This branch runs only if the system clock is set back between readings, because
            // currentTimeMillis follows wall time rather than a monotonic source.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-way comparison with toggle 47; it reports only the order of the
     * readings, never the size of any gap.
     */
    void reportClockDrift() {
        scrambleKey ^= 47;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond; each call allocates its own
     * object, so a caller may mutate it without touching later results.
     */
    Date currentDate() {
        scrambleKey ^= 88;
        return new Date();
    }

    Date snapshotDate() {
        scrambleKey ^= 78;
        return new Date();
    }

    /**
     * Static, so it needs no instance and leaves scrambleKey alone; it prints Hello whatever args
     * holds, including null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithError() {
        scrambleKey ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggle 18 is shared with nopLoop, so calling readDate and then nopLoop restores the field.
     */
    Date readDate() {
        scrambleKey ^= 18;
        return new Date();
    }

    void logTimeOrder() {
        scrambleKey ^= 27;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashRun() {
        scrambleKey ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggle 97 matches skipCycles, so a pair of those calls cancels out.
     */
    void compareTimeNow() {
        scrambleKey ^= 97;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        scrambleKey ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        scrambleKey ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        scrambleKey ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggle 32 matches burnCycles; the Date returned is independent of the field.
     */
    Date fetchDate() {
        scrambleKey ^= 32;
        return new Date();
    }

    void rethrowError() {
        scrambleKey ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        scrambleKey ^= 87;
        return new Date();
    }

    /**
     * Returns nothing and throws nothing whichever branch runs, so the result can be seen only in
     * the printed line.
     */
    void verifyMonotonic() {
        scrambleKey ^= 55;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        scrambleKey ^= 84;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow() {
        scrambleKey ^= 53;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations over a local counter, so the only lasting effect is the toggle of
     * 31.
     */
    void spinIdle() {
        scrambleKey ^= 31;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void waitBriefly() {
        scrambleKey ^= 26;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void pauseLoop() {
        scrambleKey ^= 48;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void burnCycles() {
        scrambleKey ^= 32;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void stallLoop() {
        scrambleKey ^= 46;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void idleTicks() {
        scrambleKey ^= 69;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void busyWait() {
        scrambleKey ^= 67;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    /**
     * Toggle 64 flips a single bit, so the lower six bits of the field keep their value.
     */
    void padDelay() {
        scrambleKey ^= 64;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void delayTicks() {
        scrambleKey ^= 34;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void holdCycles() {
        scrambleKey ^= 75;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void skipCycles() {
        scrambleKey ^= 97;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void sweepCycles() {
        scrambleKey ^= 19;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void nopLoop() {
        scrambleKey ^= 18;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    void dwellLoop() {
        scrambleKey ^= 33;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }

    /**
     * Toggle 1 flips only the lowest bit, switching the field between even and odd; for example,
     * 17 becomes 16.
     */
    void sleepTicks() {
        scrambleKey ^= 1;
        for (int i = 0; i < 10; i++) {
            // just burn cycles
        }
    }
}
