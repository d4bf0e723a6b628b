/*
 * Keeps its own per-instance mixState, flipped by XOR with a fixed constant at the start of each
 * instance method. After that toggle, each method either returns a new Date, throws a wrapped
 * exception, prints the result of comparing clock readings, or counts through an empty loop.
 * Static printHello methods only write to standard output. Instances share no state with one
 * another or with other classes in the package, so each object's field reflects only the calls
 * made on that object.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeSampler {
    /**
     * Defaults to 0. All constants used here are below 0x60, so from 0 the value stays between 0
     * and 0x7f, and applying any one method twice returns it to what it was.
     */
    private int mixState;
    /**
     * Always throws. Because the XOR comes first, a caller that catches the RuntimeException still
     * sees the field flipped by 0x2c.
     */
    void raiseFailure1() {
        mixState ^= 0x2c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Returns nothing, so the comparison result is visible only in what is printed to System.out.
     */
    void checkClockOrder1() {
        mixState ^= 0x09;
        long time = System.currentTimeMillis();
        // Example: time = 500 and the second reading is 499 after the clock is set back, so the
        // first message prints. The else-if chain then stops, and no third reading is taken.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate1() {
        mixState ^= 0x15;
        return new Date();
    }
    Date currentDate2() {
        mixState ^= 0x06;
        return new Date();
    }
    void raiseFailure2() {
        mixState ^= 0x4e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * args is ignored, so any array, including null, produces the same single line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure3() {
        mixState ^= 0x2e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOrder2() {
        mixState ^= 0x2b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder3() {
        mixState ^= 0x35;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder4() {
        mixState ^= 0x5c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate3() {
        // Together with currentDate6's 0x18, this gives 0x40: starting from 0, calling both leaves
        // mixState at 0x40 in either order.
        mixState ^= 0x58;
        return new Date();
    }
    /**
     * raiseFailure4 and checkClockOrder6 both use 0x03, so their toggles cancel in pairs even
     * though this one ends in an exception.
     */
    void raiseFailure4() {
        mixState ^= 0x03;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseFailure5() {
        mixState ^= 0x30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockOrder5() {
        mixState ^= 0x5f;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder6() {
        mixState ^= 0x03;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder7() {
        mixState ^= 0x17;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate4() {
        mixState ^= 0x29;
        return new Date();
    }
    void checkClockOrder8() {
        // 0x45 combined with currentDate5's 0x44 differs by a single bit, so calling both from 0
        // leaves 0x01.
        mixState ^= 0x45;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate5() {
        mixState ^= 0x44;
        return new Date();
    }
    void raiseFailure6() {
        mixState ^= 0x1f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseFailure7() {
        mixState ^= 0x41;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure8() {
        mixState ^= 0x49;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The returned Date is unrelated to mixState, so the toggle does not affect the result.
     */
    Date currentDate6() {
        mixState ^= 0x18;
        return new Date();
    }
    Date currentDate7() {
        mixState ^= 0x04;
        return new Date();
    }
    void checkClockOrder9() {
        mixState ^= 0x07;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate8() {
        mixState ^= 0x1e;
        return new Date();
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    void idleLoop1() {
        mixState ^= 0x5d;
        // i runs from 0 to 9 and is discarded. Nothing else changes, so the loop adds no result
        // beyond the XOR above.
        for(int i = 0; i < 10; i++);
    }
    void idleLoop2() {
        mixState ^= 0x1b;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop3() {
        mixState ^= 0x26;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop4() {
        mixState ^= 0x34;
        for(int i = 0; i < 10; i++);
    }
    void idleLoop5() {
        // 0x38 ^ 0x30 = 0x08, so idleLoop5 followed by raiseFailure5 moves the field from 0 to
        // 0x08, and the exception propagates out of the second call.
        mixState ^= 0x38;
        for(int i = 0; i < 10; i++);
    }
}
