/*
 * Groups small, independent probes of the wall clock and of exception wrapping. Some methods
 * compare successive System.currentTimeMillis readings and print which way time seems to move, and
 * some return a fresh java.util.Date. Others always throw an unchecked exception that wraps a
 * checked one, static methods print a fixed greeting, and the rest run a fixed ten-step empty
 * loop. The only shared data is the int field state, which every instance method toggles with its
 * own XOR constant before doing anything else. No method uses another's result, so calls can come
 * in any order, and the static printers touch no instance data.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Starts at 0 when the object is built. Because the change is an XOR, calling the same method
     * twice returns the field to its earlier value: raiseFailure takes 0 to 8 and back to 0.
     */
    private int state;

    void raiseFailure() {
        // The toggle runs before the throw, so the change to state stays even though the method
        // never returns normally.
        this.state ^= 8;
        try {
            // This throw always runs. The checked Exception is thrown only to be caught just
            // below, and callers receive the RuntimeException that carries it as its cause, which
            // is why the method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkTimeDirection() {
        this.state ^= 80;
        // Each comparison below takes a new clock reading instead of reusing one, so the branch
        // depends on up to three reads. With first = 1000, a second read of 1000 fails the
        // less-than test and a third read of 1001 fails the equality test, so the method prints
        // the forward message although two reads matched.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic() {
        this.state ^= 14;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same line for any argument, including null, since args is never dereferenced.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        this.state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date currentDate() {
        this.state ^= 61;
        // Returns a new Date on every call, holding the clock time at construction in
        // milliseconds, so changing one returned object does not affect later calls.
        return new Date();
    }

    Date snapshotDate() {
        this.state ^= 100;
        return new Date();
    }

    Date timestampNow() {
        this.state ^= 4;
        return new Date();
    }

    Date readDate() {
        this.state ^= 36;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-read comparison as checkTimeDirection; only the XOR constant differs.
     */
    void checkClockSkew() {
        this.state ^= 51;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        this.state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockJump() {
        this.state ^= 49;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        this.state ^= 33;
        return new Date();
    }

    void failWithCause() {
        this.state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        this.state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwUnchecked() {
        this.state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockStep() {
        this.state ^= 82;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        // raiseFailure also uses 8, so the two calls toggle the same bit and cancel: starting from
        // 0, raiseFailure and then checkClockRate leave state at 0.
        this.state ^= 8;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        this.state ^= 59;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        this.state ^= 72;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        this.state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date makeDate() {
        this.state ^= 74;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRegress() {
        this.state ^= 50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        this.state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void failQuietly() {
        this.state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwChecked() {
        this.state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations after the toggle, and the loop changes nothing outside its own
     * counter, so the method's only lasting effect is on state.
     */
    void spinIdle() {
        this.state ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.state ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        this.state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        this.state ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        // 37 differs from 36 only in the low bit, so after readDate or throwUnchecked has applied
        // 36 to a zero state, waitLoop leaves state at 1.
        this.state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }
}
