/*
 * A plain helper with the same kinds of small routines as the activity: clock-comparison printers,
 * fresh Date getters, methods that always throw a wrapped exception, static "Hello" printers and
 * empty ten-step loops. It has no Android dependencies. Its xorState is a separate field from the
 * activity's, so calls here never change that one. Each instance method XORs its own constant into
 * this object's field before doing its work.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimingHelper {

    /**
     * Per instance, starting at 0. Calling a method twice undoes its XOR: checkClockWindow twice
     * takes 0 to 0xa and back to 0. getLastUsedDate and getClosedDate share 0x21, so one call of
     * each also cancels out.
     */
    private int xorState;

    /**
     * The snapshot is taken once, but each branch test reads the clock anew. With a snapshot of
     * 5000, a second read of 5001 skips the first branch and a third read of 5001 fails the
     * equality test, so the forward message prints. The "stood still" message needs the third read
     * to still be 5000. Nothing is returned; the checkClock methods below differ only in their
     * constants.
     */
    void checkClockWindow() { xorState ^= 0xa;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() { xorState ^= 0x64;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() { xorState ^= 0x47;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call, not any stored last-use time; repeated calls
     * give separate objects.
     */
    Date getLastUsedDate() { xorState ^= 0x21;
        return new Date();
    }

    /**
     * Always throws, with the checked Exception as the cause of the RuntimeException, so a caller
     * can recover the "Failed" message through getCause(). The XOR happens first and stays applied
     * even though the method aborts.
     */
    void throwWrappedSignal() { xorState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getIssuedDate() { xorState ^= 0x23;
        return new Date();
    }

    /**
     * Static and independent of any instance. args is ignored, so passing null still prints
     * "Hello".
     */
    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date getClosedDate() { xorState ^= 0x21;
        return new Date();
    }

    Date getRequestedDate() { xorState ^= 0x32;
        return new Date();
    }

    /**
     * Follows the same throw-and-wrap path as throwWrappedSignal; only the XOR constant, 0x7,
     * differs.
     */
    void throwWrappedReason() { xorState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat() { xorState ^= 0x3d;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHalt() { xorState ^= 0x2a;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLoop() { xorState ^= 0x32;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedNotice() { xorState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSavedDate() { xorState ^= 0x5f;
        return new Date();
    }

    public static void printBlurb(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkip() { xorState ^= 0xf;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFlash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same text as printStamp; the two differ only in name.
     */
    public static void printStamp2(String[] args) {
        System.out.println("Hello");
    }

    Date getFinishedDate() { xorState ^= 0x28;
        return new Date();
    }

    Date getStoredDate() { xorState ^= 0x3a;
        return new Date();
    }

    void throwWrappedDefect() { xorState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() { xorState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() { xorState ^= 0x11;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the same kind of result as getSavedDate but XORs 0x61 instead of 0x5f. Calling both
     * changes xorState by 0x61 ^ 0x5f = 0x3e.
     */
    Date getSavedDate2() { xorState ^= 0x61;
        return new Date();
    }

    void checkClockGap() { xorState ^= 0x35;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedHold() { xorState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; the loop yields nothing, and the method's only lasting effect is the
     * XOR. The idle methods below differ only in their constants.
     */
    void idleCount() { xorState ^= 0xd;
        for (int k = 0; k < 10; k++) { }
    }
    void idleWait() { xorState ^= 0x1c;
        for (int k = 0; k < 10; k++) { }
    }
    void idleBeat() { xorState ^= 0xa;
        for (int k = 0; k < 10; k++) { }
    }
    void idleRun() { xorState ^= 0x17;
        for (int k = 0; k < 10; k++) { }
    }
    void idleStall() { xorState ^= 0x16;
        for (int k = 0; k < 10; k++) { }
    }
    void idlePause() { xorState ^= 0x3e;
        for (int k = 0; k < 10; k++) { }
    }
    void idleDelay() { xorState ^= 0x18;
        for (int k = 0; k < 10; k++) { }
    }

    void idleRepeat() { xorState ^= 0x4d;
        for (int k = 0; k < 10; k++) { }
    }
}
