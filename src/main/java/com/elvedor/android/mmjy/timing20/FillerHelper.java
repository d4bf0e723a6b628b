/*
 * A plain class with no Android dependency, holding the same kinds of small methods as the
 * activity: Date getters, clock comparisons, methods that always throw an unchecked exception,
 * static printers and empty loops. Every instance method first XORs a constant into the private
 * state field, and that field is the only state the methods share. No method calls another, none
 * depends on call order, and none returns anything derived from state, so its value is just the
 * XOR of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class FillerHelper {
    // Toggled by every method; never read.
    private int state;

    /**
     * The start value is captured once, and each branch test then takes its own clock reading. For
     * example, readings of 1000, 1000 and 1001 skip the first branch, fail the equality test and
     * print the last message.
     */
    void checkClockOne() {
        this.state ^= 100;
        long currentTimeMillis = System.currentTimeMillis();
        // The system wall clock can be set backwards, so a later reading can be smaller than an
        // earlier one and this branch can run.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant on every call; nothing is cached, so successive
     * results may differ.
     */
    Date getDateOne() {
        this.state ^= 40;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught straight away and rethrown inside a
     * RuntimeException, which keeps the original as its cause with the message Failed.
     */
    void throwFailureOne() {
        this.state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so no instance is needed and state is untouched; the array parameter is never read,
     * so null is accepted.
     */
    public static void sayHelloOne(String str[]) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        // The constant 24 is shared with throwFailureOne and getDateThree, so any two calls among
        // these cancel out: 0 ^ 24 ^ 24 = 0.
        this.state ^= 24;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every throwFailure method, this never returns normally; any caller has to catch
     * RuntimeException to continue.
     */
    void throwFailureTwo() {
        this.state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        this.state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        // 65 is also the constant of checkClockSix and idleOne, so an even number of calls spread
        // across these three leaves their bits unchanged.
        this.state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive() {
        this.state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The XOR runs before the Date is built, so the field changes even if the caller discards the
     * result.
     */
    Date getDateTwo() {
        this.state ^= 91;
        return new Date();
    }

    void checkClockThree() {
        this.state ^= 96;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello and nothing else; sayHelloThree through sayHelloSeven behave the same way.
     */
    public static void sayHelloTwo(String str[]) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String str[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String str[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String str[]) {
        System.out.println("Hello");
    }

    Date getDateThree() {
        this.state ^= 24;
        return new Date();
    }

    Date getDateFour() {
        this.state ^= 23;
        return new Date();
    }

    /**
     * 44 is also used by throwFailureEight; because the XOR happens before the throw there, that
     * method still flips the same bits.
     */
    Date getDateFive() {
        this.state ^= 44;
        return new Date();
    }

    void throwFailureSix() {
        this.state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        this.state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String str[]) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        // The constant 2 flips only bit 1, so alternate calls switch the field's value between x
        // and x ^ 2.
        this.state ^= 2;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSix() {
        this.state ^= 43;
        return new Date();
    }

    Date getDateSeven() {
        this.state ^= 7;
        return new Date();
    }

    public static void sayHelloSeven(String str[]) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        this.state ^= 38;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to the other checkClock methods apart from the XOR constant 65.
     */
    void checkClockSix() {
        this.state ^= 65;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        this.state ^= 15;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the exception is raised, so each call changes the field even though it
     * ends by throwing.
     */
    void throwFailureEight() {
        this.state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine() {
        this.state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEight() {
        this.state ^= 21;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureTen() {
        this.state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The three clock reads are separate calls, so which message is printed depends on timing
     * between them and can differ from call to call.
     */
    void checkClockNine() {
        this.state ^= 97;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the method's only effect is the XOR of 65 into state.
     */
    void idleOne() {
        this.state ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTwo() {
        this.state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleThree() {
        this.state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFour() {
        this.state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFive() {
        this.state ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSix() {
        this.state ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other idle methods, its only lasting effect is the XOR into state, here with 56;
     * two calls restore the previous value.
     */
    void idleSeven() {
        this.state ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }
}
