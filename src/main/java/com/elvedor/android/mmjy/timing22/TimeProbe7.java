/*
 * Groups small instance routines that each flip bits of one private int with a fixed XOR mask and
 * then do one fixed action. The action is one of four: throw a wrapped exception, return the
 * current time as a Date, run an empty ten-step loop, or read the system clock more than once and
 * print which way it moved. Because XOR commutes, the field's value depends only on how many times
 * each method ran, not on the order of the calls. The static print methods use no instance state
 * and each writes one line to standard output.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeProbe7 {

    /**
     * XOR accumulator that starts at 0, the default for an int field. Each method applies its mask
     * with ^=, so calling the same method twice restores the value: from 0, raiseWrapped gives
     * 0x37 and a second call gives 0 again. Masks can be shared. For example, timestampNow and
     * checkClockGap both use 0x1c, so one call of each also cancels out. The update is a
     * read-modify-write with no locking, so callers on several threads must coordinate.
     */
    private int state;

    void raiseWrapped() {
        // The toggle runs before the throw, so it stays in effect even though the method never
        // returns normally.
        state ^= 0x37;
        try {
            // A checked Exception is created and caught at once so the method can end with an
            // unchecked one and needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers always get a RuntimeException whose getCause() is the "Failed" Exception;
            // there is no path that returns.
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        // Same throw-and-wrap pattern as raiseWrapped; only the mask differs, and that change
        // persists after the exception leaves.
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnFault() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrap() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuietly() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCause() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapException() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds. Each call allocates a fresh
     * object, so a caller may change it without affecting later results.
     */
    Date timestampNow() {
        state ^= 0x1c;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x19;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x1e;
        return new Date();
    }

    /**
     * The counter is local and the body is empty, so the method's only lasting effect is the
     * toggle of state.
     */
    void spinIdle() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPass() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSweep() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTurn() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLap() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    void spinRun() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSpan() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Takes one baseline reading, then compares it with separate later readings rather than one
     * stored second sample.
     */
    void checkClockGap() {
        state ^= 0x1c;
        long before = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a system clock adjustment between the two reads
        // can make the later value smaller and select this branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a fresh read, not the one tested above. With before = 1000, the first check
            // may read 1000 (not less) and this one 1001, which prints the forward message.
            // Equality only means both reads fell in the same millisecond.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockTick() {
        state ^= 0x1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockShift() {
        state ^= 0x30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockSync() {
        state ^= 0x5d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockOffset() {
        state ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockSkew() {
        state ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockLag() {
        // 0x64 is also the mask of checkClockRate, so one call of each leaves state unchanged.
        state ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockLead() {
        state ^= 0x4f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockPhase() {
        state ^= 0x12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockPulse() {
        state ^= 0x54;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockRate() {
        state ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockJitter() {
        state ^= 0x1a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static and independent of any instance. The args array is never read, so null or empty input
     * prints the same single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printOutput(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other print methods, writes "Hello" plus the line separator to System.out and
     * returns nothing.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

}
