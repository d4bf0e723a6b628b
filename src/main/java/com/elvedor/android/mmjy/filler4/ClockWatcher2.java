/*
 * Checks the wall clock, creates current dates, throws wrapped failures and runs empty loops. Each
 * instance method first XORs a constant into mixState, so the field holds a running XOR of the
 * calls made on this instance. Nothing reads mixState, and calls have no required order. The
 * static methods leave the field alone and each prints one fixed line.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * Starts at 0. For example, checkClockSpin then checkClockLag gives 0x3f ^ 0x07 = 0x38.
     */
    private int mixState;

    /**
     * Static, so it cannot reach mixState. It prints the same line on every call.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading, then tests fresh readings against it: first for a backward step, then for
     * equality. Otherwise it reports forward movement.
     */
    void checkClockSpin() {
        mixState = mixState ^ 0x3f;
        long s1 = System.currentTimeMillis();
        // True only when the wall clock is set back between the two calls, because
        // currentTimeMillis follows the system time.
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check, with constant 0x07.
     */
    void checkClockLag() {
        mixState = mixState ^ 0x07;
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
     * Returns a new Date for the moment of the call, after XORing 74.
     */
    Date currentStamp() {
        mixState = mixState ^ 74;
        return new Date();
    }

    /**
     * Never returns normally. It always throws a RuntimeException whose cause is an Exception with
     * message "Failed", and the XOR happens first.
     */
    void throwCaught() {
        mixState = mixState ^ 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one; getCause() still returns
            // the original.
            throw new RuntimeException(e);
        }
    }

    Date queryDate() {
        mixState = mixState ^ 0x49;
        return new Date();
    }

    Date readTimestamp() {
        mixState = mixState ^ 0x48;
        return new Date();
    }

    /**
     * Clock check with constant 0x39; each call prints exactly one message.
     */
    void checkClockDrop() {
        mixState = mixState ^ 0x39;
        long a1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 97 is also used by freshDate, so one call of each cancels in mixState.
     */
    Date nowDate() {
        mixState = mixState ^ 97;
        return new Date();
    }

    /**
     * Throws the wrapped failure after XORing 0x0e.
     */
    void failAndThrow() {
        mixState = mixState ^ 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        mixState = mixState ^ 0x38;
        return new Date();
    }

    /**
     * Same wrapped throw, with constant 0x36.
     */
    void wrapThrow() {
        mixState = mixState ^ 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCause() {
        mixState = mixState ^ 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        mixState = mixState ^ 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three-way check. A backward clock change selects the first message.
     */
    void checkClockStep() {
        mixState = mixState ^ 28;
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        mixState = mixState ^ 0x1a;
        return new Date();
    }

    /**
     * Throws the wrapped "Failed" exception after XORing 0x43.
     */
    void causeFailure() {
        mixState = mixState ^ 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 0x3f matches checkClockSpin, so one call of each restores mixState, even though
     * this call ends in an exception.
     */
    void rethrowError() {
        mixState = mixState ^ 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStamp() {
        mixState = mixState ^ 0x42;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a current Date after XORing 27.
     */
    Date mintDate() {
        mixState = mixState ^ 27;
        return new Date();
    }

    Date snapDate() {
        mixState = mixState ^ 0x0b;
        return new Date();
    }

    Date freshDate() {
        mixState = mixState ^ 97;
        return new Date();
    }

    Date liveDate() {
        mixState = mixState ^ 89;
        return new Date();
    }

    /**
     * Same comparison path, with constant 42.
     */
    void checkClockDrift() {
        mixState = mixState ^ 42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTrace() {
        mixState = mixState ^ 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way check, with the small constant 0x04.
     */
    void checkClockHold() {
        mixState = mixState ^ 0x04;
        long n1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < n1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same check. The equality test reads the clock again rather than reusing q1.
     */
    void checkClockRoll() {
        mixState = mixState ^ 34;
        long q1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < q1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == q1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations, i from 0 to 9; the XOR of 0x37 is its only lasting change.
     */
    void pulseLoop() {
        mixState = mixState ^ 0x37;
        for (int i=0; i<10; i++) {}
    }

    void pulseTen() {
        mixState = mixState ^ 0x53;
        for (int i=0; i<10; i++) {}
    }

    /**
     * 0x5b is shared with sweepSome, so calling both leaves mixState unchanged.
     */
    void sweepLoop() {
        mixState = mixState ^ 0x5b;
        for (int i=0; i<10; i++) {}
    }

    void sweepCycle() {
        mixState = mixState ^ 76;
        for (int i=0; i<10; i++) {}
    }

    void sweepSome() {
        mixState = mixState ^ 0x5b;
        for (int i=0; i<10; i++) {}
    }

    void drainLoop() {
        mixState = mixState ^ 0x1b;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Ten empty iterations, with constant 0x08.
     */
    void drainCycle() {
        mixState = mixState ^ 0x08;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Last loop here: XORing 0x0a after drainCycle's 0x08 leaves a net 0x02 in mixState.
     */
    void drainSome() {
        mixState = mixState ^ 0x0a;
        for (int i=0; i<10; i++) {}
    }
}
