/*
 * Gives each instance an int that its instance methods toggle by XOR, along with the work those
 * methods do. Four kinds of work repeat: returning a new Date, reading the system clock three
 * times and printing how the readings compare, running an empty ten-step loop, and throwing a
 * checked exception wrapped in an unchecked one. Every instance method first XORs its own constant
 * into mixState, so the field's value depends on which methods ran and how many times. The static
 * methods print a fixed greeting, ignore their argument and touch no instance state. No method
 * needs another to run first.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeProbe6 {
    /**
     * Starts at 0 and is changed only by XOR, never read back, so each value depends only on how
     * many times each constant was applied, not on the order: for example, waitLoop then fetchTime
     * gives 0x55 ^ 1 = 0x54, and the reverse order gives the same.
     */
    private int mixState;

    /**
     * Never reads its argument, so a null or empty array prints the same single "Hello" line as
     * any other.
     */
    public static void printHello(String[] input) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] input) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] input) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] input) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the current wall-clock time in milliseconds, so two
     * calls give separate objects.
     */
    Date fetchTime() {
        // XOR undoes itself: from 0, one call leaves 1 and a second call brings the field back to
        // 0.
        mixState ^= 1;
        return new Date();
    }

    /**
     * The loop has no body and touches nothing outside its counter, so the XOR is the only lasting
     * effect.
     */
    void waitLoop() {
        mixState ^= 0x55;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * The catch takes the checked Exception it just threw and rethrows it as the cause of a
     * RuntimeException, so this method never returns normally and callers need no throws clause.
     */
    void throwFailure() {
        // The XOR runs before the throw, so mixState has already changed when the exception
        // reaches the caller.
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void abortWithError() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void triggerError() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Takes one reading into mark, then compares it with new readings and prints one of three
     * lines.
     */
    void checkClock() {
        mixState ^= 0x1c;
        long mark = System.currentTimeMillis();
        // Each branch condition reads the clock again, so the equality test uses a different
        // reading from this one: with mark 1000, a reading of 1000 here and 1001 below prints "Ok,
        // time still moving forward".
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        mixState ^= 0x53;
        for (int k = 0; k < 10; k++) {
        }
    }

    Date readDate() {
        mixState ^= 0x2d;
        return new Date();
    }

    void compareClock() {
        mixState ^= 4;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockDrift() {
        mixState ^= 0x1c;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 9;
        return new Date();
    }

    void delayLoop() {
        mixState ^= 0x5a;
        for (int k = 0; k < 10; k++) {
        }
    }

    void stallLoop() {
        mixState ^= 0x56;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Behaves like throwFailure: the field changes by 0x62 and the exception always reaches the
     * caller wrapped.
     */
    void failHard() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void crashWithError() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void validateClock() {
        mixState ^= 0x3d;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceError() {
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Same three-reading comparison as checkClock, with a different constant folded into mixState.
     */
    void testClockOrder() {
        mixState ^= 0x4b;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        mixState ^= 0x18;
        return new Date();
    }

    Date recordDate() {
        mixState ^= 0x1f;
        return new Date();
    }

    Date grabDate() {
        mixState ^= 0xb;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0x17;
        return new Date();
    }

    void auditClock() {
        mixState ^= 0x28;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        mixState ^= 0x4b;
        for (int k = 0; k < 10; k++) {
        }
    }

    void inspectClock() {
        mixState ^= 0x1f;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 0x54;
        return new Date();
    }

    Date probeDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    Date currentDate() {
        mixState ^= 0x50;
        return new Date();
    }

    void pauseBriefly() {
        mixState ^= 0x43;
        for (int k = 0; k < 10; k++) {
        }
    }

    Date pollDate() {
        mixState ^= 0x24;
        return new Date();
    }

    Date sampleTime() {
        mixState ^= 5;
        return new Date();
    }

    Date lookupDate() {
        mixState ^= 4;
        return new Date();
    }

    /**
     * The printed message depends on when each of the three readings is taken, so repeated calls
     * can print different lines.
     */
    void verifyMonotonic() {
        mixState ^= 0x39;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Two calls in a row, each caught by the caller, bring mixState back to its earlier value
     * because 0x27 is applied twice.
     */
    void signalFailure() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }
}
