/*
 * Holds the same kinds of helpers as the other timing classes, here folding constants into
 * mixValue. They are clock comparisons that print one of three lines, methods returning a fresh
 * Date, methods that always throw a wrapped exception, and empty ten-step loops. Every instance
 * method first XORs its constant in, so the field reflects which methods ran an odd number of
 * times; the static printHello methods share no state with them.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeChecks {
    /**
     * XOR with a constant can flip it back: checkClockOne, currentDateOne and checkClockThree all
     * apply 63, so 0 ^ 63 ^ 63 == 0 after any two of them.
     */
    private int mixValue;

    void throwFailureOne() {
        // Applied before the exception below, so a failed call still changes mixValue, for example
        // from 0 to 2.
        mixValue ^= 2;
        // Wrapping the checked Exception lets this void method throw without declaring it; the
        // RuntimeException carries the original as its cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockOne() {
        mixValue ^= 63;
        // t1 and each comparison come from separate reads of the wall clock, which can move
        // backward if the system time is adjusted.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and independent of mixValue; the array argument is never read.
     */
    public static void printHelloOne(String[] strings) { System.out.println("Hello"); }

    public static void printHelloTwo(String[] strings) { System.out.println("Hello"); }

    Date currentDateOne() {
        mixValue ^= 63;
        return new Date();
    }

    public static void printHelloThree(String[] strings) { System.out.println("Hello"); }

    void throwFailureTwo() {
        mixValue ^= 65;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureThree() {
        mixValue ^= 32;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloFour(String[] strings) { System.out.println("Hello"); }

    Date currentDateTwo() {
        // Starting from 0 this gives 71, and a later currentDateThree (65) gives 71 ^ 65 == 6.
        mixValue ^= 71;
        return new Date();
    }

    void throwFailureFour() {
        mixValue ^= 15;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloFive(String[] strings) { System.out.println("Hello"); }

    void throwFailureFive() {
        mixValue ^= 96;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloSix(String[] strings) { System.out.println("Hello"); }

    void checkClockTwo() {
        mixValue ^= 53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockThree() {
        mixValue ^= 63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloSeven(String[] strings) { System.out.println("Hello"); }

    Date currentDateThree() {
        mixValue ^= 65;
        return new Date();
    }

    public static void printHelloEight(String[] strings) { System.out.println("Hello"); }

    public static void printHelloNine(String[] strings) { System.out.println("Hello"); }

    void throwFailureSix() {
        mixValue ^= 24;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDateFour() {
        mixValue ^= 72;
        return new Date();
    }

    public static void printHelloTen(String[] strings) { System.out.println("Hello"); }

    Date currentDateFive() {
        mixValue ^= 19;
        return new Date();
    }

    void checkClockFour() {
        mixValue ^= 23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateSix() {
        mixValue ^= 95;
        return new Date();
    }

    Date currentDateSeven() {
        // currentDateSeven and currentDateNine both apply 59, so calling both cancels their effect
        // on mixValue.
        mixValue ^= 59;
        return new Date();
    }

    public static void printHelloEleven(String[] strings) { System.out.println("Hello"); }

    void throwFailureSeven() {
        mixValue ^= 34;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDateEight() {
        mixValue ^= 46;
        return new Date();
    }

    public static void printHelloTwelve(String[] strings) { System.out.println("Hello"); }

    Date currentDateNine() {
        mixValue ^= 59;
        return new Date();
    }

    void spinOne() {
        mixValue ^= 100;
        // Ten empty iterations and no other work; only the XOR changes state.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwo() {
        mixValue ^= 53;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThree() {
        mixValue ^= 82;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFour() {
        mixValue ^= 10;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFive() {
        mixValue ^= 73;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSix() {
        mixValue ^= 64;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSeven() {
        mixValue ^= 99;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEight() {
        mixValue ^= 46;
        // spinEight and currentDateEight both apply 46, so together they leave mixValue unchanged.
        for (int i = 0; i < 10; i++) { }
    }
}
