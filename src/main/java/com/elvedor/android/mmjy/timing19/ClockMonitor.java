/*
 * Each instance method XORs a constant into mask and then checks the clock and prints, returns a
 * new Date, throws a wrapped exception, or loops ten times with an empty body. The static greeters
 * print one line and need no instance. mask is the only shared state and no method depends on
 * another having run, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

// Clock checks, date snapshots, always-failing calls and short empty loops; each instance
// method flips bits of a private mask.
public class ClockMonitor {

    /**
     * Starts at 0 and only ever takes XORs with constants up to 0x63, so it stays within 0 to 127;
     * throwSignal then currentDate give 0x2c ^ 0x11 = 0x3d, the same value checkClockSync alone
     * would produce from 0.
     */
    private int mask;

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwSignal() {
        mask ^= 0x2c;
        try {
            // Thrown and caught inside the method so only the unchecked wrapper escapes; the flip
            // above has already happened and is kept.
            throw new Exception("Failed");
        } catch (Exception exc) {
            // getCause() on the wrapper returns this Exception, and getMessage() returns
            // "java.lang.Exception: Failed".
            throw new RuntimeException(exc);
        }
    }

    /** Prints a greeting. */
    public static void main(String[] args) {
        // Prints regardless of args and never touches mask.
        System.out.println("Hello");
    }

    /**
     * Fetch the current timestamp from the system clock.
     * @return timestamp
     */
    Date currentDate() {
        mask ^= 0x11;
        // Returns a new, separately owned Date on each call, holding the time in milliseconds at
        // construction.
        return new Date();
    }

    /** Prints a greeting. */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockHealth() {
        mask ^= 0x33;
        // last is one wall-clock reading; the two tests below each take a fresh reading, so they
        // compare last with different values.
        long last = System.currentTimeMillis();
        // Reached only if the system time is set back between reads, since currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints a greeting. */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Fetch the current timestamp from the system clock.
     * @return timestamp
     */
    Date fetchTimestamp() {
        mask ^= 0x4d;
        return new Date();
    }

    /**
     * Fetch the current timestamp from the system clock.
     * @return timestamp
     */
    Date nowDate() {
        mask ^= 0x60;
        return new Date();
    }

    /** Prints a greeting. */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a greeting. */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockSync() {
        mask ^= 0x3d;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwPending() {
        mask ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwFailure() {
        // dateFromNow flips the same 0x55, so one call of each restores mask.
        mask ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwIssue() {
        // Follows the same path as throwFailure; the two exceptions differ only in identity, since
        // both carry the message "Failed".
        mask ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a greeting. */
    public static void helloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Fetch the current timestamp from the system clock.
     * @return timestamp
     */
    Date dateFromNow() {
        mask ^= 0x55;
        return new Date();
    }

    /** Prints a greeting. */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwError() {
        mask ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Fetch the current timestamp from the system clock.
     * @return timestamp
     */
    Date snapshotTime() {
        mask ^= 0x47;
        return new Date();
    }

    /**
     * Fetch the current timestamp from the system clock.
     * @return timestamp
     */
    Date stampTime() {
        mask ^= 0x58;
        return new Date();
    }

    /** Prints a greeting. */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwBurst() {
        // burnCycles uses the same 0x4b, so the two undo each other.
        mask ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockRegress() {
        // stampTime also flips 0x58, so the pair cancels.
        mask ^= 0x58;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwWrapped() {
        mask ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Fetch the current timestamp from the system clock.
     * @return timestamp
     */
    Date freshDate() {
        mask ^= 0x2e;
        return new Date();
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockBounce() {
        // burnRest shares 0x38 with this method, so calling both leaves mask as it was.
        mask ^= 0x38;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Runs an empty ten-step loop. */
    void pauseBriefly() {
        // The loop has no body and i is discarded afterwards, so it offers no dependable pause;
        // the XOR is its only lasting effect.
        mask ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void holdBriefly() {
        mask ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void idleBriefly() {
        mask ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void sleepBriefly() {
        mask ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void spinRepeat() {
        mask ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void burnRest() {
        mask ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void burnBriefly() {
        // A flip of 3 toggles only the two lowest bits: from 0x3d the mask becomes 0x3e.
        mask ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void waitRest() {
        mask ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void waitBriefly() {
        mask ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void spinCycles() {
        mask ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void yieldBriefly() {
        // 0x63 is the largest constant here, toggling bits 0, 1, 5 and 6.
        mask ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void burnCycles() {
        mask ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void spinRest() {
        mask ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void idleRest() {
        // With idleBriefly's 0x21 also applied, mask changes by 0x21 ^ 0x23 = 2.
        mask ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }
}
