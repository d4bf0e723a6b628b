/*
 * Each instance of this class keeps one int that its instance methods change by XOR with a
 * per-method mask, then each method performs one fixed action. Those actions are: making a new
 * Date, timing two successive clock reads against a start reading and printing which case held,
 * raising a wrapped failure, or spinning through an empty loop. The static print methods only
 * write a line and share no state with the rest. The methods are independent of one another, and
 * since XOR order does not matter, any call sequence with the same per-method counts leaves the
 * same field value.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbeB2 {

    /**
     * Zero on construction. Each instance method XORs in its mask, so two calls to methods that
     * share a mask cancel out; here compareClockOne and currentDateTwentyThree both use 0x0031, so
     * calling each once leaves the field unchanged.
     */
    private int checksum;

    /**
     * The Date is created after the XOR and reflects the time at this call. Each call returns a
     * separate object.
     */
    Date currentDateZero() {
        checksum ^= 0x0045;
        return new Date();
    }

    /**
     * The first comparison uses a second clock reading and the equality check uses a third one.
     * With _start at 500, a second reading of 500 and a third of 500, it prints the standing-still
     * message. If the third reading is 501, it falls through to the moving-forward line instead.
     */
    void compareClockOne() {
        checksum ^= 0x0031;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of args, which may be null; it writes one line and touches no
     * instance state.
     */
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the XOR takes effect, then a RuntimeException wrapping the "Failed"
     * Exception propagates to the caller.
     */
    void throwFailureThree() {
        checksum ^= 0x002d;
        // Catching and rewrapping turns the checked exception into an unchecked one, so the method
        // needs no throws clause and the cause stays available through getCause().
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void compareClockFive() {
        checksum ^= 0x004a;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSeven() {
        checksum ^= 0x003d;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEight() {
        checksum ^= 0x0007;
        return new Date();
    }

    Date currentDateNine() {
        checksum ^= 0x0026;
        return new Date();
    }

    void throwFailureTen() {
        checksum ^= 0x0035;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwelve() {
        checksum ^= 0x0029;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void throwFailureThirteen() {
        checksum ^= 0x000b;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    Date currentDateFourteen() {
        checksum ^= 0x0047;
        return new Date();
    }

    public static void printGreetingFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSixteen(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSeventeen() {
        checksum ^= 0x0052;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEighteen() {
        checksum ^= 0x002b;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    public static void printGreetingNineteen(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTwenty() {
        checksum ^= 0x0036;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwentyTwo() {
        checksum ^= 0x004f;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    Date currentDateTwentyThree() {
        checksum ^= 0x0031;
        return new Date();
    }

    Date currentDateTwentyFour() {
        checksum ^= 0x0029;
        return new Date();
    }

    void throwFailureTwentyFive() {
        checksum ^= 0x0025;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    public static void printGreetingTwentySeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThirty() {
        checksum ^= 0x0028;
        return new Date();
    }

    void throwFailureThirtyOne() {
        checksum ^= 0x0031;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void throwFailureThirtyThree() {
        checksum ^= 0x0019;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void throwFailureThirtySix() {
        checksum ^= 0x0035;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    public static void printGreetingThirtySeven(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThirtyEight() {
        checksum ^= 0x0028;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void throwFailureThirtyNine() {
        checksum ^= 0x0026;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    /**
     * Ten empty iterations with no side effect, so after the XOR the method leaves every field as
     * the XOR set it.
     */
    void spinLoopTwentyNine() {
        checksum ^= 0x0052;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopTwentySix() {
        checksum ^= 0x002a;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopFour() {
        checksum ^= 0x001b;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopThirtyFive() {
        checksum ^= 0x002e;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopThirtyTwo() {
        checksum ^= 0x002c;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopThirtyFour() {
        checksum ^= 0x004e;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopTwentyEight() {
        checksum ^= 0x0019;
        for (int _i = 0; _i < 10; _i++) {}
    }

}
