/*
 * Groups clock-comparison printers, current-time Date getters, always-throwing methods, static
 * greeting printers and empty loops around one private int. Each instance method toggles that int
 * with its own XOR constant. Nothing else is shared, so the methods can be called in any order,
 * and the int ends the same whatever that order is.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeSampler {
    /**
     * Only the XOR lines change it, and every constant here is at most 96, so it stays within 0 to
     * 127.
     */
    private int state;

    /**
     * getStampDate also toggles 38, so one call of each returns state to where it was.
     */
    void checkTimeRun() {
        state ^= 38;
        // started is the first of three clock reads. The less-than test uses a second read and the
        // equality test a third, and that third read is skipped when the first test passes.
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of state; args is never read.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * new Date() captures the clock when called, and each call returns its own object.
     */
    Date getLatestDate() {
        state ^= 57;
        return new Date();
    }

    Date getTrailDate() {
        state ^= 96;
        return new Date();
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle by 61 happens before the throw, so a caller that catches the RuntimeException
     * still sees it.
     */
    void raiseSignal() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 43 with raiseTrap: from 0, this call gives 43, and a caught raiseTrap brings it back
     * to 0.
     */
    void checkTimeSpan() {
        state ^= 43;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMarkDate() {
        state ^= 54;
        return new Date();
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        state ^= 38;
        return new Date();
    }

    Date getSpanDate() {
        state ^= 63;
        return new Date();
    }

    Date getEpochDate() {
        state ^= 53;
        return new Date();
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    Date getMomentDate() {
        state ^= 27;
        return new Date();
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlarm() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwelve(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrap() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSnare() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 1 flips only the lowest bit, so each call switches state between even and odd, for
     * example 6 to 7 and back.
     */
    Date getInstantDate() {
        state ^= 1;
        return new Date();
    }

    public static void greetThirteen(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeEdge() {
        state ^= 11;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBound() {
        state ^= 86;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWait7() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait4() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait2() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait3() {
        state ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait5() {
        state ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * idleWait6, idleWait8 and getMarkDate all use 54. Any two of them cancel, so calling all
     * three equals one toggle by 54.
     */
    void idleWait6() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait1() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait8() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait9() {
        state ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 57 with getLatestDate.
     */
    void idleWait10() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The empty ten-step loop leaves nothing behind, so the call's one effect is the toggle by 87,
     * for example 0 to 87 and 87 back to 0.
     */
    void idleWait11() {
        state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }
}
