/*
 * Holds a per-instance int checksum that each instance method updates by XOR with a fixed constant
 * before doing one trivial job. The jobs are: comparing three wall-clock reads and printing which
 * way time went, returning a fresh Date, always throwing a RuntimeException around a checked
 * Exception, or counting to ten with an empty loop. The static greeting methods just print and are
 * independent of instances. Calls may come in any order, since XOR is commutative and each
 * method's effect on checksum depends only on whether it ran an odd or even number of times.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeSampler4 {

    /**
     * Zero in each new instance. All constants here are below 128, so the value stays within 0 to
     * 127. For example, checkClock then currentDate gives 69 ^ 66 = 7.
     */
    private int checksum;

    /**
     * Needs no instance and reads nothing from args, so null is accepted. The only effect is one
     * printed line.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * After the XOR, decides which of three lines to print by comparing startTime with later clock
     * readings.
     */
    void checkClock() {
        this.checksum ^= 69;
        // Each comparison makes its own currentTimeMillis call. For startTime 500, a second read
        // of 501 skips the first branch, and a third read of 501 is not equal to 500, so the last
        // message prints.
        long startTime = System.currentTimeMillis();
        // Possible only if the system clock is set back during the check, since currentTimeMillis
        // tracks wall time.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The inner throw is always caught and rethrown unchecked with the original as its cause, so
     * every call ends in a RuntimeException and no value is returned.
     */
    void throwFailure() {
        // Done before the throw, so the 98 is applied even though the method never completes
        // normally.
        this.checksum ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureAgain() {
        // Uses 14, like spinLoopFifth, so calling both leaves checksum unchanged.
        this.checksum ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSecond() {
        this.checksum ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAgain() {
        this.checksum ^= 91;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        // 67 is also used by checkClockSeventh and throwFailureSeventh. Running all three leaves
        // 67, and running two of them leaves 0.
        this.checksum ^= 67;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFourth() {
        this.checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date captured at call time. Separate calls return separate objects, which may
     * hold equal times within one millisecond.
     */
    Date currentDate() {
        this.checksum ^= 66;
        return new Date();
    }

    void checkClockFourth() {
        this.checksum ^= 96;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSecond() {
        this.checksum ^= 5;
        return new Date();
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFifth() {
        this.checksum ^= 90;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFifth() {
        this.checksum ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSixth() {
        this.checksum ^= 30;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSeventh() {
        this.checksum ^= 67;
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
     * currentDateFourth applies the same 11, so one call of each restores the earlier checksum.
     */
    Date currentDateThird() {
        this.checksum ^= 11;
        return new Date();
    }

    Date currentDateFourth() {
        this.checksum ^= 11;
        return new Date();
    }

    void checkClockEighth() {
        this.checksum ^= 31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFifth() {
        this.checksum ^= 20;
        return new Date();
    }

    void throwFailureSixth() {
        // 2 toggles only bit 1, e.g. 7 becomes 5 and 5 becomes 7.
        this.checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        this.checksum ^= 15;
        return new Date();
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSeventh() {
        this.checksum ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSeventh() {
        this.checksum ^= 92;
        return new Date();
    }

    /**
     * Besides the checksum change, the empty ten-step loop has no effect.
     */
    void spinLoop() {
        this.checksum ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopAgain() {
        this.checksum ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThird() {
        this.checksum ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        this.checksum ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        this.checksum ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Both this and spinLoopSeventh XOR 39, so calling them together undoes both changes.
     */
    void spinLoopSixth() {
        this.checksum ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeventh() {
        this.checksum ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEighth() {
        this.checksum ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNinth() {
        this.checksum ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * With checksum 0, spinLoopNinth then this gives 7 ^ 73 = 78, and reversing the order gives
     * the same 78.
     */
    void spinLoopTenth() {
        this.checksum ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

}
