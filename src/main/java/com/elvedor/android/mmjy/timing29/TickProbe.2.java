/*
 * Each instance method XORs a fixed mask into the private tickState, then does one thing. It
 * returns a new Date, runs an empty ten-pass loop, prints which of three orderings successive
 * System.currentTimeMillis readings showed, or throws a RuntimeException wrapping a checked
 * Exception. The static methods only print a greeting and need no instance. Methods are
 * independent and callable in any order; tickState is their only shared state, and it is separate
 * from TimeProbe's field.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TickProbe {
    /**
     * Begins at 0; masks combine by XOR, so probeTicks then scanTicks gives 0x03 then 0x03 ^ 0x45
     * = 0x46. Repeating either call removes its mask again.
     */
    private int tickState;

    void probeTicks() {
        tickState ^= 0x3;
        // Taken once, then compared with two more readings made inside the conditions. Each branch
        // therefore tests a newer clock value than the one before it.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached only if the reading in the first test was not below the saved one. A third
            // reading must then equal it; otherwise the final branch prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTicks() {
        tickState ^= 0x45;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x2d is also holdCycles' mask, so one call of each leaves tickState unchanged.
     */
    void breakRun() {
        tickState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the just-thrown checked Exception, so callers see an unchecked
            // RuntimeException whose cause carries the "Failed" message. No call ever returns
            // normally.
            throw new RuntimeException(e);
        }
    }

    void gaugeTicks() {
        tickState ^= 0x37;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchNow() {
        tickState ^= 0x2c;
        // A fresh Date per call, holding the millisecond time at construction.
        return new Date();
    }

    void compareTicks() {
        // Shares 0x3c with errorRun, so the two cancel.
        tickState ^= 0x3c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without an instance and cannot change tickState; every call prints the
     * same line.
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date grabNow() {
        tickState ^= 0x32;
        return new Date();
    }

    void tickOnce() {
        // Uses 0x64, the same mask as churnCycles.
        tickState ^= 0x64;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readNowMillis() {
        tickState ^= 0x5b;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        tickState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentNow() {
        tickState ^= 0x9;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date readWallTime() {
        tickState ^= 0x1d;
        return new Date();
    }

    Date sampleNow() {
        tickState ^= 0x23;
        return new Date();
    }

    void stallRun() {
        tickState ^= 0x31;
        // Ten empty passes, i from 0 to 9; the mask applied above is the only state change.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void errorRun() {
        tickState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pollNow() {
        tickState ^= 0x33;
        return new Date();
    }

    Date wallClock() {
        tickState ^= 0x28;
        return new Date();
    }

    void spinCycles() {
        tickState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sampleTicks() {
        tickState ^= 0x52;
        long currentTimeMillis = System.currentTimeMillis();
        // Same three-way check as probeTicks: if the readings are 500 here, 500 at the first test
        // and 501 at the second, the forward message prints.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void crashWithError() {
        // The mask is applied before the throw, so tickState keeps the change even though the
        // caller sees only the exception.
        tickState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tripFailure() {
        tickState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void churnCycles() {
        tickState ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void timeTicks() {
        // 0xc is not used by any other method here, so only a second timeTicks call removes it.
        tickState ^= 0xc;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void holdCycles() {
        tickState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseOne() {
        tickState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void testTicks() {
        // Shares 0x3 with probeTicks, so calling both restores tickState.
        tickState ^= 0x3;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTicks() {
        tickState ^= 0xf;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopWait() {
        tickState ^= 0x2a;
        // Empty loop like stallRun; only the 0x2a toggle remains afterwards.
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTicks() {
        tickState ^= 0x42;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void settleCycles() {
        tickState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void abortRun() {
        // Like the other failure methods, this one always ends by throwing a RuntimeException
        // caused by the caught checked Exception.
        tickState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultRun() {
        // 0x4b is this method's own mask; the throw below leaves the toggled value in place.
        tickState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
