/*
 * Each instance method first XORs its own fixed constant into the private int flags and then does
 * one of four things: it returns a new Date for the current moment, it throws a RuntimeException
 * that wraps a checked Exception, it compares successive System.currentTimeMillis readings and
 * prints which way the clock moved, or it runs an empty ten-step loop. The static methods print
 * "Hello" and share no state with the instance methods. No method in the class reads flags back,
 * so the order of calls only changes its bit pattern. Because XOR undoes itself, calling the same
 * method twice leaves flags as it was.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeProbe8 {

    /**
     * This ignores args, so null or empty arrays make no difference, and prints "Hello" and a line
     * separator to System.out. The five static methods below behave the same way.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLater(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The field starts at 0 for each new instance and is only ever changed by XOR. On a fresh
     * object, currentDate gives 0 ^ 0x0a = 0x0a, and a following readDate gives 0x0a ^ 0x29 =
     * 0x23.
     */
    private int flags;

    /**
     * The method toggles flags and then returns a fresh Date holding the current time to the
     * millisecond, so each call gives a new object. Every Date-returning method below works the
     * same way with its own constant.
     */
    Date currentDate() {
        flags ^= 0x0a;
        return new Date();
    }

    /**
     * The toggle runs before the throw, so it stays in flags even though the method never returns
     * normally. Callers get a RuntimeException whose getCause() is an Exception with the message
     * "Failed". Wrapping it means no throws clause is needed.
     */
    void raiseFailure() {
        flags ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        flags ^= 0x28;
        return new Date();
    }

    void forceFailure() {
        flags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The method takes one baseline reading, and then each test reads the clock again. The
     * equality check therefore compares a third reading, not the one used in the first test. At
     * millisecond resolution, quick successive reads are often equal, which prints "Time stood
     * still!".
     */
    void checkClockSkew() {
        flags ^= 0x57;
        long baseline = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, and the wall clock can be set back. A later
        // read can then be smaller than baseline, which takes this branch.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        flags ^= 0x29;
        return new Date();
    }

    Date stampDate() {
        flags ^= 0x62;
        return new Date();
    }

    /**
     * This is the same three-way clock comparison as checkClockSkew, toggling flags with 0x3f.
     */
    void checkClockLoop() {
        flags ^= 0x3f;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        flags ^= 0x40;
        return new Date();
    }

    /**
     * dateAt shares 0x3f with checkClockLoop, so calling each once leaves flags unchanged.
     */
    Date dateAt() {
        flags ^= 0x3f;
        return new Date();
    }

    void checkClockShift() {
        flags ^= 0x27;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date tickDate() {
        flags ^= 0x0b;
        return new Date();
    }

    Date lastDate() {
        flags ^= 0x2b;
        return new Date();
    }

    void causeFailure() {
        flags ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        flags ^= 0x4c;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * pollDate shares 0x40 with nowDate. Starting from flags 0, nowDate gives 0x40 and pollDate
     * brings it back to 0.
     */
    Date pollDate() {
        flags ^= 0x40;
        return new Date();
    }

    void wrapFailure() {
        flags ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        flags ^= 0x60;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        flags ^= 0x0d;
        return new Date();
    }

    void checkClockTick() {
        flags ^= 0x36;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        flags ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        flags ^= 0x1d;
        return new Date();
    }

    void failFast() {
        flags ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRun() {
        flags ^= 0x54;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        flags ^= 0x4d;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs ten empty iterations and has no result, so the flags toggle is its only
     * lasting effect. The JIT may drop the loop altogether.
     */
    void spinDelay() {
        flags ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        flags ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        flags ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        flags ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        flags ^= 0x0e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        flags ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        flags ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        flags ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This is the last of the empty-loop methods. Its 0x0c toggle is the only thing it changes.
     */
    void burnBriefly() {
        flags ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
