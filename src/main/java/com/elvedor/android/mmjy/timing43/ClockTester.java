/*
 * Holds the same kinds of standalone routines as TimeProbe under other names and constants: clock
 * checks that print one of three messages, factories for new Date objects, methods that always
 * throw a wrapped exception, static Hello printers and empty ten-step loops. The instance routines
 * share only xorState, and each XORs its constant in before doing anything else. Because XOR is
 * commutative and undoes itself, the field's value depends only on which routines ran an odd
 * number of times, never on their order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockTester {
    // Toggled by every instance method and never read.
    private int xorState;

    void compareClockWithStartB() {
        // From 0, one call gives 46; followed by compareClockWithStartC (49), the field becomes 46
        // ^ 49 = 31.
        this.xorState ^= 46;
        long startTime = System.currentTimeMillis();
        // A value below startTime can appear only if the wall clock was adjusted backwards between
        // the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed when the third reading falls in the same millisecond as startTime, which is
            // common on a fast machine.
            System.out.println("Time stood still!");
        } else {
            // Also the path taken when the second reading was equal but the clock ticked over
            // before the third.
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockWithStartC() {
        this.xorState ^= 49;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockWithStartD() {
        this.xorState ^= 10;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current moment; callers each get their own mutable instance.
     */
    Date newDateStampD() {
        this.xorState ^= 87;
        return new Date();
    }

    void compareClockWithStartE() {
        // 80 also appears in TimeProbe.compareClockWithStartAlt, but each object has its own
        // xorState, so the two never interact.
        this.xorState ^= 80;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateStampE() {
        this.xorState ^= 40;
        return new Date();
    }

    void compareClockWithStartF() {
        this.xorState ^= 99;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateStampF() {
        this.xorState ^= 96;
        return new Date();
    }

    Date newDateStampG() {
        this.xorState ^= 70;
        return new Date();
    }

    /**
     * Always fails with a RuntimeException whose cause is the caught Exception, so its stack trace
     * prints under a Caused by section.
     */
    void throwWrappedFailureI() {
        this.xorState ^= 72;
        try {
            // Thrown and caught within the same method; control never passes the try block
            // normally.
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    /**
     * Only prints Hello; args is never read, so null is accepted.
     */
    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureJ() {
        this.xorState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    Date newDateStampH() {
        this.xorState ^= 52;
        return new Date();
    }

    Date newDateStampI() {
        this.xorState ^= 19;
        return new Date();
    }

    void compareClockWithStartG() {
        // The same constant as TimeProbe.spinLoopB, but applied to this class's own field.
        this.xorState ^= 31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    void compareClockWithStartH() {
        this.xorState ^= 24;
        long startTime = System.currentTimeMillis();
        // As in every clock check, the else-if makes a separate call, so equality is tested
        // against a newer reading than the one tested for less-than.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    void compareClockWithStartI() {
        this.xorState ^= 84;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureK() {
        // 28 ^ 28 = 0, so two calls in a row restore xorState, although each call still throws
        // after its XOR.
        this.xorState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    void throwWrappedFailureL() {
        this.xorState ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    void compareClockWithStartJ() {
        this.xorState ^= 13;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureM() {
        this.xorState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    Date newDateStampJ() {
        // From 0, calling this and then newDateStampK (16) leaves 43 ^ 16 = 59, and the same
        // result follows in the reverse order.
        this.xorState ^= 43;
        return new Date();
    }

    Date newDateStampK() {
        this.xorState ^= 16;
        return new Date();
    }

    public static void printHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    void compareClockWithStartK() {
        this.xorState ^= 47;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints a fixed line and returns; no state of the object is touched, being static.
     */
    public static void printHelloNineteen(String[] args) {
        System.out.println("Hello");
    }

    void compareClockWithStartL() {
        this.xorState ^= 12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureN() {
        // 84 here matches compareClockWithStartI, so one call of each cancels.
        this.xorState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception base) {
            throw new RuntimeException(base);
        }
    }

    public static void printHelloTwenty(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopK() {
        this.xorState ^= 42;
        // Ten empty iterations, i from 0 to 9; the loop changes nothing outside itself.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopL() {
        // 8 changes only bit 3, so each call flips that one bit of xorState.
        this.xorState ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopM() {
        this.xorState ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopN() {
        this.xorState ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopO() {
        this.xorState ^= 32;
        // The last loop in the class follows the same pattern: XOR first, then an empty ten-step
        // count.
        for (int i = 0; i < 10; i++) {
        }
    }
}
