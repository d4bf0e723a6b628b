/*
 * Repeats the pattern of the other timing classes on its own instance: every non-static method
 * first XORs a constant into the private `state` field and then either samples the wall clock,
 * returns a new Date, throws a wrapped exception, or runs an empty loop. Clock checks print
 * exactly one of three messages depending on how later readings compare with an earlier one.
 * Failure methods never return normally, yet their XOR has already been applied. The five static
 * greetings stand apart from `state`, and results do not depend on which instance methods ran
 * before.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockSampler {
    /**
     * Starts at 0 for each new instance; because XOR is its own inverse, any method called twice
     * leaves no trace in it.
     */
    private int state;

    /**
     * Mixes in its constant, then throws a checked Exception and at once catches it so it can be
     * rethrown as a RuntimeException carrying it as the cause.
     */
    void failFirst() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; the argument array is never read.
     */
    public static void sayHelloOne(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each numbered sampleDate variant returns a new Date holding the current time and differs
     * from the others only in the bits it flips.
     */
    Date sampleDateOne() {
        state ^= 0x46;
        return new Date();
    }

    public static void sayHelloThree(String[] args){
        System.out.println("Hello");
    }

    Date sampleDateTwo() {
        state ^= 0x62;
        return new Date();
    }

    void failSecond() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateThree() {
        state ^= 0x3E;
        return new Date();
    }

    void checkClockTicks() {
        state ^= 0x06;
        // Three clock reads happen at most: this one, one in the first test, and one more only if
        // the first test fails.
        long previous = System.currentTimeMillis();
        // True only if the clock moved backward between the first two reads, for example after a
        // system time change.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            // Needs the third reading to match the first exactly; a tick between reads sends
            // control to the final branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateFour() {
        state ^= 0x05;
        return new Date();
    }

    void failThird() {
        state ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Declared between failThird and failFifth; the ordinal names have no link to call order or to
     * the constants.
     */
    void failSeventh() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFive() {
        state ^= 0x2F;
        return new Date();
    }

    void failFifth() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        state ^= 0x5C;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] args){
        System.out.println("Hello");
    }

    void checkClockLag() {
        state ^= 0x45;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSixth() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        state ^= 0x42;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFourth() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateSix() {
        state ^= 0x63;
        return new Date();
    }

    Date sampleDateSeven() {
        state ^= 0x52;
        return new Date();
    }

    void checkClockJump() {
        state ^= 0x2D;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failEighth() {
        state ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateEight() {
        state ^= 0x3D;
        return new Date();
    }

    void failNinth() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x35;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        state ^= 0x30;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state ^= 0x45;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateNine() {
        state ^= 0x40;
        return new Date();
    }

    void failTenth() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateTen() {
        state ^= 0x0D;
        return new Date();
    }

    public static void sayHelloFive(String[] args){
        System.out.println("Hello");
    }

    Date sampleDateEleven() {
        // sampleDateEleven, sampleDateTwelve and checkClockDrift all flip 0x35, so running any two
        // of them cancels out: 0x00 becomes 0x35 and then 0x00.
        state ^= 0x35;
        return new Date();
    }

    void checkClockScan() {
        state ^= 0x5B;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateTwelve() {
        state ^= 0x35;
        return new Date();
    }

    /**
     * Empty ten-iteration loop; the XOR before it is the only effect a caller can observe.
     */
    void spinFirst() {
        state ^= 0x4D;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSecond() {
        state ^= 0x2B;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThird() {
        state ^= 0x0F;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFourth() {
        state ^= 0x32;
        // 0x32 flips bits 1, 4 and 5, e.g. 0x0F becomes 0x3D.
        for (int i = 0; i < 10; i++) {}
    }
}
