/*
 * Each instance method flips its own fixed mask in the private stateBits with XOR and then does
 * one fixed job. Most jobs time the clock through currentTimeMillis and print a verdict, or return
 * a new Date. A few throw a wrapped exception or count to ten, and the static methods print Hello.
 * Several methods share a mask, so their effects on the field cancel in pairs. No method relies on
 * another, and any call order gives the same stateBits for the same number of calls to each
 * method.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0 and changes only by XOR. Three methods use 0x4e, so calling all three leaves
     * 0x4e, since an odd number of the same mask leaves it set.
     */
    private int stateBits;

    /**
     * This method always ends in a RuntimeException whose cause is the checked Exception with
     * message Failed. The XOR with 0x2f has already been applied when it is thrown.
     */
    void throwWrapped() {
        stateBits ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        // Shares mask 0x63 with currentDate, so one call of each returns stateBits to its earlier
        // value.
        stateBits ^= 0x63;
        // Every comparison below makes a new currentTimeMillis call and checks it against this one
        // saved value.
        long start = System.currentTimeMillis();
        // Trace: start=2000, this read is 2000 so it is not less, the next read is 2000 so it is
        // equal, and the stood-still line prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        // Mask 0x50 flips bits 4 and 6; the clock test is the same as in checkClock.
        stateBits ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach stateBits; args is not read, so null is fine.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date at the moment of the call. Callers each get their own object, so calling
     * setTime on one does not change another.
     */
    Date currentDate() {
        stateBits ^= 0x63;
        return new Date();
    }

    void inspectClock() {
        stateBits ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        // Mask 0x2a is binary 101010; apart from that, this method matches currentDate.
        stateBits ^= 0x2a;
        return new Date();
    }

    Date makeDate() {
        stateBits ^= 0xd;
        return new Date();
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        stateBits ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        // Uses the same mask, 0x4e, as testClock and freshDate; after any two of these three calls
        // the net change is 0.
        stateBits ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        stateBits ^= 0x33;
        return new Date();
    }

    void examineClock() {
        stateBits ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        // Mask 0x4b flips bits 0, 1, 3 and 6 before the new Date is built.
        stateBits ^= 0x4b;
        return new Date();
    }

    /**
     * The try block always throws, so the catch always runs, and the method never returns
     * normally.
     */
    void failNow() {
        stateBits ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is kept as the cause, so getCause() on what the caller catches
            // gives the Failed exception.
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        // Mask 0x38 flips bits 3 to 5, and the change survives the exception thrown below.
        stateBits ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClock() {
        // Mask 0xc flips bits 2 and 3; the three-way clock comparison follows.
        stateBits ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readClock() {
        // Same mask as probeClock, so one call of each cancels: 0x27 ^ 0x27 = 0.
        stateBits ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void testClock() {
        stateBits ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    Date todayStamp() {
        stateBits ^= 0x36;
        return new Date();
    }

    void pollClock() {
        // Mask 0x5d is binary 1011101; after a checkClock call, stateBits would become 0x63 ^ 0x5d
        // = 0x3e.
        stateBits ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        stateBits ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        stateBits ^= 0x4e;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        // Mask 4 flips bit 2 alone, so this method moves stateBits between 0 and 4 when nothing
        // else has run.
        stateBits ^= 4;
        return new Date();
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        stateBits ^= 0x2d;
        return new Date();
    }

    void recordTime() {
        // Mask 0x34 is binary 110100; the clock readings follow the same order as in checkClock.
        stateBits ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        // Mask 0x60 flips bits 5 and 6, then the loop counts i from 0 up to 10.
        stateBits ^= 0x60;
        int i = 0;
        // Ten iterations every time; i is local, so nothing about the loop is visible after it
        // ends.
        while (i < 10) {
            ++i;
        }
    }

    void spinWait() {
        stateBits ^= 0x14;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void busyLoop() {
        stateBits ^= 0x55;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void idleCycle() {
        // Shares mask 0x1d with burnCycles, so running both once leaves stateBits unchanged.
        stateBits ^= 0x1d;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void pauseBriefly() {
        stateBits ^= 0x43;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void stallLoop() {
        // Mask 8 flips bit 3 only; the loop afterwards is the same as in spinIdle.
        stateBits ^= 8;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void waitTicks() {
        stateBits ^= 0x31;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void burnCycles() {
        // Same mask as idleCycle; the loop always ends with i equal to 10, and stateBits is the
        // only value that changes.
        stateBits ^= 0x1d;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }
}
