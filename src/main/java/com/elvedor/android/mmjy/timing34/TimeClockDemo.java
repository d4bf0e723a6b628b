/*
 * Holds small methods that read the system clock, make Date objects, turn a checked exception into
 * an unchecked one, run empty loops or print a greeting. Every instance method first XORs its own
 * fixed byte into the shared mixState field. Because XOR is commutative, the field ends up
 * depending on which methods ran and how many times each ran, never on their order. The static
 * greet methods touch no state and can be called without an instance.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeClockDemo {
    /**
     * Starts at 0 as an int field default; each instance method flips the bits of its own
     * constant, so running the same method twice leaves the value as it was.
     */
    private int mixState;

    void checkClockDrift() {
        // Worked example from a fresh object: 0 ^ 0x49 = 0x49, and a following checkClockSkew
        // gives 0x49 ^ 0x35 = 0x7c.
        mixState ^= 0x49;
        // Baseline reading in milliseconds of wall-clock time; every later comparison takes a new
        // reading instead of reusing one.
        long nowValue = System.currentTimeMillis();
        // The clock is read again here, and a third time for the equality test, so the two tests
        // can see different values. For example, with nowValue 1000, a second read of 1000 fails
        // this test, and a third read of 1001 fails the equality test too, which prints the
        // forward message.
        if (System.currentTimeMillis() < nowValue) {
            // Reached only if the wall clock was set back between the two reads, since
            // currentTimeMillis follows system time and is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            // Printed when the third read still equals the baseline, which is common because the
            // clock only changes once per millisecond or coarser.
            System.out.println("Time stood still!");
        } else {
            // Covers every case where neither test matched, including a clock that ticked between
            // the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // Same three-read comparison as checkClockDrift; only the XOR constant differs.
        mixState ^= 0x35;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        // The XOR runs before the throw, so the flip stays in mixState even though the method
        // never returns normally.
        mixState ^= 0x5f;
        // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
        // clause; callers get the original as getCause(), with message "Failed".
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    /**
     * Ignores args and prints one line; the JVM will not use it as an entry point because it is
     * not named main.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mixState ^= 0x30;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        mixState ^= 0x33;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    Date currentDate() {
        mixState ^= 0x5e;
        // Each call allocates a new mutable Date holding the current time, so callers may change
        // it without touching any other result.
        return new Date();
    }

    void rethrowError() {
        mixState ^= 0x53;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        mixState ^= 0x4a;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        mixState ^= 0x50;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        mixState ^= 0x3a;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        // 0x01 flips only the lowest bit: 0x7c becomes 0x7d, and a second call brings back 0x7c.
        mixState ^= 0x01;
        return new Date();
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        mixState ^= 0x2e;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void checkClockRate() {
        mixState ^= 0x56;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrbit() {
        mixState ^= 0x41;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuests(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSpare(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRun() {
        mixState ^= 0x5d;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWatch() {
        mixState ^= 0x1a;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCaught() {
        // Like the other throw methods, this always ends in a RuntimeException, so any code placed
        // after the try statement could never run.
        mixState ^= 0x16;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void throwIssue() {
        mixState ^= 0x21;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void throwProblem() {
        mixState ^= 0x02;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    Date nowDate() {
        mixState ^= 0x4f;
        return new Date();
    }

    Date todayDate() {
        // Uses the same 0x5f as throwWrapped, so one call of each cancels out and leaves mixState
        // unchanged.
        mixState ^= 0x5f;
        return new Date();
    }

    void checkClockSpan() {
        mixState ^= 0x5b;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        mixState ^= 0x27;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        mixState ^= 0x0b;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void throwBreak() {
        mixState ^= 0x4a;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void spinIdle() {
        // spinWait XORs the same 0x34, so calling spinIdle and then spinWait restores the earlier
        // value.
        mixState ^= 0x34;
        // The body is empty and i is local, so the ten iterations change nothing outside the
        // method; only the XOR has an effect.
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPause() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    void spinHold() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinRest() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) { }
    }

    void spinStall() {
        // 0x3c is 0011 1100, so this toggles bits 2 through 5 and leaves the others as they were.
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) { }
    }

}
