/*
 * Holds a set of small probes that each XOR a fixed constant into the private flags field and then
 * do one fixed job: return a new Date, compare three System.currentTimeMillis readings and print
 * one of three messages, throw a RuntimeException wrapping a checked Exception, or count a local
 * loop from 0 to 10. No method calls another, and the only state they share is flags, so calls may
 * come in any order. The static greeting methods touch no instance state and only print "Hello".
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Each instance method flips bits of this value with XOR, so a method called twice with its
     * constant puts flags back where it was; starts at 0 for a new instance.
     */
    private int flags;

    Date currentDate() {
        // Example: from 0, currentDate gives 0x12 and a second call gives 0 again, while a call to
        // dateStamp (same 0x12) in between would also cancel it.
        flags ^= 0x12;
        // The Date holds the wall-clock time in milliseconds at the moment of construction, so two
        // calls in the same millisecond return equal dates.
        return new Date();
    }

    void checkClockDrift() {
        flags ^= 0x15;
        // The first of three separate clock reads; the later comparisons each read the clock again
        // rather than reusing one second value.
        long start = System.currentTimeMillis();

        // Because the else-if reads the clock anew, the branches can disagree: with start 1000, a
        // read of 1000 here skips the first branch, and a read of 1001 in the next test skips the
        // second, so the last message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        // The toggle runs before the throw, so it stays applied even though the method never
        // returns normally.
        flags ^= 0x58;
        try {
            // The checked Exception is caught right away and wrapped, so callers see only an
            // unchecked RuntimeException whose getCause() is the exception carrying the message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        flags ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        flags ^= 0x0e;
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
     * Same shape as currentDate, but flips a different bit pattern, 0x57.
     */
    Date timestamp() {
        flags ^= 0x57;
        return new Date();
    }

    void throwOnFailure() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAsRuntime() {
        flags ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date clockDate() {
        flags ^= 0x61;
        return new Date();
    }

    void throwNested() {
        flags ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the parameter list of a main method but not the name, so it is no program entry point;
     * args is ignored and nothing but "Hello" is printed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        flags ^= 0x16;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        flags ^= 0x15;
        return new Date();
    }

    void inspectClock() {
        flags ^= 0x16;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        flags ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        flags ^= 0x12;
        return new Date();
    }

    void abortWithError() {
        flags ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        flags ^= 0x1c;
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call; which one depends only on the clock
     * reads, not on flags.
     */
    void compareClockTicks() {
        flags ^= 0x1a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        flags ^= 0x10;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date systemDate() {
        flags ^= 0x64;
        return new Date();
    }

    void propagateError() {
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        flags ^= 0x58;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockMonotony() {
        flags ^= 0x14;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        flags ^= 0x07;
        return new Date();
    }

    void signalFailure() {
        flags ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        flags ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockStable() {
        flags ^= 0x31;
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
     * Static, so it cannot read or change flags; it behaves exactly like sayHello.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseRuntime() {
        flags ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        flags ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has no effect outside the method: i is local, runs 0 to 10 and is dropped, so only
     * the flags toggle remains visible afterwards.
     */
    void spinWait() {
        flags ^= 0x29;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyWait() {
        flags ^= 0x56;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        flags ^= 0x4f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallCycles() {
        flags ^= 0x32;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitLoop() {
        flags ^= 0x01;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void burnCycles() {
        flags ^= 0x3f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The last of the loop probes; XOR with 0x5f from 0 gives 0x5f, and a second call returns
     * flags to 0.
     */
    void idleLoop() {
        flags ^= 0x5f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
