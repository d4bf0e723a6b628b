/*
 * Holds a single private int that each instance method toggles with XOR against a fixed constant
 * before doing a trivial action. That action is creating a Date, comparing repeated
 * System.currentTimeMillis reads and printing a message, throwing a RuntimeException wrapping a
 * checked Exception, or looping ten times with no body. The static print methods share no state
 * with the instance methods. The result is order-independent: only the set of constants applied an
 * odd number of times decides the field's value. The methods can be called in any order.
 */
package com.elvedor.android.mmjy.clock;

import java.util.Date;

public class ClockMaskTracker {
    /**
     * Begins at 0. All constants here are at most 0x63, so the value stays in 0..127. Example:
     * throwJolt gives 0x49, then checkClockBias gives 0x49 ^ 0x50 = 0x19.
     */
    private int flagMask;

    /**
     * The XOR is applied first and then the method always throws. A caller that catches the
     * RuntimeException still sees the field changed by 0x49.
     */
    void throwJolt() {
        flagMask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes startMillis, then compares two further clock reads against it in turn. The equality
     * branch uses a new read, not the one from the less-than test.
     */
    void checkClockBias() {
        flagMask ^= 0x50;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * throwHalt also uses 0x52, so one call to each cancels out.
     */
    void checkClockFault() {
        flagMask ^= 0x52;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The first branch needs the system clock to move backwards between reads, for example an
     * adjustment of wall time. Normal ticking never selects it.
     */
    void checkClockSpike() {
        flagMask ^= 0x27;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args entirely, so any array, including null, produces the same output.
     */
    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        flagMask ^= 0x4c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Exception is checked, so it is caught straight away and rethrown as an unchecked
     * RuntimeException. This keeps the method signature free of throws.
     */
    void throwSnare() {
        flagMask ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        flagMask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFlag() {
        flagMask ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If both later reads fall in the same millisecond as startMillis, "Time stood still!" prints.
     * Once the third read is later, the last branch prints.
     */
    void checkClockPulse() {
        flagMask ^= 0x63;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x2c is shared with checkClockTilt. Applying both cancels, and each one alone flips bits 2,
     * 3 and 5.
     */
    Date fetchStamp() {
        flagMask ^= 0x2c;
        return new Date();
    }

    void checkClockWarp() {
        flagMask ^= 0x55;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * throwAbort and readStamp both use 0x41. Calling the two restores the field even though
     * throwAbort exits by exception.
     */
    void throwAbort() {
        flagMask ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCrash() {
        flagMask ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * throwSpill and checkClockLoss both apply 0x1f, which flips the five lowest bits. One call of
     * each restores the field.
     */
    void throwSpill() {
        flagMask ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBreak() {
        flagMask ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLoss() {
        flagMask ^= 0x1f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwHalt() {
        flagMask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date with the current time. Each call yields a separate object, so mutating it
     * affects no other caller.
     */
    Date readStamp() {
        flagMask ^= 0x41;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x0c flips bits 2 and 3. From 0x19 the field becomes 0x15, and a second call returns it to
     * 0x19.
     */
    void throwPanic() {
        flagMask ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrouble() {
        flagMask ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-read comparison as the other clock checks. Only the constant 0x24
     * differs.
     */
    void checkClockSync() {
        flagMask ^= 0x24;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMark() {
        flagMask ^= 0x36;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTilt() {
        flagMask ^= 0x2c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSnag() {
        flagMask ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x02 flips only bit 1, the smallest change made by any method in this class.
     */
    void checkClockPhase() {
        flagMask ^= 0x02;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwGlitch() {
        flagMask ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x28 flips bits 3 and 5 before a new Date is returned.
     */
    Date currentStamp() {
        flagMask ^= 0x28;
        return new Date();
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void throwFailNote() {
        flagMask ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x40 is a single bit, bit 6. Calling pickDate an even number of times leaves that bit as it
     * was.
     */
    Date pickDate() {
        flagMask ^= 0x40;
        return new Date();
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    Date sampleStamp() {
        flagMask ^= 0x53;
        return new Date();
    }

    /**
     * The empty loop does nothing observable. The method's only effect is flipping bits 1 and 5
     * through 0x22.
     */
    void spinLoopA() {
        flagMask ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x08 flips bit 3 alone. Together with spinLoopA's 0x22, the result is 0x2a whichever runs
     * first.
     */
    void spinLoopB() {
        flagMask ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }
}
