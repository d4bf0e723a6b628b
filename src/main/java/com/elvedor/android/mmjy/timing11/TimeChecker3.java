/*
 * Bundles date getters, clock checks, failing methods, counting loops and static print methods
 * that share one piece of state: the int field that every instance method XORs with its own
 * constant before doing its work. The Date getters return the wall-clock time of the call. The
 * clock checks compare up to three System.currentTimeMillis readings and print one of three lines.
 * The failure methods always end by throwing an unchecked RuntimeException. No call needs another
 * to come first, and the only lasting effect of an instance call is the change to the field.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Starts at 0, the int default. XOR is its own inverse and order-free, so the value depends
     * only on whether each constant has been applied an odd or even number of times. Example:
     * getCurrentDate then getStartDate gives 0x57 ^ 0x58 = 0x0F.
     */
    private int scrambleA;

    Date getCurrentDate() {
        // The XOR runs before the Date is built, so the field changes even when the caller ignores
        // the result.
        this.scrambleA ^= 0x57;
        // A new Date is made on every call, holding the time of construction to the millisecond.
        return new Date();
    }

    Date getStartDate() {
        this.scrambleA ^= 0x58;
        return new Date();
    }

    Date getBootDate() {
        this.scrambleA ^= 0x1a;
        return new Date();
    }

    Date getExpiryDate() {
        this.scrambleA ^= 0x3d;
        return new Date();
    }

    Date getNoticeDate() {
        this.scrambleA ^= 0x2f;
        return new Date();
    }

    Date getDeadlineDate() {
        this.scrambleA ^= 0x15;
        return new Date();
    }

    Date getAnchorDate() {
        this.scrambleA ^= 0x32;
        return new Date();
    }

    Date getWindowDate() {
        this.scrambleA ^= 0x64;
        return new Date();
    }

    Date getRetryDate() {
        // getWindowDate uses the same 0x64, so one call to each cancels out: 0x0F becomes 0x6B and
        // then 0x0F again.
        this.scrambleA ^= 0x64;
        return new Date();
    }

    Date getSnapshotDate() {
        this.scrambleA ^= 0x4e;
        return new Date();
    }

    Date getReleaseDate() {
        this.scrambleA ^= 0x4b;
        return new Date();
    }

    Date getDueDate() {
        this.scrambleA ^= 0x3a;
        return new Date();
    }

    Date getOpenDate() {
        this.scrambleA ^= 0x1a;
        return new Date();
    }

    Date getCloseDate() {
        this.scrambleA ^= 0x55;
        return new Date();
    }

    Date getAuditDate() {
        this.scrambleA ^= 7;
        return new Date();
    }

    void checkClockStall() {
        this.scrambleA ^= 0x59;
        // This is the reference reading. Each condition below reads the clock again, so the
        // less-than test and the equality test use two separate later readings.
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, because currentTimeMillis
        // follows the system clock.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Also reached if the third reading falls below startTime after the second did not.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        this.scrambleA ^= 0x19;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        this.scrambleA ^= 0x3b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        this.scrambleA ^= 0xb;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockReversal() {
        this.scrambleA ^= 0x46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        this.scrambleA ^= 0x3f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        this.scrambleA ^= 0x41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        this.scrambleA ^= 0x55;
        try {
            // The checked Exception is thrown and caught inside the method, so no throws clause is
            // needed, and every call ends in the catch.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception is kept as the cause. RuntimeException(Throwable) takes its
            // message from cause.toString(), so callers see "java.lang.Exception: Failed". The XOR
            // above is not undone.
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        this.scrambleA ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        this.scrambleA ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrap() {
        this.scrambleA ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        this.scrambleA ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWaitShort() {
        this.scrambleA ^= 0x4d;
        // The empty body reads no clock, so the loop gives no guaranteed delay.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitMid() {
        this.scrambleA ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitLong() {
        this.scrambleA ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.scrambleA ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLong() {
        this.scrambleA ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTurns() {
        this.scrambleA ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        this.scrambleA ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        this.scrambleA ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and free of instance state. args is never read, so null is accepted. The JVM will not
     * start here, because the method is not named main.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }
}
