/*
 * Collects small instance methods that share one private int, flags. Each flips some of its bits
 * by XOR with a method-specific constant before doing its own simple work. That work is comparing
 * clock readings and printing a message, throwing a RuntimeException that wraps a checked
 * Exception, returning a new Date, or looping ten times with an empty body. The static
 * printGreeting methods print Hello and leave all state alone. Methods do not depend on one
 * another and may be called in any order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeUtils2 {

    /**
     * A per-instance accumulator. XOR is order-free and self-inverse, so idleLoop6 and idleLoop7
     * (both 73) together leave it unchanged, as do currentDate0 and currentDate2 (both 52).
     */
    private int flags;

    /**
     * Never reads greetingInputs, so null is accepted; output goes to standard output.
     */
    public static void printGreeting0(String[] greetingInputs) {
        System.out.println("Hello");
    }


    /**
     * Reads the clock three times: the captured time, then one read per test. A reading earlier
     * than time prints the first message, an equal second reading the next, and anything else the
     * last.
     */
    void checkTimeOrder0() {
        flags ^= 21;
        long time = System.currentTimeMillis();
        // Reachable only if the wall clock is set back between the capture and this read.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Re-reads rather than reusing the value tested above, so a tick between the two reads
            // sends control to the else branch even when the first read equalled time.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting1(String[] greetingInputs) {
        System.out.println("Hello");
    }


    void checkTimeOrder1() {
        flags ^= 18;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeOrder2() {
        flags ^= 29;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeOrder3() {
        flags ^= 95;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeOrder4() {
        flags ^= 65;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Returns a fresh Date for now; the 52 here is also used by currentDate2.
     */
    Date currentDate0() {
        flags ^= 52;
        return new Date();
    }

    public static void printGreeting2(String[] greetingInputs) {
        System.out.println("Hello");
    }


    Date currentDate1() {
        flags ^= 34;
        return new Date();
    }


    Date currentDate2() {
        flags ^= 52;
        return new Date();
    }


    Date currentDate3() {
        flags ^= 96;
        return new Date();
    }


    /**
     * Always throws: the inner Exception with message Failed is caught at once and rethrown as the
     * cause of a RuntimeException, after flags has been toggled by 87.
     */
    void throwFailure0() {
        flags ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    Date currentDate4() {
        flags ^= 58;
        return new Date();
    }


    Date currentDate5() {
        flags ^= 30;
        return new Date();
    }


    void throwFailure1() {
        flags ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Its constant 93 is also used by throwFailure3, so one call of each cancels out in flags.
     */
    void checkTimeOrder5() {
        flags ^= 93;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printGreeting3(String[] greetingInputs) {
        System.out.println("Hello");
    }


    void throwFailure2() {
        flags ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwFailure3() {
        flags ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    Date currentDate6() {
        flags ^= 55;
        return new Date();
    }


    public static void printGreeting4(String[] greetingInputs) {
        System.out.println("Hello");
    }


    /**
     * XOR with 1 flips only the lowest bit of flags before the throw.
     */
    void throwFailure4() {
        flags ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void throwFailure5() {
        flags ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void checkTimeOrder6() {
        flags ^= 53;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeOrder7() {
        flags ^= 48;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwFailure6() {
        flags ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Static, so it can be called without an instance; it prints Hello and returns.
     */
    public static void printGreeting5(String[] greetingInputs) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] greetingInputs) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] greetingInputs) {
        System.out.println("Hello");
    }


    public static void printGreeting8(String[] greetingInputs) {
        System.out.println("Hello");
    }


    void idleLoop0() {
        flags ^= 45;
        for (int i = 0; i < 10; i++) {

        }
    }


    void idleLoop1() {
        flags ^= 35;
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * Same constant as idleLoop3, so calling both restores flags; the empty loop adds nothing.
     */
    void idleLoop2() {
        flags ^= 5;
        for (int i = 0; i < 10; i++) {

        }
    }


    void idleLoop3() {
        flags ^= 5;
        for (int i = 0; i < 10; i++) {

        }
    }


    void idleLoop4() {
        flags ^= 25;
        for (int i = 0; i < 10; i++) {

        }
    }


    void idleLoop5() {
        flags ^= 78;
        for (int i = 0; i < 10; i++) {

        }
    }


    void idleLoop6() {
        flags ^= 73;
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * Uses 73 as idleLoop6 does, so calling the pair leaves flags unchanged.
     */
    void idleLoop7() {
        flags ^= 73;
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * XOR with 4 flips a single bit; the ten iterations have no body and leave no other trace.
     */
    void idleLoop8() {
        flags ^= 4;
        for (int i = 0; i < 10; i++) {

        }
    }


}
