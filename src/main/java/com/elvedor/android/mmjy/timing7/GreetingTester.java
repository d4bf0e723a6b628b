/*
 * Holds the same kinds of routines as the other testers, with each instance routine first XOR-ing
 * its own fixed mask into a private int. The routines are clock checks that print whether time
 * went back, stood still or moved on, methods returning a fresh Date, methods that always throw a
 * wrapped RuntimeException, and empty ten-step loops. The many static printers all output "Hello"
 * and ignore their argument. Only the int is shared, and since XOR commutes, its final value
 * depends on which calls were made, not on their order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class GreetingTester {
    /**
     * Starts at 0. Three routines use mask 0x30 (failFast, escalateFault, currentStamp), so
     * calling all three leaves 0x30, while any two of them cancel.
     */
    private int state;

    void failFast() {
        // Flipped before the throw below, so the mask stays applied even though the call never
        // returns normally.
        state ^= 0x30;
        try {
            // Caught and rethrown wrapped; the cause keeps its message "Failed" and its stack
            // trace, reachable through getCause on the thrown RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" whatever it is passed. args is never read, and as a static method it cannot
     * touch state.
     */
    public static void printHi(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void showHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void checkElapsed() {
        state ^= 0x35;
        // Base is read from the wall clock. The checks below each read it again, so an adjustment
        // of the system clock between reads can make the first branch print.
        long base = System.currentTimeMillis();


        // A tie needs the third reading to equal base. With base 5000 and a second read of 5000,
        // the first test fails, but a third read of 5001 skips the tie and prints that time moved
        // forward.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printWelcome(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printGoodnight(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void wrapError() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current millisecond. Mask 0x21 combined with throwIllegal's 0x1
     * gives 0x20, the same net change as one examineClock call.
     */
    Date dateAt() {
        state ^= 0x21;
        return new Date();
    }

    void throwIllegal() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void judgeClock() {
        state ^= 0x57;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseRuntime() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date clockDate() {
        state ^= 0x3;
        return new Date();
    }

    void escalateFault() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= 0x4b;
        return new Date();
    }

    public static void greetUser(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void probeClock() {
        state ^= 0x26;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentStamp() {
        state ^= 0x30;
        return new Date();
    }

    void examineClock() {
        state ^= 0x20;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void announceHello(String[] args) {
        String output = "Hello";
        System.out.println(output);
    }

    Date lookupDate() {
        state ^= 0xd;
        return new Date();
    }

    void scanClock() {
        state ^= 0x1a;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void watchClock() {
        state ^= 0x40;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void panicWrap() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeCause() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        state ^= 0x27;
        return new Date();
    }

    public static void printSalute(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printBanner(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void compareTicks() {
        state ^= 0x3c;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Mask 0x10 is applied before the throw, so a caller that catches the RuntimeException sees
     * state with bit 0x10 toggled.
     */
    void faultWrap() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapIssue() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void gaugeClock() {
        state ^= 0x38;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayBye(String[] args) {
        String output = "Hello";
        System.out.println(output);
    }

    void wrapCrash() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x2f;
        return new Date();
    }

    public static void printGoodbye(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * The loop body is empty: index runs 0 through 9 and stops at 10, so the call changes nothing
     * beyond the mask 0x44 above.
     */
    void waitCycles() {
        state ^= 0x44;
        int index;
        for (index = 0; index < 10; index++) {
        }
    }

    void spinDelay() {
        state ^= 0x12;
        int step;
        for (step = 0; step < 10; step++) {
        }
    }

    void idleCount() {
        state ^= 0x29;
        int tick;
        for (tick = 0; tick < 10; tick++) {
        }
    }

    void stallCycles() {
        state ^= 0x47;
        int index;
        for (index = 0; index < 10; index++) {
        }
    }

    void pauseCycles() {
        // Same ten-step empty loop. This mask 0x42 XOR waitCycles's 0x44 gives 0x06, so calling
        // both flips only bits 0x2 and 0x4.
        state ^= 0x42;
        int step;
        for (step = 0; step < 10; step++) {
        }
    }
}
