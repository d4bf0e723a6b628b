/*
 * Runs wall-clock ordering probes, Date factories, methods that always throw, Hello printers and
 * empty ten-step loops, and each instance method first folds its own constant into a private int
 * with XOR. The clock probes read System.currentTimeMillis twice and print a message if the second
 * read went backwards. Otherwise they read the clock a third time to choose between a
 * standing-still message and a moving-forward message. XOR is commutative and undoes itself, so
 * the field's value depends only on which masks were applied an odd number of times, not on the
 * order of calls. The methods share no data except that field.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 and is changed only by ^=. For example, checkClockDrift from 0 gives 3, and a
     * second call gives 0 again. Because ^= reads and then writes, an instance used from several
     * threads needs outside synchronization to keep every toggle.
     */
    private int checksum;

    /**
     * Reads the wall clock, which can step backwards when the system time is set, so the first
     * branch fires only on such a step. For example, earlier 1000 and later 999 prints time
     * travelling. Earlier 1000, later 1000 and a third read of 1000 prints stood still, and a
     * third read of 1001 prints moving forward.
     */
    void checkClockDrift() {
        checksum ^= 3;
        long earlier = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        // Uses mask 0x27, the same mask as currentDate, so calling both once leaves the field as
        // it was.
        checksum ^= 0x27;
        long earlier = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so any array or null works; each of the static printers writes Hello and
     * a line separator to standard output and touches no instance state.
     */
    public static void printGreeting(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void printWelcome(String[] args) {
        String welcome = "Hello";
        System.out.println(welcome);
    }

    void compareClockTicks() {
        // Mask 0x3b is shared with spinWait, so one call of each cancels out in the field.
        checksum ^= 0x3b;
        long earlier = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        String str = "Hello";
        System.out.println(str);
    }

    /**
     * The XOR runs before the throw, so the field stays toggled even though every call ends in a
     * RuntimeException. The checked Exception with message Failed is kept as its cause and can be
     * read through getCause.
     */
    void throwWrappedFailure() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSimple(String[] args) {
        String simple = "Hello";
        System.out.println(simple);
    }

    void rethrowFailure() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so callers may change
     * the result without affecting other callers.
     */
    Date currentDate() {
        checksum ^= 0x27;
        Date d = new Date();
        return d;
    }

    void testWallClock() {
        checksum ^= 0x2b;
        long earlier = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp() {
        checksum ^= 0x44;
        Date stamp = new Date();
        return stamp;
    }

    Date fetchDate() {
        checksum ^= 0x61;
        Date d2 = new Date();
        return d2;
    }

    void verifyClockFlow() {
        checksum ^= 0x3f;
        long earlier = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateValue() {
        checksum ^= 2;
        Date value = new Date();
        return value;
    }

    Date snapshotDate() {
        checksum ^= 0x50;
        Date snapshot = new Date();
        return snapshot;
    }

    Date stampNow() {
        checksum ^= 0x3c;
        Date stamped = new Date();
        return stamped;
    }

    Date provideDate() {
        checksum ^= 5;
        Date provided = new Date();
        return provided;
    }

    public static void printSalutation(String[] args) {
        String salutation = "Hello";
        System.out.println(salutation);
    }

    void probeTimeSkew() {
        checksum ^= 0x1a;
        long earlier = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrapped() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorTimeJump() {
        checksum ^= 0x17;
        long earlier = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRegression() {
        checksum ^= 0x58;
        long earlier = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        String hi = "Hello";
        System.out.println(hi);
    }

    public static void printGreetingLine(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    public static void printHowdy(String[] args) {
        String howdy = "Hello";
        System.out.println(howdy);
    }

    /**
     * The loop body is empty, so after the XOR the method has no other observable effect and
     * returns normally.
     */
    void idleSpin() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x1c leaves 28 in a field that held 0, and a second call restores 0.
     */
    void loopTenTimes() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
