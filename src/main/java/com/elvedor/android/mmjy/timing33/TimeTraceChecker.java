/*
 * Each instance method XORs the private int state with a method-specific constant and then
 * performs a fixed action. The actions are reporting whether successive currentTimeMillis readings
 * went back, stayed equal or moved on, returning a new Date, throwing a RuntimeException that
 * wraps a checked Exception, or running an empty ten-pass loop. The static greeting printers work
 * without an instance and ignore state. The final value of state is the XOR of the constants of
 * the methods run an odd number of times, whatever the call order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeTraceChecker {
    /**
     * Defaults to 0; checkClock0 makes it 0 ^ 1 = 1, and currentDate0 then makes it 1 ^ 90 = 91.
     */
    private int state;

    /**
     * Flips state by 1, takes a baseline timestamp, then compares fresh readings against it to
     * print one message.
     */
    void checkClock0() {
        state ^= 1;
        long now = System.currentTimeMillis();
        // A later reading lower than the baseline means the system clock was moved back. Example:
        // with baseline 5000, a next read of 5000 fails this test; if the third read is still 5000
        // the equal branch prints, while 5001 sends control to the else branch.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Toggles state by 90 and returns a newly built Date for the present millisecond.
     */
    Date currentDate0() {
        state ^= 90;
        return new Date();
    }

    /**
     * Needs no instance and ignores args, so it leaves every object's state alone.
     */
    public static void printGreeting0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles state by 8 before throwing, so the toggle survives the exception that always leaves
     * this method.
     */
    void throwWrapped0() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Converting to the unchecked RuntimeException avoids a throws clause; the original
            // exception is kept as the cause.
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        state ^= 72;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped1() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped2() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate1() {
        // Constant 17 is shared with throwWrapped7, so one call to each nets no change in state.
        state ^= 17;
        return new Date();
    }

    void throwWrapped3() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        // Constant 2 matches spinLoop1, so those two calls together cancel out.
        state ^= 2;
        return new Date();
    }

    void throwWrapped4() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        state ^= 44;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClock3() {
        state ^= 61;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock4() {
        state ^= 42;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        state ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 18;
        return new Date();
    }

    Date currentDate4() {
        state ^= 74;
        return new Date();
    }

    void throwWrapped7() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 99;
        return new Date();
    }

    void spinLoop0() {
        // Toggles by 1, like checkClock0 and spinLoop5; any two of these three cancel, while all
        // three leave a net XOR of 1.
        state ^= 1;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop1() {
        state ^= 2;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        state ^= 80;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        // Constant 38 equals throwWrapped6's, so that pair leaves state unchanged.
        state ^= 38;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        state ^= 37;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        state ^= 1;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        state ^= 51;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        state ^= 83;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        state ^= 68;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop9() {
        // Constant 89 equals throwWrapped4's; calling both restores the previous state.
        state ^= 89;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop10() {
        state ^= 23;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop11() {
        state ^= 25;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop12() {
        // Final toggle, by 60; the loop that follows counts ten passes and affects nothing else.
        state ^= 60;
        for(int i = 0; i < 10; i++) {

        }
    }

}
