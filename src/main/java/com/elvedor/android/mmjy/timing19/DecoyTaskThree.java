/*
 * Repeats the pattern of independent members with more clock comparisons: static Hello printers,
 * Date builders, methods that always throw a wrapped exception, and empty ten-pass loops. Every
 * instance method first toggles the private mixState with a fixed XOR constant, and that single
 * int is all the state shared between them. No member calls another or depends on an earlier call,
 * so any order and any count of calls is valid.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DecoyTaskThree {
    /**
     * The field starts at 0 per instance. From 0, currentDateOne (51) and then currentDateTwo (54)
     * yield 51 ^ 54 = 5. Repeating either call removes its contribution again.
     */
    private int mixState;

    /**
     * 51 is also idleLoopOne's constant, so calling both once leaves mixState as it was.
     */
    Date currentDateOne() {
        mixState ^= 51;
        return new Date();
    }

    Date currentDateTwo() {
        mixState ^= 54;
        return new Date();
    }

    void checkClockDirectionOne() {
        mixState ^= 23;
        long originalTime = System.currentTimeMillis();

        // At most two more clock reads follow, and exactly one of the three messages prints. The
        // equality test re-reads the clock, so a tick between the two conditions sends control to
        // the last branch.
        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * 80 matches checkClockDirectionSeven, so that pair cancels.
     */
    Date currentDateThree() {
        mixState ^= 80;
        return new Date();
    }

    Date currentDateFour() {
        mixState ^= 33;
        return new Date();
    }

    void throwWrappedFailureOne() {
        // The toggle happens first, so a caller that catches the resulting exception still sees
        // mixState changed by 38.
        mixState ^= 38;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping keeps the original Exception, with message "Failed", as the cause, while
            // the method needs no throws clause. There is no path that returns normally.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so there is no instance and no effect on mixState; args may be anything, including
     * null.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionTwo() {
        mixState ^= 96;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionThree() {
        mixState ^= 82;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureTwo() {
        mixState ^= 16;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionFour() {
        // This shares 53 with checkClockDirectionThirteen, so running both once restores the
        // previous value.
        mixState ^= 53;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionFive() {
        mixState ^= 37;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureThree() {
        mixState ^= 100;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        mixState ^= 65;
        return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFive() {
        // This method is like the other throwing methods but flips mixState by 90 first. Callers
        // must catch RuntimeException if they want to continue.
        mixState ^= 90;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionSix() {
        // For example, if originalTime is 500 and both later reads return 500, the less-than test
        // fails, the equality test passes, and "Time stood still!" prints.
        mixState ^= 84;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionSeven() {
        mixState ^= 80;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionEight() {
        mixState ^= 50;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureFour() {
        mixState ^= 76;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionNine() {
        mixState ^= 30;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionTen() {
        mixState ^= 78;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionEleven() {
        mixState ^= 57;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionTwelve() {
        // 4 is a single bit, so this flips only that bit of mixState: 0 becomes 4 and 4 becomes 0.
        mixState ^= 4;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionThirteen() {
        mixState ^= 53;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionFourteen() {
        mixState ^= 93;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureSix() {
        // 64 is also a single bit, so calling this and checkClockDirectionTwelve once each from 0
        // gives 68.
        mixState ^= 64;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionSixteen() {
        mixState ^= 66;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionFifteen() {
        // 21 matches idleLoopThree, so this pair also cancels in mixState.
        mixState ^= 21;
        long originalTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < originalTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == originalTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleLoopOne() {
        mixState ^= 51;
        // The loop body is empty and its counter local, so its ten passes change nothing; only the
        // XOR persists.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        mixState ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        mixState ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        mixState ^= 81;
        // 81 here combined with 51 from idleLoopOne, both from 0, gives 81 ^ 51 = 98.
        for (int i = 0; i < 10; i++) {
        }
    }
}
