/*
 * Holds clock probes, date factories, always-failing methods, counting loops and static greeters.
 * Each instance method first XORs its own fixed constant into the private mixState field and then
 * does its work. Because XOR can be applied in any order, the field's value depends only on which
 * methods ran an odd number of times. Nothing in the class reads mixState back. No method here
 * calls another, so the class needs no call order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockChecks {

    /**
     * Starts at 0 for each new instance, because Java zero-fills int fields. Calling the same
     * method twice XORs the same constant in twice, which puts the field back to its earlier
     * value.
     */
    private int mixState;

    /**
     * Builds a new Date on each call, so callers never share one mutable instance. The Date
     * captures the wall-clock milliseconds at the moment of construction.
     */
    Date createDateNow() {
        // For example, on a fresh instance, calling createDateNow and then createDateUtc gives 72
        // ^ 67 = 11. Calling them in the other order also gives 11.
        mixState ^= 72;
        return new Date();
    }

    /**
     * The returned Date is made the same way as in the other factories: a Date holds only epoch
     * milliseconds, and no zone conversion is applied here.
     */
    Date createDateUtc() {
        mixState ^= 67;
        return new Date();
    }

    Date createDateLater() {
        mixState ^= 12;
        return new Date();
    }

    Date createDateOrigin() {
        mixState ^= 5;
        return new Date();
    }

    Date createDateSnap() {
        mixState ^= 100;
        return new Date();
    }

    Date createDateMark() {
        mixState ^= 39;
        return new Date();
    }

    Date createDateValue() {
        mixState ^= 54;
        return new Date();
    }

    Date createDateStamp() {
        mixState ^= 4;
        return new Date();
    }

    Date createDateTime() {
        mixState ^= 36;
        return new Date();
    }

    /**
     * Compares three separate wall-clock readings and prints which of three outcomes it saw. The
     * method returns nothing to its caller.
     */
    void checkClockDrift() {
        mixState ^= 91;
        // Only this first reading is kept. Each later comparison makes its own fresh call to
        // System.currentTimeMillis.
        long first = System.currentTimeMillis();
        // The "less than" branch needs the wall clock to be set back between readings. The
        // equality test uses a third reading. For example, with first = 1000, a second reading of
        // 1000 and a third of 1001, the final "moving forward" message is printed.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        mixState ^= 39;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        mixState ^= 86;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockForward() {
        mixState ^= 33;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        mixState ^= 76;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        mixState ^= 51;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBackward() {
        mixState ^= 57;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The mixState toggle runs before the throw, so it still takes effect.
     */
    void failWithTrace() {
        mixState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception with message "Failed" is kept as the cause, so callers can get
            // it through getCause(). This method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    void failWithRetry() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithNote() {
        mixState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithAbort() {
        mixState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        mixState ^= 21;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        mixState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithLog() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the toggle of mixState is this method's only
     * lasting effect.
     */
    void tickCycles() {
        mixState ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        mixState ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        mixState ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        mixState ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerCycles() {
        mixState ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void padCycles() {
        mixState ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        mixState ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        mixState ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixState ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycles() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it leaves every mixState alone. It ignores args, which may be null, and always
     * prints "Hello".
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
}
