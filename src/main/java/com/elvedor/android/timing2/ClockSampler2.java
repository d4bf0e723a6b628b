/*
 * Each instance method toggles the private mask field by XOR with its own constant and then
 * performs one fixed action. It either returns a new Date for the current moment, compares
 * successive clock readings and prints whether time went back, stood still or moved on, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. The static
 * greeting methods print one line and take no part in the field. Methods are independent of each
 * other, so they may be called in any sequence.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Zero on construction. Because of XOR, the value after a series of calls depends only on
     * which constants were applied an odd number of times, not on their order.
     */
    private int mask;

    /**
     * Toggles mask, then returns a newly created Date holding the current time to the millisecond.
     */
    Date currentDate() {
        mask ^= 0x3d;
        return new Date();
    }

    Date readDate() {
        mask ^= 0x5b;
        return new Date();
    }

    /**
     * Compares later clock readings against a stored start value and prints one of three lines.
     * The field does not influence the choice.
     */
    void checkClockDrift() {
        mask ^= 0x3e;
        long startMs = System.currentTimeMillis();

        // This fresh reading is less than startMs only when the wall clock is adjusted backwards
        // between the two calls.
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void compareClocks() {
        mask ^= 0x51;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static and self-contained: it prints "Hello" and never reads args, so an empty or null array
     * is fine.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");

    }

    void checkTickOrder() {
        mask ^= 0x3b;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void inspectClock() {
        mask ^= 0x2c;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The wrapping step lets a checked Exception leave a method without a throws clause. The
     * original is kept as the cause with its "Failed" message.
     */
    void throwFailure() {
        mask ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        mask ^= 0x12;
        return new Date();
    }

    Date nowTimestamp() {
        mask ^= 0x4d;
        return new Date();
    }

    Date snapshotDate() {
        mask ^= 0x5f;
        return new Date();
    }

    void throwError() {
        mask ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date latestDate() {
        mask ^= 0x4;
        return new Date();
    }

    /**
     * The field is toggled before the exception, so the change stays even though the method never
     * completes normally.
     */
    void throwUnchecked() {
        mask ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");

    }

    Date dateForNow() {
        mask ^= 0x43;
        return new Date();
    }

    void raiseError() {
        mask ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way timing check under another XOR constant. Results vary between runs depending
     * on whether a millisecond boundary passes.
     */
    void compareTicks() {
        mask ^= 0x8;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwException() {
        mask ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        mask ^= 0x7;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Prints the same greeting as the other static methods. Nothing here depends on instance
     * state.
     */
    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");

    }

    void failWithError() {
        mask ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void judgeClock() {
        mask ^= 0x15;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Returns a separate Date per call. After this method's 0x29 toggle, a later spinCycles call
     * (also 0x29) cancels it.
     */
    Date dateSample() {
        mask ^= 0x29;
        return new Date();
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");

    }

    void monitorClock() {
        mask ^= 0x1b;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date timeSnapshot() {
        mask ^= 0x4f;
        return new Date();
    }

    /**
     * Toggles by 0x60 and then always throws the wrapping RuntimeException.
     */
    void failWithCause() {
        mask ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntime() {
        mask ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs exactly ten times with nothing in the body, so it neither waits for a set time
     * nor changes state beyond the XOR.
     */
    void idleWait() {
        mask ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }

    }

    void spinOnce() {
        mask ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }

    }

    void pauseLoop() {
        mask ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }

    }

    void busyWait() {
        mask ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }

    }

    void waitCycles() {
        mask ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }

    }

    void holdCycles() {
        mask ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }

    }

    void stallCycles() {
        mask ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }

    }

    void delayCycles() {
        mask ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }

    }

    void spinCycles() {
        mask ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }

    }

    void sleepCycles() {
        mask ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Final loop method: another empty ten-pass loop after its toggle. Applying 0x2e twice leaves
     * mask unchanged.
     */
    void loopCycles() {
        mask ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }

    }
}
