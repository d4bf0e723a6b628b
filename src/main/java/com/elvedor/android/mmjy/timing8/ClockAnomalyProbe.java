/*
 * Holds a third group of probes: clock-direction checks that print one of three messages, Date
 * samplers, methods that always end by throwing a RuntimeException around a checked Exception, and
 * ten-step spin loops, plus static Hello printers. Every instance method begins by XORing
 * anomalyMask with a method-specific constant, and this is the only state the instance keeps.
 * Since XOR is commutative and self-inverse, calls sharing a constant cancel in pairs. The
 * throwing methods still apply their toggle before throwing, so the mask reflects every call that
 * was entered.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockAnomalyProbe {
    /**
     * Initialised to 0 by default. Each instance tracks its own mask and nothing outside these
     * methods writes it.
     */
    private int anomalyMask;

    void throwInitialFailure() {
        // throwSecondFailure also uses 0x22, so calling both in either order leaves anomalyMask
        // unchanged, even though each call ends by throwing.
        anomalyMask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers can catch RuntimeException and call getCause() to reach the checked
            // Exception carrying the message Failed.
            throw new RuntimeException(e);
        }
    }

    void throwSecondFailure() {
        anomalyMask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTicks() {
        // Shares 0x3c with sampleDateKappa, so one call of each cancels.
        anomalyMask ^= 0x3c;
        // The saved start is compared against two separate later readings, one per condition.
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBounds() {
        // Shares 0x60 with sampleDateMu; an even number of calls between them restores the mask.
        anomalyMask ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwPartialFailure() {
        // 0x11 is also applied by checkClockPrecision and checkClockMonotonic. Two of the three
        // cancel, so one call of each nets a single 0x11 flip.
        anomalyMask ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSlew() {
        anomalyMask ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPrecision() {
        anomalyMask ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateIota() {
        anomalyMask ^= 0x58;
        // Builds the Date after the toggle; each call returns a new object holding the current
        // time in milliseconds.
        return new Date();
    }

    Date sampleDateKappa() {
        anomalyMask ^= 0x3c;
        return new Date();
    }

    void throwBoundFailure() {
        anomalyMask ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLinkedFailure() {
        anomalyMask ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStackedFailure() {
        // 0x5f appears only here, so the mask's 0x5f bits flip once per call of this method alone.
        anomalyMask ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSpilledFailure() {
        anomalyMask ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateLambda() {
        anomalyMask ^= 0x2c;
        return new Date();
    }

    Date sampleDateMu() {
        anomalyMask ^= 0x60;
        return new Date();
    }

    void checkClockMonotonic() {
        anomalyMask ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotification(String[] args) {
        // Static and separate from the mask; it writes Hello and a line separator on each call.
        System.out.println("Hello");
    }

    void throwTrailingFailure() {
        anomalyMask ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateNu() {
        // Shares 0x28 with spinLoopC, so calling both cancels their effect on anomalyMask.
        anomalyMask ^= 0x28;
        return new Date();
    }

    void throwCascadeFailure() {
        anomalyMask ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void throwRelayFailure() {
        anomalyMask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void throwTunnelFailure() {
        anomalyMask ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    void checkClockReversal() {
        // Toggles first, so the mask update happens before any of the three messages is chosen.
        anomalyMask ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpread() {
        anomalyMask ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwEscapedFailure() {
        anomalyMask ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDivergence() {
        anomalyMask ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDetachedFailure() {
        anomalyMask ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        anomalyMask ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        anomalyMask ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRebasedFailure() {
        // As with the other throwing methods, the method never completes normally; the XOR above
        // is its only lasting effect besides the thrown exception.
        anomalyMask ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopA() {
        // Iterates exactly ten times with an empty body and then returns, changing only
        // anomalyMask.
        anomalyMask ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopB() {
        anomalyMask ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopC() {
        // Cancels sampleDateNu's toggle, as both apply 0x28.
        anomalyMask ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopD() {
        anomalyMask ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopE() {
        anomalyMask ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopF() {
        anomalyMask ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopG() {
        // Applies 0x5d, which no other method in this class uses, so each call flips those bits
        // once.
        anomalyMask ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }
}
