/*
 * Groups small instance methods that each flip bits of the private int state with a fixed XOR mask
 * and then do one simple thing: throw a wrapped exception, return a new Date for the current
 * moment, compare readings of the system clock and print the outcome, or run an empty counting
 * loop. The static methods print a greeting and leave state alone. No method calls another, so
 * they may be called in any order, and the running XOR value is the only thing they share.
 */
package com.elvedor.android.mmjy.clock;

import java.util.Date;

public class FailureClock {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * Always ends by throwing: the checked Exception is created, caught at once and rethrown
     * wrapped in a RuntimeException, so callers need no throws clause and find the message
     * "Failed" through getCause().
     */
    void throwFailureA() {
        // The toggle runs before the throw, so a failed call still changes state; starting from 0,
        // two calls give 0x4a and then 0 again, since XOR with the same mask undoes itself.
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current system time to the millisecond; each call makes its
     * own instance, so a caller can change it without affecting any other result.
     */
    Date createTimestamp() {
        state ^= 0xa;
        return new Date();
    }

    Date createDate() {
        state ^= 4;
        return new Date();
    }

    /**
     * Prints one line and ignores args; being static it cannot touch state. It has the parameter
     * list of a main method but not the name, so the JVM will not start the program here.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureB() {
        // throwFailureD uses the same mask 0x21, so calling this and then that leaves state as it
        // was, e.g. 0x10 to 0x31 and back to 0x10.
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureC() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockA() {
        state ^= 0x30;
        // Compares this saved reading with later ones and prints which way the clock moved; the
        // first branch can fire only if the wall clock is set back between readings, since
        // currentTimeMillis follows system time and is not monotonic.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockB() {
        state ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockC() {
        state ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureD() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        state ^= 0x5d;
        return new Date();
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockD() {
        state ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        state ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        state ^= 0x1b;
        return new Date();
    }

    void checkClockF() {
        state ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockG() {
        state ^= 0xe;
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
     * By the time the wrapped exception reaches the caller, state has already been flipped by 9.
     */
    void throwFailureE() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        state ^= 0xd;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        state ^= 0x33;
        return new Date();
    }

    void throwFailureF() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideDate() {
        state ^= 0x54;
        return new Date();
    }

    void checkClockH() {
        state ^= 0x57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTimestamp() {
        // checkClockH applies the same 0x57, so one call of each restores state.
        state ^= 0x57;
        return new Date();
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void checkClockI() {
        state ^= 0xf;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        state ^= 0x1e;
        return new Date();
    }

    void checkClockJ() {
        // freshDate also applies 0x1e, so pairing the two cancels out.
        state ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureG() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWaitD() {
        state ^= 0x5b;
        // The body is empty: i runs from 0 to 9 and is then discarded, so the XOR above is the
        // method's only lasting effect.
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitA() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitF() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitC() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitG() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitE() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitB() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) ;
    }

}
