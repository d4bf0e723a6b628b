/*
 * Provides probes whose instance methods each flip a fixed set of bits in a private checksum with
 * XOR and then perform one small action. The action is printing how repeated wall-clock reads
 * compare, returning a current Date, throwing a RuntimeException that wraps a checked one, or
 * running an empty loop of ten steps. Repeating a method undoes its checksum change, and the
 * result does not depend on call order. The static greeting methods use no instance state and just
 * print.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ProbeGamma {

    /**
     * Begins at 0. After currentDateOne (90) and then currentDateTwo (66) it holds 90 ^ 66 = 24.
     */
    private int checksum;

    Date currentDateOne() {
        // Shares 90 with checkClockThree, so one call of each leaves the checksum as before.
        checksum ^= 90;
        return new Date();
    }

    /**
     * Static and stateless: args is never examined, so any array, including null, produces the
     * same output.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is caught immediately and wrapped as the cause of an
     * unchecked RuntimeException, so the method needs no throws clause and never returns normally.
     */
    void throwWrappedFailureOne() {
        // Runs before the throw, so the checksum change survives the failed call.
        checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        checksum ^= 66;
        return new Date();
    }

    void throwWrappedFailureTwo() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        checksum ^= 17;
        return new Date();
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOne() {
        checksum ^= 13;
        // The baseline time is read once. Each branch test below reads the clock again, so the
        // outcome rests on up to three separate readings.
        long outerTime = System.currentTimeMillis();
        // With millisecond resolution, quick successive reads often compare equal. If the third
        // read is earlier than outerTime, both tests fail and the final message prints.
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        checksum ^= 58;
        return new Date();
    }

    void throwWrappedFailureThree() {
        checksum ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        checksum ^= 57;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        checksum ^= 90;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFour() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        checksum ^= 14;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        checksum ^= 87;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        // 65 is also used by throwWrappedFailureFive; one call of each cancels.
        checksum ^= 65;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        // Same constant 87 as checkClockFive, so together they have no net effect.
        checksum ^= 87;
        return new Date();
    }

    Date currentDateSeven() {
        // 81 also appears in idleLoopSix; the two cancel in the checksum.
        checksum ^= 81;
        return new Date();
    }

    void throwWrappedFailureFive() {
        checksum ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSix() {
        checksum ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEight() {
        checksum ^= 7;
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateNine() {
        checksum ^= 20;
        return new Date();
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        checksum ^= 35;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        checksum ^= 4;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEight() {
        // 58 matches currentDateFour, so calling both restores the previous checksum.
        checksum ^= 58;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop's body is the lone semicolon, so it counts i from 0 to 9 and does nothing else;
     * only the XOR above changes state.
     */
    void idleLoopOne() {
        checksum ^= 18;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopTwo() {
        checksum ^= 79;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopThree() {
        checksum ^= 26;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopFour() {
        checksum ^= 75;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopFive() {
        checksum ^= 6;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopSix() {
        checksum ^= 81;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopSeven() {
        checksum ^= 38;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopEight() {
        checksum ^= 95;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopNine() {
        checksum ^= 92;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopTen() {
        // XOR with 3 flips the two lowest bits: 0 becomes 3 and 1 becomes 2.
        checksum ^= 3;
        for (int i = 0; i < 10; ++i);
    }

}
