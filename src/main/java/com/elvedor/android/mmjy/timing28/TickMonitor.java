/*
 * Holds the same kinds of routines as the other timing classes, keyed to ticks and timestamps:
 * each instance method XORs its own constant into a private checksum, then reads the clock,
 * returns a new Date, throws a wrapped exception, or spins an empty loop. The clock checks compare
 * a baseline read with later reads and print one of three fixed lines. The static printers write
 * "Hello" and share nothing with instances. Because XOR commutes, the final checksum does not
 * depend on call order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TickMonitor {
    /**
     * Separate from the checksum fields of the other timing classes; starting at 0, fetchTimestamp
     * (0x58) then throwWrappedRefusal (0x58) return it to 0.
     */
    private int checksum;

    /**
     * Static, ignores args, and leaves every instance's checksum alone.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedDenial() {
        // Applied before the throw, so the checksum keeps this change although the method always
        // ends with an exception.
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the Exception with message "Failed" as its cause, so
            // callers need not catch or declare a checked exception.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedRejection() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        // Shares 0x58 with throwWrappedRefusal, so calling both cancels their effect on the
        // checksum.
        checksum ^= 0x58;
        return new Date();
    }

    void checkTickRate() {
        checksum ^= 0x60;
        // The baseline is taken after the XOR, so the checksum update does not affect which line
        // prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickJitter() {
        checksum ^= 0x3a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickOffset() {
        checksum ^= 0x28;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBlock() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDeny() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickDrift() {
        // XOR with 0x64 flips bits 2, 5 and 6 of the checksum.
        checksum ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedReset() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowTimestamp() {
        checksum ^= 0x1f;
        return new Date();
    }

    public static void noteHello(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        // Shares 0x35 with throwWrappedHold, so a call to each cancels out.
        checksum ^= 0x35;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestamp() {
        // The small constant 6 flips only bits 1 and 2.
        checksum ^= 6;
        return new Date();
    }

    void throwWrappedPause() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekTimestamp() {
        checksum ^= 0x12;
        return new Date();
    }

    void checkTickSkew() {
        checksum ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedHold() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedWait() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        // Returns a fresh Date for the current millisecond; no earlier result is reused.
        checksum ^= 0xc;
        return new Date();
    }

    Date snapshotTimestamp() {
        // Shares 0x22 with spinIdle; calling both once restores the checksum.
        checksum ^= 0x22;
        return new Date();
    }

    void throwWrappedRefusal() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date clockTimestamp() {
        checksum ^= 0x4c;
        return new Date();
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTick() {
        // Same fresh-Date behavior as the other timestamp readers; only the constant 0x4a differs.
        checksum ^= 0x4a;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        // The loop runs ten empty passes, so the only lasting effect is this XOR.
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        // XOR with 1 toggles the lowest bit; two calls in a row leave the checksum unchanged.
        checksum ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTick() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        // Shares 0x3d with throwWrappedBlock, so one call to each cancels.
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
