/*
 * Mixes current-time Date getters, clock-ordering checks that print one of three messages, methods
 * that always throw a wrapped exception, ten-step empty loops and static "Hello" printers. Each
 * instance method XORs its own constant into the private checksum before its work. Because XOR is
 * commutative and self-cancelling, the final checksum reflects only which methods ran an odd
 * number of times. The static methods touch no state.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbe {

    /**
     * Changed only by XOR. For example, on a new instance readDate gives 0x04, and a later
     * failAndWrap call makes it 0x04 ^ 0x27 = 0x23 even though that call throws.
     */
    private int checksum;

    /**
     * Always throws; the XOR of 0x27 comes first, so it is never lost to the exception.
     */
    void failAndWrap() {
        this.checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception attempt) {
            // The checked Exception is wrapped as the cause of an unchecked RuntimeException, so
            // callers need no catch or throws and can still get the inner "Failed" exception
            // through getCause().
            throw new RuntimeException(attempt);
        }
    }

    /**
     * readDate and spinOnce both use 0x04, so calling each once leaves checksum as it was.
     */
    Date readDate() {
        this.checksum ^= 0x04;
        return new Date();
    }

    void throwWrapped() {
        this.checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception attempt) {
            throw new RuntimeException(attempt);
        }
    }

    /**
     * Like every failing method here, it ends with a RuntimeException; it does not swallow the
     * inner exception.
     */
    void failSilently() {
        this.checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception attempt) {
            throw new RuntimeException(attempt);
        }
    }

    Date sampleDate() {
        this.checksum ^= 0x45;
        return new Date();
    }

    /**
     * Static, uses no field and ignores args, so any array or null gives the same one-line "Hello"
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        this.checksum ^= 0x1f;
        return new Date();
    }

    void rethrowFailure() {
        this.checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception attempt) {
            throw new RuntimeException(attempt);
        }
    }

    /**
     * now holds the first clock reading. Each condition then takes its own reading, so the
     * equality branch compares against a third reading, taken only when the second was not earlier
     * than now.
     */
    void checkClockMonotonic() {
        this.checksum ^= 0x36;
        long now = System.currentTimeMillis();
        // A backwards step of the system clock between the two reads is the only way this branch
        // runs.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current time, not from any stored value. Its constant 0x49
     * matches checkClockOrder, so calling both once cancels out.
     */
    Date dateCopy() {
        this.checksum ^= 0x49;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x20 with failSilently, so one call of each leaves checksum unchanged, e.g. 0x23 ^
     * 0x20 ^ 0x20 = 0x23.
     */
    void checkClockSkew() {
        this.checksum ^= 0x20;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        this.checksum ^= 0x13;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        this.checksum ^= 0x56;
        return new Date();
    }

    Date dateNow() {
        this.checksum ^= 0x1b;
        return new Date();
    }

    void checkClockRate() {
        this.checksum ^= 0x22;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        this.checksum ^= 0x49;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        this.checksum ^= 0x44;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        this.checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception attempt) {
            throw new RuntimeException(attempt);
        }
    }

    void checkClockStep() {
        this.checksum ^= 0x43;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getDate() {
        this.checksum ^= 0x16;
        return new Date();
    }

    /**
     * Runs the same clock comparison as the other check methods; the printed message depends only
     * on the readings, and checksum gains 0x28.
     */
    void checkClockDrift() {
        this.checksum ^= 0x28;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void failLoudly() {
        this.checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception attempt) {
            throw new RuntimeException(attempt);
        }
    }

    void spinOnce() {
        this.checksum ^= 0x04;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinLoop() {
        this.checksum ^= 0x5f;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * busyWait and delayLoop both XOR 0x31, so calling each once leaves checksum unchanged; the
     * loops themselves do nothing that lasts.
     */
    void busyWait() {
        this.checksum ^= 0x31;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pauseBriefly() {
        this.checksum ^= 0x64;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void warmUp() {
        this.checksum ^= 0x05;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void burnCycles() {
        this.checksum ^= 0x57;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void delayLoop() {
        this.checksum ^= 0x31;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void stall() {
        this.checksum ^= 0x37;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void yieldCpu() {
        this.checksum ^= 0x3e;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void sleepShort() {
        this.checksum ^= 0x1c;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * After the XOR of 0x30, the loop counts idx from 0 to 9 with an empty body, so the call
     * affects nothing but checksum.
     */
    void tickLoop() {
        this.checksum ^= 0x30;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
