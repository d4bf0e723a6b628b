/*
 * Holds state-toggling instance methods weighted toward throwFailure and spinLoop variants. Each
 * one XORs its own constant into state, then throws a wrapped exception, compares clock readings,
 * returns a new Date, or spins an empty loop. The static printHello methods only print. Every
 * toggle undoes itself and order does not matter. So state after any sequence of calls is the XOR
 * of the constants of methods run an odd number of times, and a throwing call still counts.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class FailureChecks {

    /**
     * Per-instance, starting at 0; from 0, throwFailure1 then throwFailure2 leaves 0x09 ^ 0x5B =
     * 0x52.
     */
    private int state;

    void throwFailure1() {
        state ^= 0x09;
        try {
            // The exception is created only to be caught at once, so control always reaches the
            // catch.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // A RuntimeException built from a cause takes the cause's toString as its message,
            // here java.lang.Exception: Failed; a caller that wants to continue must catch
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    void throwFailure2() {
        state ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure3() {
        state ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure4() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure5() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTime1() {
        // 0x59 toggles before any clock read, so it applies whichever message prints.
        state ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        state ^= 0x50;
        // Never null: each call returns a newly constructed Date for the moment of the call.
        return new Date();
    }

    void checkTime2() {
        state ^= 0x0C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x13;
        return new Date();
    }

    /**
     * Static, so it needs no instance and cannot see state; the args array is never read.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x3A;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x22;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x1F;
        return new Date();
    }

    void throwFailure6() {
        // Reuses throwFailure1's 0x09, so running both from 0 gives 0x09 then 0.
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure7() {
        // 0x3A also belongs to currentDate3, so those two calls cancel.
        state ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkTime3() {
        state ^= 0x5C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime4() {
        state ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        // 0x31 is shared with no other method in this class, so only a second call to currentDate6
        // undoes it.
        state ^= 0x31;
        return new Date();
    }

    void checkTime5() {
        state ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime6() {
        state ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 0x5D;
        return new Date();
    }

    Date currentDate8() {
        // Shares 0x0C with checkTime2.
        state ^= 0x0C;
        return new Date();
    }

    void throwFailure8() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate9() {
        state ^= 0x2A;
        return new Date();
    }

    void spinLoop1() {
        state ^= 0x55;
        // Ten empty iterations; only the toggle above changes anything.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        // 0x52 recurs in spinLoop10. It also equals the result of throwFailure1 then throwFailure2
        // from 0, so those three calls together bring state back to 0.
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        // Same 0x48 as spinLoop5; the pair cancels.
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        state ^= 0x3E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        state ^= 0x0A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        state ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        // 0x1F matches currentDate5.
        state ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        // Repeats spinLoop6's 0x3E.
        state ^= 0x3E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop13() {
        // The last toggle in the class; 0x56 is used by no other method here.
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

}
