/*
 * Each instance method XORs a fixed constant into a private int, then does one action: read the
 * clock twice or three times and print which way it moved, return a new Date, throw a wrapped
 * checked exception, or run an empty ten-step loop. The static greeting methods print one fixed
 * line and never touch the int. No call depends on another, and because XOR undoes itself, only
 * the constants applied an odd number of times stay in the state.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class DateTimeProbe2 {
    /**
     * Starts at 0 and is only changed by XOR with constants below 128, so it stays between 0 and
     * 127. For example, checkClockOrder1 then checkClockOrder2 gives 55 ^ 71 = 112.
     */
    private int state;

    /**
     * The state is updated first, so it changes even though the printed verdict differs from run
     * to run.
     */
    void checkClockOrder1() {
        state ^= 55;
        long startMillis = System.currentTimeMillis();
        // The less-than test and the equality test each take their own reading. A wall clock set
        // back makes the first message print. A tick between those two readings skips the "stood
        // still" message and prints the last one, even if startMillis matched the first later
        // reading.
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder2() {
        state ^= 71;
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
     * Each call makes a separate Date for the current instant to the millisecond; holding one
     * result never affects another.
     */
    Date currentDate1() {
        state ^= 15;
        return new Date();
    }

    void checkClockOrder3() {
        state ^= 27;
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
     * Shares 69 with rethrowFailure1, so calling both, in either order, leaves state as it was: 0
     * ^ 69 ^ 69 = 0.
     */
    void checkClockOrder4() {
        state ^= 69;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder5() {
        state ^= 84;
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
     * Always ends in a throw. The checked Exception is caught right away and rethrown wrapped, so
     * the method declares nothing and callers get it back through getCause(). The XOR has already
     * been applied when the exception leaves.
     */
    void rethrowFailure1() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // The RuntimeException takes the cause's toString() as its message,
            // "java.lang.Exception: Failed", so callers see the original text.
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so an empty or null array prints the same line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure2() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 56;
        return new Date();
    }

    Date currentDate3() {
        state ^= 72;
        return new Date();
    }

    void checkClockOrder6() {
        state ^= 12;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 64;
        return new Date();
    }

    Date currentDate5() {
        state ^= 18;
        return new Date();
    }

    void checkClockOrder7() {
        state ^= 24;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder8() {
        state ^= 63;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder9() {
        // Applies 99, the largest constant here, and it still leaves state below 128: for example
        // 0 ^ 99 = 99, and 99 ^ 99 = 0.
        state ^= 99;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 53;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder10() {
        state ^= 40;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 97;
        return new Date();
    }

    void rethrowFailure3() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 16;
        return new Date();
    }

    Date currentDate9() {
        state ^= 46;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure4() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure5() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure6() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other Date methods, it XORs first and then returns a fresh current-time Date;
     * calling it twice cancels its 86 and still returns two objects.
     */
    Date currentDate10() {
        state ^= 86;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        state ^= 62;
        return new Date();
    }

    Date currentDate12() {
        state ^= 87;
        return new Date();
    }

    /**
     * Uses 7, which flips only the three lowest bits: from 0 the state becomes 7, and from 112 it
     * becomes 119.
     */
    void checkClockOrder11() {
        state ^= 7;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty passes with i from 0 to 9; nothing outlives the loop but the XOR done just
     * before it.
     */
    void idleLoop1() {
        state ^= 54;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop2() {
        state ^= 34;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop3() {
        state ^= 41;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Last method in the class: XOR with 95 turns 0 into 95, and calling it again restores 0.
     */
    void idleLoop4() {
        state ^= 95;
        for(int i = 0; i < 10; ++i) {
        }
    }
}
