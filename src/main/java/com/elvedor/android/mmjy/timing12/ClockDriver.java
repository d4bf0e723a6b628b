/*
 * Holds a checksum that every instance method flips by XOR with its own constant before its main
 * step. That step returns a new Date, prints how fresh wall-clock readings compare with a
 * baseline, throws a RuntimeException wrapping a checked Exception, or runs an empty loop. The
 * toggle always happens first, even in the throwing methods. Since XOR commutes and undoes itself,
 * call order never affects the final value. The static greeting methods ignore their arguments and
 * print a fixed line.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockDriver {

    /**
     * Starts at 0 and is only ever XORed. Example: fetchTimestamp then readTimestamp gives 0x06 ^
     * 0x22 = 0x24. The update is not atomic, so calls on one instance must stay on one thread at a
     * time for every toggle to count.
     */
    private int checksum;

    /**
     * A new Date for the current instant on each call. Repeated calls give distinct objects.
     */
    Date fetchTimestamp() {
        checksum ^= 0x06;
        return new Date();
    }

    /**
     * Static, so it cannot touch checksum. The args parameter is never read.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        // Shares 0x22 with lastStamp, so one call to each cancels.
        checksum ^= 0x22;
        return new Date();
    }

    /**
     * Compares a baseline against new readings. The second test makes a third currentTimeMillis
     * call, so the printed outcome reflects two separate later reads.
     */
    void checkTimeReverse() {
        checksum ^= 0x5A;
        long t0 = System.currentTimeMillis();
        // With millisecond resolution, reads taken close together often match. A smaller value
        // arises only if the wall clock is set back between reads.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimePause() {
        checksum ^= 0x16;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeJitter() {
        checksum ^= 0x61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally. The checked Exception is wrapped as the cause of a RuntimeException,
     * so callers need not declare it, and the toggle above persists.
     */
    void throwDriverError() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekTimestamp() {
        checksum ^= 0x10;
        return new Date();
    }

    void checkTimeWindow() {
        checksum ^= 0x45;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetDriver(String[] args) {
        System.out.println("Hello");
    }

    public static void sayDriverHi(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeShift() {
        checksum ^= 0x50;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printDriverHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeLoop() {
        checksum ^= 0x4F;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeBounds() {
        checksum ^= 0x28;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date lastStamp() {
        checksum ^= 0x22;
        return new Date();
    }

    void crashDriver() {
        checksum ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRate() {
        // Uses 0x36 like sleepDriver, so one call to each leaves checksum unchanged.
        checksum ^= 0x36;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void displayNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeTicks() {
        checksum ^= 0x53;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date lastTimestamp() {
        checksum ^= 0x2A;
        return new Date();
    }

    void checkTimeSpacing() {
        checksum ^= 0x2C;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwDriverFailure() {
        checksum ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDriverBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty body and local counter leave no trace, so the XOR is the call's only effect.
     */
    void spinDriver() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseDriver() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) { }
    }

    void idleDriver() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) { }
    }

    void waitDriver() {
        checksum ^= 0x03;
        for (int i = 0; i < 10; i++) { }
    }

    void holdDriver() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }

    void stallDriver() {
        checksum ^= 0x5F;
        for (int i = 0; i < 10; i++) { }
    }

    void sleepDriver() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) { }
    }

    void busyDriver() {
        checksum ^= 0x5B;
        for (int i = 0; i < 10; i++) { }
    }

    void hogDriver() {
        checksum ^= 0x4A;
        for (int i = 0; i < 10; i++) { }
    }

    void rollDriver() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) { }
    }

    void churnDriver() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like every loop method here, a second call undoes the first: 0x18 ^ 0x18 = 0.
     */
    void loopDriver() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) { }
    }
}
