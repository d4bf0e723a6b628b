/*
 * Groups wall-clock direction probes, current-date getters, exception throwers, static "Hello"
 * printers and empty loops in one class. Every instance method XORs a fixed constant into checksum
 * before its own work, and that field is the only state carried between calls. The methods are
 * independent, so they can run in any order. Several constants repeat, so matching calls cancel
 * out in checksum.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeDemo {

    /**
     * Holds the XOR of every constant toggled so far. getCurrentDate then logClockDirection gives
     * 27 ^ 86 = 77, and calling logClockDirection again returns it to 27.
     */
    private int checksum = 0;

    Date getCurrentDate() {
        checksum ^= 27;
        return new Date();
    }

    void logClockDirection() {
        // 86 is also monitorClockDirection's constant, so one call to each cancels.
        checksum ^= 86;
        long o1 = System.currentTimeMillis();
        long o2 = System.currentTimeMillis();

        // A backward step of system time between the two reads is the only way o2 can fall below
        // o1.
        if (o2 < o1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == o1) {
            // Chosen by a third read equal to o1, so the method reads the clock three times in
            // this path and only two in the backward path.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it never changes checksum; args is not read and may be null.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date fetchCurrentDate() {
        // 70 is used by fetchCurrentDate, pauseLoop and burnCycles; any two of them cancel, and
        // all three leave a net 70.
        checksum ^= 70;
        return new Date();
    }

    public static void sayGoodbye(String[] args) {
        // Prints "Hello", not a different text, and ignores its argument like the other static
        // printers.
        System.out.println("Hello");
    }

    void verifyClockDirection() {
        // 89 matches triggerFailure, so these two toggles undo each other.
        checksum ^= 89;
        long q1 = System.currentTimeMillis();
        long q2 = System.currentTimeMillis();

        if (q2 < q1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == q1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readCurrentDate() {
        checksum ^= 43;
        return new Date();
    }

    Date queryCurrentDate() {
        checksum ^= 44;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockDirection() {
        checksum ^= 45;
        long f1 = System.currentTimeMillis();
        long f2 = System.currentTimeMillis();

        if (f2 < f1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDirection() {
        checksum ^= 90;
        long e1 = System.currentTimeMillis();
        long e2 = System.currentTimeMillis();

        if (e2 < e1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == e1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockDirection() {
        checksum ^= 86;
        long g1 = System.currentTimeMillis();
        long g2 = System.currentTimeMillis();

        if (g2 < g1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == g1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        // 10 is shared by raiseFailure, auditClockDirection and forceFailure, so an even number of
        // those calls leaves checksum unchanged.
        checksum ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught checked Exception comes back as a RuntimeException cause, so callers need
            // no throws clause and can reach the "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }

    void stallFailure() {
        // 88 also belongs to loadCurrentDate, so one stallFailure call and one loadCurrentDate
        // call cancel.
        checksum ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleCurrentDate() {
        checksum ^= 92;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void auditClockDirection() {
        checksum ^= 10;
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

    void signalFailure() {
        checksum ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekCurrentDate() {
        checksum ^= 67;
        return new Date();
    }

    void triggerFailure() {
        checksum ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throws on every call, so the XOR just above is the only change that outlives it.
            throw new RuntimeException(e);
        }
    }

    void testClockDirection() {
        checksum ^= 87;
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

    void examineClockDirection() {
        checksum ^= 40;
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

    Date obtainCurrentDate() {
        checksum ^= 57;
        // Gives a new Date for the current millisecond each time; no Date is cached or shared
        // between calls.
        return new Date();
    }

    Date loadCurrentDate() {
        checksum ^= 88;
        return new Date();
    }

    void scanClockDirection() {
        checksum ^= 38;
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

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        checksum ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date pollCurrentDate() {
        // 4 is shared with tockLoop, so the two toggles cancel.
        checksum ^= 4;
        return new Date();
    }

    void induceFailure() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reviewClockDirection() {
        checksum ^= 49;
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

    void idleLoop() {
        checksum ^= 78;
        // The loop has an empty body, so only the XOR on checksum lasts after the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        checksum ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tockLoop() {
        // Pairs with pollCurrentDate's 4: calling tockLoop once after it returns checksum to its
        // earlier value.
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 70;
        // Third holder of 70, after fetchCurrentDate and pauseLoop; with one of them it cancels
        // out.
        for (int i = 0; i < 10; i++) {
        }
    }
}
