/*
 * Groups instance methods that each toggle a private int, flags, by XOR with a fixed constant.
 * Each then prints the result of comparing later clock readings with an earlier one, throws a
 * wrapped exception, returns a new Date, or runs an empty ten-step loop. Static printGreeting
 * methods share nothing with the instance and only print Hello. No method calls another, so there
 * is no required call order, but all of one instance's methods write the same field.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeUtils {

    /**
     * Starts at 0 per instance. The constant 65 is used by currentDate4, checkTimeOrder4 and
     * throwFailure0, so calling any two of them returns flags to its prior value.
     */
    private int flags;

    /**
     * time is captured once and each test re-reads the clock. If the first re-read is behind time,
     * the first message prints; otherwise the second re-read must equal time for the second
     * message, and anything later gives the third.
     */
    void checkTimeOrder10() {
        flags ^= 9;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkTimeOrder1() {
        flags ^= 8;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate0() {
        flags ^= 90;
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so this
     * always ends abruptly and needs no throws clause; the XOR with 65 has already been applied.
     */
    void throwFailure0() {
        flags ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and independent of flags; the argument is never read, so any array or null works.
     */
    public static void printGreeting0(String[] greetingInputs) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        flags ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeOrder2() {
        flags ^= 55;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        flags ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting1(String[] greetingInputs) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        flags ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a newly allocated Date for the current moment; its constant 83 also appears in
     * throwFailure1 and idleLoop4.
     */
    Date currentDate1() {
        flags ^= 83;
        return new Date();
    }

    void throwFailure4() {
        flags ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting2(String[] greetingInputs) {
        System.out.println("Hello");
    }

    /**
     * The constant 79 also appears in throwFailure5, so one call of each leaves flags unchanged.
     */
    void checkTimeOrder3() {
        flags ^= 79;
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
     * The currentDate methods differ only in their constant; the returned Date is new on each call
     * and not kept by this object.
     */
    Date currentDate2() {
        flags ^= 59;
        return new Date();
    }

    Date currentDate3() {
        flags ^= 10;
        return new Date();
    }

    Date currentDate4() {
        flags ^= 65;
        return new Date();
    }

    Date currentDate5() {
        flags ^= 44;
        return new Date();
    }

    void throwFailure5() {
        flags ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting3(String[] greetingInputs) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        flags ^= 5;
        return new Date();
    }

    public static void printGreeting4(String[] greetingInputs) {
        System.out.println("Hello");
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

    Date currentDate7() {
        flags ^= 13;
        return new Date();
    }

    public static void printGreeting5(String[] greetingInputs) {
        System.out.println("Hello");
    }

    /**
     * currentTimeMillis follows the adjustable system clock, so the backwards branch can run if
     * the clock is set back between reads.
     */
    void checkTimeOrder5() {
        flags ^= 50;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(String[] greetingInputs) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        flags ^= 60;
        return new Date();
    }

    void checkTimeOrder6() {
        flags ^= 12;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        flags ^= 87;
        return new Date();
    }

    Date currentDate10() {
        flags ^= 58;
        return new Date();
    }

    public static void printGreeting7(String[] greetingInputs) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] greetingInputs) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] greetingInputs) {
        System.out.println("Hello");
    }


    /**
     * Like the other printGreeting methods, it writes one line to standard output and returns.
     */
    public static void printGreeting10(String[] greetingInputs) {
        System.out.println("Hello");
    }


    /**
     * Ten empty iterations; only the XOR with 99 changes state.
     */
    void idleLoop0() {
        flags ^= 99;
        for (int i = 0; i < 10; i++) {

        }
    }


    void idleLoop1() {
        flags ^= 76;
        for (int i = 0; i < 10; i++) {

        }
    }


    void idleLoop2() {
        flags ^= 36;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop3() {
        flags ^= 30;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The last of the idle loops; its constant 83 matches throwFailure1 and currentDate1.
     */
    void idleLoop4() {
        flags ^= 83;
        for (int i = 0; i < 10; i++) {

        }
    }


}
