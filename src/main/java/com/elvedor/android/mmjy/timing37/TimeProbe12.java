/*
 * Groups small instance routines that read the wall clock, compare repeated clock readings, throw
 * wrapped exceptions or run short empty loops, plus static methods that print a fixed line. Every
 * instance method first XORs its own constant into the private flags field, so flags is the only
 * state they share, and its value depends on which methods ran and how often each one did. No
 * method needs another to run first, and the static printers touch no instance state.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeProbe12 {
    /**
     * Starts at zero for each new instance. XOR toggles bits, so running one method twice undoes
     * its change: currentDate turns 0 into 0x30, and a second call turns it back to 0. Updates are
     * plain read-modify-write steps with no synchronisation.
     */
    private int flags;

    /**
     * Returns a new Date holding the current time to the millisecond. Each call gives a separate
     * mutable object, so a caller can change it without affecting later results.
     */
    Date currentDate() {
        flags ^= 0x30;
        return new Date();
    }

    /**
     * Ignores args, even when null, and always writes the same line to standard output. The other
     * static print methods in this class do the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        flags ^= 0x4D;
        // Takes one clock sample here; each branch test below takes its own fresh reading instead
        // of reusing a single one.
        long startTime = System.currentTimeMillis();
        // A later reading can be below startTime only if the system clock is set back between the
        // calls, because currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        flags ^= 0x5A;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with that Exception as its cause, so callers need no throws clause, and
     * getCause().getMessage() gives Failed.
     */
    void throwWrapped() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the same throw-and-wrap shape as throwWrapped. The toggle runs before the throw, so
     * flags changes even though every call fails.
     */
    void throwNested() {
        flags ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date timestampDate() {
        flags ^= 0x63;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwAtOnce() {
        flags ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWithCause() {
        flags ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnCall() {
        flags ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        flags ^= 0x1E;
        return new Date();
    }

    /**
     * Repeats the three-reading comparison of checkClockDrift with its own flag constant, and
     * prints one of the same three lines.
     */
    void checkClockSkew() {
        flags ^= 0x53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLater() {
        flags ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSilently() {
        flags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        flags ^= 0x2B;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        flags ^= 0x62;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        flags ^= 0x41;
        return new Date();
    }

    void throwEarly() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        flags ^= 0x0A;
        return new Date();
    }

    void checkClockOffset() {
        flags ^= 0x59;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    Date utcDate() {
        flags ^= 0x43;
        return new Date();
    }

    Date localDate() {
        flags ^= 0x0F;
        return new Date();
    }

    /**
     * Runs an empty loop of ten iterations. It does no work and waits on nothing, so this code
     * does not fix how long it takes.
     */
    void pauseBriefly() {
        flags ^= 0x0F;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void idleCycle() {
        flags ^= 0x49;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void spinWait() {
        flags ^= 0x3A;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void stallCycle() {
        flags ^= 0x16;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void dozeCycle() {
        flags ^= 0x34;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void lingerCycle() {
        flags ^= 0x3D;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void dwellCycle() {
        flags ^= 0x22;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void restCycle() {
        flags ^= 0x05;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void holdCycle() {
        flags ^= 0x0B;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    void snoozeCycle() {
        flags ^= 0x60;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }

    /**
     * Like the other spin methods, it toggles flags first and then loops ten times with an empty
     * body.
     */
    void napCycle() {
        flags ^= 0x03;
        for (int pauseIdx = 0; pauseIdx < 10; pauseIdx++) {
            // spin
        }
    }
}
