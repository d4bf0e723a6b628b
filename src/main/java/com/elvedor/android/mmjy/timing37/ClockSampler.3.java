/*
 * Each instance method first XORs a fixed constant into the private mask field, then does one
 * small action. The actions are checking whether the wall clock moved between readings and
 * printing the outcome, returning a new Date for the current time, throwing a wrapped exception,
 * or running an empty ten-step loop. mask is the only state the methods share. XOR makes each
 * method its own undo, so the value depends only on how many times each constant was applied,
 * counted odd or even. The static print methods print a fixed line and use neither mask nor their
 * argument.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockSampler {

    /**
     * Begins at 0 and is touched only by XOR with constants up to 0x64, so it stays within 0 to
     * 0x7f. For example, dateSeed then dateHold gives 0x32 ^ 9 = 0x3b.
     */
    private int mask;

    /**
     * Captures m1, then compares it with a second reading and, only if that one is not smaller,
     * with a third reading. Each test sees a different clock value.
     */
    void checkClockNudge() {
        mask ^= 0x2e;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        // Uses the same constant 2 as throwState, so one call of each cancels out on mask.
        mask ^= 2;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSeed() {
        mask ^= 0x32;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date dateHold() {
        mask ^= 9;
        return new Date();
    }

    Date dateSpan() {
        mask ^= 0x55;
        return new Date();
    }

    /**
     * The Exception thrown here is caught by the very next block and rethrown as the cause of a
     * RuntimeException. Callers see only the unchecked type, with "Failed" available through
     * getCause().getMessage().
     */
    void throwWrapped() {
        mask ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFrame() {
        mask ^= 0x18;
        return new Date();
    }

    void checkClockLag() {
        mask ^= 8;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Example: m1 = 5000 and the next read returns 4999 after the system clock was set back. The
     * first branch prints and no third read happens.
     */
    void checkClockLead() {
        mask ^= 0x60;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and free of side effects on mask; args is ignored, so passing null works the same as
     * passing an empty array.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwBare() {
        mask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCause() {
        mask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void throwIllegal() {
        mask ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        mask ^= 0x27;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x1d is also dateMarker's constant, so one call of each restores mask, even though this
     * method exits by throwing.
     */
    void throwStatus() {
        mask ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwState() {
        mask ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current moment on every call, after flipping the bits of 0x64 in
     * mask.
     */
    Date dateWindow() {
        mask ^= 0x64;
        return new Date();
    }

    void checkClockGap() {
        mask ^= 0x34;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBurst() {
        mask ^= 0x2c;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x53 with checkClockRound, so the pair cancels on mask. The exception still escapes
     * after the XOR has been applied.
     */
    void throwIoFailure() {
        mask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateBuffer() {
        mask ^= 0x11;
        return new Date();
    }

    void throwDeep() {
        mask ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    Date dateMarker() {
        mask ^= 0x1d;
        return new Date();
    }

    void checkClockRound() {
        mask ^= 0x53;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If all three readings return the same millisecond, the equality branch prints. That happens
     * often because calls inside one method usually finish within a millisecond.
     */
    void checkClockEdge() {
        mask ^= 0x61;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLoop() {
        mask ^= 0xb;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        mask ^= 0x3d;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The reading in the else-if runs only when the first comparison fails. When the clock went
     * backwards at the second read, there are just two reads in total.
     */
    void checkClockBeat() {
        mask ^= 0x38;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has no body and keeps i local, so its only lasting effect is the XOR. Followed by
     * spinHalf, it leaves mask changed by 0x23 ^ 0x37 = 0x14.
     */
    void spinQuarter() {
        mask ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHalf() {
        mask ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFull() {
        mask ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDouble() {
        mask ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other spin methods, applying 0x52 twice returns mask to its earlier value, since
     * the loop itself changes nothing.
     */
    void spinTriple() {
        mask ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }
}
