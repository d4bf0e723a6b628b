/*
 * Keeps one int, mixState, that every instance method XORs with its own small constant before
 * doing its real work. The methods fall into four groups. Clock checks compare successive
 * System.currentTimeMillis readings and print one of three fixed messages. Raisers always throw an
 * unchecked RuntimeException that wraps a checked Exception. Date getters return a fresh
 * java.util.Date, and loop methods run ten empty iterations. XOR is commutative and self-inverse,
 * so the final mixState depends only on which methods ran an odd number of times, never on their
 * order. The static greeting methods touch no instance state.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0, the int field default, and changes only through XOR. Applying the same constant
     * twice cancels out, for example 0 ^ 46 = 46 and 46 ^ 46 = 0.
     */
    private int mixState;

    /**
     * Reads the wall clock into before, then takes a new reading for each comparison, so the
     * equality test sees a third reading. Trace: before = 1000, the second read is 1000 and is not
     * less, the third read is 1001 and is not equal, so it prints the forward message.
     */
    void checkClockOrdering() {
        mixState ^= 46;
        long before = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so an adjustment of the system time
        // between two readings can make the later value smaller and select this branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when both later readings fall in the same millisecond as before, which is
            // common for calls made back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always completes abruptly. The checked Exception is caught at once and rethrown as the
     * cause, so callers need no throws clause and can read the message "Failed" through
     * getCause(). The XOR has already run, so mixState changes even though the call fails.
     */
    void raiseWrappedSnag() {
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its stack trace, which is printed under "Caused by"
            // below the wrapper's trace.
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-way comparison as checkClockOrdering and differs only in the constant it
     * folds into mixState.
     */
    void checkClockStability() {
        mixState ^= 80;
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
     * Uses 87, the same constant as raiseWrappedGlitch, so one call of each leaves mixState
     * unchanged: x ^ 87 ^ 87 = x.
     */
    void checkClockAdvance() {
        mixState ^= 87;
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
     * Shares 57 with currentTimestamp, so one call of each cancels out in mixState.
     */
    void raiseWrappedError() {
        mixState ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedIssue() {
        mixState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedAlert() {
        mixState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFault() {
        mixState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a distinct, mutable Date that holds the current time in milliseconds. The
     * caller owns it, so changing it affects no other result.
     */
    Date currentDate() {
        mixState ^= 42;
        return new Date();
    }

    /**
     * Gives the same kind of result as currentDate. Only the constant XORed into mixState differs.
     */
    Date currentTimestamp() {
        mixState ^= 57;
        return new Date();
    }

    void raiseWrappedGlitch() {
        mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has main's parameter shape but not its name, so the JVM cannot start the program here. It
     * ignores args, and because it is static it cannot reach mixState.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 42, also used by currentDate, raiseWrappedCrash and tickLoop. An even total number of
     * calls among these four leaves mixState as it was.
     */
    void checkClockTicking() {
        mixState ^= 42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedBlunder() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRegression() {
        mixState ^= 99;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 34;
        return new Date();
    }

    void checkClockLapse() {
        mixState ^= 33;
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
     * Uses 24, the same constant as raiseWrappedSnag and spinTenTimes, so any two of these calls
     * cancel each other.
     */
    void checkClockSkew() {
        mixState ^= 24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedDefect() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 2 flips only bit 1 of mixState: 5 becomes 7, and 7 becomes 5.
     */
    void checkClockJitter() {
        mixState ^= 2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        mixState ^= 77;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedCrash() {
        mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other Date getters, it reads the clock at call time, so two calls can return
     * different instants.
     */
    Date readDate() {
        mixState ^= 51;
        return new Date();
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedMishap() {
        mixState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        mixState ^= 56;
        return new Date();
    }

    void raiseWrappedBreak() {
        mixState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The for statement ends in a semicolon, so the body is empty. i runs from 0 to 9 and the loop
     * exits when i reaches 10, so the mixState update is the only lasting effect.
     */
    void spinTenTimes() {
        mixState ^= 24;
        for (int i = 0; i < 10; ++i);
    }

    void spinCounter() {
        mixState ^= 3;
        for (int i = 0; i < 10; ++i);
    }

    void pauseLoop() {
        mixState ^= 48;
        for (int i = 0; i < 10; ++i);
    }

    void stallLoop() {
        mixState ^= 64;
        for (int i = 0; i < 10; ++i);
    }

    void waitLoop() {
        mixState ^= 13;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop() {
        mixState ^= 86;
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Uses 48, as pauseLoop does, so calling both returns mixState to its earlier value.
     */
    void burnLoop() {
        mixState ^= 48;
        for (int i = 0; i < 10; ++i);
    }

    void churnLoop() {
        mixState ^= 84;
        for (int i = 0; i < 10; ++i);
    }

    void cycleLoop() {
        mixState ^= 12;
        for (int i = 0; i < 10; ++i);
    }

    void tickLoop() {
        mixState ^= 42;
        for (int i = 0; i < 10; ++i);
    }

    void countLoop() {
        mixState ^= 89;
        for (int i = 0; i < 10; ++i);
    }

    /**
     * countLoop also uses 89, so a call to either method undoes a call to the other.
     */
    void ticksLoop() {
        mixState ^= 89;
        for (int i = 0; i < 10; ++i);
    }
}
