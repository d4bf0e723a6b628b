/*
 * Gathers probes around one private int, checksum, that each instance method XORs with a fixed
 * constant. Each then does one thing: returns the current Date, compares successive clock reads,
 * throws a wrapped failure or runs an empty ten-step loop. The static greeting methods ignore
 * their argument and leave checksum alone. Methods are independent, so only the set of methods
 * called an odd number of times decides checksum.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class DateProbe {
    /**
     * Four methods use 0x53 (verifyClock, errorCascade, lookupStamp, detectTimeShift). Calling any
     * two of them leaves checksum unchanged, and calling three has the same effect as calling one.
     */
    private int checksum;

    /**
     * args is never read; the call always prints Hello and returns.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the present millisecond; two calls within the same millisecond give
     * equal but separate objects.
     */
    Date readClock() {
        checksum ^= 0x47;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each test reads the clock afresh, so the result reflects three readings. Example: with t1 =
     * 500 and later reads of 500 then 502, the first test fails, the equality test sees 502, and
     * the forward message prints.
     */
    void checkClockSkew() {
        checksum ^= 0xf;
        long t1 = System.currentTimeMillis();
        // True only when the wall clock is moved back between the first two reads;
        // System.currentTimeMillis follows system time and is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void verifyClock() {
        checksum ^= 0x53;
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
     * Always throws: the checked Exception is wrapped as the cause of a RuntimeException, so
     * callers see an unchecked exception whose getCause() carries the message Failed. The XOR runs
     * first and is kept.
     */
    void throwFault() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws exactly like throwFault; nothing here catches the RuntimeException, so it reaches the
     * caller.
     */
    void failQuietly() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x55 like throwNested; 0x55 ^ 0x55 = 0, so one call of each restores checksum.
     */
    Date dateNow() {
        checksum ^= 0x55;
        return new Date();
    }

    void raiseProblem() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void errorCascade() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failPropagate() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0xb with failLoud, so a stampDate call cancels the change an earlier failLoud call
     * made, even though failLoud threw.
     */
    Date stampDate() {
        checksum ^= 0xb;
        return new Date();
    }

    Date currentMoment() {
        checksum ^= 0x59;
        return new Date();
    }

    Date timeReading() {
        checksum ^= 0x15;
        return new Date();
    }

    void abortRun() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void issueFault() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrace() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookupStamp() {
        checksum ^= 0x53;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 0x14;
        return new Date();
    }

    void exitWithError() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        checksum ^= 0x23;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareInstants() {
        checksum ^= 9;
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
     * Uses 0x3c, the same as failQuietly, and compares readings the same way as checkClockSkew.
     */
    void monitorClock() {
        checksum ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void rethrowError() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryDate() {
        checksum ^= 0x46;
        return new Date();
    }

    Date readStamp() {
        checksum ^= 0x17;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void failLoud() {
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void chainFault() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectTimeShift() {
        checksum ^= 0x53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date captureDate() {
        checksum ^= 0x1f;
        return new Date();
    }

    Date peekDate() {
        checksum ^= 0x5b;
        return new Date();
    }

    /**
     * The empty body leaves no trace, so the XOR is the call's only lasting effect; the loop
     * always runs ten times, as no input changes its bound.
     */
    void idleWait() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {

        }
    }

    void holdCycle() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseCycle() {
        checksum ^= 0x11;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delayCycles() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {

        }
    }
}
