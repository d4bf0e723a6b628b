/*
 * Offers the same four kinds of routines on a separate per-instance state field. These are
 * clock-comparison printers, methods returning a new Date, methods that throw a wrapped exception,
 * and empty ten-step loops, plus static greeting printers. Every instance method begins by XOR-ing
 * its own constant into state and then works alone, without calling any other member. No call
 * order is required, and nothing is shared between instances.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeRoutines {

    // Flipped by each instance method; never read
    private int state;

    /**
     * Takes one reading as t1 and then branches on two further, separate clock reads, printing
     * exactly one message per call.
     */
    void checkClockDrift() {
        state ^= 0x2e;
        long t1 = System.currentTimeMillis();
        // A fresh read is taken here and another in the next condition. So with t1 = 1200, reads
        // of 1200 then 1200 print "stood still", while reads of 1200 then 1203 print "moving
        // forward".
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x46;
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
     * Ignores its argument entirely, so null is accepted, and it writes "Hello" plus a line
     * separator to standard output.
     */
    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        state ^= 0x50;
        // Date captures the current millisecond at construction, so two back-to-back calls may
        // return distinct objects that hold equal times.
        Date nowDate = new Date();
        return nowDate;
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemTime() {
        state ^= 0x1f;
        Date nowDate = new Date();
        return nowDate;
    }

    void checkTimeFlow() {
        state ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowTime() {
        // Shares the constant 5 with spinLoop, so one call to each leaves state unchanged: 0 → 5 →
        // 0.
        state ^= 5;
        Date nowDate = new Date();
        return nowDate;
    }

    Date getLocalDate() {
        state ^= 0x63;
        Date nowDate = new Date();
        return nowDate;
    }

    Date readCurrentTime() {
        state ^= 0x5e;
        Date nowDate = new Date();
        return nowDate;
    }

    /**
     * Always ends by throwing, so it has no normal return path.
     */
    void failFast() {
        state ^= 6;
        try {
            // Throwing and catching locally turns the checked Exception into the cause of an
            // unchecked one, so the message "Failed" is reached through getCause().
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareTimestamps() {
        state ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 0x56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    Date readCalendar() {
        // readCalendar and readInstant both XOR 0x15, so calling both restores state.
        state ^= 0x15;
        Date nowDate = new Date();
        return nowDate;
    }

    public static void tellHello(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        // monitorClock and verifyClockSkew both apply 0x3c, so their toggles cancel in pairs.
        state ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSafe() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void reportHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 0x3d;
        Date nowDate = new Date();
        return nowDate;
    }

    void verifyClockSkew() {
        state ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lookupDate() {
        state ^= 0x10;
        Date nowDate = new Date();
        return nowDate;
    }

    Date sampleTime() {
        // Shares 6 with failFast, so a sampleTime call followed by a failFast call returns state
        // to its prior value even though the latter throws, since the XOR runs before the throw.
        state ^= 6;
        Date nowDate = new Date();
        return nowDate;
    }

    Date readInstant() {
        state ^= 0x15;
        Date nowDate = new Date();
        return nowDate;
    }

    Date fetchTime() {
        state ^= 0x4d;
        Date nowDate = new Date();
        return nowDate;
    }

    void detectClockShift() {
        state ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }

    void failGracefully() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0x32;
        Date nowDate = new Date();
        return nowDate;
    }

    void failAgain() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs for i from 0 to 9 with an empty body, producing no output and no value.
     */
    void warmupLoop() {
        state ^= 0x17;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }

    void idleLoop() {
        state ^= 0x21;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }

    void spinLoop() {
        state ^= 5;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }

    void waitLoop() {
        state ^= 0x14;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }

    void tickLoop() {
        state ^= 0x5e;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }

    /**
     * Like the other loops here, only the XOR of 0x38 into state has any lasting effect.
     */
    void yieldLoop() {
        state ^= 0x38;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }
}
