/*
 * Each instance method first flips a fixed set of bits in the private stateBits field with XOR,
 * then does one small fixed job. The job is one of four: compare System.currentTimeMillis readings
 * and print which way the clock seemed to move, return a new Date for the current moment, count a
 * local variable up to ten, or throw a RuntimeException that wraps a checked Exception. The static
 * methods only print Hello and never touch instance state. No method calls another, so they can be
 * called in any order. The final stateBits depends only on how many times each mask was applied,
 * because XOR is commutative.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeChecker5 {
    /**
     * Starts at 0, the int field default, and changes only by XOR, so one method called twice
     * undoes itself. For example, checkClock turns 0 into 0xb (binary 1011), and a second call
     * turns it back to 0.
     */
    private int stateBits;

    void checkClock() {
        stateBits ^= 0xb;
        // start is read once, and each branch test below takes its own later reading. The wall
        // clock behind currentTimeMillis can be set backwards, so the first branch can be reached.
        long start = System.currentTimeMillis();
        // Trace: start=1000, this read gives 1000 so it is not less, the next read gives 1001 so
        // it is not equal, and the else branch prints the moving-forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClock() {
        // Same clock test as checkClock; the mask 0x20 flips bit 5 alone.
        stateBits ^= 0x20;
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
     * This method never returns normally. The XOR with 0x2d runs before the throw, so the field
     * change stays even though the caller gets an exception.
     */
    void throwWrapped() {
        stateBits ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means no throws clause is needed. Callers catch
            // RuntimeException and read getCause() to reach the Exception whose message is Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call, in milliseconds. Each call builds a
     * separate object, so calling setTime on one does not change the others.
     */
    Date currentDate() {
        stateBits ^= 1;
        return new Date();
    }

    void inspectClock() {
        stateBits ^= 0x33;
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
     * Static, so it has no stateBits to change; args is never read, so null or an empty array is
     * fine.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        // Uses the same mask as observeClock, so calling both once leaves stateBits as it was,
        // since 0x20 ^ 0x20 = 0.
        stateBits ^= 0x20;
        return new Date();
    }

    void probeClock() {
        stateBits ^= 0x18;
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
        // Mask 0x1d is binary 11101; after a checkClock call, stateBits becomes 0xb ^ 0x1d = 0x16.
        stateBits ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        // Flips bit 1 only, so this method alone moves stateBits between 0 and 2.
        stateBits ^= 2;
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

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void scanTime() {
        stateBits ^= 0x3b;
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

    void readClock() {
        stateBits ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        // Same as currentDate except for the mask, 0x13, which flips bits 0, 1 and 4.
        stateBits ^= 0x13;
        return new Date();
    }

    void testClock() {
        stateBits ^= 0xe;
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
     * Same wrap-and-throw as throwWrapped; the XOR with 7 flips the low three bits before the
     * throw.
     */
    void raiseWrapped() {
        stateBits ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        stateBits ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        stateBits ^= 0x63;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        // The mask 6 flips bits 1 and 2, so together with raiseWrapped's 7 the net change is 7 ^ 6
        // = 1.
        stateBits ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        stateBits ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void pollClock() {
        // Mask 0x49 is binary 1001001; apart from the mask, the clock test is the same as in
        // checkClock.
        stateBits ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void signalHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleClock() {
        stateBits ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stampTime() {
        stateBits ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        // Uses the same mask as currentDate, so one call of each cancels out.
        stateBits ^= 1;
        int i = 0;
        // Runs exactly ten times, leaving i at 10. Nothing outside the method sees i, so the XOR
        // above is the only effect the caller can observe.
        while (i < 10) {
            ++i;
        }
    }

    void spinWait() {
        stateBits ^= 0x57;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void busyLoop() {
        stateBits ^= 0x23;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void idleTicks() {
        stateBits ^= 0x31;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void pauseBriefly() {
        stateBits ^= 0xf;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void churnTicks() {
        stateBits ^= 0x28;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void waitTicks() {
        // Mask 9 flips bits 0 and 3; the loop count is fixed at ten, just as in spinIdle.
        stateBits ^= 9;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void burnCycles() {
        // Mask 0x12 flips bits 1 and 4; apart from that, the method matches spinIdle.
        stateBits ^= 0x12;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }
}
