/*
 * Gathers routines that XOR a per-method constant into the private mixer field and then either
 * throw a wrapped RuntimeException, return a new Date, print a clock-comparison message, or spin
 * an empty ten-step loop. mixer is the only state shared across the instance methods. The static
 * methods print Hello and need no instance.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockChecker {
    /**
     * Defaults to 0 and changes only by XOR, so its value depends on how many times each constant
     * has been applied, for example 0 ^ 33 ^ 33 = 0.
     */
    private int mixer;
    /**
     * The XOR happens before the throw and stays in effect. The thrown RuntimeException carries an
     * Exception with message Failed as its cause.
     */
    void throwAndWrap() {
        mixer ^= 33;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failChained() {
        mixer ^= 84;
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseAlert() {
        mixer ^= 93;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwQuiet() {
        mixer ^= 78;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failHard() {
        mixer ^= 28;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwFinal() {
        mixer ^= 3;
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseFailure() {
        mixer ^= 61;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failQuietly() {
        mixer ^= 21;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failLoud() {
        mixer ^= 86;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Shares 21 with failQuietly; if a caller catches that method's exception, calling both leaves
     * mixer unchanged.
     */
    Date dateSample() {
        mixer ^= 21;
        return new Date();
    }

    Date dateMark() {
        mixer ^= 18;
        return new Date();
    }

    Date dateAnchor() {
        mixer ^= 85;
        return new Date();
    }

    /**
     * Uses 30, the same constant as checkTimeJump, so one call of each cancels.
     */
    Date dateSnapshot() {
        mixer ^= 30;
        return new Date();
    }

    Date dateStamp() {
        mixer ^= 52;
        return new Date();
    }

    Date dateRecord() {
        mixer ^= 5;
        return new Date();
    }

    Date currentDate() {
        mixer ^= 77;
        return new Date();
    }

    Date dateNow() {
        mixer ^= 45;
        return new Date();
    }

    /**
     * Takes the before reading, then reads the clock again in each test, so a clock that ticks
     * between the two tests can skip the stood-still message even though the first test saw no
     * change.
     */
    void checkTimeNow() {
        mixer ^= 57;
        long before = System.currentTimeMillis();
        // True only if the wall clock moved backwards after before was read, for example before =
        // 2000 and a read of 1995.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        mixer ^= 30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 87 matches spinHalts, so the two together leave mixer unchanged.
     */
    void checkTimeTick() {
        mixer ^= 87;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        mixer ^= 31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop always runs ten passes, so the method's only effect is the XOR on mixer.
     */
    void spinCycles() {
        mixer ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurns() {
        mixer ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGaps() {
        mixer ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeats() {
        mixer ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLaps() {
        mixer ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRounds() {
        mixer ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHalts() {
        mixer ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ignores args and prints Hello with a line separator; every static method from here to the
     * end of the class behaves the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void nod(String[] args) {
        System.out.println("Hello");
    }

    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }
}
