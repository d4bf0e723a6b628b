/*
 * Holds the same kinds of routines as the other classes in this package, each starting with an XOR
 * of a constant into the private mixer field. Some methods then throw a wrapped RuntimeException,
 * some return a new Date, some print a message chosen by comparing successive clock readings, and
 * some run an empty ten-step loop. mixer is the only state the instance methods share, so their
 * order matters only for its final value. The static Hello printers use no instance and no state.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class DateChecker {
    /**
     * An int that defaults to 0 and is only ever XORed in place. Applying the same constant twice
     * restores it, for example 0 ^ 94 = 94 and 94 ^ 94 = 0.
     */
    private int mixer;
    /**
     * Uses the same constant, 94, as failQuietly. Since both always throw after the XOR, a caller
     * that catches both exceptions ends with mixer unchanged.
     */
    void raiseFailure() {
        mixer ^= 94;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failQuietly() {
        mixer ^= 94;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failLoud() {
        mixer ^= 76;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwFailure() {
        mixer ^= 1;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failWithCause() {
        mixer ^= 74;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * The throwing methods here differ only in their constant. Each leaves its XOR in place and
     * throws a RuntimeException wrapping a checked Exception with message Failed.
     */
    void throwAndWrap() {
        mixer ^= 46;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwQuiet() {
        mixer ^= 29;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failHard() {
        mixer ^= 37;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwFinal() {
        mixer ^= 97;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Returns a newly allocated Date set to the moment of the call, so callers never share one
     * instance across calls.
     */
    Date currentDate() {
        mixer ^= 21;
        return new Date();
    }

    Date dateMark() {
        mixer ^= 41;
        return new Date();
    }

    Date dateAnchor() {
        mixer ^= 48;
        return new Date();
    }

    Date dateSnapshot() {
        mixer ^= 88;
        return new Date();
    }

    /**
     * Shares 63 with checkTimeSkew, so dateRecord followed by checkTimeSkew leaves mixer as it
     * was.
     */
    Date dateRecord() {
        mixer ^= 63;
        return new Date();
    }

    /**
     * Prints exactly one of three messages and returns nothing. The comparisons read the clock
     * again instead of reusing before, so the result reflects two or three separate readings.
     */
    void checkTimeNow() {
        mixer ^= 50;
        long before = System.currentTimeMillis();
        // If the system clock is set back between the read of before and this read, this test is
        // true; for example before = 5000 and a read of 4990 prints the time-travelling message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        mixer ^= 2;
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
        mixer ^= 63;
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
        mixer ^= 71;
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
        mixer ^= 20;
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
        mixer ^= 26;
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

    void checkTimeWindow() {
        mixer ^= 9;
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
     * Its constant 78 also appears in spinSteps, so the two calls together cancel on mixer.
     */
    void checkTimeRate() {
        mixer ^= 78;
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
     * Runs an empty loop ten times with i from 0 to 9; the XOR is the only state it changes.
     */
    void spinLoops() {
        mixer ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSteps() {
        mixer ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        mixer ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeats() {
        mixer ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 76 with failLoud. Because failLoud always throws, the pair cancels only when the
     * caller catches that exception.
     */
    void spinWaits() {
        mixer ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPasses() {
        mixer ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRounds() {
        mixer ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPauses() {
        mixer ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurns() {
        mixer ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLaps() {
        mixer ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last spin routine in this class, using constant 90, which no other method here uses.
     */
    void spinHalts() {
        mixer ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A static method that ignores args, so null is accepted, and prints Hello followed by a line
     * separator.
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

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }
}
