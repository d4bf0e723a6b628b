/*
 * Combines eleven static print methods, which ignore their argument and write the same line, with
 * instance methods that all begin by XOR-ing a private int with a fixed mask. After the flip,
 * eleven methods compare successive clock readings and print whether time went back, stood still
 * or moved on, five return a new Date, six always throw an unchecked exception, and seven spin
 * through an empty loop. Nothing passes data between methods; the shared state field is the only
 * thing a call sequence changes, and order does not matter because XOR is commutative.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class Greeter {
    /**
     * Masks are all below 0x80, so the value stays within 0..0x7F from its start at 0. Shared
     * masks cancel: checkClock and compareClock use 0x35, sampleClock and raiseTrouble use 0x18,
     * and idleLoop and burnCycles use 0x56. checkClockDrift, fetchDate and waitTurn all use 0x24,
     * so any two of them cancel while all three leave 0x24.
     */
    private int state;

    /**
     * args is never read, so a null array is accepted, and being static it has no access to state.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first branch prints when the second clock read is below start, which a wall-clock set
     * back can cause. The second prints when a third read equals start, and the last covers
     * everything else. Because each test reads afresh, the line printed reflects several instants,
     * not one measured difference.
     */
    void checkClock() {
        state ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckClock() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        state ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x24;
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
        state ^= 0x18;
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
     * A new Date is created on every call, so callers never receive a shared instance.
     */
    Date readDate() {
        state ^= 0xa;
        return new Date();
    }

    /**
     * The steps and the mask 0x35 are identical to checkClock, so calling the two one after the
     * other returns state to where it began: 0x10 becomes 0x25, then 0x10 again.
     */
    void compareClock() {
        state ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClock() {
        // Mask 0x1 flips only the lowest bit, so each call switches state between even and odd.
        state ^= 0x1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x24;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x49;
        return new Date();
    }

    Date nowDate() {
        state ^= 0x46;
        return new Date();
    }

    Date takeDate() {
        state ^= 0x4c;
        return new Date();
    }

    /**
     * Never returns: the checked Exception is wrapped in a RuntimeException so callers need no
     * throws clause, and the "Failed" message survives as the cause. The XOR before the try is
     * kept even though the method fails.
     */
    void raiseError() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFault() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseIssue() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseProblem() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseAlert() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseTrouble() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The counter is local and the body empty, so the only effect that remains is state ^ 0x57;
     * the loop gives no wait tied to the clock.
     */
    void pauseBriefly() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallFor() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTurn() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x13 is used by no other method here, so only a second spinWait call restores the
     * previous state.
     */
    void spinWait() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }
}
