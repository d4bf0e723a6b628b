/*
 * Groups instance methods that each first flip the private int state with XOR against a fixed
 * constant and then do one small job. The jobs are comparing successive wall-clock readings and
 * printing a verdict, returning a fresh Date, throwing a RuntimeException that wraps a checked
 * one, or running an empty ten-step loop. The static greeting methods print a fixed line and never
 * see state. XOR is its own inverse and commutes, so the value of state depends only on which
 * methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockChecker2 {
    /**
     * Starts at 0 as Java's default for int fields and is changed only by XOR. For example,
     * checkClock0 then currentDate0 gives 0 ^ 21 = 21, then 21 ^ 65 = 84, and running either one
     * again removes its constant.
     */
    private int state;

    /**
     * Static, so it has no instance and leaves state untouched; args is not read, so null or an
     * empty array behaves the same.
     */
    public static void printGreeting0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles state by 21, then classifies how System.currentTimeMillis moves between calls and
     * prints one of three messages; it returns nothing.
     */
    void checkClock0() {
        state ^= 21;
        // Baseline reading; each comparison below calls the clock again instead of reusing one
        // second reading.
        long now = System.currentTimeMillis();
        // True only if the wall clock was set back after the baseline, since currentTimeMillis
        // follows system time. Trace: baseline 1000, this read 1000 is not less, the next read
        // 1001 is not equal, so the forward message prints even though the first comparison saw no
        // movement.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Toggles state by 65 and returns a new Date holding the time of this call in milliseconds;
     * every call gives a distinct object.
     */
    Date currentDate0() {
        state ^= 65;
        return new Date();
    }

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: state is toggled by 7 first, so the change stays even though the
     * caller always receives a RuntimeException.
     */
    void throwWrapped0() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping lets the checked Exception leave a method with no throws clause; callers
            // can reach the original "Failed" exception through getCause.
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped1() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock1() {
        state ^= 92;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClock2() {
        state ^= 34;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped3() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate1() {
        state ^= 22;
        return new Date();
    }

    Date currentDate2() {
        state ^= 45;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        state ^= 100;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 94;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock4() {
        state ^= 5;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped5() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock5() {
        state ^= 23;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped7() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        state ^= 85;
        return new Date();
    }

    void throwWrapped8() {
        // Uses 85, the same constant as currentDate4, so calling both leaves state as it was, even
        // though this method then throws.
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        state ^= 93;
        return new Date();
    }

    /**
     * Toggles state by 12 and then counts i from 0 to 9 with an empty body, so state is the only
     * lasting effect.
     */
    void spinLoop0() {
        state ^= 12;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop1() {
        state ^= 35;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        state ^= 40;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        state ^= 33;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        state ^= 36;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        // Constant 5 matches checkClock4, so one call of each cancels out in state.
        state ^= 5;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        state ^= 20;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        state ^= 87;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        state ^= 98;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop9() {
        // Constant 65 matches currentDate0; one call to each restores state, as do two calls to
        // this method alone.
        state ^= 65;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop10() {
        // Constant 88 matches throwWrapped6, so those two together leave state unchanged.
        state ^= 88;
        for(int i = 0; i < 10; i++) {

        }
    }

}
