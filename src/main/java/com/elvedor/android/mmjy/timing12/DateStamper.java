/*
 * Holds a private int that each instance method toggles by XOR with its own constant. After the
 * toggle, the method prints a clock comparison, returns a new Date, throws a wrapped exception or
 * runs an empty loop. The static hello methods stand apart and cannot touch the field. Because the
 * toggle is the first statement, methods that always throw still leave their bits flipped. The
 * final mask depends only on whether each method was called an odd or even number of times, never
 * on their order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class DateStamper {
    /**
     * Defaults to 0; all constants below fit in seven bits, so the value never leaves 0 to 127.
     */
    private int stampMask;

    public static void printHelloFirst(String[] args) {
        // Static, with args never read, so any array or null gives the same single line.
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewFirst() {
        // 0b111111 is 63: on a fresh object the mask becomes 63, and a second call returns it to
        // 0.
        stampMask ^= 0b111111;
        long startTime = System.currentTimeMillis();
        // A wall-clock adjustment between startTime and this fresh reading is what leads to the
        // first message; the next test compares yet another reading, so a tick between reads skips
        // the middle message.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestampFirst() {
        // 0b0110101 is 53; leading zeros in a binary literal add no bits.
        stampMask ^= 0b0110101;
        return new Date();
    }

    void checkClockSkewSecond() {
        stampMask ^= 0b0111011;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampSecond() {
        stampMask ^= 0b0101110;
        return new Date();
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewThird() {
        // 0b1001111 (79) matches takeTimestampThird, so calling both restores the mask.
        stampMask ^= 0b1001111;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestampThird() {
        stampMask ^= 0b1001111;
        return new Date();
    }

    void checkClockSkewFourth() {
        stampMask ^= 0b1001100;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewFifth() {
        stampMask ^= 0b0011010;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFirst() {
        // 0b00001100 is 12, toggled before the throw so the change survives the exception.
        stampMask ^= 0b00001100;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so no
            // throws clause is needed and every call exits this way.
            throw new RuntimeException(failure);
        }
    }

    Date takeTimestampFourth() {
        stampMask ^= 0b1001001;
        return new Date();
    }

    void throwWrappedFailureSecond() {
        stampMask ^= 0b0010101;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThird() {
        // Nine digits, but the value is only 58 (0b111010), so the mask still stays under 128.
        stampMask ^= 0b000111010;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewSixth() {
        // 0b111110 (62) is also applied by takeTimestampEighth; one call of each cancels.
        stampMask ^= 0b111110;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampFifth() {
        stampMask ^= 0b00100110;
        return new Date();
    }

    void checkClockSkewSeventh() {
        stampMask ^= 0b01100011;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFourth() {
        stampMask ^= 0b0111101;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void checkClockSkewEighth() {
        stampMask ^= 0b00101101;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestampSixth() {
        stampMask ^= 0b00010010;
        return new Date();
    }

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestampSeventh() {
        // 0b0000110 is 6, flipping only bits 1 and 2; the returned Date is a new object on every
        // call.
        stampMask ^= 0b0000110;
        return new Date();
    }

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestampEighth() {
        stampMask ^= 0b111110;
        return new Date();
    }

    public static void printHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestampNinth() {
        // 0b010110 is 22, the same as idleLoopSixth, so those two calls undo each other.
        stampMask ^= 0b010110;
        return new Date();
    }

    void idleLoopFirst() {
        stampMask ^= 0b0110001;
        // The loop counts i from 0 to 9 with an empty body and changes nothing; the only effect is
        // the toggle above.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSecond() {
        stampMask ^= 0b0001011;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopThird() {
        stampMask ^= 0b0100011;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFourth() {
        stampMask ^= 0b1100001;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFifth() {
        stampMask ^= 0b1001101;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSixth() {
        stampMask ^= 0b010110;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSeventh() {
        // 0b1001110 is 78; after idleLoopFifth's 77 on a fresh object it gives 77 ^ 78 = 3.
        stampMask ^= 0b1001110;
        for (int i = 0; i < 10; i++) {}
    }
}
