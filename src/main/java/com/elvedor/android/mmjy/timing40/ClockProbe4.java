/*
 * Holds unrelated instance methods that each XOR a fixed mask into a private int and then do one
 * small task. The task is one of four: compare successive wall-clock readings and print the
 * result, return a new Date for now, throw a checked Exception wrapped in a RuntimeException, or
 * loop ten times doing nothing. The int is their only shared state, and because XOR is its own
 * inverse, its final value depends on how often each mask was applied, not on the order. The
 * static print methods ignore their argument array, touch no state and all print Hello.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe4 {

    /**
     * Default 0; each method flips it with its own mask, so checkClockRate then checkClockBias
     * gives 0x17 ^ 0x12 = 0x05.
     */
    private int checksum;

    Date dateSource() {
        checksum ^= 0x3a;
        // A fresh Date is built per call, so a caller changing it through its setters cannot
        // affect later results.
        return new Date();
    }

    /**
     * The mask is applied before the exception path, so checksum changes even though every call
     * ends in a RuntimeException.
     */
    void throwTrapped() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed; its message "Failed" is reached through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of checksum; the args array is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        checksum ^= 0x17;
        // l is the baseline; each later branch test takes its own new reading instead of reusing
        // one.
        long l = System.currentTimeMillis();
        // Taken only if the system clock was adjusted backwards after l was read, since
        // currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            // Any third reading other than l lands here, including one below l if the clock moved
            // back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        checksum ^= 0x12;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFaulted() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateCapture() {
        checksum ^= 0x38;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwBlocked() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRead() {
        // checkTimeStep also applies 0x25, so one call to each leaves checksum unchanged.
        checksum ^= 0x25;
        return new Date();
    }

    void checkDelta() {
        checksum ^= 0x11;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwUnwrapped() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeGap() {
        checksum ^= 0x4D;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCaught() {
        // Mask 0x9 flips bits 0 and 3: from 0 the checksum becomes 9, and a second call clears it
        // again.
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrown() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwEscaped() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkip() {
        // checkTimeRatio uses the same 0x42, so one call to each leaves checksum unchanged.
        checksum ^= 0x42;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeWarp() {
        checksum ^= 0x3;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTrappedAgain() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrop() {
        // Shares 0x14 with checkTimeSync; the two calls cancel.
        checksum ^= 0x14;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRatio() {
        checksum ^= 0x42;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSync() {
        checksum ^= 0x14;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwPropagated() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStep() {
        checksum ^= 0x25;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTrend() {
        checksum ^= 0x4e;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date dateLookup() {
        checksum ^= 0x34;
        return new Date();
    }

    Date dateProbe() {
        checksum ^= 0x3e;
        return new Date();
    }

    void throwWrappedLast() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Performs the clock comparison rather than a loop, taking up to three readings in the same
     * way as the check methods.
     */
    void spinQuick() {
        checksum ^= 0x60;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLong() {
        checksum ^= 0x41;
        // The loop body is empty, so the ten iterations change nothing beyond i; the XOR is the
        // only effect that outlasts the call.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinSlow() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinMedium() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinShort() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinNapLong() {
        checksum ^= 0x4;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinTiny() {
        // Mask 0x2 touches a different bit from spinNapLong's 0x4, so calling both from 0 gives 6.
        checksum ^= 0x2;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinBrief() {
        // 0x22 flips bits 1 and 5; after spinTiny's 0x2, only 0x20 remains set because bit 1
        // cancels.
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
