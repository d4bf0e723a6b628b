/*
 * Collects probe methods that throw wrapped exceptions, read the clock, build Date objects, print
 * a greeting or spin an empty loop. The ten failWithException methods always throw a
 * RuntimeException wrapping a checked Exception with the message "Failed", so callers must catch
 * it to continue. Every instance method XORs its own constant into the private state field before
 * acting, so even the throwing ones leave their mark. The static greetings are separate from every
 * instance and its state.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ErrorProbe2 {
    /**
     * Changed only by ^=. After any set of calls, its value is the XOR of the constants of the
     * methods called an odd number of times, in any order.
     */
    private int state;

    void failWithException1() {
        // '`' (96) is applied first, then the throw. With no finally, the change stays in state
        // when the exception leaves.
        state ^= '`';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so getCause().getMessage() on the thrown
            // RuntimeException gives "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        state ^= '6';
        return new Date();
    }

    Date currentDate2() {
        // 20 is 010100 in binary: from 0 state becomes 20, and currentDate3's '8' (56) would then
        // give 20 ^ 56 = 44.
        state ^= 20;
        return new Date();
    }

    Date currentDate3() {
        state ^= '8';
        return new Date();
    }

    Date currentDate4() {
        state ^= '5';
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void failWithException2() {
        state ^= 24;
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException3() {
        state ^= '?';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= '%';
        return new Date();
    }

    /**
     * The else-if takes a third reading. If the clock ticks between the two tests, neither of the
     * first two messages prints and the else branch runs.
     */
    void checkClock1() {
        state ^= 'c';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 'b';
        return new Date();
    }

    void checkClock2() {
        state ^= 23;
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
        state ^= 27;
        return new Date();
    }

    void failWithException4() {
        state ^= '*';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException5() {
        state ^= 6;
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException6() {
        // ' ' is the space character (32), a single bit, so this toggles bit 5 only.
        state ^= ' ';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException7() {
        state ^= 'E';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        state ^= '.';
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        state ^= 13;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void failWithException8() {
        // checkClock5 also uses 19, and failWithException9 and checkClock4 both use 13, so each
        // such pair cancels out in state.
        state ^= 19;
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 'E';
        return new Date();
    }

    void failWithException9() {
        state ^= 13;
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException10() {
        // '^' here is a char literal (94) used as the XOR operand, not the operator.
        state ^= '^';
        try {

            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        state ^= 19;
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
        state ^= 30;
        return new Date();
    }

    /**
     * One toggle with 'P' (80), then a fixed ten-pass loop with no body and no result.
     */
    void spinLoop1() {
        state ^= 'P';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        // 30 matches currentDate9's constant, so calling both once leaves state unchanged.
        state ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        state ^= '*';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        state ^= 'E';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        state ^= '/';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        state ^= 'O';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        state ^= 'I';
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        // '6' is the digit character (54), not the number 6. It is shared with currentDate1, so
        // the two calls cancel.
        state ^= '6';
        for (int i = 0; i < 10; i++) {
        }
    }
}
