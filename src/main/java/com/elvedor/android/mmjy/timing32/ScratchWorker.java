/*
 * Provides standalone routines of five kinds: static printers of Hello, clock comparisons that
 * print how time moved between reads, Date factories, ten-step counting loops, and methods that
 * always throw an unchecked exception wrapping a checked one. All instance routines share one int
 * field, state, toggled on entry by a method-specific XOR mask. None depends on another or on the
 * field's current value, so they can be called in any order, from a fresh instance or an old one.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ScratchWorker {

    /**
     * Written by every instance method and read by none. Its value is the XOR of the masks of all
     * calls made so far on this instance.
     */
    private int state;

    /**
     * Mask 0x5b is applied even though the method then fails. A caller that catches the
     * RuntimeException sees state already changed, and a second call changes it back.
     */
    void throwFailure() {
        state ^= 0x5b;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    /**
     * Behaves like throwFailure. The message parts are just named text and term here, and the
     * result is still Failed.
     */
    void raiseFailure() {
        state ^= 0x15;
        String text = "Fail";
        String term = text + "ed";
        try {
            throw new Exception(term);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Any branch may print, depending on clock movement and timing. The method returns normally in
     * all three cases.
     */
    void checkClockDrift() {
        state ^= 0x1e;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date stamped at the moment of the call, after flipping state by 0x3b.
     */
    Date makeDate() {
        state ^= 0x3b;
        Date now = new Date();
        return now;
    }

    void throwError() {
        state ^= 0x56;
        String text = "Fail";
        String term = text + "ed";
        try {
            throw new Exception(term);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its argument and always prints the same Hello line.
     */
    public static void printGreeting(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    Date createDate() {
        state ^= 0x1e;
        Date result = new Date();
        return result;
    }

    /**
     * If before is 1000 and the next read is 1001, the first test fails. The equality test then
     * reads again and gets at least 1001, so it fails too, and the forward message prints.
     */
    void checkClockSkew() {
        state ^= 0x62;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 0x2e;
        String text = "Fail";
        String term = text + "ed";
        try {
            throw new Exception(term);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x5d;
        String text = "Fail";
        String term = text + "ed";
        try {
            throw new Exception(term);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws RuntimeException with a checked cause, after flipping state by 0x60. Nothing here
     * catches it, so it reaches the caller.
     */
    void failWithCause() {
        state ^= 0x60;
        String text = "Fail";
        String term = text + "ed";
        try {
            throw new Exception(term);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        state ^= 0x5e;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    public static void printBanner(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    /**
     * Takes its first reading after the state flip, so the XOR never affects what is compared.
     */
    void checkClockMonotonic() {
        state ^= 0x3e;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        state ^= 0x2f;
        Date d = new Date();
        return d;
    }

    void checkClockStall() {
        state ^= 0x5d;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeq() {
        state ^= 0x5c;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 7 touches only the low three bits: a state of 0x10 becomes 0x17 before the exception is
     * thrown.
     */
    void rethrowWrapped() {
        state ^= 7;
        String text = "Fail";
        String term = text + "ed";
        try {
            throw new Exception(term);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    Date issueDate() {
        state ^= 0x1b;
        Date result = new Date();
        return result;
    }

    /**
     * If system time is adjusted backwards between the reads, the first test holds and the
     * time-travelling line prints. Otherwise one of the other two lines prints.
     */
    void checkClockTick() {
        state ^= 0x13;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        state ^= 0x1b;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns its own Date object. Two calls in the same millisecond give equal but
     * distinct objects.
     */
    Date obtainDate() {
        state ^= 0x62;
        Date temp = new Date();
        return temp;
    }

    Date freshDate() {
        state ^= 0x32;
        Date now = new Date();
        return now;
    }

    void throwChained() {
        state ^= 0x4a;
        String text = "Fail";
        String term = text + "ed";
        try {
            throw new Exception(term);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    public static void printMessage(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    /**
     * Last of the always-throwing routines. The mask 0x13 equals checkClockTick's, so calling the
     * two together leaves state unchanged.
     */
    void failWithWrapper() {
        state ^= 0x13;
        String text = "Fail";
        String term = text + "ed";
        try {
            throw new Exception(term);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the body exactly ten times: counter reaches 10 and the test 10 < 10 ends the loop.
     */
    void spinLoop() {
        state ^= 0x5b;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
            // no-op spin
        }
    }

    void idleLoop() {
        state ^= 0x24;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
            // no-op spin
        }
    }

    void waitLoop() {
        state ^= 0x3f;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
            // no-op spin
        }
    }

    /**
     * Performs no input or output. Its only effects are the XOR with 9 and a ten-step local count.
     */
    void flushLoop() {
        state ^= 9;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
            // no-op spin
        }
    }

    void burnLoop() {
        state ^= 0x28;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
            // no-op spin
        }
    }

    void countLoop() {
        state ^= 0x2a;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
            // no-op spin
        }
    }

    /**
     * Mask 0xb flips bits 0, 1 and 3: a state of 0 becomes 0xb, and another call returns it to 0.
     */
    void tickLoop() {
        state ^= 0xb;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
            // no-op spin
        }
    }

    void sleepLoop() {
        state ^= 0x1d;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
            // no-op spin
        }
    }

    void yieldLoop() {
        state ^= 0x5f;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
            // no-op spin
        }
    }

    /**
     * Mask 0xf flips the low four bits, so a state of 0x20 becomes 0x2f. The loop then counts to
     * ten and returns.
     */
    void rotateLoop() {
        state ^= 0xf;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
            // no-op spin
        }
    }
}
