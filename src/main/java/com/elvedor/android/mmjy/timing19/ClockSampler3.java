/*
 * Each instance method XORs a fixed constant into mask and then does one of four things: it
 * compares millisecond clock readings and prints the result, returns a new Date, throws a wrapped
 * exception, or counts through an empty ten-step loop. The static methods print one line and leave
 * mask alone. Nothing passes data between methods, so they may run in any order, and because XOR
 * is its own inverse the final mask records only which constants were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

// Clock checks, date snapshots, always-failing calls and short empty loops; each instance
// method flips bits of a private mask.
public class ClockSampler3 {

    /**
     * An int field starting at 0; every constant XORed into it is at most 0x62, so the value never
     * leaves the range 0 to 127, and for example timeSnapshot then freshDate give 0x50, then 0x50
     * ^ 0x43 = 0x13.
     */
    private int mask;

    /**
     * Fetch the current timestamp from the system clock.
     * @return timestamp
     */
    Date dateSnapshot() {
        // The flip comes before the Date is constructed, so it takes effect whether or not the
        // caller keeps the result.
        mask ^= 0x26;
        // Each call builds a new Date set to the current millisecond, so two snapshots taken
        // within one tick are equal by equals() but are still distinct objects.
        return new Date();
    }

    /** Prints a greeting. */
    public static void main(String[] args) {
        // args is never read, so any command-line arguments are ignored.
        System.out.println("Hello");
    }

    /**
     * Grab the latest timestamp from the system clock.
     * @return timestamp
     */
    Date timeSnapshot() {
        mask ^= 0x50;
        return new Date();
    }

    /** Prints a greeting. */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockStall() {
        mask ^= 0x51;
        // before is one wall-clock reading in milliseconds; it is taken once, but each test below
        // reads the clock again.
        long before = System.currentTimeMillis();
        // True only if the system time was set back after the read above; currentTimeMillis is not
        // monotonic, so this branch can be reached.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockRate() {
        // Runs the same three-way comparison as checkClockStall with a different flip, giving 0x51
        // ^ 0x4e = 0x1f if both run.
        mask ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Grab the latest timestamp from the system clock.
     * @return timestamp
     */
    Date freshDate() {
        // Like dateSnapshot, it returns a separate Date per call that the caller may change
        // without affecting any other snapshot.
        mask ^= 0x43;
        return new Date();
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockJump() {
        // A flip of 9 toggles bits 0 and 3 only.
        mask ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints a greeting. */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwFailure() {
        // mask is changed before the throw and stays changed, since nothing restores it on the
        // exceptional path.
        mask ^= 0x14;
        try {
            // Throwing and catching the checked Exception locally means only the unchecked
            // RuntimeException escapes, so callers need no throws clause or try block.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as getCause() and takes cause.toString(),
            // "java.lang.Exception: Failed", as its message.
            throw new RuntimeException(e);
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockLag() {
        // spinCycles and burnCycles also flip 0xf, so any two of the three cancel and all three
        // leave a net 0xf.
        mask ^= 0xf;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints a greeting. */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /** Prints a greeting. */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwError() {
        mask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockOrder() {
        mask ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
    public static void helloWorld(String[] args) {
        System.out.println("Hello");
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwWrapped() {
        // A flip of 1 toggles only the lowest bit, so successive calls alternate mask between even
        // and odd.
        mask ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void reportFailure() {
        mask ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockSkew() {
        mask ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwIssue() {
        mask ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockSync() {
        mask ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwBurst() {
        // idleCycles flips the same 0x5c, so the two calls undo each other.
        mask ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockSpan() {
        // idleRest uses the same 0x60, so calling both leaves mask unchanged.
        mask ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwPending() {
        mask ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwSignal() {
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void trackClock() {
        // 0x20 toggles bit 5 alone.
        mask ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwChained() {
        mask ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a greeting. */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /** Runs an empty ten-step loop. */
    void spinRepeat() {
        // 0x62 is the largest constant in this class; the loop after it has no body and promises
        // no measurable delay.
        mask ^= 0x62;
        // i is local and dropped when the loop ends, so no state outlives the ten iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void idleCycles() {
        mask ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void spinCycles() {
        mask ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void burnCycles() {
        // Shares its constant with spinCycles and checkClockLag, so calling it after spinCycles
        // restores the earlier mask.
        mask ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void burnBriefly() {
        mask ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void spinWhile() {
        mask ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void idleRest() {
        mask ^= 0x60;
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
    void waitBriefly() {
        // timeSnapshot also flips 0x50, so the two calls cancel.
        mask ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void sleepCycles() {
        mask ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void waitCycles() {
        // Like the other empty loops, its only lasting effect is the XOR with 0x44.
        mask ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
