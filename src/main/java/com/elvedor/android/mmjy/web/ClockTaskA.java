/*
 * Groups small helpers that each do one fixed thing: print a greeting, return the current instant
 * as a Date, throw a wrapped exception, compare successive wall-clock readings, or run an empty
 * counted loop. Every instance method first XORs the shared mutationState field with its own fixed
 * mask and then does its work, so the field changes even when the method goes on to throw. No
 * method calls another, and no call order is required.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockTaskA  {

    /**
     * Per-instance value changed only by XOR. Because XOR commutes and undoes itself, the result
     * depends only on which masks were applied an odd number of times, not on call order. From 0,
     * one failWrapped3 call gives 0b101111 and a second call brings it back to 0.
     */
    private int mutationState;

    /**
     * Static, so it needs no instance and leaves mutationState alone. It writes Hello and a line
     * separator to standard output whatever is passed in, including null.
     */
    public static void printGreeting0(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException, so callers need no throws clause and can reach the original, with message
     * Failed, through getCause(). The XOR runs before the throw, so its change stays.
     */
    void failWrapped3() {
        mutationState ^= 0b101111;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date for the moment of the call, to the millisecond. Each call returns a
     * separate object, so calling setTime on one result leaves other results unchanged.
     */
    Date currentDate4() {
        mutationState ^= 0b110001;
        return new Date();
    }

    void checkClockOrder5() {
        mutationState ^= 0b111;
        // Takes the baseline reading once. Each branch test below reads the clock again instead of
        // reusing one second reading.
        long currentTimeMillis = System.currentTimeMillis();
        // Wall-clock milliseconds can step back when the system clock is adjusted, and that is the
        // only way the first branch runs. The equality test takes a third reading. With baseline
        // 1000, second read 1000 and third read 1001, both tests fail and the forward message
        // prints.
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        mutationState ^= 0b100010;
        return new Date();
    }

    /**
     * The mask is applied before the throw, so a caller that catches the RuntimeException and
     * retries flips the same bits back. Two failed calls starting from 0 leave the field at 0.
     */
    void failWrapped10() {
        mutationState ^= 0b1001100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of the three messages per call. It returns nothing and stores no outcome,
     * so the result shows only on standard output.
     */
    void checkClockOrder11() {
        mutationState ^= 0b110001;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate12() {
        mutationState ^= 0b1000010;
        return new Date();
    }

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped14() {
        mutationState ^= 0b110111;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Two calls made within the same millisecond return Dates that compare equal, even though they
     * are different objects.
     */
    Date currentDate16() {
        mutationState ^= 0b1000000;
        return new Date();
    }

    void failWrapped17() {
        mutationState ^= 0b1000110;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting18(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate20() {
        mutationState ^= 0b1010010;
        return new Date();
    }

    /**
     * Mask 0b101 flips bits 0 and 2: starting from 0 the field becomes 5, and this call still
     * throws afterwards.
     */
    void failWrapped21() {
        mutationState ^= 0b101;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder22() {
        mutationState ^= 0b100;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate23() {
        mutationState ^= 0b1011000;
        return new Date();
    }

    void failWrapped24() {
        mutationState ^= 0b100011;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped25() {
        mutationState ^= 0b1111;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped26() {
        mutationState ^= 0b1000001;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder27() {
        mutationState ^= 0b110010;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Has no return value and no side effect other than the printed line.
     */
    public static void printGreeting28(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder29() {
        mutationState ^= 0b111001;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped31() {
        mutationState ^= 0b11100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting32(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped33() {
        mutationState ^= 0b10101;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate35() {
        mutationState ^= 0b101011;
        return new Date();
    }

    public static void printGreeting36(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate37() {
        mutationState ^= 0b1001110;
        return new Date();
    }

    void checkClockOrder39() {
        mutationState ^= 0b101010;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Time travelled backwards!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Time stood still. Sinister.
            System.out.println("Time stood still!");
        } else {
            // All is well in the world.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it does not wait for any set time. The XOR is
     * its only effect on the object.
     */
    void spinWait7() {
        mutationState ^= 0b1011000;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait30() {
        mutationState ^= 0b1000110;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait6() {
        mutationState ^= 0b101000;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait34() {
        mutationState ^= 0b1010011;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait19() {
        mutationState ^= 0b100011;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait38() {
        mutationState ^= 0b1000111;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0b1101 flips bits 0, 2 and 3: starting from 0 the field becomes 13, and a second call
     * restores 0.
     */
    void spinWait8() {
        mutationState ^= 0b1101;
        for (int i = 0; i < 10; i++) {
        }
    }
}
