/*
 * Offers instance helpers of four kinds and a set of static printers. Some compare successive
 * wall-clock readings and print one of three messages, some return a fresh Date for the current
 * moment, some always throw an unchecked exception, and the rest run a ten-step empty loop; the
 * static methods print "Hello". Every instance method first XORs its own fixed constant into the
 * private int field and then does its work. Because XOR ignores order, the field ends up as the
 * XOR of the constants of every method called an odd number of times. The static printers touch no
 * instance state and need no object.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockUtil {
    /**
     * Starts at 0 by Java default and is only ever changed by XOR with constants below 0x80, so it
     * always stays within 0..0x7F. Each ^= is a plain read-modify-write with no locking, so the
     * value is only predictable while one thread at a time uses an instance.
     */
    private int scrambleKey;

    /**
     * Takes up to three clock readings. The first is the start and the second is tested for being
     * earlier; only if that test fails is a third taken and tested for equality. Because the
     * equality test uses a fresh sample, a start of 1000 followed by reads of 1000 and then 1001
     * prints the forward-moving message.
     */
    void checkClock() {
        // After checkClock alone the field is 0x64; a following failWithException makes it 0x64 ^
        // 0x46 = 0x22.
        scrambleKey ^= 0x64;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // is reached when the clock is adjusted between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose getCause() is a checked Exception with
     * message "Failed". Callers need no throws clause, but must catch RuntimeException to keep
     * going.
     */
    void failWithException() {
        // The XOR runs before the throw, so the field changes even though the call never returns
        // normally.
        scrambleKey ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so a caller can
     * mutate its result without affecting any other caller.
     */
    Date currentDate() {
        scrambleKey ^= 0x45;
        return new Date();
    }

    void verifyClock() {
        scrambleKey ^= 0x60;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" and never reads args, so null or an empty array behaves the same. Being
     * static, it leaves every instance field alone.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date nowTimestamp() {
        // nowTimestamp's 0xc followed by nowInstant's 0x3 leaves 0xc ^ 0x3 = 0xf. Because XOR is
        // its own inverse, calling either method a second time takes its bits back out.
        scrambleKey ^= 0xc;
        return new Date();
    }

    Date nowInstant() {
        scrambleKey ^= 0x3;
        return new Date();
    }

    void rethrowFailure() {
        scrambleKey ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date timeNow() {
        scrambleKey ^= 0x15;
        return new Date();
    }

    void rethrowError() {
        scrambleKey ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    /**
     * snapshotDate shares 0x43 with waitCycles, so one call of each leaves the field as it was.
     */
    Date snapshotDate() {
        scrambleKey ^= 0x43;
        return new Date();
    }

    void checkTimeOrder() {
        scrambleKey ^= 0x23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        scrambleKey ^= 0x47;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        scrambleKey ^= 0x27;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        scrambleKey ^= 0x61;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeTime() {
        scrambleKey ^= 0x2;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * syncClock and readClock both use 0x16, so calling each once restores the field's earlier
     * value.
     */
    void syncClock() {
        scrambleKey ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockDrift() {
        scrambleKey ^= 0x19;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and rethrows like the other failing helpers. Its 0x3a combined with abortWithFailure's
     * 0x12 gives 0x28, the same as wrapFailure's constant, so one call of all three leaves the
     * field unchanged.
     */
    void crashWithFailure() {
        scrambleKey ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        scrambleKey ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    void probeClock() {
        scrambleKey ^= 0x36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        scrambleKey ^= 0x18;
        return new Date();
    }

    void readClock() {
        scrambleKey ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        scrambleKey ^= 0x25;
        return new Date();
    }

    void wrapFailure() {
        scrambleKey ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }
    }

    void pollClock() {
        scrambleKey ^= 0x5f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten iterations with an empty body and returns nothing, so the XOR with 0x4e is the only
     * lasting effect of a call.
     */
    void idleLoop() {
        scrambleKey ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        scrambleKey ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        scrambleKey ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        scrambleKey ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        scrambleKey ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        scrambleKey ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        scrambleKey ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * delayLoop's 0x4c XOR idleLoop's 0x4e gives 0x02, equal to observeTime's constant, so those
     * three calls together cancel.
     */
    void delayLoop() {
        scrambleKey ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its 0x23 matches checkTimeOrder, so a call to each leaves the field unchanged.
     */
    void stallLoop() {
        scrambleKey ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }
}
