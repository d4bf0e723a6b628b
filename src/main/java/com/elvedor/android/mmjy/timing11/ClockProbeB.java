/*
 * Holds routines that first XOR a private int with a routine-specific constant and then act on the
 * system clock, raise an error or loop idly. The clock routines take one millisecond reading and
 * compare it with later readings to choose one of three printed messages. The Date routines return
 * a new object for the current time. The failure routines always end by throwing an unchecked
 * exception that wraps a checked one. The static greetings stand apart and use no instance state.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockProbeB {

    /**
     * Shared only through XOR, so equal constants cancel. checkClockSkew, currentDate and
     * pauseLoop all use 0x48, so any two of them together leave state where it was, for example
     * 0x48 ^ 0x48 = 0.
     */
    private int state;

    /**
     * The first reading is kept in time, and each later comparison takes its own new reading.
     * Wall-clock time can be set back, so the first branch is reachable: with time at 5000 and a
     * second read of 4999, the travelling message prints. Exactly one message prints per call.
     */
    void checkClockSkew() {
        state ^= 0x48;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles state with 0x12 and returns a newly created Date for the current moment, never a
     * shared one.
     */
    Date fetchDate() {
        state ^= 0x12;
        Date date = new Date();
        return date;
    }

    /**
     * Needs no instance and ignores args entirely, printing the same fixed line on every call.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSkew() {
        state ^= 0x04;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x14;
        Date date = new Date();
        return date;
    }

    Date nowDate() {
        state ^= 0x26;
        Date date = new Date();
        return date;
    }

    Date timestampNow() {
        state ^= 0x5a;
        Date date = new Date();
        return date;
    }

    /**
     * Always throws: the RuntimeException's getCause returns the caught Exception whose message is
     * "Failed". It shares 0x1d with inspectClockSkew, so inspectClockSkew followed by a failed
     * throwWrapped call returns state to its starting value.
     */
    void throwWrapped() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockSkew() {
        state ^= 0x1d;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockSkew() {
        state ^= 0x60;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    void escalateFailure() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    Date dateNow() {
        state ^= 0x43;
        Date date = new Date();
        return date;
    }

    void probeClockSkew() {
        state ^= 0x5c;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 0x23;
        Date date = new Date();
        return date;
    }

    void sampleClockSkew() {
        state ^= 0x29;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers see an unchecked exception. To reach the original failure they must call getCause,
     * since the wrapper's own message comes from that cause rather than being "Failed" alone.
     */
    void propagateFailure() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    void rethrowFailure() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    /**
     * The stood-still message needs the second read to be at least time and the third read to
     * equal it. Example: time 7000, then 7000 and 7000 again. A third read of 7001 prints the
     * forward message instead.
     */
    void compareClock() {
        state ^= 0x3e;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    void recheckClockSkew() {
        state ^= 0x4c;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0x48;
        Date date = new Date();
        return date;
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    void recoverFailure() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    /**
     * Ten empty iterations; the only lasting effect is the XOR with 0x59.
     */
    void spinWait() {
        state ^= 0x59;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x3a;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x29;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x48;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x4a;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x12 with fetchDate, so calling both cancels their effect on state.
     */
    void holdLoop() {
        state ^= 0x12;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x64;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void parkLoop() {
        state ^= 0x09;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From 0, yieldLoop then parkLoop gives 0x34 ^ 0x09 = 0x3d, and repeating both returns state
     * to 0.
     */
    void yieldLoop() {
        state ^= 0x34;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
}
