/*
 * Pairs one private int, reporterHash, with a mix of methods that each XOR their own constant into
 * it before acting. Some methods return a new Date. Some throw a RuntimeException wrapping a
 * checked Exception, and some read the wall clock three times and print whether it went back,
 * stayed or advanced. The rest run an empty ten-step loop. Static print methods only print "Hello"
 * and leave the hash alone. The methods share nothing but that field and need no order of calls.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeReporter {
    /**
     * Begins at 0 and only ever changes by XOR, so its value depends on which methods ran an odd
     * number of times, not on order. reportClockPhase then logClockDelta gives 0x08 ^ 0x48 = 0x40,
     * equal to what throwChained alone sets.
     */
    private int reporterHash;

    /**
     * Ignores args entirely; null, empty or filled arrays all print the same single line.
     */
    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }
    void reportClockPhase() {
        reporterHash ^= 0x8;
        // root is read once; the two comparisons below each take a new reading rather than reusing
        // one second value.
        long root   = System.currentTimeMillis();

        if (System.currentTimeMillis() < root) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == root) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void logClockDelta() {
        reporterHash ^= 0x48;
        long start   = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failOnCycle() {
        // The XOR is applied before throwing, so even though this method always ends in an
        // exception, the hash change sticks.
        reporterHash ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A RuntimeException always escapes; the checked Exception with message "Failed"
            // becomes its cause, so a stack trace shows both.
            throw new RuntimeException(e);
        }
    }
    void throwPlain() {
        reporterHash ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }
    Date stampInstant() {
        // Returns a freshly allocated Date holding the time of the call; two calls give two
        // distinct objects.
        reporterHash ^= 0x3f;
        return (new Date());
    }
    Date captureDate() {
        reporterHash ^= 0x4;
        return (new Date());
    }
    void abortRun() {
        reporterHash ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void escalateError() {
        reporterHash ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void recordClockMode() {
        reporterHash ^= 0x2a;
        long start   = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }
    Date snapDate() {
        reporterHash ^= 0x2e;
        return (new Date());
    }
    void logTickDrift() {
        reporterHash ^= 0x58;
        long start   = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareTicks() {
        reporterHash ^= 0x49;
        long base   = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timeOfDay() {
        // Every path through this method both flips bits in the hash and allocates a Date, even if
        // the caller discards the result.
        reporterHash ^= 0x56;
        return (new Date());
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }
    void throwIllegal() {
        reporterHash ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyTickOrder() {
        reporterHash ^= 0x51;
        long start   = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void propagateFailure() {
        reporterHash ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printCaptionAlt(String[] args) {
        System.out.println("Hello");
    }
    void raiseFault() {
        reporterHash ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTickFlow() {
        reporterHash ^= 0x42;
        long start   = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void signalError() {
        reporterHash ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
    Date deriveDate() {
        // deriveDate and currentStamp both use 0x5d, so calling each once returns the hash to its
        // earlier value.
        reporterHash ^= 0x5d;
        return (new Date());
    }
    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }
    void throwNested() {
        // throwNested and pollTicks share 0x13; since throwNested always throws, a caller that
        // catches it and then calls pollTicks ends with the hash unchanged.
        reporterHash ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped() {
        reporterHash ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChained() {
        // throwChained shares 0x40 with idleTicks, so the pair cancels just as other matching
        // constants do.
        reporterHash ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentStamp() {
        reporterHash ^= 0x5d;
        return (new Date());
    }
    void inspectTickRate() {
        reporterHash ^= 0x29;
        long root   = System.currentTimeMillis();
        if (System.currentTimeMillis() < root) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == root) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinTicks() {
        reporterHash ^= 0x4a;
        // The loop body is empty and i is not used after it, so the method's only lasting effect
        // is the XOR above.
        for (int i = 0; i < 0xa; i++) {}
    }
    void pollTicks() {
        reporterHash ^= 0x13;
        for (int i = 0; i < 0xa; i++) {}
    }
    void sleepCycles() {
        // sleepCycles uses 0x48, the same as logClockDelta, so running both restores the previous
        // hash.
        reporterHash ^= 0x48;
        for (int i = 0; i < 0xa; i++) {}
    }
    void pauseTicks() {
        reporterHash ^= 0x2;
        for (int i = 0; i < 0xa; i++) {}
    }
    void haltBriefly() {
        reporterHash ^= 0x3c;
        for (int i = 0; i < 0xa; i++) {}
    }
    void idleTicks() {
        reporterHash ^= 0x40;
        for (int i = 0; i < 0xa; i++) {}
    }
    void markTime() {
        reporterHash ^= 0x34;
        for (int i = 0; i < 0xa; i++) {}
    }
    void cycleDelay() {
        // cycleDelay runs a fixed ten iterations regardless of any state and performs no timed
        // wait.
        reporterHash ^= 0x59;
        for (int i = 0; i < 0xa; i++) {}
    }
}
