/*
 * Holds a private int that each instance method toggles by XOR with its own constant before a
 * fixed action: comparing successive wall-clock readings and printing the result, returning a new
 * Date, throwing a wrapped exception on every call, or spinning through ten empty iterations.
 * Because XOR is commutative and self-inverse, the order of calls never changes the final field
 * value; only the set of constants applied an odd number of times does. The static printHello
 * methods ignore their argument and never reach the field.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbe {
    /**
     * Default 0 and touched only by XOR. rethrowFailure (64) then currentDate (73) gives 9,
     * because 64 ^ 73 = 9, and a later spinLoop (64) turns that into 73.
     */
    private int state;
    void rethrowFailure() {
        // Applied before the throw, so the toggle survives even though the method never returns
        // normally.
        state ^= 64;
        try {
            // Caught right below, so this exception never escapes unwrapped.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps it as the cause of an unchecked exception, so every call ends by throwing
            // without a throws clause.
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // The XOR runs first, so it counts whether or not the caller keeps the Date.
        state ^= 73;
        // Each call creates its own Date with the current time; callers can change it without
        // affecting one another.
        return new Date();
    }

    void checkTimeFlow() {
        state ^= 2;
        // Single stored sample; each test below makes its own new call to the clock.
        long time1 = System.currentTimeMillis();
        // Can hold only if the wall clock was set back between readings.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of state; args is never examined, so null is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure2() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow2() {
        state ^= 32;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow3() {
        state ^= 71;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure3() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure4() {
        // Uses 19, the same as checkTimeFlow9, so one call of each leaves state unchanged.
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow4() {
        state ^= 5;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 9;
        return new Date();
    }

    void checkTimeFlow5() {
        state ^= 97;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        // rethrowFailure5 also applies 47, so the two cancel when each runs once.
        state ^= 47;
        return new Date();
    }

    Date currentDate4() {
        state ^= 46;
        return new Date();
    }

    Date currentDate5() {
        state ^= 90;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow6() {
        state ^= 80;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 23;
        return new Date();
    }

    void rethrowFailure5() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 75;
        return new Date();
    }

    void checkTimeFlow7() {
        state ^= 37;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow8() {
        state ^= 56;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        // Shares 17 with rethrowFailure2; a call to each undoes the change.
        state ^= 17;
        return new Date();
    }

    Date currentDate9() {
        state ^= 41;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure6() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure7() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        // 8 flips a single bit, so two calls in a row return state to its prior value.
        state ^= 8;
        return new Date();
    }

    void checkTimeFlow9() {
        state ^= 19;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        state ^= 64;
        // Ten empty passes add nothing beyond the XOR with 64, which is the same constant
        // rethrowFailure uses.
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop2() {
        state ^= 98;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop3() {
        state ^= 78;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop4() {
        state ^= 68;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop5() {
        state ^= 88;
        // Like the other spin loops, the counter is local, so state changes only through the XOR
        // with 88.
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

}
