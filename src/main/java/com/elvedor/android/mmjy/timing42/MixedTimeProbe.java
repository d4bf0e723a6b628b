/*
 * Instance methods each XOR a fixed constant into a private int and then do one small action:
 * compare clock readings, build a Date, throw a wrapped exception, or spin an empty loop. The
 * static greeting methods print a fixed line and touch no state. The accumulator is declared at
 * the bottom of the class; Java lets methods use a field declared later, so where it sits changes
 * nothing. Calls are independent and can run in any order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class MixedTimeProbe {

    /**
     * Its constant, 38, matches rethrowFailure1's, so calling both returns tally to its earlier
     * value: 0 ^ 38 ^ 38 = 0.
     */
    void checkClockOrder1() {
        tally ^= 38;
        long startMillis = System.currentTimeMillis();
        // Two separate later readings decide the branch: one for the less-than test and a fresh
        // one for the equality test. A clock set back between readings gives the first message. A
        // tick between the second and third readings sends control to the last branch.
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException carrying it as the cause, so callers need no throws clause. Tally is
     * already updated when the throw happens.
     */
    void rethrowFailure1() {
        tally ^= 38;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so an empty or null array prints the same line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current time to the millisecond; tally still changes if the
     * caller throws the result away.
     */
    Date currentDate1() {
        tally ^= 43;
        return new Date();
    }

    Date currentDate2() {
        tally ^= 46;
        return new Date();
    }

    Date currentDate3() {
        tally ^= 54;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        tally ^= 29;
        return new Date();
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder2() {
        tally ^= 84;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        tally ^= 68;
        return new Date();
    }

    Date currentDate6() {
        tally ^= 36;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder3() {
        tally ^= 31;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 34, the same constant as rethrowFailure5, so one call of each cancels out: starting
     * from 0, tally goes to 34 and then back to 0.
     */
    void rethrowFailure2() {
        tally ^= 34;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        tally ^= 6;
        return new Date();
    }

    void rethrowFailure3() {
        tally ^= 17;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure4() {
        tally ^= 40;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        tally ^= 22;
        return new Date();
    }

    /**
     * XORs only the bits of 41, so the result depends on what is already there: with tally at 41
     * it drops to 0, and with tally at 0 it becomes 41.
     */
    void checkClockOrder4() {
        tally ^= 41;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder5() {
        tally ^= 78;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        tally ^= 23;
        return new Date();
    }

    void rethrowFailure5() {
        tally ^= 34;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder6() {
        tally ^= 7;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes, i from 0 to 9; the XOR is the only effect that lasts past the call.
     */
    void idleLoop1() {
        tally ^= 49;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop2() {
        tally ^= 48;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop3() {
        tally ^= 58;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop4() {
        tally ^= 59;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop5() {
        tally ^= 30;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop6() {
        tally ^= 39;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop7() {
        tally ^= 89;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop8() {
        tally ^= 64;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop9() {
        tally ^= 20;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Last of the loop methods: XOR with 61 turns 0 into 61 and turns 61 back into 0.
     */
    void idleLoop10() {
        tally ^= 61;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Starts at 0 and is only changed by XOR with constants below 128, so it stays between 0 and
     * 127. For example, currentDate1 after checkClockOrder1 gives 38 ^ 43 = 13.
     */
    private int tally;
}
