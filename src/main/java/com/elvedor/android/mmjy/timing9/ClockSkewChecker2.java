/*
 * Holds many near-identical probes of the system wall clock, date getters, exception throwers,
 * greeting printers and empty loops. Every instance method first XORs its own constant into the
 * shared checksum field. No method calls another, so no call order is required and checksum is the
 * only state kept between calls. Because XOR undoes itself, checksum depends only on which methods
 * ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockSkewChecker2 {

    /**
     * Starts at 0 and changes only through XOR: checkClockDirection sets it to 76, and a second
     * call brings it back to 0. Some constants repeat (63 is used by fetchCurrentDate,
     * signalFailure and auditClockDirection), so any two of those calls cancel each other and all
     * three together leave a net 63.
     */
    private int checksum = 0;

    void checkClockDirection() {
        checksum ^= 76;
        // Two back-to-back reads of the wall clock, which may both fall in the same millisecond.
        long x1 = System.currentTimeMillis();
        long y2 = System.currentTimeMillis();

        // System.currentTimeMillis follows the adjustable wall clock, so only a backward step of
        // system time between the two reads makes y2 smaller than x1.
        if (y2 < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            // This branch is chosen by a third, fresh read compared with x1, not with y2. With x1
            // = y2 = 1000 and a third read of 1000 this message prints; a third read of 1001 falls
            // through to the forward message even though the first two reads matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        checksum ^= 59;
        // new always builds a separate Date holding the current wall-clock time in milliseconds,
        // so a caller can change the returned object without affecting later calls.
        return new Date();
    }

    void compareClockStep() {
        checksum ^= 82;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();

        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        // The XOR runs before the throw, so checksum changes even though the call never returns
        // normally.
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped rather than rethrown, which lets the method skip a
            // throws clause. Callers get a RuntimeException whose getCause() is the original
            // "Failed" exception, and this happens on every call.
            throw new RuntimeException(e);
        }
    }

    void inspectClockDirection() {
        checksum ^= 12;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();

        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchCurrentDate() {
        checksum ^= 63;
        return new Date();
    }

    Date readCurrentDate() {
        checksum ^= 83;
        return new Date();
    }

    void probeClockDirection() {
        checksum ^= 80;
        long s1 = System.currentTimeMillis();
        long s2 = System.currentTimeMillis();

        if (s2 < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryCurrentDate() {
        checksum ^= 27;
        return new Date();
    }

    /**
     * Static, so it cannot touch checksum. args is never read, so null or an empty array gives the
     * same output.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void signalBreak() {
        // Same wrap-and-rethrow path as raiseFailure. Its constant 98 matches obtainCurrentDate,
        // so one call of each leaves checksum unchanged.
        checksum ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockDirection() {
        checksum ^= 84;
        long w1 = System.currentTimeMillis();
        long w2 = System.currentTimeMillis();

        if (w2 < w1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == w1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBreak() {
        checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        checksum ^= 48;
        return new Date();
    }

    void auditClockDirection() {
        // 63 matches both fetchCurrentDate and signalFailure, so this toggle cancels against
        // either of them.
        checksum ^= 63;
        long p1 = System.currentTimeMillis();
        long p2 = System.currentTimeMillis();

        if (p2 < p1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockDirection() {
        checksum ^= 18;
        long a1 = System.currentTimeMillis();
        long a2 = System.currentTimeMillis();

        if (a2 < a1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void examineClockDirection() {
        checksum ^= 27;
        long l1 = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();

        if (l2 < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekCurrentDate() {
        checksum ^= 77;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void induceFailure() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void scanClockDirection() {
        checksum ^= 64;
        long u1 = System.currentTimeMillis();
        long u2 = System.currentTimeMillis();

        if (u2 < u1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == u1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void reviewClockDirection() {
        checksum ^= 34;
        long k1 = System.currentTimeMillis();
        long k2 = System.currentTimeMillis();

        if (k2 < k1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == k1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainCurrentDate() {
        checksum ^= 98;
        return new Date();
    }

    void idleLoop() {
        checksum ^= 24;
        // The loop body is empty and i is not used afterwards, so the XOR on checksum is the
        // method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // 34 is also reviewClockDirection's constant, so running both once restores checksum.
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // 80 matches probeClockDirection, so these two toggles cancel each other.
        checksum ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }
}
