/*
 * Keeps one private int per object and changes it only by XOR with a fixed small mask, one mask
 * per instance method. After the XOR, each instance method does one fixed action: it returns a new
 * Date, throws an unchecked wrapper, prints a verdict on clock readings, or runs an empty ten-step
 * loop. The static methods ignore state and their args and print "Hello". XOR commutes and undoes
 * itself, so the final value depends only on which masks were applied an odd number of times,
 * never on call order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 as a field default and only ever takes XORs with masks below 0x80, so it always
     * stays within 0 to 0x7F; for example, getDate then getTimestamp leaves 0x61 ^ 0x23 = 0x42.
     */
    private int state;

    /**
     * args is never read, so null or an empty array behaves the same and the only effect is one
     * "Hello" line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a distinct Date holding the time of construction; a second call reapplies
     * 0x61 and returns state to its earlier value.
     */
    Date getDate() {
        state ^= 0x61;
        return new Date();
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 0x23;
        return new Date();
    }

    Date getNow() {
        state ^= 0x52;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception made in the try is caught at once and rethrown
     * as the cause of a RuntimeException, so callers need no throws clause. The XOR runs first, so
     * state keeps the change even though the call fails.
     */
    void throwWrapped() {
        state ^= 0x0F;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedB() {
        state ^= 0x33;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedC() {
        state ^= 0x43;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateB() {
        state ^= 0x12;
        return new Date();
    }

    /**
     * Takes one start reading, then each condition below calls currentTimeMillis afresh, so the
     * two tests see different readings. Example: start 1000, first test reads 1000 and is not
     * less, second reads 1001 and is not equal, so "moving forward" prints though the first
     * recheck matched.
     */
    void checkClockDrift() {
        state ^= 0x30;
        long millisStart = System.currentTimeMillis();

        // A later reading below the start needs the wall clock to be set back between calls, since
        // currentTimeMillis follows wall-clock time and is not monotonic.
        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedD() {
        state ^= 0x57;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        state ^= 0x3C;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateC() {
        state ^= 0x62;
        return new Date();
    }

    void throwWrappedE() {
        state ^= 0x5E;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateD() {
        state ^= 0x45;
        return new Date();
    }

    void checkClockDrift3() {
        state ^= 0x34;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        state ^= 0x17;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedF() {
        state ^= 0x13;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedG() {
        state ^= 0x09;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The body is empty and i runs 0 to 9, leaving the loop at 10; the only lasting effect is the
     * XOR with 0x54.
     */
    void spinLoop() {
        state ^= 0x54;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopB() {
        state ^= 0x45;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopC() {
        state ^= 0x59;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopD() {
        state ^= 0x5A;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopE() {
        state ^= 0x46;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopF() {
        state ^= 0x12;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopG() {
        state ^= 0x10;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopH() {
        state ^= 0x61;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopI() {
        state ^= 0x36;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopJ() {
        state ^= 0x06;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopK() {
        state ^= 0x19;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopL() {
        state ^= 0x62;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopM() {
        state ^= 0x3E;
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Shares mask 0x46 with spinLoopE: from 0, spinLoopE gives 0x46 and this call gives 0x46 ^
     * 0x46 = 0.
     */
    void spinLoopN() {
        state ^= 0x46;
        for (int i=0; i<10; i++) {
        }
    }
}
