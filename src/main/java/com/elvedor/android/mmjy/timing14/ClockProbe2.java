/*
 * Each instance method first flips bits of one private int with a fixed XOR mask, then does one
 * action: it reads the wall clock and prints how the readings compare, builds a Date for the
 * current moment, throws a wrapped exception, or counts to ten. The instance methods share only
 * that int, and no method here returns it or branches on it, so calls can come in any order.
 * Because XOR is its own inverse, the field's value depends only on which masks were applied an
 * odd number of times. The static hello printers take no part in that state.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Starts at 0 for each instance and changes only through ^= with a constant mask. For example,
     * throwWrappedFailureA (0x45) followed by checkClockDirectionF (also 0x45) returns it to 0,
     * while createDateA (0x3b) then createDateC (0x34) leaves 0x3b ^ 0x34 = 0x0f.
     */
    private int state;

    /**
     * argv is never read, so a null or empty array still prints just Hello; being static, it needs
     * no instance and leaves state untouched.
     */
    public static void printHelloFirst(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The mask is applied first, so the change to state survives the
     * throw; the checked Exception is then caught and rethrown as an unchecked RuntimeException
     * carrying it as the cause, which lets the method omit a throws clause.
     */
    void throwWrappedFailureA() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One reading is saved, and the if and the else-if each take a fresh reading. If the clock
     * ticks between those two fresh reads, the method prints the forward message even though the
     * first comparison saw the same millisecond.
     */
    void checkClockDirectionA() {
        state ^= 0x3f;
        // This is wall-clock time, so the first branch can run when the system clock is set back;
        // two reads within the same millisecond lead to the stood-still branch.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a separate Date set to now, so a caller can mutate the returned object
     * without affecting any other result.
     */
    Date createDateA() {
        state ^= 0x3b;
        Date date = new Date();
        return date;
    }

    void throwWrappedFailureB() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureC() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the mask differs from checkClockDirectionA; nothing here depends on which line gets
     * printed.
     */
    void checkClockDirectionB() {
        state ^= 0x5d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloSecond(String[] argv) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockDirectionC() {
        state ^= 0x15;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createDateB() {
        state ^= 0x1a;
        Date date = new Date();
        return date;
    }

    void checkClockDirectionD() {
        state ^= 0x12;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionE() {
        state ^= 0x4b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionF() {
        state ^= 0x45;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createDateC() {
        state ^= 0x34;
        Date date = new Date();
        return date;
    }

    void checkClockDirectionG() {
        state ^= 0x4e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloFourth(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x7 flips only the three lowest bits of state; the printed line is the method's only
     * other effect.
     */
    void checkClockDirectionH() {
        state ^= 0x7;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloFifth(String[] argv) {
        System.out.println("Hello");
    }

    void throwWrappedFailureD() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionI() {
        // This uses mask 0x15, the same as checkClockDirectionC, so one call to each leaves state
        // as it was.
        state ^= 0x15;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createDateD() {
        state ^= 0x18;
        Date date = new Date();
        return date;
    }

    public static void printHelloSixth(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockDirectionJ() {
        state ^= 0x1f;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createDateE() {
        state ^= 0xf;
        Date date = new Date();
        return date;
    }

    public static void printHelloSeventh(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockDirectionK() {
        state ^= 0x1b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloEighth(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockDirectionL() {
        state ^= 0x5e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionM() {
        // Mask 0x8 flips a single bit, bit 3, of state.
        state ^= 0x8;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createDateF() {
        state ^= 0x2d;
        Date date = new Date();
        return date;
    }

    Date createDateG() {
        state ^= 0x18;
        Date date = new Date();
        return date;
    }

    Date createDateH() {
        state ^= 0x3e;
        Date date = new Date();
        return date;
    }

    void throwWrappedFailureE() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateI() {
        // Mask 0x60 flips only bits 5 and 6.
        state ^= 0x60;
        Date date = new Date();
        return date;
    }

    public static void printHelloNinth(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockDirectionN() {
        state ^= 0x53;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionO() {
        state ^= 0x5a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date createDateJ() {
        state ^= 0x1a;
        Date date = new Date();
        return date;
    }

    /**
     * Counts a local i from 0 up to 10 and keeps no result, so the mask on state is its only
     * lasting effect.
     */
    void spinIdleA() {
        state ^= 0x3e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
