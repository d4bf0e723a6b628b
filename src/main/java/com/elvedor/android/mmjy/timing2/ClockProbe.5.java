/*
 * Groups small routines that each first XOR the private mixer field with a fixed constant and then
 * do one act: throw a wrapped RuntimeException, return a fresh Date, print one of three messages
 * after comparing clock readings, or run an empty ten-step loop. The static methods print Hello
 * and touch no state. The instance methods share only mixer, so call order matters only for its
 * value. Because XOR undoes itself, any sequence that applies each constant an even number of
 * times leaves mixer where it started.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and is changed only by XOR at the top of each instance method; for example
     * raiseFailure takes 0 to 33 and a second call takes 33 back to 0.
     */
    private int mixer;
    /**
     * The XOR runs before the throw, so mixer keeps its change even though this method never
     * returns normally; callers get a RuntimeException whose getCause() is an Exception with
     * message Failed.
     */
    void raiseFailure() {
        mixer ^= 33;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failQuietly() {
        mixer ^= 56;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failLoud() {
        mixer ^= 41;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwFailure() {
        mixer ^= 1;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failWithCause() {
        mixer ^= 57;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Each call builds a new Date holding the current wall-clock time in milliseconds, so calls
     * made within the same millisecond return distinct objects with equal times.
     */
    Date currentDate() {
        mixer ^= 82;
        return new Date();
    }

    /**
     * Shares the constant 39 with spinWaits, so calling one and then the other leaves mixer
     * unchanged.
     */
    Date dateNow() {
        mixer ^= 39;
        return new Date();
    }

    /**
     * dateStamp, checkTimeBurst and spinSteps all XOR with 90, so any two of them cancel, while
     * all three leave 90 applied once.
     */
    Date dateStamp() {
        mixer ^= 90;
        return new Date();
    }

    Date dateAnchor() {
        mixer ^= 12;
        return new Date();
    }

    /**
     * Reads the clock into before and then reads it again for each comparison, so up to three
     * readings are taken. currentTimeMillis follows the system wall clock, so a clock set
     * backwards between reads makes the first test true.
     */
    void checkTimeNow() {
        mixer ^= 22;
        long before = System.currentTimeMillis();
        // The else-if calls currentTimeMillis anew instead of reusing this reading. With before =
        // 1000, a read of 1000 here and 1001 there skips both first branches and prints the
        // moving-forward message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        mixer ^= 98;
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
        mixer ^= 79;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBurst() {
        mixer ^= 90;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        mixer ^= 14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLag() {
        mixer ^= 3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        mixer ^= 7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeWindow() {
        mixer ^= 84;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        mixer ^= 40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSync() {
        mixer ^= 58;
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
     * The loop body is empty and i is local, so the only lasting effect is the XOR on mixer; the
     * loop always runs exactly ten times, with i from 0 to 9.
     */
    void spinLoops() {
        mixer ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSteps() {
        mixer ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        mixer ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeats() {
        mixer ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaits() {
        mixer ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPasses() {
        mixer ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLaps() {
        mixer ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurns() {
        mixer ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRounds() {
        mixer ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No other method in this class uses 37, so only a second call to spinCycles undoes its change
     * to mixer.
     */
    void spinCycles() {
        mixer ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The args array is never read, so any value, null included, is accepted. Each call writes
     * Hello and a line separator to standard output, and every static method below does the same.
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
}
