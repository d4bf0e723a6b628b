/*
 * Groups small instance probes. Each one first flips bits of the private mixState with XOR and
 * then does one fixed thing: it reads the wall clock and prints how later reads compare, builds
 * and returns a new Date, runs an empty ten-step loop, or throws a RuntimeException that wraps a
 * checked Exception. The static greet methods stand apart, since they print one line and never
 * touch instance state. No method calls another, so calls may come in any order. The only shared
 * state is mixState, and its value depends only on which constants were applied an odd number of
 * times, because XOR with the same constant twice cancels out.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeProbes {
    /**
     * Starts at 0 as an int field. Every instance method updates it with a plain read-modify-write
     * XOR, so one instance must be used from one thread at a time for the field to reflect every
     * call.
     */
    private int mixState;
    /**
     * Ignores args, so null or an empty array behave the same; it prints Hello and a line
     * separator to standard output.
     */
    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        // Applied before the throw, so the flip persists even though the method never returns
        // normally; from 0 it leaves 0x4e.
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Turns the checked Exception into an unchecked one, so the method needs no throws
            // clause. Callers see a RuntimeException whose getCause() is the Exception with
            // message Failed.
            throw new RuntimeException(err);
        }
    }

    void checkClockTick() {
        mixState ^= 0x1e;
        // currentTimeMillis is wall-clock time, so a later read can be smaller if the system clock
        // is set back; that is the only way the first branch runs.
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read is not smaller and the third read differs from the
            // snapshot. For example, with snapshot 1000, a second read of 1000 fails the first
            // test, a third read of 1001 fails the second, and this message prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // Same wrap-and-throw pattern as throwNested. Because 0x31 XOR 0x4e is 0x7f, running both
        // from 0 leaves 0x7f whichever runs first.
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }

    Date dateLatest() {
        // checkClockShift applies the same 0x5d, so calling this method and that one once each on
        // a fresh instance returns mixState to 0.
        mixState ^= 0x5d;
        Date timestamp;
        // Each call allocates a new Date holding the current time in milliseconds, so a caller may
        // change the returned object without affecting later calls.
        timestamp = new Date();
        return timestamp;
    }

    void checkClockShift() {
        mixState ^= 0x5d;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        mixState ^= 0x49;
        // The body is empty and the counter is local, so after ten passes the XOR above is the
        // only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateRunning() {
        mixState ^= 0x1e;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    Date currentDate() {
        mixState ^= 0x5a;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    Date dateStamp() {
        mixState ^= 0x37;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void throwChained() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    void throwRethrow() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockSkew() {
        mixState ^= 0x36;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapper() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void spinSettle() {
        // spinDelay also uses 0x10, so one call of each cancels out.
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateFresh() {
        mixState ^= 0x4c;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwFailed() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void spinDelay() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockWarp() {
        mixState ^= 0x26;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixState ^= 0x16;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        mixState ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwAndWrap() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwTrapped() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockPause() {
        mixState ^= 0x4f;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMoment() {
        mixState ^= 0x1f;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void spinPause() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwBurst() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockDrift() {
        mixState ^= 0x64;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        mixState ^= 0x20;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSunk() {
        // From 0, 0x40 here followed by 0x14 from dateRecent gives 0x54; XOR is commutative, so
        // the order does not matter.
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date dateOrigin() {
        mixState ^= 0x29;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    Date dateRecent() {
        mixState ^= 0x14;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }
}
