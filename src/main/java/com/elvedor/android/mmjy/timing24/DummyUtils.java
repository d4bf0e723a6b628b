/*
 * Holds an int field, checksum, that each instance method XORs with a fixed mask before its main
 * action: returning the current Date, throwing a wrapped exception, printing the result of a clock
 * comparison, or running an empty ten-step loop. The static greet methods print "Hello" and ignore
 * both their argument and the field. Since XOR cancels on repeat and ignores order, checksum
 * reflects only which instance methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class DummyUtils {

    /**
     * Starts at 0; for example stampOne (73) then stampTwo (27) gives 73 ^ 27 = 82, and calling
     * stampOne again gives 82 ^ 73 = 27.
     */
    private int checksum;

    Date stampOne() {
        checksum ^= 73;
        return new Date();
    }

    Date stampTwo() {
        checksum ^= 27;
        return new Date();
    }

    void failFirst() {
        // Applied before the throw, so checksum stays flipped even though the call ends in an
        // exception.
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The try block always throws, so this always runs; the checked Exception becomes the
            // cause of an unchecked one and keeps the message "Failed".
            throw new RuntimeException(e);
        }
    }

    Date stampThree() {
        checksum ^= 76;
        return new Date();
    }

    void failSecond() {
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampFour() {
        checksum ^= 80;
        return new Date();
    }

    Date stampFive() {
        checksum ^= 32;
        return new Date();
    }

    void failThird() {
        checksum ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can't touch checksum; args is not read, so any input prints the same line.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    void failFourth() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampSix() {
        // stampSix and stampTwelve both use 56, so calling each once leaves checksum unchanged.
        checksum ^= 56;
        return new Date();
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void failFifth() {
        checksum ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampSeven() {
        checksum ^= 34;
        return new Date();
    }

    void checkClockOne() {
        checksum ^= 15;
        // Stores the first reading; the tests below each take a new reading and compare it to this
        // one.
        long elapsedNow = System.currentTimeMillis();
        // True only if the system clock was moved back between the two readings.
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        // Same mask as failFirst, so running both once cancels out.
        checksum ^= 6;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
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

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    Date stampEight() {
        checksum ^= 24;
        return new Date();
    }

    Date stampNine() {
        checksum ^= 41;
        return new Date();
    }

    void failSixth() {
        checksum ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTen() {
        checksum ^= 64;
        return new Date();
    }

    void checkClockThree() {
        checksum ^= 97;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampEleven() {
        checksum ^= 85;
        return new Date();
    }

    Date stampTwelve() {
        checksum ^= 56;
        return new Date();
    }

    void checkClockFour() {
        checksum ^= 61;
        long elapsedNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsedNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == elapsedNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOne() {
        // spinOne and failFifth both use 87, so running them together leaves checksum unchanged.
        checksum ^= 87;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinTwo() {
        checksum ^= 43;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinThree() {
        checksum ^= 7;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinFour() {
        // A mask of 1 flips only the lowest bit, so checksum moves between even and odd on each
        // call.
        checksum ^= 1;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinFive() {
        checksum ^= 16;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinSix() {
        checksum ^= 21;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinSeven() {
        checksum ^= 75;
        for (int walle = 0; walle < 10; walle++) ;
    }

    void spinEight() {
        checksum ^= 57;
        // Ten empty steps, walle from 0 to 9; the XOR above is the method's only lasting effect.
        for (int walle = 0; walle < 10; walle++) ;
    }
}
