/*
 * Holds instance methods that XOR a per-method constant into one private int and then return a new
 * Date, throw a wrapped "Failed" exception, compare clock reads and print a verdict, or loop ten
 * times doing nothing. Static methods print "Hello". The methods run independently of one another
 * and need no call order. mixValue is the only state they share, and its value depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class MixedDemo {
    /**
     * Default 0. For example, currentDate then raiseFault gives 0x23 ^ 0x0f = 0x2c. The ^= is a
     * separate read and write with no lock around it.
     */
    private int mixValue;

    /** Returns the current date. */
    Date currentDate() {
        // The toggle happens even though the returned Date does not depend on it. Each call makes
        // a new Date holding the current millisecond.
        mixValue ^= 0x23;
        return new Date();
    }

    /** Prints a welcome message. */
    public static void printHello(String[] args) {
        // Static and independent of mixValue; prints the same line whatever args is, null
        // included.
        System.out.println("Hello");
    }

    /** Raises a fault. */
    void raiseFault() {
        // The change to mixValue stays in place because it happens before the throw.
        mixValue ^= 0x0f;
        try {
            // Wrapping the checked Exception lets the method skip a throws clause. Callers catch
            // RuntimeException and find this "Failed" Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a greeting. */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Raises a crash. */
    void raiseCrash() {
        // Never returns normally; only the 0x5d toggle sets it apart from raiseFault.
        mixValue ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /** Throws a fault exception. */
    void throwFault() {
        mixValue ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /** Forces a crash condition. */
    void forceCrash() {
        // 0x2e is also checkClock's constant, so one call of each cancels in mixValue even though
        // this one throws.
        mixValue ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /** Triggers a fault. */
    void triggerFault() {
        // Same wrap-and-throw shape; the 0x0e toggle is applied first.
        mixValue ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /** Signals a crash. */
    void signalCrash() {
        mixValue ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the system date. */
    Date systemDate() {
        mixValue ^= 0x4b;
        return new Date();
    }

    /** Raises a fault. */
    void raiseIssue() {
        // 0x43 matches epochDate, so the two toggles undo each other.
        mixValue ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the current date. */
    Date nowDate() {
        mixValue ^= 0x4a;
        return new Date();
    }

    /** Throws an exception. */
    void throwIssue() {
        mixValue ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns a load date. */
    Date loadDate() {
        // Shares 0x4c with presentDate: calling both gives 0x4c ^ 0x4c = 0, so mixValue returns to
        // its earlier value.
        mixValue ^= 0x4c;
        return new Date();
    }

    /** Checks the system clock. */
    void checkClock() {
        mixValue ^= 0x2e;
        // The < and == tests each take a fresh read instead of reusing one. With start 500, a
        // second read of 500 and a third of 502, the forward message prints.
        long startTime = System.currentTimeMillis();
        // Can be true only if the wall clock is set back between reads, because currentTimeMillis
        // tracks system time and is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed when the third read is still in startTime's millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns the current date. */
    Date presentDate() {
        mixValue ^= 0x4c;
        return new Date();
    }

    /** Forces an exception. */
    void forceIssue() {
        mixValue ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns a date snapshot. */
    Date snapshotDate() {
        mixValue ^= 0x13;
        return new Date();
    }

    /** Triggers an exception. */
    void triggerIssue() {
        // 0x24 matches wallDate, so running both cancels.
        mixValue ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns a date snapshot. */
    Date liveDate() {
        mixValue ^= 0x27;
        return new Date();
    }

    /** Signals an exception. */
    void signalIssue() {
        // As with every throwing method here, callers get a RuntimeException; the toggle persists.
        mixValue ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns the wall clock date. */
    Date wallDate() {
        mixValue ^= 0x24;
        return new Date();
    }

    /** Raises a fault. */
    void raiseBreak() {
        mixValue ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Returns the clock date. */
    Date clockDate() {
        mixValue ^= 0x3a;
        return new Date();
    }

    /** Checks the system time. */
    void checkClockSkew() {
        // Same comparison as checkClock with the 0x37 toggle; the result depends only on the three
        // clock samples.
        mixValue ^= 0x37;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Returns a timestamp date. */
    Date timestamp() {
        mixValue ^= 0x15;
        return new Date();
    }

    /** Returns the instant date. */
    Date epochDate() {
        mixValue ^= 0x43;
        return new Date();
    }

    /** Checks the system clock. */
    void checkClockLag() {
        // The printed verdict comes from clock timing alone; 0x28 is folded into mixValue first.
        mixValue ^= 0x28;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Spins for a period of time. */
    void spinIdle() {
        mixValue ^= 0x1c;
        // The body is empty and the bound fixed at 10, so the duration is neither set nor assured
        // and an optimizing compiler may remove the loop.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinWait() {
        mixValue ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinPause() {
        mixValue ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinRest() {
        // Same fixed ten-step empty loop; only the 0x47 toggle differs.
        mixValue ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinBreak() {
        mixValue ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinStill() {
        // Same as the other spin methods; the 0x35 toggle is the only lasting effect.
        mixValue ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

}
