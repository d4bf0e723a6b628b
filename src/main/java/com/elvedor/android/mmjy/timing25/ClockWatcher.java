/*
 * Groups per-instance time helpers: Date stamps for the current moment, wall-clock ordering checks
 * that print one of three lines, methods that always throw a RuntimeException wrapping a checked
 * Exception, and many empty ten-step loops. Each instance method XORs its own constant into digest
 * before doing its work, so digest reflects which constants were applied an odd number of times.
 * The static greeting methods only print Hello.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockWatcher {
    /**
     * Starts at 0 and changes only through ^=. panicWrapped, assertClockOrder and stallLoop all
     * use 0x20, so one call of each leaves 0 ^ 0x20 ^ 0x20 ^ 0x20 = 0x20 set. Other equal pairs
     * cancel: grabTimestamp with busyIdle (0x4a), matchClockTicks with yieldLoop (0x0e), and
     * weighClockSkew with waitLoop (0x5f).
     */
    private int digest;

    /**
     * Toggles digest by 0x3e and returns a new Date carrying the current millisecond time.
     */
    Date pickDate() {
        digest ^= 0x3e;
        return new Date();
    }

    /**
     * currentTimeMillis is read again for each comparison. The equal branch is therefore chosen
     * only if the third read matches the first, and a backwards wall-clock adjustment between
     * reads is the only way to reach the first branch.
     */
    void inspectTimeFlow() {
        digest ^= 0x29;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless. args is not read, so any value, null included, yields the single line
     * Hello.
     */
    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle by 0x0f happens before the throw and is kept. The thrown RuntimeException carries
     * the "Failed" Exception as its cause.
     */
    void handleFailure() {
        digest ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        digest ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowChecked() {
        digest ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void escalateChecked() {
        digest ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabTimestamp() {
        digest ^= 0x4a;
        return new Date();
    }

    Date borrowDate() {
        digest ^= 0x09;
        return new Date();
    }

    void chainFailure() {
        digest ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void matchClockTicks() {
        digest ^= 0x0e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        digest ^= 0x36;
        return new Date();
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    void escalateError() {
        digest ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkStaleClock() {
        digest ^= 0x0c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClockDrift() {
        digest ^= 0x44;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChecked() {
        digest ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date collectDate() {
        digest ^= 0x51;
        return new Date();
    }

    void panicWrapped() {
        digest ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assertClockOrder() {
        digest ^= 0x20;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    void weighClockSkew() {
        digest ^= 0x5f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        digest ^= 0x4b;
        return new Date();
    }

    Date stampNow() {
        digest ^= 0x12;
        return new Date();
    }

    /**
     * The loop has no body, so the toggle by 0x33 is the method's only effect.
     */
    void pauseCycles() {
        digest ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        digest ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        digest ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        digest ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        digest ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        digest ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyIdle() {
        digest ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        digest ^= 0x0e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleWait() {
        digest ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runPause() {
        digest ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdSpin() {
        digest ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopStall() {
        digest ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        digest ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        digest ^= 0x5d;
        // Last of the counting methods. Its 0x5d is unique in this class, so only another
        // burnCycles call can undo it.
        for (int i = 0; i < 10; i++) {
        }
    }
}
