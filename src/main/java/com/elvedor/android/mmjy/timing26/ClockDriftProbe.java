/*
 * Collects unrelated instance and static helpers that print fixed lines, sample the wall clock,
 * build Date objects, run empty counted loops or throw wrapped exceptions. Every instance method
 * first XORs its own constant into the shared mixState field and then does its work, so the field
 * ends up depending on which instance methods ran and how often each ran. Static methods leave the
 * field alone. No method calls another, so callers need keep no call order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockDriftProbe {

    // Toggled by every instance method; never read.
    private int mixState;

    void checkClockDrift() {
        // XOR with the same constant twice undoes itself: starting from 0, one call leaves 1 and a
        // second call leaves 0 again.
        mixState ^= 1;
        final long nowTime = System.currentTimeMillis();

        // Each condition calls System.currentTimeMillis() anew, so the less-than test and the
        // equality test compare nowTime against two different reads. With nowTime 1000, a second
        // read of 1001 fails this test and a third read of 1001 fails the next, printing the
        // forward line. This branch can run only if the wall clock is set back between reads.
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        // Same constant as spinLoop2, so one call of each restores mixState: 59 ^ 59 = 0.
        mixState ^= 59;
        // Counts i from 0 to 9 with an empty body and has no result.
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Static, so it touches no instance state, and it prints Hello whatever args holds, null
     * included, since the array is not dereferenced.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // The XOR runs before the throw, so the state change persists even though the method
        // always ends in an exception; after spinLoop (59) from 0, this leaves 59 ^ 43 = 16.
        mixState ^= 43;
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException that holds it as cause, so no throws clause is needed and callers
            // reach message Failed through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        // Works like checkClockDrift and differs only in the constant folded into mixState.
        mixState ^= 31;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date holding the wall-clock time in milliseconds at the moment of
     * construction.
     */
    Date currentDate() {
        mixState ^= 24;
        return new Date();
    }

    void throwWrapped2() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        // Shares constant 80 with throwWrapped9, so one call of each cancels out.
        mixState ^= 80;
        return new Date();
    }

    Date currentDate3() {
        mixState ^= 95;
        return new Date();
    }

    void throwWrapped3() {
        mixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop2() {
        mixState ^= 59;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void printHello2(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        // Shares constant 85 with spinLoop5, so calling both once leaves mixState as it was.
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        mixState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        // The printed line depends on the same three clock reads as in checkClockDrift.
        mixState ^= 37;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        mixState ^= 54;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        mixState ^= 63;
        return new Date();
    }

    void checkClockDrift5() {
        mixState ^= 7;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        // Shares constant 5 with spinLoop3, so the two together leave mixState unchanged.
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        mixState ^= 38;
        return new Date();
    }

    void spinLoop3() {
        mixState ^= 5;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop4() {
        mixState ^= 25;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop5() {
        mixState ^= 85;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwWrapped7() {
        mixState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static like printHello, so it prints the same line and does not touch mixState.
     */
    public static void printHello4(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixState ^= 47;
        return new Date();
    }

    void throwWrapped9() {
        // The exception is raised after the XOR, so a caller that catches it still sees mixState
        // changed by 80.
        mixState ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        mixState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop6() {
        mixState ^= 91;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void checkClockDrift6() {
        // The field update happens before any clock read, so it takes effect whichever of the
        // three lines is printed.
        mixState ^= 79;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        mixState ^= 36;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped11() {
        mixState ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped12() {
        // Shares constant 36 with checkClockDrift7, so one call of each restores mixState.
        mixState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        mixState ^= 71;
        return new Date();
    }

    Date currentDate8() {
        // A fresh Date per call means two calls never return the same object, though their times
        // may be equal.
        mixState ^= 75;
        return new Date();
    }

    void throwWrapped13() {
        mixState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same fixed line as the other static printHello variants.
     */
    public static void printHello6(final String[] args) {
        System.out.println("Hello");
    }
}
