/*
 * Holds the same four kinds of instance routine as its sibling classes, each first XORing its own
 * constant into a private int: a Date factory, a three-reading clock comparison that prints a
 * verdict, a checked failure rethrown as a RuntimeException, and an empty ten-pass loop. The
 * static printers ignore their argument and print a greeting. Because XOR is commutative, calls
 * may come in any order, and the int ends up as the XOR of the constants of methods called an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DummyChainTasks {
    /**
     * Starts at zero and is changed only by XOR, so no value is out of range. Every instance
     * method, including the throwing ones, flips it exactly once per call.
     */
    private int state;

    /**
     * Static and ignores args, so it works with null and leaves state untouched; it prints Hello
     * and a line separator.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        // Flipped before the throw, so the change stays even though the call always ends in an
        // exception.
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The Exception raised just above is always caught here, so the method always ends
            // with this RuntimeException, whose cause carries the message Failed.
            throw new RuntimeException(ex);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeError() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCheckedError() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getNowDate() {
        state ^= 0x4c;
        // Each call allocates a new Date holding the current time in milliseconds, so returned
        // objects are never shared between calls.
        return new Date();
    }

    void checkClockTicks() {
        state ^= 0x15;
        // Three clock reads happen in total: this anchor, one for the less-than test, and one more
        // only if that test fails.
        long anchor = System.currentTimeMillis();
        // Only possible if the system clock was moved backwards between the first two reads.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            // Needs the third read to match anchor: anchor 500 with later reads 500 and 500 lands
            // here, while 500 and 501 fall through to the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        // throwWrappedError XORs the same 0x40, so calling both restores state.
        state ^= 0x40;
        return new Date();
    }

    Date getDateSnapshot() {
        state ^= 0x62;
        return new Date();
    }

    void wrapFailure() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockOrder() {
        // throwErrorChain and rethrowChain also XOR 0x5e. Calling one or all three of them adds
        // 0x5e to state, while calling exactly two adds nothing.
        state ^= 0x5e;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedError() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeLapse() {
        state ^= 0x4;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwErrorChain() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printFooterLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRegress() {
        state ^= 0x1b;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeSteps() {
        state ^= 0x38;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter2(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeAdvance() {
        state ^= 0xd;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTicket() {
        state ^= 0x5b;
        return new Date();
    }

    void throwChainedFailure() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateMark() {
        state ^= 0x2e;
        return new Date();
    }

    Date getDateReading() {
        state ^= 0x25;
        return new Date();
    }

    void rethrowChain() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeSkew() {
        state ^= 0xe;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureChain() {
        // Paired with rethrowFailureChain: 0x20 ^ 0x21 = 0x01, so calling both from 0 leaves only
        // the lowest bit set, even though both calls throw.
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailureChain() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }

    void spinBusy() {
        state ^= 0xa;
        // The empty loop body means ten increments of a local only; the flip of bits 0xa is the
        // sole lasting effect.
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinCycle() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++)
        ;
    }

    void idleTicks() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinTick() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++)
        ;
    }

    void pauseCycle() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++)
        ;
    }

    void runSpin() {
        // Last of the loop routines: like the others, it flips state and returns normally, with no
        // output.
        state ^= 0x44;
        for (int i = 0; i < 10; i++)
        ;
    }

}
