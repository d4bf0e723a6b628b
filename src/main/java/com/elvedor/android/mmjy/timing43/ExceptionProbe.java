/*
 * Holds the same kinds of members as the other probes: Date readers, clock comparisons,
 * always-failing calls, empty loops and static printers. Each instance method XORs a fixed
 * constant into checksum before doing its work. Many of the instance methods always end by
 * throwing a RuntimeException whose cause is a new Exception with the message "Failed". Because
 * XOR is order-free, checksum depends only on whether each method ran an odd or even number of
 * times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ExceptionProbe {

    /**
     * Private and changed only by XOR. Every constant in this class is below 0x80, so starting
     * from 0 the value always stays between 0 and 0x7f.
     */
    private int checksum;

    /**
     * The XOR of 0x3f runs before the try, so it applies even though the method always ends by
     * throwing.
     */
    void failWithCause() {
        this.checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception stateException) {
            // Rethrowing as RuntimeException keeps the original exception reachable through
            // getCause(), so a caller that catches it can still read the message "Failed".
            throw new RuntimeException(stateException);
        }
    }

    /**
     * Each call builds a new Date from the current time, so two calls return distinct objects that
     * may hold the same millisecond value.
     */
    Date nowStamp() {
        this.checksum ^= 0x05;
        return new Date();
    }

    Date sampleDate() {
        this.checksum ^= 0x19;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into now, then once more per test, so up to three readings decide which
     * of the three lines is printed.
     */
    void checkClockMonotonic() {
        this.checksum ^= 0x2e;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        this.checksum ^= 0x30;
        return new Date();
    }

    void throwWrapped() {
        this.checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception stateException) {
            throw new RuntimeException(stateException);
        }
    }

    void raiseFailure() {
        this.checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception stateException) {
            throw new RuntimeException(stateException);
        }
    }

    /**
     * Static and independent of args; prints "Hello" even when args is null.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        this.checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception stateException) {
            throw new RuntimeException(stateException);
        }
    }

    public static void saySomething(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void failNow() {
        this.checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception stateException) {
            throw new RuntimeException(stateException);
        }
    }

    Date dateValue() {
        this.checksum ^= 0x39;
        return new Date();
    }

    void failQuietly() {
        this.checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception stateException) {
            throw new RuntimeException(stateException);
        }
    }

    Date nowDate() {
        this.checksum ^= 0x46;
        return new Date();
    }

    /**
     * stampDate and capturedDate use the same 0x18, so calling dateNow and stampDate once each
     * leaves checksum unchanged.
     */
    Date dateNow() {
        this.checksum ^= 0x18;
        return new Date();
    }

    void throwIt() {
        this.checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception stateException) {
            throw new RuntimeException(stateException);
        }
    }

    Date getDate() {
        this.checksum ^= 0x15;
        return new Date();
    }

    void wrapError() {
        this.checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception stateException) {
            throw new RuntimeException(stateException);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        this.checksum ^= 0x5a;
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockMonotonic; only the constant 0x63 differs.
     */
    void checkClockSkew() {
        this.checksum ^= 0x63;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestamp() {
        this.checksum ^= 0x04;
        return new Date();
    }

    Date stampDate() {
        this.checksum ^= 0x18;
        return new Date();
    }

    /**
     * Like the other failing methods, the caller always gets a RuntimeException; the checksum
     * still receives 0x17 first.
     */
    void propagateFailure() {
        this.checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception stateException) {
            throw new RuntimeException(stateException);
        }
    }

    Date dateStamp() {
        this.checksum ^= 0x14;
        return new Date();
    }

    Date snapshotDate() {
        this.checksum ^= 0x57;
        return new Date();
    }

    Date capturedDate() {
        this.checksum ^= 0x18;
        return new Date();
    }

    /**
     * spinWait and busyWait both XOR 0x47, so running both once leaves checksum unchanged, e.g.
     * 0x05 ^ 0x47 ^ 0x47 = 0x05.
     */
    void spinWait() {
        this.checksum ^= 0x47;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleLoop() {
        this.checksum ^= 0x25;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void busyWait() {
        this.checksum ^= 0x47;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pauseBriefly() {
        this.checksum ^= 0x4e;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void warmUp() {
        this.checksum ^= 0x4a;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void burnCycles() {
        this.checksum ^= 0x55;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void delayLoop() {
        this.checksum ^= 0x20;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void stall() {
        this.checksum ^= 0x0f;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * 0x25 matches idleLoop, so yieldCpu and idleLoop cancel each other the same way; the loop
     * itself leaves no trace.
     */
    void yieldCpu() {
        this.checksum ^= 0x25;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
