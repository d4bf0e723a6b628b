/*
 * Another set of small probes built around one private int. Each instance method applies its own
 * XOR constant to state before its main action: building a Date, reading the clock and printing a
 * verdict, spinning ten empty iterations, or throwing a wrapped exception. Static printGreeting
 * variants print Hello without reading their argument or any instance data. Since XOR undoes
 * itself, pairs of methods that share a constant cancel each other, and the final state depends
 * only on the parity of calls per constant. Apart from the shared field and standard output, the
 * methods do not interact.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class DateProbe {
    /**
     * Initialized to 0 and changed only by XOR. For example, currentDate (40) then throwFailure
     * (44) leaves 4, because the two constants differ only in bit 2; the same two calls in the
     * opposite order also give 4.
     */
    private int state;

    /**
     * Each call allocates a separate Date set to the current wall-clock time in milliseconds, so
     * two calls in the same millisecond return equal but distinct objects.
     */
    Date currentDate() {
        state ^= 40;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The method cannot complete normally: the inner Exception with message Failed is always
     * caught and rethrown as the cause of a RuntimeException. The XOR stays applied even after the
     * method throws.
     */
    void throwFailure() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity) {
            throw new RuntimeException(quiddity);
        }
    }

    /**
     * Shares 60 with currentDateSeven, so one call of each restores state. Up to three clock
     * readings are taken. The equality test compares against a reading taken after the less-than
     * test, so readings 500, 500, 501 print the forward message rather than the still one.
     */
    void checkClock() {
        state ^= 60;
        long before = System.currentTimeMillis();
        // This is true only when the wall clock is adjusted backwards between the two readings.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 56 also belongs to throwFailureFive, so one failure from each leaves state
     * unchanged.
     */
    void throwFailureTwo() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity2) {
            throw new RuntimeException(quiddity2);
        }
    }

    void throwFailureThree() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity3) {
            throw new RuntimeException(quiddity3);
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFour() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity4) {
            throw new RuntimeException(quiddity4);
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        state ^= 38;
        long before2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        state ^= 74;
        return new Date();
    }

    Date currentDateThree() {
        state ^= 4;
        return new Date();
    }

    Date currentDateFour() {
        state ^= 82;
        return new Date();
    }

    void throwFailureFive() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity5) {
            throw new RuntimeException(quiddity5);
        }
    }

    void checkClockThree() {
        state ^= 81;
        long before3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        state ^= 53;
        long before4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        state ^= 99;
        return new Date();
    }

    void checkClockFive() {
        state ^= 67;
        long before5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        state ^= 65;
        long before6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 75, like spinLoopThree, so a clock check and a spin together restore state.
     */
    void checkClockSeven() {
        state ^= 75;
        long before7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSix() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception quiddity6) {
            throw new RuntimeException(quiddity6);
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        state ^= 55;
        return new Date();
    }

    void checkClockEight() {
        state ^= 35;
        long before8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < before8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        state ^= 60;
        return new Date();
    }

    Date currentDateEight() {
        state ^= 34;
        return new Date();
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every static printer here, it is callable without an instance and prints the same line
     * whatever args holds.
     */
    public static void printGreetingTwelve(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        state ^= 54;
        for (int eventLoop = 0; eventLoop < 10; eventLoop++) {
            ;
        }
    }

    void spinLoopTwo() {
        state ^= 21;
        for (int eventLoop2 = 0; eventLoop2 < 10; eventLoop2++) {
            ;
        }
    }

    void spinLoopThree() {
        state ^= 75;
        for (int eventLoop3 = 0; eventLoop3 < 10; eventLoop3++) {
            ;
        }
    }

    /**
     * XOR with 1 toggles only the lowest bit of state, so each call switches state between an even
     * and an odd value.
     */
    void spinLoopFour() {
        state ^= 1;
        for (int eventLoop4 = 0; eventLoop4 < 10; eventLoop4++) {
            ;
        }
    }

    void spinLoopFive() {
        state ^= 24;
        for (int eventLoop5 = 0; eventLoop5 < 10; eventLoop5++) {
            ;
        }
    }

    /**
     * As in the other spin loops, the body is empty and the counter is local, so the XOR is the
     * only effect that outlasts the call.
     */
    void spinLoopSix() {
        state ^= 19;
        for (int eventLoop6 = 0; eventLoop6 < 10; eventLoop6++) {
            ;
        }
    }
}
