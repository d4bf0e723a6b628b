/*
 * Each instance method XORs one int field with its own constant, then does one of four things:
 * returns a new Date, compares three clock readings and prints one of three lines, throws a
 * wrapped exception, or spins an empty ten-step loop. The static print methods need no instance
 * and leave the field alone. Several methods share a constant, so their toggles cancel in pairs.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class DateProvider2 {

    /**
     * Starts at 0, and since every constant is below 0x80 it always stays within 0 to 127.
     * Applying any constant twice restores the previous value.
     */
    private int tickState;

    /**
     * A new Date is built on every call, so two results never share an instance, though they may
     * hold the same millisecond.
     */
    Date currentDate() {
        tickState ^= 0x32;
        return new Date();
    }

    Date freshDate() {
        // freshDate, takeDate and stallLoop all use 0x63: from 0, any one of them gives 0x63 and
        // any two give 0 again.
        tickState ^= 0x63;
        return new Date();
    }

    /**
     * Static, with args ignored, so it can be called with null and prints the same line.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline t is read once, and each test reads the clock again. If t = 500 and both
     * re-reads also return 500, the first test fails and the second prints "Time stood still!".
     */
    void checkTickRate() {
        tickState ^= 0x4B;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the Exception raised inside is caught and rethrown as the cause of a
     * RuntimeException, so no checked exception escapes. The toggle has already run when the
     * caller sees the failure.
     */
    void throwError() {
        tickState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        tickState ^= 0x52;
        return new Date();
    }

    void verifyClockSpeed() {
        tickState ^= 0x0E;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void compareTicks() {
        // throwIssue and pauseCycles also use 0x60, so three such calls from 0x05 give 0x65, 0x05,
        // 0x65.
        tickState ^= 0x60;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickOrder() {
        // Five methods use 0x2F: this one, captureDate, checkTickSkew, spinCycles and haltLoop. If
        // each runs once, four cancel in pairs and the field ends 0x2F away from where it began.
        tickState ^= 0x2F;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampTick() {
        // snapshotDate uses the same 0x16, so calling both leaves the field unchanged while still
        // returning two distinct Dates.
        tickState ^= 0x16;
        return new Date();
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void failOperation() {
        tickState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    void checkTickDrift() {
        tickState ^= 0x47;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        tickState ^= 0x2C;
        return new Date();
    }

    Date snapshotDate() {
        tickState ^= 0x16;
        return new Date();
    }

    void probeTicks() {
        tickState ^= 0x39;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        tickState ^= 0x2F;
        return new Date();
    }

    public static void printGreetingNote(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        tickState ^= 0x63;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwIssue() {
        tickState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseIssue() {
        // Pairs with probeTicks through 0x39: from 0x40, one gives 0x79 and the other returns it
        // to 0x40, whether or not raiseIssue's throw is caught.
        tickState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickJitter() {
        tickState ^= 0x56;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() {
        tickState ^= 0x19;
        return new Date();
    }

    void checkTickSpeed() {
        tickState ^= 0x5A;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickSkew() {
        tickState ^= 0x2F;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFlash(String[] args) {
        System.out.println("Hello");
    }

    void throwProblem() {
        tickState ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleWait() {
        tickState ^= 0x22;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCycles() {
        tickState ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycles() {
        tickState ^= 0x2F;
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop() {
        // The loop body is empty and i is local, so after ten iterations the only change is the
        // toggle: 0x4A from 0 gives 0x4A.
        tickState ^= 0x4A;
        for (int i = 0; i < 10; i++) {}
    }

    void haltLoop() {
        tickState ^= 0x2F;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        // The last of the three 0x63 toggles, so calling freshDate, takeDate and this once each
        // leaves a net 0x63.
        tickState ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

}
