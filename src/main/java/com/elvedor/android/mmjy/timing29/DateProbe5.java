/*
 * Holds the same kinds of probe methods: static greetings, clock comparisons that print one of
 * three messages, Date factories, wrapped-exception throwers and empty loops. Each instance method
 * XORs its own constant into the per-instance state field before doing its work, so the field
 * records only the parity of calls for each constant. Some methods share a constant, and such
 * pairs cancel each other. No call order is required between methods.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateProbe5 {
    /**
     * This field is per instance, not static, so toggles made through one DateProbe5 object never
     * show in another. It starts at 0.
     */
    private int state;

    /**
     * Static and independent of state. args is never read, so null is accepted.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 'I' (73) followed by currentDate2's 'A' (65) leaves 73 ^ 65 = 8, since the two letters
     * differ only in bit 3.
     */
    Date currentDate1() {
        state ^= 'I';
        return new Date();
    }

    Date currentDate2() {
        state ^= 'A';
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: once into time and once inside each if test. The message
     * printed therefore reflects two separate comparisons, not one.
     */
    void checkClock1() {
        state ^= 5;
        long time = System.currentTimeMillis();

        // Wall-clock time can jump backwards when the system clock is adjusted, and that is the
        // only way this test succeeds.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        state ^= 'F';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 18;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        // '\\' is the single backslash character (92). currentDate8 uses it too, so calling both
        // returns state to its prior value.
        state ^= '\\';
        return new Date();
    }

    Date currentDate5() {
        state ^= '+';
        return new Date();
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 9;
        return new Date();
    }

    Date currentDate7() {
        state ^= 27;
        return new Date();
    }

    /**
     * The try only turns a checked Exception into an unchecked one. The method never returns
     * normally, and the toggle with '1' stays in place.
     */
    void failWithException1() {
        state ^= '1';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void failWithException2() {
        state ^= 'd';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        state ^= '=';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        state ^= '8';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException3() {
        state ^= 'P';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= '\\';
        return new Date();
    }

    Date currentDate9() {
        // '<' (60) is shared with currentDate11, so these two Date methods undo each other's
        // toggle.
        state ^= '<';
        return new Date();
    }

    void checkClock5() {
        state ^= 'W';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        state ^= '9';
        return new Date();
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        state ^= '<';
        return new Date();
    }

    void checkClock6() {
        state ^= 10;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate12() {
        state ^= 'c';
        return new Date();
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    void failWithException4() {
        // ':' (58) is XORed before the throw, so the change survives the RuntimeException.
        state ^= ':';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations on a local counter. The loop neither reads nor writes state.
     */
    void spinLoop1() {
        state ^= 'T';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= '8';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        state ^= '%';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        state ^= '(';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        // 3 flips the two lowest bits: state 8 becomes 11, and a second call restores 8.
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }
}
