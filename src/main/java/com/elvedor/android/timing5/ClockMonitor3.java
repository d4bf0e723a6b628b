/*
 * Provides a third independent set of methods around the field mixStateC. Clock-order checks print
 * whether successive wall-clock reads went back, stayed equal or advanced; throwing methods wrap a
 * checked failure in an unchecked one; empty loops only count; Date methods return the current
 * time. Every instance method first flips bits in mixStateC by XOR, so the state after any
 * sequence of calls equals the XOR of the masks used an odd number of times. Masks repeat across
 * methods, such as 0b111111 in checkClockHalt, throwNow and dateRead, so their effects can cancel.
 */
package com.elvedor.android.timing5;

import java.util.Date;

/**
 * Nothing here touches mixStateA or mixStateB. Each instance keeps its own mixStateC, starting at
 * 0.
 */
public class ClockMonitor3 {
    // 通过异或掩码混合状态（与变体 1、2 不同）
    private int mixStateC;

    void checkClockFlow() {
        // From 0, 0b1100010 (98) leaves 98. checkClockPulse's 0b1100001 (97) then yields 98 XOR 97
        // = 3, because only the two lowest bits differ.
        mixStateC ^= 0b1100010;

        // timeNow is captured once, and both later comparisons read the clock again. The verdict
        // therefore reflects how the clock moved across separate calls rather than over a single
        // interval.
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        mixStateC ^= 0b1100001;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixStateC ^= 0b1000;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        mixStateC ^= 0b100100;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEdge() {
        mixStateC ^= 0b111001;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        mixStateC ^= 0b10;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        mixStateC ^= 0b110000;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixStateC ^= 0b1001000;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHalt() {
        // 0b111111 flips all six low bits. checkClockHalt, throwNow and dateRead share this mask,
        // so any two of them together leave mixStateC unchanged; for example, 5 becomes 58 and
        // then 5 again.
        mixStateC ^= 0b111111;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        mixStateC ^= 0b1100011;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        mixStateC ^= 0b10011;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        mixStateC ^= 0b1011011;

        try {
            // Constructs and throws the checked Exception only to catch it at once. The
            // RuntimeException built from it keeps it as the cause, so a printed stack trace shows
            // both.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSoft() {
        mixStateC ^= 0b101111;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNow() {
        mixStateC ^= 0b111111;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its mask 0b111000 matches dateBuild, so a failed failLoud followed by dateBuild returns
     * mixStateC to its earlier value.
     */
    void failLoud() {
        mixStateC ^= 0b111000;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failChecked() {
        mixStateC ^= 0b111110;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAbort() {
        mixStateC ^= 0b1000011;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failGuard() {
        mixStateC ^= 0b10010;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        // Shares its name with a method in ClockChecker1, but this one changes only mixStateC on
        // its own instance; the two are unrelated.
        mixStateC ^= 0b100;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts to ten with an empty body, so the call completes quickly and prints nothing.
     */
    void spinCycle() {
        mixStateC ^= 0b100110;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinRest() {
        mixStateC ^= 0b1000101;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinHold() {
        mixStateC ^= 0b1011010;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinStep() {
        mixStateC ^= 0b111;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinLoop() {
        mixStateC ^= 0b1000010;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinTick() {
        mixStateC ^= 0b101011;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinNudge() {
        // Shares 0b1010100 with dateToday, so calling both cancels out in mixStateC.
        mixStateC ^= 0b1010100;

        for (int j = 0; j < 10; j++) {

        }
    }

    /**
     * Returns a new Date on each call. Two calls within the same millisecond give equal but
     * distinct objects.
     */
    Date dateRead() {
        mixStateC ^= 0b111111;

        return new Date();
    }

    Date dateBuild() {
        mixStateC ^= 0b111000;

        return new Date();
    }

    Date dateCapture() {
        mixStateC ^= 0b11010;

        return new Date();
    }

    Date dateSample() {
        mixStateC ^= 0b1001111;

        return new Date();
    }

    Date dateReading() {
        mixStateC ^= 0b101;

        return new Date();
    }

    Date dateMoment() {
        mixStateC ^= 0b110;

        return new Date();
    }

    Date dateToday() {
        mixStateC ^= 0b1010100;

        return new Date();
    }

    /**
     * Returns the Date unformatted; converting it to text is left to the caller.
     */
    Date dateFormat() {
        mixStateC ^= 0b10101;

        return new Date();
    }

    /**
     * Prints Hello and a line separator to System.out; args is never read.
     */
    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNow(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLater(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFrom(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The final greeter behaves exactly like the other static methods in this class.
     */
    public static void sayHelloMore(String[] args) {
        System.out.println("Hello");
    }
}
