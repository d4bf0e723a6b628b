/*
 * Keeps one int field that every instance method flips by XOR with its own constant before doing
 * one small task. The tasks are counting to ten, returning a new Date for the current time,
 * throwing a checked Exception and rethrowing it wrapped in a RuntimeException, or reading
 * System.currentTimeMillis repeatedly and printing whether the clock went back, stood still or
 * moved on. The static methods only print a fixed greeting and touch no instance state. No method
 * reads the field or calls another, so calls may come in any order. Because XOR is
 * order-independent and self-cancelling, the field depends only on which methods ran an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeSkewProbe {

    /**
     * Starts at 0 and is changed only by XOR; for example spinBriefly gives 0x0B, then
     * yieldBriefly gives 0x0B ^ 0x4B = 0x40, and a second spinBriefly brings it to 0x4B.
     */
    private int state;

    /**
     * Prints the same line for any args, including null or an empty array, because args is never
     * read; the six static methods that follow behave the same way.
     */
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    void spinBriefly() {
        // The XOR happens before the loop, so the field changes even though the loop has no other
        // effect.
        state ^= 0x0B;
        // Counts from 0 to 10 and then discards the counter; the four methods below repeat this
        // with different constants.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void yieldBriefly() {
        state ^= 0x4B;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitBriefly() {
        state ^= 0x5E;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        state ^= 0x44;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleBriefly() {
        state ^= 0x32;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void reportClockState() {
        state ^= 0x43;
        // The clock may be read three times: start, then the value compared with <, and, only when
        // that comparison fails, a fresh value compared with ==.
        long start = System.currentTimeMillis();
        // The wall clock can be set back, so this branch is reachable; with start at 1000 and the
        // next reading at 998 the time-travel line prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the third reading equals start; readings 1000, 1000, 1001 skip
            // this line and print the moving-forward message, because the == test does not reuse
            // the value checked by <.
            System.out.println("Time stood still!");
        } else {
            // Covers any third reading later than start, the usual result once a millisecond
            // boundary passes between reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeState() {
        state ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockVerdict() {
        state ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the raised failure with a {@link RuntimeException} whose cause is
     * the original exception.  Leaves the stack trace intact for downstream
     * handlers to inspect.
     */
    void rawThrow() {
        // The XOR runs before the throw, so the field keeps its new value even though this method
        // never returns normally.
        state ^= 0x47;
        try {
            // Always thrown and caught within this method, so callers face no checked exception
            // and need no throws clause.
            throw new Exception("Failed");
        } catch (Exception raised) {
            // The one-argument constructor takes the cause's toString as the message; the methods
            // below with the same try/catch differ only in the XOR constant.
            throw new RuntimeException(raised);
        }
    }

    void castError() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception primary) {
            throw new RuntimeException(primary);
        }
    }

    Date dateToday() {
        state ^= 0x5D;
        // Each call builds a new Date holding the current time in milliseconds since the epoch, so
        // the caller gets its own object and separate calls never share one.
        return new Date();
    }

    void surfaceError() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void craftException() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void convertRaise() {
        state ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception raise) {
            throw new RuntimeException(raise);
        }
    }

    void issueError() {
        state ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception raised) {
            throw new RuntimeException(raised);
        }
    }

    Date nowStamp() {
        state ^= 0x2B;
        return new Date();
    }

    void mintError() {
        state ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void buildRaise() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void toRuntime() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception raised) {
            throw new RuntimeException(raised);
        }
    }

    Date currentDate() {
        state ^= 0x55;
        return new Date();
    }

    Date localTime() {
        state ^= 0x2F;
        return new Date();
    }

    Date timestampNow() {
        state ^= 0x17;
        return new Date();
    }

    /**
     * Fires a one-shot failure and lets the RuntimeException carry it upward.
     */
    void spoilChain() {
        state ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception abort) {
            // Same wrapping as rawThrow; getCause on the thrown exception returns the Exception
            // created just above.
            throw new RuntimeException(abort);
        }
    }

    Date readDate() {
        state ^= 0x64;
        return new Date();
    }

    void chainThrow() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception abort) {
            throw new RuntimeException(abort);
        }
    }

    /**
     * Returns the current wall-clock date-time by delegating to JDK utilities.
     */
    Date wallTime() {
        state ^= 0x2E;
        return new Date();
    }

    /**
     * Lets the failure cascade instead of handling it locally.
     */
    void loseError() {
        state ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception abort) {
            throw new RuntimeException(abort);
        }
    }

    Date readClock() {
        state ^= 0x34;
        return new Date();
    }

    void probeDrift() {
        // probeDrift and the three checks after it repeat the clock comparison of
        // reportClockState, differing only in the XOR constant.
        state ^= 0x1E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Checks for clock progression by sampling time again and comparing.
     */
    void checkClock() {
        state ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackDrift() {
        state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportDrift() {
        // Uses 0x0F like convertRaise, so calling both, in either order, leaves the field as it
        // was before.
        state ^= 0x0F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
