/*
 * Offers the same style of helpers as TimeUtils2, each working on this class's own flags field:
 * date stamps, clock-order checks that print one of three messages, throwers that wrap a checked
 * exception, static greeting printers and ten-step empty loops. Each instance method XORs a fixed
 * constant into flags before its work, so each bit of flags records whether it was flipped an odd
 * or even number of times. Throwing methods change flags before they escape. Methods neither call
 * each other nor need setup or a particular order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockHelper2 {

    /**
     * Starts at 0 for each new instance. Shared constants let methods undo each other:
     * currentInstant and dateNowValue both use 0x3b, inspectTime and monitorTime both use 0x0d,
     * signalFailure and waitOnce both use 0x40. traceTime, pollTime and delayLoop all use 0x2e, so
     * running all three once leaves flags at 0x2e.
     */
    private int flags;

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed", after
     * toggling 0x41.
     */
    void raiseAlert() {
        flags ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAlert() {
        flags ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date on each call. Two calls in the same millisecond hold equal times but are
     * distinct objects.
     */
    Date currentTime() {
        flags ^= 0x55;
        return new Date();
    }

    void checkTimeOrder() {
        flags ^= 0xf;
        // t1 is the first reading. Each comparison below calls the clock again instead of reusing
        // a stored value.
        long t1 = System.currentTimeMillis();
        // True only if the system clock was adjusted backward between the reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimes() {
        flags ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTimeFlow() {
        flags ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        flags ^= 0x61;
        return new Date();
    }

    /**
     * Static and independent of flags. The only output is "Hello" on standard output.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrderAgain() {
        flags ^= 0x9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        flags ^= 0x4e;
        return new Date();
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeTime() {
        flags ^= 0xc;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, so any code after a call to it in the same block is skipped.
     */
    void failOperation() {
        flags ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        flags ^= 0x1a;
        return new Date();
    }

    void inspectTime() {
        flags ^= 0xd;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        flags ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        flags ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceTime() {
        flags ^= 0x2e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakWithError() {
        flags ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        flags ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date instantNow() {
        flags ^= 0x45;
        return new Date();
    }

    /**
     * Toggles 0x18, then returns the current time. No other method here uses 0x18.
     */
    Date recordDate() {
        flags ^= 0x18;
        return new Date();
    }

    void watchTime() {
        flags ^= 0x16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    void sampleTime() {
        flags ^= 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other throwers, it wraps rather than declares the exception, so callers catch
     * RuntimeException.
     */
    void failFast() {
        flags ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date presentDate() {
        flags ^= 0x5e;
        return new Date();
    }

    Date currentInstant() {
        flags ^= 0x3b;
        return new Date();
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateNowValue() {
        flags ^= 0x3b;
        return new Date();
    }

    /**
     * Classifies the reads exactly like checkTimeOrder, differing only in the 0x28 toggle.
     */
    void checkTimeDrift() {
        flags ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        flags ^= 0x62;
        return new Date();
    }

    void monitorTime() {
        flags ^= 0xd;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollTime() {
        flags ^= 0x2e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Paired with signalFailure through 0x40, so one call of each leaves flags as before, even
     * though signalFailure exits by throwing.
     */
    void waitOnce() {
        flags ^= 0x40;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void idleOnce() {
        flags ^= 0x1;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * The loop counter stays local and nothing is stored, so only the 0x02 toggle is visible
     * afterward.
     */
    void spinLoop() {
        flags ^= 0x2;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void delayLoop() {
        flags ^= 0x2e;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Last helper. It flips 0x56 and finishes ten empty iterations without output.
     */
    void pauseWait() {
        flags ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
