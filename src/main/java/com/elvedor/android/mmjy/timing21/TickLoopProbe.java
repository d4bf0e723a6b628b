/*
 * Provides instance probes that each flip bits of a private int checksum with a fixed constant.
 * Each then does one of four things: throws a RuntimeException wrapping a checked one, compares a
 * wall-clock start reading with later reads and prints the result, loops ten times doing nothing,
 * or hands back a new Date. Static title methods print a greeting and are independent of any
 * instance. The checksum is the only state shared between calls, and because XOR commutes and
 * undoes itself, repeating a call reverses its contribution.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TickLoopProbe {

    /**
     * Defaults to 0; spinTick then waitTick gives 0x59 ^ 0x3b = 0x62.
     */
    private int checksum;

    void signalNested() {
        // The XOR runs before the throw, so a caller catching the RuntimeException still sees the
        // bits changed.
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The try body can only throw, so this catch always runs and the method never returns
            // normally; the wrapped Exception stays reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    void rethrowNested() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTick() {
        checksum ^= 0x59;
        // The body is empty and the counter is local, so running this loop changes nothing
        // observable; the XOR above is the method's entire effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseNested() {
        checksum ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitTick() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void broadcastTitle(String[] args) {
        System.out.println("Hello");
    }

    void idleTick() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyTickStep() {
        checksum ^= 0x24;
        // Each of the two comparisons below makes its own currentTimeMillis call, so up to three
        // readings take part.
        long start = System.currentTimeMillis();
        // True only when wall-clock time was set back after start was read, since milliseconds
        // since the epoch can jump either way.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countTick() {
        checksum ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void chainNested() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectTickSkew() {
        checksum ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchMoment() {
        // Same constant as escalateNested, so calling both leaves the checksum unchanged.
        checksum ^= 0x3a;
        // Each call returns a distinct Date at millisecond precision that the caller may keep or
        // change without affecting later calls.
        return new Date();
    }

    /**
     * args is never read, so empty or null input prints Hello all the same, and no instance state
     * is involved.
     */
    public static void shoutTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void murmurTitle(String[] args) {
        System.out.println("Hello");
    }

    void compareTickDrift() {
        checksum ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date systemMoment() {
        checksum ^= 0x42;
        return new Date();
    }

    void pauseTick() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void announceTitle(String[] args) {
        System.out.println("Hello");
    }

    void probeTickJump() {
        checksum ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleMoment() {
        checksum ^= 0x3c;
        return new Date();
    }

    public static void noteTitle(String[] args) {
        System.out.println("Hello");
    }

    void inspectTickOrder() {
        checksum ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        checksum ^= 0x64;
        return new Date();
    }

    void escalateNested() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readMoment() {
        checksum ^= 0x1a;
        return new Date();
    }

    void testTickMonotonic() {
        checksum ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowMoment() {
        checksum ^= 0x4b;
        return new Date();
    }

    void failNested() {
        // propagateNested also uses 0x5a, so these two throwing methods cancel each other's
        // checksum change.
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        checksum ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hailTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void emitTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void whisperTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void displayTitle(String[] args) {
        System.out.println("Hello");
    }

    void sampleTickOrder() {
        checksum ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void propagateNested() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void burnTick() {
        // From 0, burnTick alone leaves checksum at 0x14; running it twice returns it to 0.
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTickOrder() {
        checksum ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedChain() {
        // From 0, this call alone leaves checksum at 0x41 before the wrapped exception escapes to
        // the caller.
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
