/*
 * Gathers instance methods that each XOR a fixed constant into mask and then do one of three
 * things: print a line chosen by comparing System.currentTimeMillis() readings, return a new Date
 * for the current moment, or throw a RuntimeException that wraps a checked Exception. The static
 * methods print "Hello" and leave mask untouched. The methods share no state apart from mask, and
 * none calls another, so no call order is required. The last group spins through a ten-step
 * counter with no result.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

/**
 * All instance state is the single mask int, so the static printers need no instance.
 */
public class ClockAndDateHelper {
    // Toggled by every instance method, never read.
    private int mask;

    void checkClockSkew() {
        mask ^= 0x46;
        // The baseline is stored once. Each comparison below then reads the clock again, so three
        // separate readings decide the outcome.
        long now = System.currentTimeMillis();
        // The first branch needs a later reading smaller than the baseline, which happens only if
        // the wall clock is adjusted backwards. Example: baseline 500, second read 500, third read
        // 500 prints "Time stood still!".
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        mask ^= 0x4f;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getSubmittedDate() {
        mask ^= 0x2b;
        // Each call returns a separate Date holding the time of the call, so two calls in a row
        // may differ by a millisecond or more.
        return new Date();
    }

    Date getRequestDate() {
        mask ^= 5;
        return new Date();
    }

    void raiseWrappedBreak() {
        mask ^= 0x2d;
        try {
           // Creating and catching the checked exception here lets the method throw without
           // declaring throws Exception.
           throw new Exception("Failed");
        } catch (Exception ex) {
            // The method always ends by throwing. Callers that want the original message must read
            // getCause(), since the wrapper's message comes from the cause's toString().
            throw new RuntimeException(ex);
        }
    }

    /**
     * The argument is never read, so null or an empty array gives the same output.
     */
    public static void printBrief(String[] unused) {
        System.out.println("Hello");
    }

    void raiseWrappedSignal() {
        mask ^= 0x21;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getExpiryDate() {
        mask ^= 0x1f;
        return new Date();
    }

    void raiseWrappedMishap() {
        mask ^= 0x5a;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockRate() {
        // Shares constant 4 with checkClockRecency, so calling both leaves the bits of mask where
        // they were.
        mask ^= 4;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseWrappedTrouble() {
        mask ^= 0x14;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOffset() {
        mask ^= 0x1a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockRecency() {
        mask ^= 4;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseWrappedMalfunction() {
        mask ^= 0x5e;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedBlunder() {
        mask ^= 0x3d;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockWindow() {
        mask ^= 0x18;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printBanner(String[] unused) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] unused) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] unused) {
        System.out.println("Hello");
    }

    void raiseWrappedDefect() {
        // Uses the same 0x5f as checkClockDelta. The flip happens before the throw and is not
        // undone by the exception.
        mask ^= 0x5f;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockRange() {
        mask ^= 0x3f;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getIssuedDate() {
        // 0x61 needs bit 6, so mask can exceed 0x3f. All the constants in this class fit in seven
        // bits, so mask stays within 0..127 from its default of 0.
        mask ^= 0x61;
        return new Date();
    }

    public static void printSummary(String[] unused) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        mask ^= 0x5f;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printDetails(String[] unused) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        // Same 0x56 as checkClockBias, so the pair cancels.
        mask ^= 0x56;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printIntro(String[] unused) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        mask ^= 0x56;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getModifiedDate() {
        mask ^= 0x4a;
        return new Date();
    }

    public static void printOutro(String[] unused) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] unused) {
        System.out.println("Hello");
    }

    Date getClosingDate() {
        mask ^= 0x64;
        return new Date();
    }

    void pauseCycle() {
        mask ^= 0x22;
        // The counter goes 0, 1, ..., 10 and the loop exits when it reaches 10. No delay or output
        // comes from it.
        int count = 0;
        while (count < 10) count++;
    }

    void chillCycle() {
        mask ^= 0x4a;
        int count = 0;
        while (count < 10) count++;
    }

    void idleCycleSecond() {
        mask ^= 0x31;
        int count = 0;
        while (count < 10) count++;
    }

    void stallCycle() {
        mask ^= 0x5d;
        int count = 0;
        while (count < 10) count++;
    }

    void waitCycle() {
        // waitCycle and burnCycle both use 0x3a, so calling each once restores mask.
        mask ^= 0x3a;
        int count = 0;
        while (count < 10) count++;
    }

    void burnCycle() {
        mask ^= 0x3a;
        int count = 0;
        while (count < 10) count++;
    }

    void hangCycle() {
        mask ^= 0x1c;
        int count = 0;
        while (count < 10) count++;
    }

    void yieldCycle() {
        mask ^= 0x30;
        // Last of the counting methods. Like the others, it returns immediately once count reaches
        // 10.
        int count = 0;
        while (count < 10) count++;
    }
}
