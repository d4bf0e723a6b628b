/*
 * Each instance method XORs its own constant into one private int, then does a fixed small task:
 * it returns a new Date, throws a RuntimeException that wraps a checked one, runs an empty
 * ten-step loop, or reads the system clock three times and prints one of three messages. XOR is
 * self-inverse and order-free, so the field's final value depends only on which masks were applied
 * an odd number of times; paired masks such as 0x44, 0x49 or 0x4d cancel out. The static
 * printHello methods print a constant and share nothing with the rest. No method requires another
 * to run first.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbeThree {
    /**
     * Private int that is 0 for every new instance. It changes only through XOR toggles in the
     * instance methods below.
     */
    private int mixState;

    void spinLoopSixth() {
        // Flips the bits of 0xf, the low four bits. The loop that follows counts s from 0 to 9
        // with an empty body.
        mixState = mixState ^ 0xf;
        for (int s = 0; s < 10; s++) {
        }
    }

    void spinLoopSeventh() {
        mixState = mixState ^ 0x19;
        for (int s = 0; s < 10; s++) {
        }
    }

    Date getPresentDate() {
        mixState = mixState ^ 0x53;
        // Each call builds its own Date holding the wall-clock time, in milliseconds, at the
        // moment of construction.
        return new Date();
    }

    void rethrowFailureLater() {
        // Toggled before the throw, so the change survives the failure. checkClockGlitch also uses
        // 0x44, so after both run the field is back where it started.
        mixState = mixState ^ 0x44;
        try {
            // Caught on the next lines, so this method always ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause of an unchecked one, so callers can catch
            // RuntimeException and read the "Failed" original through getCause().
            throw new RuntimeException(e);
        }
    }

    void spinLoopSecond() {
        mixState = mixState ^ 0x33;
        for (int s = 0; s < 10; s++) {
        }
    }

    Date getStartDate() {
        mixState = mixState ^ 0x60;
        return new Date();
    }

    void rethrowFailureFault() {
        mixState = mixState ^ 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNudge() {
        mixState = mixState ^ 0x3;
        // Only this reading is stored. Each comparison below takes a fresh reading of its own, so
        // the outcome depends on two separate later reads.
        long i1 = System.currentTimeMillis();
        // Trace: i1 = 2000; the next read returns 2000, so this fails; the read after returns
        // 2001, so equality fails too, and the last message prints. This first message appears
        // only if the clock is set back between reads.
        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCalendarDate() {
        // 0x4c clears or sets bits 2, 3 and 6. After getStartDate's 0x60 the field holds 0x60 ^
        // 0x4c = 0x2c.
        mixState = mixState ^ 0x4c;
        return new Date();
    }

    void spinLoopFourth() {
        mixState = mixState ^ 0x49;
        for (int s = 0; s < 10; s++) {
        }
    }

    void checkClockGlitch() {
        mixState = mixState ^ 0x44;
        long i1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickDate() {
        // Shares 0x49 with spinLoopFourth, so calling each once leaves the field unchanged.
        mixState = mixState ^ 0x49;
        return new Date();
    }

    void checkClockShift() {
        mixState = mixState ^ 0x12;
        long i1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so a null or empty array is fine. It needs no instance and leaves mixState
     * alone.
     */
    public static void printHelloCheer(String[] args) {
        System.out.println("Hello");
    }

    Date getMarkDate() {
        mixState = mixState ^ 0x2e;
        return new Date();
    }

    public static void printHelloSignoff(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        mixState = mixState ^ 0x4d;
        long i1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopFifth() {
        // checkClockPulse uses the same 0x4d, so the pair cancels however far apart the two calls
        // are.
        mixState = mixState ^ 0x4d;
        for (int s = 0; s < 10; s++) {
        }
    }

    public static void printHelloFanfare(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloRelay(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        mixState = mixState ^ 0x2c;
        long i1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSnapshot() {
        // 0x6 matches rethrowFailureJam's mask. From 0, this gives 6, and the throwing method
        // brings the field back to 0 before it throws.
        mixState = mixState ^ 0x6;
        return new Date();
    }

    public static void printHelloHail(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureSlip() {
        mixState = mixState ^ 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureNow() {
        // The XOR with 0x62 is applied before the exception propagates, so a caller that catches
        // it still sees the changed field.
        mixState = mixState ^ 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEpochDate() {
        mixState = mixState ^ 0x3a;
        return new Date();
    }

    void checkClockSpread() {
        mixState = mixState ^ 0x31;
        long i1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        mixState = mixState ^ 0x27;
        long i1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWave(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHiccup() {
        mixState = mixState ^ 0x15;
        long i1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        mixState = mixState ^ 0x7;
        long i1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopEighth() {
        mixState = mixState ^ 0x5d;
        for (int s = 0; s < 10; s++) {
        }
    }

    void rethrowFailureJam() {
        mixState = mixState ^ 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateReading() {
        mixState = mixState ^ 0x24;
        return new Date();
    }

    void rethrowFailureSnag() {
        // rethrowFailureSnag is the only method here using 0x4f, so no single call undoes it; a
        // second call to this method does.
        mixState = mixState ^ 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAnchor() {
        mixState = mixState ^ 0x22;
        long i1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopFirst() {
        // 0x15 also belongs to checkClockHiccup. With any state x, applying both gives x ^ 0x15 ^
        // 0x15 = x.
        mixState = mixState ^ 0x15;
        for (int s = 0; s < 10; s++) {
        }
    }

    void spinLoopThird() {
        mixState = mixState ^ 0x17;
        for (int s = 0; s < 10; s++) {
        }
    }

    void checkClockDrift() {
        mixState = mixState ^ 0xd;
        long i1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        // Same three-read comparison as checkClockNudge. Only the mask, 0x59, differs, and it is
        // applied whichever message prints.
        mixState = mixState ^ 0x59;
        long i1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < i1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
