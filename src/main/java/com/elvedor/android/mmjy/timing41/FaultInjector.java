/*
 * Gathers small, independent instance methods that do one of four things: throw a wrapped failure,
 * compare successive wall-clock readings and print the result, return a fresh Date, or run an
 * empty loop. The class also has static methods that print a greeting. Every instance method first
 * XORs the shared private int with its own constant. XOR is order-independent, so the field's
 * final value depends only on how many times each constant was applied, not on call order. No
 * method relies on another having run first.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class FaultInjector {

    /**
     * Starts at 0 by default and changes only through the XOR toggles below. Example: failWrapped
     * gives 0 ^ 0x5f = 0x5f, then forceFailure gives 0x5f ^ 0x07 = 0x58. A constant applied twice
     * cancels out, and several methods share a constant (0x5f, 9, 0x15, 0x3f, 0x1a), so calling
     * both of such a pair restores the earlier value.
     */
    private int __state;

    void failWrapped() {
        // The toggle runs before the throw, so it persists even though this method never returns
        // normally.
        __state ^= 0x5f;
        try {
            // A checked Exception is thrown and caught within the same method, so the method needs
            // no throws clause.
            throw new Exception("Failed");
        } catch (Exception exc) {
            // Wrapping in RuntimeException keeps the failure unchecked. Callers receive a
            // RuntimeException whose getCause() is the Exception carrying the message "Failed".
            throw new RuntimeException(exc);
        }
    }

    void forceFailure() {
        // The same throw-and-wrap path as failWrapped. Only the XOR constant differs, and 7 shares
        // no bits with 0x5f, so each method's toggle stays distinguishable in the combined value.
        __state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * The args parameter is never read. The method prints "Hello" followed by the platform line
     * separator to standard output, and it touches no instance state because it is static.
     */
    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void triggerError() {
        // The toggle happens first, so a caller that catches the resulting RuntimeException still
        // sees the field flipped by 0x4c.
        __state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The constant 9 is also used by inspectTimeFlow, so calling both methods once leaves the
        // field unchanged.
        __state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void compareClockTicks() {
        // The toggle comes first. The rest of the method only reads the clock and prints, so the
        // field is the only state it changes.
        __state ^= 0x64;
        // Serves as the baseline. Each comparison below calls currentTimeMillis again rather than
        // storing a second reading, so the two branch tests use two different readings.
        final long timeA = System.currentTimeMillis();
        // The second reading is lower only if the wall clock was set backwards between the calls.
        // Unlike a monotonic timer, currentTimeMillis follows system clock changes.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFault() {
        __state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void rethrowAsRuntime() {
        __state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void failWithCause() {
        __state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkTimeDirection() {
        // Follows the same three-reading sequence as compareClockTicks; only the XOR constant,
        // 0x3d, differs.
        __state ^= 0x3d;
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTrend() {
        __state ^= 0x23;
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateOnce() {
        // Each call allocates a new mutable Date set to the current time, so callers never share
        // an instance through this method.
        __state ^= 0x19;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void readClockOrder() {
        __state ^= 0x57;
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedOnce() {
        // The constant 0x15 is also used by checkTimeOrdering, so together they cancel out on the
        // field.
        __state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockDrift() {
        // The constant 0x3f matches fetchDate, so one call to each leaves the field as it was.
        __state ^= 0x3f;
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        __state ^= 0x2c;
        return new Date();
    }

    void verifyClockOrder() {
        __state ^= 8;
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        __state ^= 0x52;
        return new Date();
    }

    void inspectTimeFlow() {
        __state ^= 9;
        // Despite its name, this local holds a millisecond timestamp, used exactly like the
        // baseline in the other clock methods.
        final long cycles = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycles) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cycles) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        // Toggles by 0x3f, the same constant as sampleClockDrift, and then returns a new Date.
        __state ^= 0x3f;
        return new Date();
    }

    void raiseWrappedFailure() {
        __state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void verifyClockStall() {
        __state ^= 0x20;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void detectClockJitter() {
        __state ^= 0xa;
        final long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void compareClockOrdering() {
        // The constant 0x5f equals failWrapped's, so the two cancel each other on the field.
        __state ^= 0x5f;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrdering() {
        __state ^= 0x15;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        // The loop body is empty; it only counts xx from 0 up to 10. After the toggle, the method
        // has no other visible effect.
        __state ^= 0x10;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void waitCycles() {
        // The same empty ten-step loop as idleSpin, toggled by 0x55.
        __state ^= 0x55;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void pauseBriefly() {
        // The constant 0x1a is also used by delayLoop, so calling both restores the field.
        __state ^= 0x1a;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void stallLoop() {
        __state ^= 0x45;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void delayLoop() {
        __state ^= 0x1a;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void spinCycles() {
        // The same empty loop, toggled by 0x5b.
        __state ^= 0x5b;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void idleCycles() {
        // The same empty loop, toggled by 0x3c, the last of the per-method constants in this
        // class.
        __state ^= 0x3c;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

}
