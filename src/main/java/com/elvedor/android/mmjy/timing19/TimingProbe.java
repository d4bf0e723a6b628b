/*
 * Each instance method first XORs its own constant into mask and then does one of four things: it
 * reads the millisecond clock and prints which way the clock seemed to move, returns a new Date,
 * throws an unchecked exception that wraps a checked one, or runs a loop with no body. The static
 * methods print one fixed line and never touch mask, which is the only state the methods share.
 * Because XOR undoes itself, the final mask depends on how often each constant was applied, not on
 * call order, and no method needs another to run first.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

// Clock checks, date snapshots, always-failing calls and short empty loops; each instance
// method flips bits of a private mask.
public class TimingProbe {

    /**
     * Starts at 0 as an int field default and changes only by XOR with constants from 3 to 0x60,
     * all below 0x80, so it always stays within 0 to 127; for example checkClockDrift then
     * throwFailure give 0 ^ 4 = 4 and then 4 ^ 0x12 = 0x16.
     */
    private int mask;

    /** Prints a greeting. */
    public static void main(String[] args) {
        // Ignores args entirely, so launching the class with any arguments, or none, prints the
        // same single line.
        System.out.println("Hello");
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwFailure() {
        // The flip runs before the throw and is never rolled back, so a call leaves mask changed
        // even though the caller only receives an exception; from 0x16 it goes back to 4.
        mask ^= 0x12;
        try {
            // The checked Exception is thrown and caught inside the method so that only an
            // unchecked one leaves it, which lets the signature omit a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) stores the original as its cause and uses
            // cause.toString() as its message, so getMessage() on the caught error gives
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockDrift() {
        mask ^= 4;
        // currentTimeMillis is wall-clock time and can step back when the system time is reset,
        // which is the only way the first branch can be taken.
        long last = System.currentTimeMillis();
        // Each test reads the clock again rather than reusing one reading: with last = 1000, a
        // read of 1000 here fails this test, and if the tick passes before the next read returns
        // 1001, the equality fails too and the forward message prints.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwError() {
        // Follows the same wrap-and-rethrow path as throwFailure with a different flip; if both
        // run, mask changes by 0x12 ^ 0x22 = 0x30.
        mask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwWrapped() {
        // Applying 5 twice restores the mask, so two failing calls of this method in a row leave
        // no net change.
        mask ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockTick() {
        // Two reads inside the same millisecond compare equal, so the still message only means
        // both reads fell in one tick, not that the clock stopped.
        mask ^= 0x5a;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fetch the current timestamp from the system clock.
     * @return timestamp
     */
    Date currentDate() {
        // The flip is applied before the Date is built, so it happens even if the caller discards
        // the result.
        mask ^= 0x1c;
        // new Date() records the current time in milliseconds; every call creates a separate
        // mutable object owned by the caller, so setTime on one snapshot leaves later ones
        // unaffected.
        return new Date();
    }

    /**
     * Grab the latest timestamp from the system clock.
     * @return timestamp
     */
    Date timestampNow() {
        // Behaves like currentDate apart from its constant; calling both changes mask by 0x1c ^
        // 0x52 = 0x4e.
        mask ^= 0x52;
        return new Date();
    }

    /** Prints a greeting. */
    public static void printHello(String[] args) {
        // Static and never reads args, so it has no mask to flip and accepts null or an empty
        // array alike.
        System.out.println("Hello");
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void compareClockTicks() {
        mask ^= 0x60;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void verifyClock() {
        // dateSnapshot uses the same 0x5c, so calling both methods returns mask to its earlier
        // value.
        mask ^= 0x5c;
        long last = System.currentTimeMillis();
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

    /** Prints a greeting. */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockSkew() {
        // The travelling message needs the system time to be set back between the read on the next
        // line and the re-read after it.
        mask ^= 0x47;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void checkClockLag() {
        mask ^= 0x21;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void probeClock() {
        // recheckClock applies the same 0x19, so the pair cancels in either order.
        mask ^= 0x19;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints a greeting. */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void reportFailure() {
        // Code that catches the RuntimeException can recover the original Exception, with its
        // "Failed" message, through getCause().
        mask ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwIssue() {
        mask ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwBurst() {
        mask ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a date generated from the current system time.
     * @return timestamp
     */
    Date newDate() {
        // 0x48 toggles bits 3 and 6 only, leaving the other bits of mask as they were.
        mask ^= 0x48;
        return new Date();
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwPending() {
        // makeDate and throwChained use the same 0x36, so any two of these three calls cancel and
        // all three together leave a net 0x36.
        mask ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void sampleClock() {
        mask ^= 0x26;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints a greeting. */
    public static void helloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a date generated from the current system time.
     * @return timestamp
     */
    Date makeDate() {
        mask ^= 0x36;
        return new Date();
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwSignal() {
        mask ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void trackClock() {
        mask ^= 0x59;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void monitorClock() {
        mask ^= 0x3a;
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
    void throwChained() {
        mask ^= 0x36;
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

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void syncClock() {
        mask ^= 0x13;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fetch the current timestamp from the system clock.
     * @return timestamp
     */
    Date dateSnapshot() {
        mask ^= 0x5c;
        return new Date();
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
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Fetch the current timestamp from the system clock.
     * @return timestamp
     */
    Date freshDate() {
        // A flip of 3 touches only the two lowest bits: from 0x16 the mask becomes 0x15.
        mask ^= 3;
        return new Date();
    }

    /** Always throws: a checked exception wrapped in a RuntimeException. */
    void throwCaught() {
        // The catch never swallows the error; every way out of this method is the wrapped rethrow.
        mask ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a greeting. */
    public static void helloConsole(String[] args) {
        System.out.println("Hello");
    }

    /** Reads the system clock and reports whether time moved back, stood still or advanced. */
    void recheckClock() {
        mask ^= 0x19;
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
    void spinWait() {
        // The loop body is empty and i goes out of scope after it, so the ten iterations promise
        // no delay; the mask flip is the only lasting effect.
        mask ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Runs an empty ten-step loop. */
    void idleWait() {
        // With spinWait's 0x1b and this 0x57 both applied, mask changes by 0x4c.
        mask ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }
}
