/*
 * Offers four families of instance calls that print a clock comparison, hand out a new Date, spin
 * an empty ten-step loop, or throw a wrapped exception. Before doing its work, each one XORs its
 * own constant into the shared field xorStateC. Several constants repeat across methods, so pairs
 * of calls can cancel each other's effect on that field. The static printGreeting methods are
 * separate: they only print and use neither instance state nor their argument.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DateSupplier {
    /**
     * Default 0. sampleDate1, sampleDate3 and sampleDate6 all apply 0x27, so calling two of them
     * restores the value and calling all three leaves 0x27 set.
     */
    private int xorStateC;

    /**
     * Compares a saved clock reading t1 with up to two later readings, one per test. The chosen
     * message depends on readings taken at different instants, not on one shared second value.
     */
    void checkClock1() {
        xorStateC = xorStateC ^ 0x29;
        long t1 = System.currentTimeMillis();
        // Only a wall-clock step backwards can make this true.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        xorStateC = xorStateC ^ 0x2f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        xorStateC = xorStateC ^ 0x60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        // 0x62 is also the constant of triggerFailure1, so those two calls cancel in xorStateC.
        xorStateC = xorStateC ^ 0x62;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        xorStateC = xorStateC ^ 0x9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        xorStateC = xorStateC ^ 0x4b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        xorStateC = xorStateC ^ 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call creates a separate Date for the current instant, so changing one returned object
     * never affects another.
     */
    Date sampleDate1() {
        xorStateC = xorStateC ^ 0x27;
        return new Date();
    }

    Date sampleDate2() {
        // Paired with sampleDate4, which applies the same 0x39. Calling sampleDate2 and then
        // sampleDate4 from 0 gives 0x39, then 0 again.
        xorStateC = xorStateC ^ 0x39;
        return new Date();
    }

    Date sampleDate3() {
        xorStateC = xorStateC ^ 0x27;
        return new Date();
    }

    Date sampleDate4() {
        xorStateC = xorStateC ^ 0x39;
        return new Date();
    }

    Date sampleDate5() {
        // 0x10 appears in no other method here, so any call to sampleDate5 leaves that bit flipped
        // for good unless sampleDate5 runs again.
        xorStateC = xorStateC ^ 0x10;
        return new Date();
    }

    Date sampleDate6() {
        xorStateC = xorStateC ^ 0x27;
        return new Date();
    }

    Date sampleDate7() {
        xorStateC = xorStateC ^ 0x42;
        return new Date();
    }

    Date sampleDate8() {
        xorStateC = xorStateC ^ 0x4;
        return new Date();
    }

    Date sampleDate9() {
        xorStateC = xorStateC ^ 0x3f;
        return new Date();
    }

    Date sampleDate10() {
        xorStateC = xorStateC ^ 0xf;
        return new Date();
    }

    /**
     * Empty ten-iteration loop after the XOR. Its constant 0x23 matches pauseLoop8, so one call of
     * each cancels out.
     */
    void pauseLoop1() {
        xorStateC = xorStateC ^ 0x23;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop2() {
        // Shares 0x1f with triggerFailure2, so one call of each cancels out. The update still
        // happens when triggerFailure2 throws.
        xorStateC = xorStateC ^ 0x1f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop3() {
        xorStateC = xorStateC ^ 0x6;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop4() {
        xorStateC = xorStateC ^ 0x44;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop5() {
        xorStateC = xorStateC ^ 0x36;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop6() {
        xorStateC = xorStateC ^ 0x1d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop7() {
        xorStateC = xorStateC ^ 0x1c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop8() {
        xorStateC = xorStateC ^ 0x23;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Applies its constant, then always throws a RuntimeException wrapping a checked Exception
     * with the message "Failed", which callers can read back through getCause.
     */
    void triggerFailure1() {
        xorStateC = xorStateC ^ 0x62;
        try {
            // Caught immediately by the handler below, which makes the method's failure unchecked.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure2() {
        xorStateC = xorStateC ^ 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure3() {
        xorStateC = xorStateC ^ 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure4() {
        xorStateC = xorStateC ^ 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure5() {
        xorStateC = xorStateC ^ 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure6() {
        xorStateC = xorStateC ^ 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure7() {
        xorStateC = xorStateC ^ 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure8() {
        xorStateC = xorStateC ^ 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The last failure method follows the same sequence: XOR first, then an unconditional wrapped
     * throw, so nothing after a call to it runs unless the caller catches it.
     */
    void triggerFailure9() {
        xorStateC = xorStateC ^ 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance and cannot read xorStateC. It ignores args, including
     * null, and prints "Hello" on its own line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as every other printGreeting method in this class.
     */
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }
}
