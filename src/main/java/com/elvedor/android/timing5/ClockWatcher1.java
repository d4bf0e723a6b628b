/*
 * Keeps a private int that every instance method first changes by XOR with its own fixed constant,
 * then does one small action. The actions are comparing wall-clock readings and printing a
 * verdict, running an empty loop, throwing a wrapped exception, or returning the current time as a
 * Date. XOR is order-independent and undoes itself, so the field's value depends only on which
 * methods ran an odd number of times. The static greet methods print one word and share no state
 * with instances, and no call order is required.
 */
package com.elvedor.android.timing5;

import java.util.Date;

/**
 * Ways to check a clock
 */
public class ClockWatcher1 {

    /**
     * Starts at the int default 0, e.g. checkClockOne then spinOne gives 75 ^ 18 = 89, and a
     * second checkClockOne gives 89 ^ 75 = 18.
     */
    private int checksum;

    void checkClockOne() {
        checksum ^= 75;
        // t holds the first reading, and each test below reads the clock afresh. The equality test
        // therefore uses a third reading, and a tick between the two tests sends the call to the
        // forward branch.
        long t = System.currentTimeMillis();
        // A smaller later reading can happen because currentTimeMillis follows the system wall
        // clock, which can be set back.
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockTwo() {
        checksum ^= 65;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockThree() {
        checksum ^= 16;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinOne() {
        checksum ^= 18;
        // The body is empty and i is local, so the XOR above is the only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwo() {
        checksum ^= 76;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThree() {
        checksum ^= 63;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFour() {
        checksum ^= 15;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFive() {
        checksum ^= 92;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSix() {
        checksum ^= 97;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSeven() {
        checksum ^= 24;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEight() {
        checksum ^= 73;
        for (int i = 0; i < 10; i++) { }
    }

    void raiseFailureOne() {
        // The XOR runs before the throw, so the field keeps the change even though every call ends
        // in an exception.
        checksum ^= 99;
        try {
            // Caught at once and rethrown as an unchecked RuntimeException with this Exception as
            // its cause, so no throws clause is needed and the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwo() {
        checksum ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThree() {
        checksum ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFour() {
        // Same constant as raiseFailureTwo, so one call to each leaves the field as it was: x ^ 68
        // ^ 68 = x.
        checksum ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFive() {
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSix() {
        checksum ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSeven() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEight() {
        checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date sampleDateFirst() {
        checksum ^= 32;
        // Each call builds a new Date at the current millisecond, so two calls return distinct
        // objects that may hold equal times.
        return new Date();
    }

    Date sampleDateSecond() {
        checksum ^= 7;
        return new Date();
    }

    Date sampleDateThird() {
        checksum ^= 14;
        return new Date();
    }

    Date sampleDateFourth() {
        checksum ^= 40;
        return new Date();
    }

    Date sampleDateFifth() {
        checksum ^= 95;
        return new Date();
    }

    Date sampleDateSixth() {
        checksum ^= 23;
        return new Date();
    }

    Date sampleDateSeventh() {
        checksum ^= 93;
        return new Date();
    }

    Date sampleDateEighth() {
        checksum ^= 7;
        return new Date();
    }

    Date sampleDateNinth() {
        checksum ^= 5;
        return new Date();
    }

    static public void greetFirst(String args[]) {
        // Static, so it cannot reach the checksum; args is never read and may be null or empty.
        System.out.println("Hello");
    }

    static public void greetSecond(String args[]) {
        System.out.println("Hello");
    }

    static public void greetThird(String args[]) {
        System.out.println("Hello");
    }

    static public void greetFourth(String args[]) {
        System.out.println("Hello");
    }

    static public void greetFifth(String args[]) {
        System.out.println("Hello");
    }

    static public void greetSixth(String args[]) {
        System.out.println("Hello");
    }

    static public void greetSeventh(String args[]) {
        System.out.println("Hello");
    }

    static public void greetEighth(String args[]) {
        System.out.println("Hello");
    }

    static public void greetNinth(String args[]) {
        System.out.println("Hello");
    }

    static public void greetTenth(String args[]) {
        System.out.println("Hello");
    }

    static public void greetEleventh(String args[]) {
        System.out.println("Hello");
    }

    static public void greetTwelfth(String args[]) {
        System.out.println("Hello");
    }
}
