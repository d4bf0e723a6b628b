/*
 * Keeps one private int that each instance method flips with its own XOR mask before doing one
 * fixed job. The job is one of four: read the wall clock two or three times and print how the
 * readings compare, return a new Date, throw a RuntimeException wrapping a checked Exception, or
 * run an empty ten-step loop. Static greeting methods print a line and touch no state. The methods
 * share only that field and can run in any order, since XOR gives the same result regardless of
 * order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbeTwo2 {
    /**
     * Starts at 0, and its value records which masks were applied an odd number of times. Three
     * methods use 0x60 (dateStampAlpha, spinLoopEleven, spinLoopThirteen), so calling each of the
     * three once leaves 0x60 set.
     */
    private int scrambleKey;
    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }
    Date dateStampAlpha() {
        scrambleKey ^= 0x60;
        // Builds a new Date per call, fixed at the millisecond it is created; the field change
        // happens first.
        return new Date();
    }
    void throwWrappedFlaw() {
        scrambleKey ^= 0x24;
        try {
            // Always thrown here, caught, then rethrown unchecked with this Exception as its
            // cause. The method never returns normally, but the mask has already been applied.
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    public static void printGreetingTwelve(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingThirteen(String[] args) {
        System.out.println("Hello");
    }
    Date dateStampBeta() {
        scrambleKey ^= 0x22;
        return new Date();
    }
    public static void printGreetingFourteen(String[] args) {
        System.out.println("Hello");
    }
    Date dateStampGamma() {
        scrambleKey ^= 0x43;
        return new Date();
    }
    void throwWrappedFault1() {
        scrambleKey ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    Date dateStampDelta() {
        scrambleKey ^= 0x54;
        return new Date();
    }
    /**
     * The body compares clock readings and contains no loop. It shares mask 0xc with
     * throwWrappedFault2, so calling both restores the field.
     */
    void spinLoopNine() {
        scrambleKey ^= 0xc;
        long base = System.currentTimeMillis();
        // If the clock was not set back, the next test reads the clock again. With base 5000,
        // reads of 5000 then 5000 print the still message, while 5000 then 5001 print the forward
        // one.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateStampEpsilon() {
        scrambleKey ^= 0x62;
        return new Date();
    }
    void checkClockPause() {
        scrambleKey ^= 0x15;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingFifteen(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedError2() {
        // 0x44 is also used by checkClockJitter, so the pair cancels.
        scrambleKey ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    public static void printGreetingSixteen(String[] args) {
        System.out.println("Hello");
    }
    void checkClockResume() {
        scrambleKey ^= 0x55;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockHalt() {
        scrambleKey ^= 0x8;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingSeventeen(String[] args) {
        System.out.println("Hello");
    }
    void checkClockRewind() {
        scrambleKey ^= 0x17;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingEighteen(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFault2() {
        scrambleKey ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    void checkClockJitter() {
        scrambleKey ^= 0x44;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingNineteen(String[] args) {
        System.out.println("Hello");
    }
    Date dateStampZeta() {
        scrambleKey ^= 0x4a;
        return new Date();
    }
    Date dateStampOmega() {
        scrambleKey ^= 0xf;
        return new Date();
    }
    public static void printGreetingTwenty(String[] args) {
        System.out.println("Hello");
    }
    void checkClockLatency() {
        scrambleKey ^= 0x63;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateStampTheta() {
        // Uses the same mask, 0x33, as throwWrappedFault1, so a dateStampTheta call undoes the
        // flip left by a failed throwWrappedFault1 call.
        scrambleKey ^= 0x33;
        return new Date();
    }
    public static void printGreetingTwentyOne(String[] args) {
        System.out.println("Hello");
    }
    void spinLoopSix() {
        scrambleKey ^= 0x4c;
        // The loop counts i from 0 to 9 with an empty body, so only the XOR above changes state.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSeven() {
        scrambleKey ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopEight() {
        scrambleKey ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopNine2() {
        scrambleKey ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTen() {
        scrambleKey ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopEleven() {
        // Uses 0x60 again, matching dateStampAlpha and spinLoopThirteen.
        scrambleKey ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTwelve() {
        scrambleKey ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopThirteen() {
        scrambleKey ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFourteen() {
        scrambleKey ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFifteen() {
        // 0x43 matches dateStampGamma, so the two calls cancel.
        scrambleKey ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }
}
